/*
 * Shows one video as a card: YouTube links get a thumbnail that opens a player screen, and other
 * links load straight into the embedded player view. The favourite state starts from the
 * constructor, is replaced on bind by whether the shared favourite-video list holds the same link,
 * and is toggled by the heart icon. A toggle flips the icon and flag and posts the new state; on
 * the response it shows a toast and fetches the favourites again into the view model, whose new
 * list the next bind reads.
 */
package com.evrano.android.ui.globalSearch.recyclerItem;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.todos.TodoVideo;
import com.evrano.android.data.video.Video;
import com.evrano.android.databinding.RecyclerViewGardenVideoItemRowBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.xwray.groupie.databinding.BindableItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoCardItem extends BindableItem<RecyclerViewGardenVideoItemRowBinding> {
    private Context context;
    private Video video;
    private YouTubePlayer youTubePlayer;
    private boolean isFavourite;
    private MyEvranoDataViewModel evranoDataViewModel;
    private boolean hideFavouriteIcon;

    public VideoCardItem(Context context, Video video) {
        this.context = context;
        this.video = video;
        // The context must be a ViewModelStoreOwner or this cast throws; the view model is the one
        // shared through that owner.
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) context);
        this.evranoDataViewModel = viewModelProvider.get(MyEvranoDataViewModel.class);
    }

    public VideoCardItem(Context context, TodoVideo video) {
        this.context = context;
        // Only the URL and name are copied into a new Video, so any other Video field, such as the
        // id used by the favourite request, keeps whatever that constructor sets.
        this.video = new Video(video.getVideoURL(), video.getVideoName());
        hideFavouriteIcon = true;
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) context);
        this.evranoDataViewModel = viewModelProvider.get(MyEvranoDataViewModel.class);
    }
    public VideoCardItem(Context context, Video video, boolean isFavourite) {
        this.context = context;
        this.video = video;
        this.isFavourite = isFavourite;// This may be changed on bind
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) context);
        this.evranoDataViewModel = viewModelProvider.get(MyEvranoDataViewModel.class);
    }

    @Override
    public void bind(@NonNull RecyclerViewGardenVideoItemRowBinding viewBinding, int position) {
        // Views are reset first because a recycled row may still show the layout of the other
        // branch.
        viewBinding.videoPlayerView.setVisibility(View.VISIBLE);
        viewBinding.youtubePlayerPlayButton.setVisibility(View.GONE);
        viewBinding.youtubePlayerImageView.setVisibility(View.GONE);
        viewBinding.textViewVideoName.setText(video.getTitle());

        // With no list loaded yet, the flag keeps its constructor value and the icon is not set
        // here.
        if (evranoDataViewModel.getVideoFavListLiveData().getValue() != null) {
            //Filter favourite video from user data
            Optional<Video> filteredFavList = evranoDataViewModel.getVideoFavListLiveData().getValue().stream().filter(v -> v.
                    getYTLink().equals(video.getYTLink())).findFirst();
            // Matching is by exact link string, so the same video stored under a different URL
            // form counts as not a favourite.
            if (filteredFavList != null && filteredFavList.isPresent()) {
                isFavourite = true;
                viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_on);
            } else {
                isFavourite = false;
                viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_off);
            }
        }

        // Even when hidden, the icon still gets its click handler below.
        if (hideFavouriteIcon) {
            viewBinding.favouriteIcon.setVisibility(View.GONE);
        } else {
            viewBinding.favouriteIcon.setVisibility(View.VISIBLE);
        }

        adjustFavourite(viewBinding, video);

        // Any link containing "youtube" or "youtu.be" takes the thumbnail path; all other links go
        // to the player view.
        if (video.getYTLink().contains("youtube") || video.getYTLink().contains("youtu.be")) {
            viewBinding.videoPlayerView.setVisibility(View.GONE);
            viewBinding.youtubePlayerPlayButton.setVisibility(View.VISIBLE);
            viewBinding.youtubePlayerImageView.setVisibility(View.VISIBLE);
            String url = "http://img.youtube.com/vi/" + youtubeUrlIdExtractor(video.getYTLink()) + "/mqdefault.jpg";
            Glide.with(context).load(url).into(viewBinding.youtubePlayerImageView);
            viewBinding.youtubePlayerImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("video_url", String.valueOf(video.getYTLink()));
                    // The link is passed under "video_url", and the current connectivity result is
                    // passed along to the navigation helper.
                    UiUtils.navigateToFragment(R.id.nav_controller_video_play, (FragmentActivity) context, false,
                            bundle, context, NetworkUtils.isNetworkConnected(context));
                }
            });

        } else {

            viewBinding.videoPlayerView.setVisibility(View.VISIBLE);
            viewBinding.youtubePlayerPlayButton.setVisibility(View.GONE);
            viewBinding.youtubePlayerImageView.setVisibility(View.GONE);
            // No extra request headers are sent.
            HashMap<String, String> headers = new HashMap<>();
            try {
                viewBinding.videoPlayerView.setSource(video.getYTLink(), headers);
            } catch (Exception e) {
                // When setting the source fails, the player is released and the error printed; the
                // view stays visible.
                viewBinding.videoPlayerView.releasePlayer();
                e.printStackTrace();
            }
        }


    }

    private void adjustFavourite(@NonNull RecyclerViewGardenVideoItemRowBinding viewBinding, Video vm) {
        viewBinding.favouriteIcon.setOnClickListener(view -> {

            if (isFavourite) {
                viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_off);
                isFavourite = false;
            } else {
                viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_on);
                isFavourite = true;
            }


            // API Request
            String endPointUrl = "/setFavourite/" + vm.getVideoId() + "?setFavourite=" + isFavourite;
            // For example, video id 42 turned on gives VIDEO_API +
            // "/setFavourite/42?setFavourite=true".
            String url = APP_URL.VIDEO_API + endPointUrl;
            RequestQueueSingleton.getInstance(context).stringRequest(url, Request.Method.POST,
                    this::onChangedFavourite, null, null);
        });
    }

    private void onChangedFavourite(String s) {
        Log.d("TAG", "onChangedFavourite: " + s);
        String msg = "";
        if (isFavourite) {
            msg = context.getString(R.string.my_evrano_added_as_favourite);
        } else {
            msg = context.getString(R.string.my_evrano_removed_from_favourite);
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Fetches again after every successful toggle so the shared list, and later binds, match
        // the server.
        reloadItems();
    }

    private void reloadItems() {
        // Requests the favourite endpoint with take=6.
        String endPointUrl = "/favouriteVideo?take=6";
        String url = APP_URL.VIDEO_API + endPointUrl;
        RequestQueueSingleton.getInstance(context).typedRequest(url, this::onSuccessVideos, null,
                Video[].class, new RequestData(RequestType.Video));
    }

    private void onSuccessVideos(Video[] videos, RequestData requestData) {
        // Arrays.asList wraps the array, and reversing it in place works because reverse only
        // swaps elements; the view model holds the reversed order.
        List<Video> videosArray = Arrays.asList(videos);
        Collections.reverse(videosArray);
        evranoDataViewModel.setVideoFavListLiveData(videosArray);
    }

    public String youtubeUrlIdExtractor(String url) {
        String videoId = "";
        // The lookbehind accepts the text after any listed prefix, plain or URL-encoded, and the
        // match stops at the first #, &, ? or newline; find takes the leftmost match, so
        // "watch?v=XYZ&list=L" gives "XYZ".
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.find()) {
            videoId = matcher.group();
        }
        return videoId;
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_garden_video_item_row;
    }
}
