/*
 * A list card for one Video. It loads the YouTube thumbnail from the link's extracted id and shows
 * the title or subtitle with a plus tag and overlay. It also handles two taps. A favourite tap
 * flips local state and posts it to the server. A play tap either opens the subscription dialog
 * for plus videos without a subscription, or records history, navigates to the player with the
 * embed URL and then notifies the listener. isFavourite lives in the item: it is seeded from the
 * video and read again when the favourite response arrives.
 */
package com.evrano.android.ui.gardenVideo.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.evrano.android.R;
import com.evrano.android.data.video.Video;
import com.evrano.android.databinding.RecyclerViewGardenVideoItemRowBinding;
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.AdUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoCardItem extends BindableItem<RecyclerViewGardenVideoItemRowBinding> {
    private Context context;
    private Video video;
    private VideoCardItem.OnItemClickListener onItemClickListener;
    private MyEvranoDataViewModel myEvranoDataViewModel;
    /**
     * Starts from the video but is never written back to it; clicks change only this item's copy,
     * which later binds read.
     */
    private boolean isFavourite = false;
    private String type;
    private boolean showSubtitle = false;

    /**
     * The context must be a FragmentActivity: it is cast for the view model here and for the
     * fragment manager on click.
     */
    public VideoCardItem(Context context, Video video, String type, boolean showSubtitle, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.video = video;
        this.isFavourite = video.getIsFavorite();
        this.type = type;
        this.showSubtitle = showSubtitle;
        this.onItemClickListener = onItemClickListener;
        myEvranoDataViewModel = new ViewModelProvider((FragmentActivity) context).get(MyEvranoDataViewModel.class);
    }

    @Override
    public void bind(@NonNull RecyclerViewGardenVideoItemRowBinding viewBinding, int position) {

        // With no id match this is "", so the thumbnail and embed URLs end up with an empty id.
        String youtubeURLId = youtubeUrlIdExtractor(video.getYTLink());
        String videoUrl = "https://www.youtube.com/embed/"+youtubeURLId;
        Log.e("thumbnail",youtubeURLId);
        String url = "http://img.youtube.com/vi/" +youtubeURLId + "/mqdefault.jpg";
        Glide.with(context)
                .load(url)
                .into(viewBinding.youtubePlayerImageView);


        // isFavourite starts from the video in the constructor; after that the icon click flips it.
        if (isFavourite) {
            viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_on);
        } else {
            viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_off);
        }

        // The plain layout (title, no tag, no overlay) applies only when type isn't "plus" and the
        // subtitle is empty. Otherwise the subtitle is preferred, the tag is shown, and the
        // overlay shows unless a plus subscription is active.
        if(!type.equals("plus") && video.getSubTitle().isEmpty()){
            viewBinding.textViewVideoName.setText(video.getTitle());
            viewBinding.imageViewPlusCardTag.setVisibility(View.GONE);
            viewBinding.viewTransparent.setVisibility(View.GONE);
        }else{
            viewBinding.textViewVideoName.setText(!video.getSubTitle().isEmpty()?video.getSubTitle():video.getTitle());
            viewBinding.imageViewPlusCardTag.setVisibility(View.VISIBLE);
            if(!AdUtils.checkPlusSubscription(context)){
                viewBinding.viewTransparent.setVisibility(View.VISIBLE);
            }else{
                viewBinding.viewTransparent.setVisibility(View.GONE);
            }
        }

        adjustFavourite(viewBinding, video);
        viewBinding.youtubePlayerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Plus videos without a subscription open a dialog that cannot be dismissed by
              // cancelling, and no history or navigation happens.
              if(type.equals("plus") && !AdUtils.checkPlusSubscription(context)){
                  PlusSubscriptionDialog plusSubscriptionDialogueFragment = new PlusSubscriptionDialog();
                  plusSubscriptionDialogueFragment.show(((FragmentActivity)context).getSupportFragmentManager(), "ModalBottomSheet");
                  plusSubscriptionDialogueFragment.setCancelable(false);
              }else{



                String historyURL = APP_URL.VIDEO_API + "/setHistory/" + video.getVideoId();
                // The history POST is fire-and-forget: the response is only logged and there is no
                // error listener.
                RequestQueueSingleton.getInstance(context).stringRequest(historyURL, Request.Method.POST, this::onChangedVideoHistory, null, null);

                  Bundle videoData = new Bundle();
                  videoData.putString("video_url", videoUrl);
                  // The last argument passes the current network state to the navigation helper.
                  UiUtils.navigateToFragment(R.id.nav_controller_video_play,
                          (Activity) context, false,
                          videoData, context,
                          NetworkUtils.isNetworkConnected(context));

                  onItemClickListener.onItemClick(video, position);
              }
            }

          // Declared inside the anonymous listener, so this::onChangedVideoHistory on the line
          // above resolves to it.
          private void onChangedVideoHistory(String response) {
              Log.d("TAG", "onChangedVideoHistory: " + response);
          }
        });
    }

    private void adjustFavourite(RecyclerViewGardenVideoItemRowBinding viewBinding, Video video) {

        // The icon and flag change before the POST is sent, and the URL carries the new value:
        // tapping an off icon sends setFavourite=true.
        viewBinding.favouriteIcon.setOnClickListener(v -> {
            if (isFavourite) {
                viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_off);
                isFavourite = false;
            } else {
                viewBinding.favouriteIcon.setImageResource(R.drawable.favoriten_on);
                isFavourite = true;
            }

            String url = APP_URL.VIDEO_API + "/setFavourite/" + video.getVideoId() + "?setFavourite=" + isFavourite;
            RequestQueueSingleton.getInstance(context).stringRequest(url, Request.Method.POST, this::onChangedFavourite, null, null);
        });

    }

    private void onChangedFavourite(String response) {
        Log.d("TAG", "onChangedFavourite: " + response);
        // Reads isFavourite when the response arrives, so after two quick taps both toasts reflect
        // the latest state.
        if (isFavourite) {
            Toast.makeText(context, context.getString(R.string.my_evrano_added_as_favourite), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, context.getString(R.string.my_evrano_removed_from_favourite), Toast.LENGTH_SHORT).show();
        }
    }

    public String youtubeUrlIdExtractor(String videoLink){
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";

        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(videoLink);

        if (matcher.find()) {
            return matcher.group();
        }else {
            // No prefix found gives "", never null.
            return "";
        }
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_garden_video_item_row;
    }


    /**
     * Called after navigation, only for taps that were not blocked by the subscription check.
     */
    public interface OnItemClickListener {
        void onItemClick(Video video, int position);
    }
}
