package com.evrano.android.ui.gardenVideo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.evrano.android.R;
import com.evrano.android.data.globalSearch.GlobalSearch;
import com.evrano.android.data.globalSearch.GlobalSearchResult;
import com.evrano.android.data.globalSearch.MyGardenSearch;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.video.Video;
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.AdUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Row kinds come from getItemViewType, and onCreateViewHolder and onBindViewHolder both branch on
 * them, so all three methods must stay in step with getItemCount and ItemPosition.
 */
public class GardenVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String filterType = "all";
    /**
     * isFavourite is one field for the whole adapter: every favourite tap on any row overwrites
     * it, and onChangedFavourite reads it later to pick the toast. isAdLoaded is set in the
     * banner's onAdLoaded callback.
     */
    private boolean isFavourite = false, isAdLoaded = true;


    /**
     * Receives every filter and search request from the header. The host decides what to load and
     * hands the result back through updateVideosList.
     */
    private onVideoFilterListener onVideoFilterListener;

    public interface onVideoFilterListener {
        public void onFilter(String filter);
        public void onSearch(String searchTerm, Boolean isNewestFirst, String letter);
    }

    private Context context;
    /**
     * The view model is fetched from the activity scope, so this adapter sees the same favourites
     * list as other fragments in that activity.
     */
    private MyEvranoDataViewModel myEvranoDataViewModel;

    /**
     * Backs the video rows only. Header and ad rows are not in it, so positions are converted with
     * ItemPosition.
     */
    private List<Video> videosList;
    private List<String> topicTagsList;
    boolean expand = true;

    /**
     * Only these three values are ever returned by getItemViewType, so the null return in
     * onCreateViewHolder is never reached through it.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_BANNER_AD = 2;


    private Lifecycle lifecycle;
    /**
     * Both delays are in milliseconds. The 1 s delay is the typing pause before suggestions are
     * fetched, and the 3 s delay is the wait after suggestions arrive before onSearch runs.
     */
    public static final int DELAY_1_SECOND = 1000;
    public static final int DELAY_3_SECOND = 3000;
    public static final String SORT_BY_DATE = "Datum";
    public static final String SORT_BY_POPULARITY = "Beliebtheit";

    /**
     * The current query. The constructor sets its first value, populateListviewNames and
     * suggestion clicks update it, and it becomes null when the field is emptied or the watcher
     * fires while the field is unfocused. updateVideosList and each header bind copy it back into
     * the field.
     */
    private MutableLiveData<String> searchText = new MutableLiveData<>();
    /**
     * This field and itemListView stay null until a header holder has been created; its
     * constructor assigns them.
     */
    private MaterialAutoCompleteTextView autoCompleteTextView; // Reference to the AutoCompleteTextView in layout file
    private ArrayAdapter<String> namesAdapter; // Adapter for displaying search result / suggestions

    private ListView itemListView; // Displays the dropdown below text input field
    /**
     * Mirrors the search field's focus. afterTextChanged only schedules a suggestion fetch while
     * it is true, and a suggestion click sets it false.
     */
    private boolean hasFocus = false;
    /**
     * The backing list of namesAdapter. The same object is reused by every header bind, and
     * onSuccessResult empties and refills it.
     */
    ArrayList<String> stringArrayList = new ArrayList<>();
    /**
     * Owned by the caller. This class only ever sets it visible: while suggestions load and when a
     * suggestion is chosen.
     */
    private ProgressBar progressBar;

    /**
     * context must be a FragmentActivity, because of the casts for the view model and the
     * subscription dialog, and it is also cast to Activity for navigation.
     */
    public GardenVideoAdapter(Context context, String searchForText, List<Video> videosList, List<String> topicTagsList, Lifecycle lifecycle, onVideoFilterListener onVideoFilterListener, ProgressBar progressBar) {
        this.context = context;
        this.searchText.setValue(searchForText);
        this.videosList = videosList;
        this.topicTagsList = topicTagsList;
        // Inserts an extra entry at index 0 of the list that was passed in. The caller's list
        // changes too, so it must be mutable.
        this.topicTagsList.add(0,"");
        this.lifecycle = lifecycle;
        this.onVideoFilterListener = onVideoFilterListener;
        // Throws ClassCastException unless context is a FragmentActivity.
        myEvranoDataViewModel=new ViewModelProvider((FragmentActivity) context).get(MyEvranoDataViewModel.class);
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout with attachToRoot false, because RecyclerView
        // attaches the row itself.
        if(viewType == TYPE_ITEM) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_garden_video_item_row, parent, false);
            return new ItemViewHolder(listItem);
        } else if(viewType == TYPE_HEADER) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_garden_video_item_header, parent, false);
            return new HeaderViewHolder(headerView);
        } else if(viewType == TYPE_BANNER_AD){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generic_ad_banner, parent, false);
            return new GardenVideoAdapter.BannerAdViewHolder(view);

        }
        return null;
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method updates the contents of the ViewHolder to reflect the item at the given position.
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class. The class was fixed by the view type when the holder was
        // created.
        if(holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bindView();
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Example: position 7 maps to videosList index 5, skipping the header and the banner
            // at position 6.
            final Video video = videosList.get(ItemPosition(position));
            String url = video.getYTLink();
            // str is the id the regex finds, or an empty string when nothing matches.
            String str=youtubeUrlIdExtractor(url);
            itemViewHolder.bindView(video);
            Log.e("thumbnail",str);
            // Builds the thumbnail address from the extracted id, using the medium-quality image
            // name.
            String imgUrl="http://img.youtube.com/vi/" + str + "/mqdefault.jpg";

            // Glide loads the image asynchronously into the reused ImageView, and its request
            // follows the lifecycle of context.
            Glide.with(context).load(imgUrl).into(itemViewHolder.thumbnailImageView);
            // The icon and its tag are only set while the view model holds a favourites list.
            // Otherwise they keep whatever a recycled holder showed last.
            if(myEvranoDataViewModel.getVideoFavListLiveData().getValue()!=null){
                // Videos are matched by their YouTube link, not by video id, and the first match
                // decides.
                Optional<Video> state = myEvranoDataViewModel.getVideoFavListLiveData().getValue().stream()
                        .filter( element-> element.getYTLink().equals(video.getYTLink())).findFirst();
                if(state.isPresent())
                    itemViewHolder.ivFavouriteIcon.setImageResource(R.drawable.favoriten_on);
                else
                    itemViewHolder.ivFavouriteIcon.setImageResource(R.drawable.favoriten_off);
                // The Boolean tag is the state the tap handler in adjustFavourite reads and flips.
                itemViewHolder.ivFavouriteIcon.setTag(state.isPresent());
            }

            if(video.getVideoType()!=null && video.getVideoType().equals("todo")){
                itemViewHolder.ivPlusTag.setVisibility(View.VISIBLE);
                if(!AdUtils.checkPlusSubscription(context)){
                    itemViewHolder.transparentView.setVisibility(View.VISIBLE);
                }else{
                    itemViewHolder.transparentView.setVisibility(View.GONE);
                }
            }else{
                itemViewHolder.ivPlusTag.setVisibility(View.GONE);
                itemViewHolder.transparentView.setVisibility(View.GONE);
            }

            // Installed again on every bind, so the listener refers to the video this holder now
            // shows.
            adjustFavourite(itemViewHolder,video);


            // A new listener per bind replaces the old one. It captures this row's video and full
            // link.
            itemViewHolder.thumbnailImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(video.getVideoType()!=null && video.getVideoType().equals("todo") && !AdUtils.checkPlusSubscription(context)){
                        PlusSubscriptionDialog dialog = new PlusSubscriptionDialog();
                        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ModalBottomSheet");
                        // The sheet cannot be dismissed by the back button or by tapping outside
                        // it.
                        dialog.setCancelable(false);
                    }else{
                        // Request change in endpoint to record video history
                        String endpoint;
                        // Records the view in the watch history with a POST before navigating. The
                        // reply is only logged, and null is passed for the error callback.
                        endpoint = APP_URL.VIDEO_API + "/setHistory/" + video.getVideoId();
                        RequestQueueSingleton.getInstance(context).stringRequest(endpoint, Request.Method.POST, this::onChangedVideoHistory, null, null);

                        Bundle bundle = new Bundle();
                        // The player screen receives the full link under "video_url", not the
                        // extracted id.
                        bundle.putString("video_url",url);
                        // The current connectivity state is passed to the navigation helper.
                        UiUtils.navigateToFragment(R.id.nav_controller_video_play,(Activity) context,false,bundle,context, NetworkUtils.isNetworkConnected(context));
                    }
                }
                // A private method of the anonymous listener, which is why onClick can refer to it
                // as this::onChangedVideoHistory.
                private void onChangedVideoHistory(String response) {
                    Log.d("TAG", "onChangedVideoHistory: " + response);
                }
            });
        }else if (holder instanceof BannerAdViewHolder) {
            // A recycled banner holder may still contain the AdView from an earlier bind. Each one
            // is destroyed and removed, going backwards so a removal does not shift the indexes
            // still to be checked.
            GardenVideoAdapter.BannerAdViewHolder viewHolder = (GardenVideoAdapter.BannerAdViewHolder) holder;
            for (int i = viewHolder.rlBannerAdview.getChildCount() - 1; i >= 0; i--) {
                View child = viewHolder.rlBannerAdview.getChildAt(i);
                if (child instanceof AdView) {
                    ((AdView) child).destroy();
                    viewHolder.rlBannerAdview.removeViewAt(i);
                }
            }
            // A new AdView is built on every bind.
            final AdView mAdView = new AdView(context);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
            // For Plus subscribers the AdView is created but never loaded or added, so the
            // container stays empty.
            if (!AdUtils.checkPlusSubscription(context)) {
                AdRequest mAdRequest = new AdRequest.Builder().build();
                mAdView.loadAd(mAdRequest);
                viewHolder.rlBannerAdview.addView(mAdView);
            }
            // A failed load is only logged. The container keeps the unfilled AdView.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.d("Banner Ad", "onAdFailedToLoad: ");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    isAdLoaded=true;
                    Log.d("Banner Ad", "onAdLoaded: ");
                }
            });
        }
        }

    /**
     * Each tap flips the state stored in this row's icon tag, and isFavourite, a single field
     * shared by every row, records the latest value. The request
     * carries the new value, e.g. "?setFavourite=true".
     */
    private void adjustFavourite(ItemViewHolder itemViewHolder, Video video) {
        itemViewHolder.ivFavouriteIcon.setOnClickListener(view -> {
            // Boolean.TRUE.equals also accepts a null tag, which is left when no favourites list
            // was available, and treats it as not favourite, so the first tap marks the video as a
            // favourite.
            if(Boolean.TRUE.equals(itemViewHolder.ivFavouriteIcon.getTag()))
            {
                itemViewHolder.ivFavouriteIcon.setImageResource(R.drawable.favoriten_off);
                isFavourite = false;
            }else{
                itemViewHolder.ivFavouriteIcon.setImageResource(R.drawable.favoriten_on);
                isFavourite = true;
            }
            itemViewHolder.ivFavouriteIcon.setTag(isFavourite);
            String endPoint = APP_URL.VIDEO_API + "/setFavourite/" + video.getVideoId() + "?setFavourite=" + isFavourite;
            // The reply goes to onChangedFavourite, which reads isFavourite only when the reply
            // arrives, so its toast follows the latest tap on any row.
            RequestQueueSingleton.getInstance(context).stringRequest(endPoint, Request.Method.POST, this::onChangedFavourite, null, null);
        });
    }

    /**
     * Only picks the toast text from isFavourite. The reply body is just logged.
     */
    private void onChangedFavourite(String response) {
        Log.d("TAG", "onChangedFavourite: " + response);
        if(isFavourite)
            Toast.makeText(context, context.getString(R.string.my_evrano_added_as_favourite), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(context, context.getString(R.string.my_evrano_removed_from_favourite), Toast.LENGTH_SHORT).show();
    }

    public String youtubeUrlIdExtractor(String url)
    {
        final String regex = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";

        final Pattern compiledPattern = Pattern.compile(regex);
        final Matcher matcher = compiledPattern.matcher(url);

        if(matcher.find())
        {
            // The prefix is a zero-width lookbehind, so the whole match is just the id.
            return matcher.group();
        }
        else
        {
            return "";
        }
    }

    /**
     * Position 0 is always the search and filter header. Every later position divisible by 6 (6,
     * 12, 18, ...) is a banner ad slot, and all other positions are videos. A video row at
     * position p shows videosList[p - 1 - p / 6], so position 7 shows index 5.
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first because 0 % 6 is also 0.
        if (position == 0) {
            return TYPE_HEADER;
        } else if ((position % 6) == 0) {
            return TYPE_BANNER_AD;
        } else {
            return TYPE_ITEM;
        }
    }


    /**
     * This is one slot more than the number of videos, for the header at position 0, plus one
     * banner slot after every five videos that are followed by another video.
     */
    @Override
    public int getItemCount() {
        // Worked cases: 0 videos give 0 + 1 + (-1) / 5 = 1, since Java integer division truncates
        // toward zero, so only the header shows; 5 videos give 6; 6 videos give 8, with the banner
        // at 6 and the last video at 7; 11 videos give 14.
        return videosList.size() + 1 + (videosList.size() - 1) / 5;
    }

    /**
     * Hide the ListView dropdown
     */
    public void hideNamesPopupList() {
        // itemListView is null until the header holder exists. The resulting NullPointerException
        // is caught and only its stack trace is printed.
        try {
            itemListView.setVisibility(View.GONE);

        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Reset autocomplete text view focus
     */
    public void resetFocus() {

        // Guards against the same case, a header holder that has not been created yet.
        if (autoCompleteTextView != null) {
            autoCompleteTextView.clearFocus();
        }
    }

    /**
     * Requires a header holder to exist already, because autoCompleteTextView is dereferenced
     * without a null check.
     */
    public void updateVideosList(List<Video> newList) {
        videosList = newList;
        notifyDataSetChanged();
        // If the field has focus, its text watcher is attached, so this setText can schedule
        // another suggestion fetch after 1 s.
        autoCompleteTextView.setText(searchText.getValue());
        autoCompleteTextView.setSelection(autoCompleteTextView.getText().length());
    }

    /**
     * Converts an adapter position to a videosList index by skipping the header and the banner
     * slots before it, so position 1 gives index 0. It is only valid for video positions.
     */
    private int ItemPosition(int position) {
        //since head is first column
        return position-1-position/6;
    }

    /**
     * An inner class, so the adapter reads its private views directly in onBindViewHolder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private YouTubePlayerView youTubePlayerView;
        private YouTubePlayer youTubePlayer;
        private String currentVideoId;
        private ImageView thumbnailImageView;
        private TextView videoTitleTextView;
        private ImageView ivFavouriteIcon, ivPlusTag;
        private View transparentView;

        ItemViewHolder(View itemView) {
            super(itemView);
            thumbnailImageView=itemView.findViewById(R.id.youtube_player_imageView);
            videoTitleTextView = itemView.findViewById(R.id.textView_video_name);
            ivFavouriteIcon = itemView.findViewById(R.id.favourite_icon);
            ivPlusTag = itemView.findViewById(R.id.imageViewPlusCardTag);
            transparentView = itemView.findViewById(R.id.viewTransparent);

        }

        /**
         * Stores the id even when no player is attached, and cues only when youTubePlayer is set,
         * starting at 0 seconds.
         */
        void cueVideo(String videoId) {
            currentVideoId = videoId;
            if (youTubePlayer == null)
                return;

            youTubePlayer.cueVideo(videoId, 0);
        }

        /**
         * Sets only the title. The thumbnail, favourite icon and plus overlay are set in
         * onBindViewHolder.
         */
        public void bindView(Video video) {
            videoTitleTextView.setText(video.getTitle());
        }
    }

    /**
     * The view holder we'll use for the search input and filter header
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout clFilterInnerLayout, clSortInnerLayout;
        ImageView imageViewExpandButtonFilter, imageViewExpandButtonSort;
        TextView textFilterHeader;
        /**
         * This state lives in the holder instance, so a newly created header starts again from
         * these defaults, with newest first.
         */
        Boolean isSortExpanded = false, isNewestSelected = true, isFilterExpanded = false, isGardenVideoSelected = false;
        MaterialCheckBox radioButtonFilterGardenVideo, radioButtonFilterTodoVideo;
        RadioButton radioButtonSearchResultSortOldest, radioButtonSearchResultSortNewest;
        GridLayout gridLayoutSearchResultSortLetter;
        /**
         * The chosen letter as a one-character string, or null when none is chosen. It is the
         * third argument of every onSearch call from the header.
         */
        String appliedLetter;


        /**
         * Besides its own views, it assigns the adapter's autoCompleteTextView and itemListView,
         * so outer methods act on the header created last.
         */
        public HeaderViewHolder(View headerView) {
            super(headerView);
            imageViewExpandButtonSort = headerView.findViewById(R.id.imageView_video_header_sort_expandIcon);
            clSortInnerLayout = headerView.findViewById(R.id.cl_video_header_sort_layout);
            gridLayoutSearchResultSortLetter = headerView.findViewById(R.id.gridLayout_video_header_sort_letter);
            radioButtonSearchResultSortNewest = headerView.findViewById(R.id.radioButton_video_header_sort_newest);
            radioButtonSearchResultSortOldest = headerView.findViewById(R.id.radioButton_video_header_sort_oldest);

            imageViewExpandButtonFilter = headerView.findViewById(R.id.imageView_video_header_filter_expandIcon);
            textFilterHeader = headerView.findViewById(R.id.textView_video_header_filter_title);
            clFilterInnerLayout = headerView.findViewById(R.id.cl_video_header_filter_layout);
            radioButtonFilterGardenVideo = headerView.findViewById(R.id.radioButton_video_header_filter_gardenVideo);
            radioButtonFilterTodoVideo = headerView.findViewById(R.id.radioButton_video_header_filter_todoVideo);

            autoCompleteTextView = headerView.findViewById(R.id.autoCompleteTextView_video_header_search_input);
            itemListView = headerView.findViewById(R.id.listView_video_header_search_items);
        }

        /**
         * Runs on every bind and installs every listener again. The checked state of the sort
         * buttons comes from isNewestSelected.
         */
        public void bindView() {

            // To set the Cursor at the end of Text
            autoCompleteTextView.setSelection(autoCompleteTextView.getText().length());

            // Restores the query text, attaches the suggestion adapter and installs the focus and
            // suggestion-click listeners.
            afterTextChangedTriggerOnclick();
            // The flag, the inner layout's visibility and the arrow icon always change together,
            // starting from the collapsed state.
            imageViewExpandButtonSort.setOnClickListener(view ->{
                if(!isSortExpanded) {
                    isSortExpanded = true;
                    clSortInnerLayout.setVisibility(View.VISIBLE);
                    imageViewExpandButtonSort.setImageResource(R.drawable.collapse);
                } else {
                    isSortExpanded = false;
                    clSortInnerLayout.setVisibility(View.GONE);
                    imageViewExpandButtonSort.setImageResource(R.drawable.expand);
                }
            });
            imageViewExpandButtonFilter.setOnClickListener(view ->{
                if(!isFilterExpanded) {
                    isFilterExpanded = true;
                    clFilterInnerLayout.setVisibility(View.VISIBLE);
                    imageViewExpandButtonFilter.setImageResource(R.drawable.collapse);
                } else {
                    isFilterExpanded = false;
                    clFilterInnerLayout.setVisibility(View.GONE);
                    imageViewExpandButtonFilter.setImageResource(R.drawable.expand);
                }
            });

            // to handle newest or oldest selection
            if (isNewestSelected) {
                radioButtonSearchResultSortNewest.setChecked(true);
                radioButtonSearchResultSortOldest.setChecked(false);
            } else {
                radioButtonSearchResultSortNewest.setChecked(false);
                radioButtonSearchResultSortOldest.setChecked(true);
            }
            // Rebuilt on each bind so that the bold letter matches appliedLetter.
            updateLetterSection(gridLayoutSearchResultSortLetter);
            // Acts only when the click leaves this button checked. It unchecks the other button
            // itself, then repeats the search with the current text, the new order and the letter.
            radioButtonSearchResultSortNewest.setOnClickListener( view -> {
                if(radioButtonSearchResultSortNewest.isChecked()) {
                    isNewestSelected = true;
                    radioButtonSearchResultSortOldest.setChecked(false);
                    onVideoFilterListener.onSearch(searchText.getValue(), isNewestSelected, appliedLetter);
                }
            });
            radioButtonSearchResultSortOldest.setOnClickListener( view -> {
                if(radioButtonSearchResultSortOldest.isChecked()) {
                    isNewestSelected = false;
                    radioButtonSearchResultSortNewest.setChecked(false);
                    onVideoFilterListener.onSearch(searchText.getValue(), isNewestSelected, appliedLetter);
                }
            });
            /*
             * Sets checkbox listener for checked and unchecked
             * */
            radioButtonFilterGardenVideo.setOnClickListener(view -> {
                if (radioButtonFilterGardenVideo.isChecked()) {
                    if(radioButtonFilterTodoVideo.isChecked()) {
                        filterType = "all";
                        textFilterHeader.setText("Alle Videos");
                    } else {
                        filterType = "garden";
                        textFilterHeader.setText("Gartenvideos");
                    }
                    onVideoFilterListener.onFilter(filterType);
                } else {
                    if(radioButtonFilterTodoVideo.isChecked()){
                        filterType = "todo";
                        textFilterHeader.setText("To Do Videos");
                    } else {
                        // The garden box was the only checked one, so it is checked again and the
                        // filter stays "garden".
                        filterType = "garden";
                        textFilterHeader.setText("Gartenvideos");
                        radioButtonFilterGardenVideo.setChecked(true);
                    }
                    onVideoFilterListener.onFilter(filterType);
                }
                Log.d("TAG", "bindView: "+filterType);
            });
            radioButtonFilterTodoVideo.setOnClickListener(view -> {
                if (radioButtonFilterTodoVideo.isChecked()) {
                    if(radioButtonFilterGardenVideo.isChecked()) {
                        filterType = "all";
                        textFilterHeader.setText("Alle Videos");
                    } else {
                        filterType = "todo";
                        textFilterHeader.setText("To Do Videos");
                    }
                    onVideoFilterListener.onFilter(filterType);
                } else {
                    if(radioButtonFilterGardenVideo.isChecked()){
                        filterType = "garden";
                        textFilterHeader.setText("Gartenvideos");
                    } else {
                        filterType = "todo";
                        textFilterHeader.setText("To Do Videos");
                        radioButtonFilterTodoVideo.setChecked(true);
                    }
                    onVideoFilterListener.onFilter(filterType);
                }
                Log.d("TAG", "bindView: "+filterType);
            });
        }

        /**
         *    This method will update the layout view and appends a letter into it
         */
        private void updateLetterSection(GridLayout gridLayout) {
            // Clears the grid first so each rebuild adds 26 letters, not 26 more.
            gridLayout.removeAllViews();

            for (char letter = 'A'; letter <= 'Z'; letter++) {
                TextView letterTextView = new TextView(context);
                letterTextView.setText(String.valueOf(letter));
                // The size is in sp, and the right margin of 32 below is in pixels.
                letterTextView.setTextSize(20);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 32, 0);
                layoutParams.alignWithParent = true;

                letterTextView.setLayoutParams(layoutParams);
                letterTextView.setGravity(Gravity.CENTER);

                // Highlight the applied letter in bold
                if (appliedLetter != null && appliedLetter.equals(String.valueOf(letter))) {
                    letterTextView.setTypeface(letterTextView.getTypeface(), Typeface.BOLD); // Set bold typeface
                }

                // Set the click listener to handle letter click events
                final char clickedLetter = letter;
                letterTextView.setOnClickListener(v -> {
                    if (appliedLetter != null && appliedLetter.equals(String.valueOf(clickedLetter))) {
                        // Letter is already applied, toggle it off
                        letterTextView.setTypeface(null, Typeface.NORMAL); // Set normal typeface
                        appliedLetter = null;
                    } else {
                        // Letter is not applied, apply it
                        letterTextView.setTypeface(letterTextView.getTypeface(), Typeface.BOLD); // Set bold typeface
                        appliedLetter = String.valueOf(clickedLetter);
                    }
                    // Sends the new letter, or null after a toggle-off, together with the current
                    // query and sort order.
                    onVideoFilterListener.onSearch(searchText.getValue(), isNewestSelected, appliedLetter);
                    // The full rebuild puts the letter chosen before back to normal weight.
                    updateLetterSection(gridLayout); // Update the layout to reflect changes
                });

                gridLayout.addView(letterTextView); // Add the TextView to the GridLayout
            }
        }
        @SuppressLint("NotifyDataSetChanged")
        private void afterTextChangedTriggerOnclick() {
            // Set the threshold value to 1 - above which autocomplete mechanism shows suggestions list
            autoCompleteTextView.setThreshold(1);
            autoCompleteTextView.setText(searchText.getValue());
            // A new adapter per bind, built over the same stringArrayList, so suggestions already
            // fetched are kept.
            namesAdapter = new ArrayAdapter<>(context, R.layout.item_plant_search_suggestion, stringArrayList);
            itemListView.setAdapter(namesAdapter);

            TextWatcher textWatcherListener = textWatcherListener(stringArrayList, itemListView);

            // Trigger this when the user focus the edit text
            autoCompleteTextView.setOnFocusChangeListener((v, hasFocus) -> {
                GardenVideoAdapter.this.hasFocus = hasFocus;

                if (hasFocus) {
                    // Adds a text changed listener to the EditText after the user has focused the edit text field.
                    autoCompleteTextView.addTextChangedListener(textWatcherListener);

                } else { // User has consumed results / suggestions
                    // Remove text changed listener
                    autoCompleteTextView.removeTextChangedListener(textWatcherListener);
                }
            });

            // The order matters. The item is read before namesAdapter.clear(), both handlers are
            // cancelled so no queued fetch or search fires later, and hasFocus goes false before
            // setText. If the watcher then runs, its else branch sets searchText to null, so
            // searchText is set only after setText.
            itemListView.setOnItemClickListener((adapterView, view, i, l) -> {
                progressBar.setVisibility(View.VISIBLE);
                /*  Upon clicking a suggestions from the list displayed, sets the editText focus to
                 *  false, setting text from user clicked item on edit text field, hides the
                 *  dropdown UI (listView) from screen and sets the EditText value again to notify
                 *  the editText observer.
                 */

                String selectedItem = namesAdapter.getItem(i);
                cancelPendingRequests(myHandler);
                cancelPendingRequests(typingHandler);
                itemListView.setVisibility(View.GONE);
                namesAdapter.clear();
                GardenVideoAdapter.this.hasFocus = false;
                namesAdapter.notifyDataSetChanged();
                autoCompleteTextView.clearFocus();
                autoCompleteTextView.setText(selectedItem);
                searchText.setValue(selectedItem);
                // Runs the search at once instead of waiting the 3 s used after typing.
                onVideoFilterListener.onSearch(selectedItem, isNewestSelected, appliedLetter);
            });
        }
        /**
         * Both handlers post to the main thread. typingHandler holds the 1 s typing debounce, and
         * myHandler holds the 3 s delayed onSearch.
         */
        private Handler myHandler = new Handler(Looper.getMainLooper()), typingHandler = new Handler(Looper.getMainLooper());
        /**
         * Attaches a text changed listener to the search text input field.
         * Uses a handler to avoid calling the API on each character change. This feature
         * calls the search function only after the user has stopped typing for 1 second.
         *
         * @param dataset      The list of suggestion strings shown by the names adapter.
         * @param listView     The list view where the list items would be displayed.
         */
        private TextWatcher textWatcherListener(ArrayList<String> dataset, ListView listView) {
            return new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Cancel any ongoing network requests
                    RequestQueueSingleton.getInstance(context).cancelAllRequests();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Check if search box is in focus and has minimum length of 1 character.
                    if (hasFocus && editable.length() > 0) {
                        progressBar.setVisibility(View.VISIBLE);
                        Log.d("ExpandableSearchInputHeaderItem: ", editable.toString());

                        /*  A handler behaves similar to a debounce.
                         *  Re-calling this on text changed (each new character change in input text field)
                         *  Cancel and create a new handler.
                         */
                        cancelPendingRequests(typingHandler);

                        // Example: typing "ros" quickly cancels and reposts this task on each key,
                        // so populateListviewNames runs once, 1000 ms after the last key. editable
                        // is read only when the task runs, so it reflects the text at that moment.
                        typingHandler.postDelayed(() -> {
                            // This method is called when the user stops writing for 1 second
                            populateListviewNames(editable.toString());
                        }, DELAY_1_SECOND);
                    } else {
                        // Cancel any pending network requests or data updates.
                        cancelPendingRequests(typingHandler);
                        cancelPendingRequests(myHandler);

                        searchText.setValue(null);
                        itemListView.setVisibility(View.GONE);
                    }
                }
            };
        }
        @SuppressLint("NotifyDataSetChanged")
        private void populateListviewNames(String receivedInput) {
            Log.d("TAG", "populateListviewNames: "+receivedInput+" "+autoCompleteTextView.getText());
            progressBar.setVisibility(View.VISIBLE);
            searchText.setValue(receivedInput);

            // Keeping focus keeps the text watcher attached through the focus listener.
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.setSelection(autoCompleteTextView.getText().length());

            // Uri-encode the input for use in the query string
            String encodedInput = Uri.encode(String.valueOf(receivedInput));

            String endPoint = APP_URL.GLOBAL_SEARCH_API + "?search=" + encodedInput + "&gardenFilter=-&globalFilter=1";

            RequestQueueSingleton.getInstance(context).typedRequest(endPoint, this::onSuccessResult, null, GlobalSearchResult.class, new RequestData(RequestType.GlobalSearch));
        }

        /**
         * Garden entries whose search type is 0 come first, then global article titles that
         * contain the query, ignoring case. For example, query "Rose" keeps "Rosen schneiden".
         * Duplicates are kept. The dropdown is then shown or hidden, and the search is scheduled 3
         * s later.
         */
        private void onSuccessResult(GlobalSearchResult result, RequestData requestData) {
            namesAdapter.clear();
            stringArrayList.clear();

            if(result.getMyGardenSearch() != null) {
                for (MyGardenSearch myGardenSearch : result.getMyGardenSearch()) {
                    if (myGardenSearch.getSearchType() == 0)
                        stringArrayList.add(myGardenSearch.getTitle().toString());
                }
            }
            if(result.getGlobalSearch() != null) {
                for (GlobalSearch globalSearch : result.getGlobalSearch()) {
                    if (globalSearch.getArticleTitle().toLowerCase().contains(searchText.getValue().toLowerCase()))
                        stringArrayList.add(globalSearch.getArticleTitle());
                }
            }

            displayNamesPopupList(stringArrayList, itemListView);
            triggerSearchApi(searchText.getValue());
            // The backing list was filled directly rather than through the adapter, so the adapter
            // is told to redraw.
            namesAdapter.notifyDataSetChanged();
        }
        /**
         * Expand or collapse the dropdown list behind the search text input field by setting the
         * item list views visibility configuration, depending on whether the string list built
         * using the search query contains items.
         *
         * @param searchResults The list of suggestion strings shown by the names adapter.
         * @param listView      The list view where the list items would be displayed.
         */
        private void displayNamesPopupList(ArrayList<String> searchResults, ListView listView) {
            // Shows the dropdown only when it is currently hidden, and hides it when there are no
            // suggestions.
            if (searchResults.size() > 0) {
                if (listView.getVisibility() == View.GONE) {
                    listView.setVisibility(View.VISIBLE);
                }
            } else {
                listView.setVisibility(View.GONE);
            }
        }

        private void cancelPendingRequests(Handler handler) {
            // A null token matches everything, so every pending Runnable and message on that
            // handler is removed.
            handler.removeCallbacksAndMessages(null);
        }

        private void triggerSearchApi(String query) {
            // The search is triggered after a 3-second delay.
            Log.d("TAG", "triggerSearchApi: "+query);
            // Cancelling both handlers first means only the newest query's search is left pending.
            cancelPendingRequests(myHandler);
            cancelPendingRequests(typingHandler);
            myHandler.postDelayed(() -> onVideoFilterListener.onSearch(String.valueOf(query), isNewestSelected, appliedLetter), DELAY_3_SECOND);
        }
    }

    /**
     * Only holds the container. onBindViewHolder removes any old AdView from it and may add a new
     * one.
     */
    public class BannerAdViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlBannerAdview;

        BannerAdViewHolder(View itemView) {
            super(itemView);
            rlBannerAdview = itemView.findViewById(R.id.rl_generic_banner);
        }
    }
}
