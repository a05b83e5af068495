/*
 * Shows a chat with one contact, whose id and name come from the fragment arguments, and lets the
 * user send a text with at most one image attached. A full reload fetches the first
 * MESSAGE_TAKE_COUNT messages and rebuilds messageList and messageSection. A Runnable merges newer
 * messages into that list every 10 seconds, and an infinite scroll listener appends older pages.
 * All three paths share messageList, messageSection, loadedMessageList and requestedPagesList, and
 * a full reload resets the scroll state. Sending runs a chain: post the text, then upload the
 * device bytes or attach the chosen image id, then re-enable the button and reload.
 */
package com.evrano.android.ui.gardenCommunity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.Message;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.ProfileImage;
import com.evrano.android.ui.gardenCommunity.recyclerItem.MessageListItem;
import com.evrano.android.ui.generic.InfiniteScrollListener;
import com.evrano.android.ui.generic.bottomSheetDialog.AddImageBottomSheetDialog;
import com.evrano.android.ui.generic.evranoPlus.SelectPhotoFromEvranoBottomSheetDialog;
import com.evrano.android.ui.plantScan.VolleyMultipartRequest;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ApiUtils;
import com.evrano.android.utils.ImageUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.ios.IosEmojiProvider;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityMessageWindowFragment extends Fragment {

    /**
     * Set by the host. onDestroy calls it with true whenever it is set, whether or not a message
     * was sent while this fragment lived.
     */
    public OnNewMessageSent onNewMessageSent;
    public interface OnNewMessageSent{
        void sent(boolean newMessageSent);
    }

    private CommunityPersistDataViewModel communityPersistDataViewModel;
    private GridLayoutManager layoutManager;
    /**
     * Page size of every getMessage request. It is also the step for the skip of scroll pages and
     * for the test in hasMoreMessage.
     */
    private final static int MESSAGE_TAKE_COUNT = 20;
    private String selectedImageUri;
    /**
     * Bytes of a picked device image waiting to be uploaded after the next text is sent; null
     * means none. Picking an Evrano photo clears it, and so does onSuccessMessage.
     */
    private byte[] byteArrayImage = null;


    private Handler handler;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private ImageView ivContactImage, ivMessageImage, ivUserIcon, ivEmoji,ivAddImage, ivSend,ivRefresh;
    private TextView tvContactName;
    private EmojiEditText etMessageBox;
    private RelativeLayout rlMessageBox;
    private BottomNavigationView communityBottomNav;
    private String contactId, contactName;

    /**
     * Holds the items of the most recently loaded scroll page only, since
     * addNewMessageToPayloadSection clears it for each page; resetInfiniteScroll removes these
     * from the section.
     */
    private List<Group> messagePayloadList;
    private Section messageSection;
    /**
     * Messages of the last full reload plus those merged in by polling, reversed from the
     * response. Index 0 is drawn at the bottom of the reversed layout and is the head that polling
     * compares against.
     */
    private ArrayList<Message> messageList;
    /**
     * Messages added by scroll pages since the last reset. Its size decides which page
     * hasMoreMessage lets through.
     */
    private ArrayList<Message> loadedMessageList;

    private GroupAdapter groupAdapter;

    /**
     * URLs of scroll pages requested since the last reset, so a page is not fetched twice while
     * its answer is pending or after it failed.
     */
    private List<String> requestedPagesList = new ArrayList<>();

    private boolean isEmojiSelected = false;


    //region / ----------------------------------    Attach Images    ---------------------------------- /
    ArrayList<EntryImage> entryImagesList;
    /**
     * Holds at most one image id, because the Evrano picker clears it before adding.
     */
    ArrayList<Integer> imageIdToBeAddedArrayList;

    /**
     * The bytes are only stored and previewed here; they are uploaded in postImageInComment once
     * the text message has been sent and its id is known.
     */
    private final AddImageBottomSheetDialog.OnImageSelectedListener onImageSelectedListener = (bitmap, uriPath) -> {
        selectedImageUri = uriPath;
        byteArrayImage = ImageUtils.getImageBytes(bitmap);
        ivMessageImage.setImageBitmap(bitmap);
        ivMessageImage.setVisibility(View.VISIBLE);
        etMessageBox.requestFocus();
        // Picking a device image clears any Evrano image id, so only one kind of attachment is
        // pending. sendMessageSuccess checks the bytes first.
        imageIdToBeAddedArrayList.clear();

    };

    SelectPhotoFromEvranoBottomSheetDialog.OnImageSelectedListener onEvranoPhotoSelectedListener = image -> {

        // Picking a Evrano photo clears the other attachment kind and any earlier pick. Only one
        // id is ever kept, and postExistingImage reads index 0.
        imageIdToBeAddedArrayList.clear();
        entryImagesList.clear();
        byteArrayImage = null;

        imageIdToBeAddedArrayList.add(image.getId());
        // After the clears above the list is empty, so this branch runs on every pick and loads
        // the preview from the image's src path.
        if (!entryImagesList.contains(image)) {
            entryImagesList.add(image);

            String imageUrl = APP_URL.BASE_ROUTE + image.getSrcAttr();
            UiUtils.loadImageUsingGlide(requireContext(), imageUrl, ivMessageImage);
            ivMessageImage.setVisibility(View.VISIBLE);
            etMessageBox.requestFocus();
            Log.d("TAG", "image id: " + image.getId());
        }

    };


    //endregion / ----------------------------------  Attach Images  ---------------------------------- /


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        UiUtils.setupToolbar(getActivity(), getResources().getString(R.string.evrano_community), View.GONE, Gravity.CENTER, R.drawable.evrano_app_icon_community, R.color.cardView_evranoCommunity, true);

        if(getActivity() != null) {
            // ADJUST_RESIZE shrinks the window content when the soft keyboard opens, which keeps
            // the message bar at the bottom visible above the keyboard.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // install() method should be called before the layout is inflated:
        EmojiManager.install(new IosEmojiProvider());

        View view = inflater.inflate(R.layout.fragment_message_window, container, false);
        UiUtils.changeBottomNavigationView(getContext(), R.menu.bottom_nav_menu_community, bottomNavigationClickListener());

        // Without arguments contactId stays null, and string concatenation then puts the text null
        // into every URL below.
        if (getArguments() != null) {
            contactId = getArguments().getString("contactId");
            contactName = getArguments().getString("contactName");
        }

        // Must come before loadMessagesFromApiInfiniteScroll, which uses the recyclerView,
        // layoutManager and messageSection created here. The request callbacks below also write
        // into these views.
        initializeViews(view);
        String profileImageUrl = APP_URL.ACCOUNT_API+"otherprofilImg/"+contactId;
        // The contact's image comes back as an array, and only the first entry's src is used. No
        // error listener is given.
        RequestQueueSingleton.getInstance(getContext())
                .typedRequest(profileImageUrl, this::onSuccessImage, null, EntryImage[].class, new RequestData(RequestType.Settings));
        // The user's own image; the ProfileImage overload of onSuccessImage is chosen by the
        // response class, and errors go to the empty onErrorImage.
        profileImageUrl = APP_URL.ACCOUNT_API+"profilImg";
        RequestQueueSingleton.getInstance(getContext())
                .typedRequest(profileImageUrl, this::onSuccessImage, this::onErrorImage, ProfileImage.class, new RequestData(RequestType.Settings));


        // First page without skip, handled as a full reload that also hides the progress bar and
        // updates the unread badge.
        String messageUrl = APP_URL.COMMUNITY_API+"getMessage?contactId="+contactId+"&take="+MESSAGE_TAKE_COUNT;
        RequestQueueSingleton.getInstance(getContext())
                .typedRequest(messageUrl, this::onSuccessMessage,null, Message[].class, new RequestData(RequestType.Settings));

        // Installs a scroll listener at once. populateAdapter replaces it with a fresh one when
        // the first page arrives.
        loadMessagesFromApiInfiniteScroll();



        return view;
    }


    private void initializeViews(View view) {
        communityPersistDataViewModel = new ViewModelProvider(getActivity()).get(CommunityPersistDataViewModel.class);
        // The bottom navigation belongs to the activity, not to this fragment's layout, so it is
        // looked up there and its message item is marked checked.
        communityBottomNav = getActivity().findViewById(R.id.main_bottomnav);
        communityBottomNav.getMenu().findItem(R.id.bottom_nav_community_message).setChecked(true);

        progressBar = view.findViewById(R.id.progressbar_message_window);
        recyclerView = view.findViewById(R.id.recycler_view_message_window);

        ivContactImage = view.findViewById(R.id.imageView_recyclerItem_message_window_contactImage);
        tvContactName = view.findViewById(R.id.textView_recyclerItem_message_window_contactName);
        ivRefresh = view.findViewById(R.id.imageView_recyclerItem_message_window_refresh);
        ivUserIcon = view.findViewById(R.id.image_view_message_window_user_icon);
        ivEmoji = view.findViewById(R.id.imageView_message_window_emoji);
        ivAddImage = view.findViewById(R.id.imageView_message_window_add_image);
        ivSend = view.findViewById(R.id.imageView_message_window_send);
        ivMessageImage = view.findViewById(R.id.imageView_message_window_selected_image);
        etMessageBox = view.findViewById(R.id.editText_message_window_send);
        rlMessageBox = view.findViewById(R.id.rl_message_window_send);

        messageList = new ArrayList<>();
        loadedMessageList = new ArrayList<>();
        messagePayloadList = new ArrayList<>();

        //region / --------------------------------    :Attach Images    ---------------------------------- /
        entryImagesList = new ArrayList<>();
        imageIdToBeAddedArrayList = new ArrayList<>();
        //endregion / ------------------------------     :Attach Images     ---------------------------------- /

        tvContactName.setText(contactName);

        // Stays visible until the first page is shown by populateAdapter or onSuccessMessage.
        progressBar.setVisibility(View.VISIBLE);

        initializeAdapter();

        // Only registers the send button and keyboard listeners; nothing is sent here.
        sendMessage();

        // The popup is anchored to the message bar's root. The icon shows the keyboard drawable
        // while the popup is shown and the emoji drawable after it is dismissed.
        EmojiPopup popup = EmojiPopup.Builder.fromRootView(rlMessageBox).setOnEmojiPopupDismissListener(() -> {
            if (!isEmojiSelected){
                isEmojiSelected = true;
            }
            ivEmoji.setImageDrawable(getContext().getResources().getDrawable(R.drawable.evrano_app_icon_emoji));

        }).setOnEmojiPopupShownListener(() -> {
            ivEmoji.setImageDrawable(getContext().getResources().getDrawable(R.drawable.community_icon_keyboard));
        }).build(etMessageBox);
        ivEmoji.setOnClickListener(v -> {
            popup.toggle();
            isEmojiSelected = !isEmojiSelected;
            if (isEmojiSelected){
                ivEmoji.setImageDrawable(getContext().getResources().getDrawable(R.drawable.community_icon_keyboard));

            }else {
                ivEmoji.setImageDrawable(getContext().getResources().getDrawable(R.drawable.evrano_app_icon_emoji));
            }
        });


        ivAddImage.setOnClickListener(v -> {
            // Both pick listeners are handed over, so the dialog can report either a device bitmap
            // or an Evrano image. Being non-cancelable, it is not dismissed by an outside touch or
            // by back.
            AddImageBottomSheetDialog addImageBottomSheetDialog = new AddImageBottomSheetDialog(onImageSelectedListener, onEvranoPhotoSelectedListener);
            addImageBottomSheetDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "ModalBottomSheet");
            addImageBottomSheetDialog.setCancelable(false);
        });

        // The image and the name both open the contact's profile with the same userId argument.
        ivContactImage.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("userId", contactId);
            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_other_user_profile, getActivity(), false, args, getContext(), NetworkUtils.isNetworkConnected(getContext()));
        });

        tvContactName.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("userId", contactId);
            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_other_user_profile, getActivity(), false, args, getContext(), NetworkUtils.isNetworkConnected(getContext()));
        });

        // Same request and handler as the first load, so a refresh also drops scroll pages and
        // restarts paging.
        ivRefresh.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            String messageUrl = APP_URL.COMMUNITY_API+"getMessage?contactId="+contactId+"&take="+MESSAGE_TAKE_COUNT;
            RequestQueueSingleton.getInstance(getContext())
                    .typedRequest(messageUrl, this::onSuccessMessage,null, Message[].class, new RequestData(RequestType.Settings));
        });

        // polls for new messages every 10 seconds
        handler = new Handler();
        // Polling uses onSuccessNewMessage, which only merges newer messages, instead of the full
        // reload in onSuccessMessage.
        Runnable event = new Runnable() {
            @Override
            public void run() {
                String messageUrl = APP_URL.COMMUNITY_API+"getMessage?contactId="+contactId+"&take="+MESSAGE_TAKE_COUNT;
                RequestQueueSingleton.getInstance(getContext())
                        .typedRequest(messageUrl, this::onSuccessResponse,null, Message[].class, new RequestData(RequestType.Settings));
                // Reposts itself every 10000 ms until the callbacks are removed in onDestroyView.
                handler.postDelayed(this, 10000);
            }

            // Inside the anonymous Runnable, this refers to the Runnable, so this forwarding
            // method gives the method reference above something to resolve to.
            public void onSuccessResponse(Message[] message, RequestData requestData) {
                onSuccessNewMessage(message, requestData);
            }
        };
        // The first run is queued on the current thread's looper, and each run queues the next one
        // itself.
        handler.post(event);

        UiUtils.setOnSoftKeyboardVisibilityChangeListener(requireActivity(), new UiUtils.OnSoftKeyboardVisibilityChangeListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Soft keyboard is opened
                Log.d("UiUtils", "Soft keyboard opened");
            }

            @Override
            public void onSoftKeyboardClosed() {
                // Soft keyboard is closed
                Log.d("UiUtils", "Soft keyboard closed");
            }
        });
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.0, so 28.
     */
    private int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public void initializeAdapter() {

        messageSection = new Section();

        groupAdapter = new GroupAdapter<>();
        // Twelve spans; groupie's span size lookup gives each item its width within them.
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());

        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        // With a reversed layout, adapter position 0 is drawn at the bottom. messageList index 0
        // sits lowest, and scroll pages appended to the section show above it as the user scrolls
        // up.
        layoutManager.setReverseLayout(true);


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(groupAdapter);

    }

    /**
     * Called after each full reload, so the badge matches the server's unread total once the
     * conversation has been fetched again.
     */
    private void updateNewMessageCounter() {
        String messageUrl = APP_URL.COMMUNITY_API+"getMessage/unreadcountall";
        RequestQueueSingleton.getInstance(getContext())
                .stringRequest(messageUrl, Request.Method.GET, this::onSuccessTotalMessageCount, null, null);

    }

    /**
     * The body must be a plain integer, otherwise parseInt throws NumberFormatException. Above
     * zero the badge shows the number; zero or less hides and clears it.
     */
    private void onSuccessTotalMessageCount(String response) {
        // The chat may be left (back after a send) before the count comes; the answer is dropped then.
        if (!isAdded()) return;
        BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.main_bottomnav);
        BadgeDrawable badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.bottom_nav_community_message);
        if (Integer.parseInt(response) > 0) {
            badgeDrawable.setVisible(true);
            badgeDrawable.setNumber(Integer.parseInt(response));
        }else {
            badgeDrawable.setVisible(false);
            badgeDrawable.clearNumber();
        }
    }

    /**
     * Full reload: [a, b, c] from the server becomes [c, b, a], with c drawn at the bottom. A
     * pending device image preview is dropped along with its bytes, which is what ends a send
     * chain with an image.
     */
    public void onSuccessMessage(Message[] response, RequestData requestData) {
        messageList.clear();
        if (byteArrayImage != null) {
            ivMessageImage.setVisibility(View.GONE);
        }
        byteArrayImage = null;

        messageList.addAll(Arrays.asList(response));
        Collections.reverse(messageList);

        populateAdapter();

        progressBar.setVisibility(View.GONE);
        updateNewMessageCounter();
    }

    /**
     * Merges a polled page into the shown list. If the head h is shown and the polled page
     * reversed is [n2, n1, h, ...], the indexOf of h is 2, and subList(0, 2) = [n2, n1] is
     * inserted in front.
     */
    public void onSuccessNewMessage(Message[] response, RequestData requestData) {

        ArrayList<Message> newMessageList = new ArrayList<>(Arrays.asList(response));
        Collections.reverse(newMessageList);
        // A poll that returns an empty page does nothing. When nothing is shown yet, the polled
        // page is shown as it is.
        if (newMessageList.isEmpty()) {
            return;
        }
        if (messageList.isEmpty()) {
            messageList.addAll(newMessageList);
            populateAdapter();
            return;
        }
        // An equal head means nothing new. If the old head is absent from the polled page (20 or
        // more new messages), nothing is merged until a full reload.
        if (messageList.get(0).getCommunityInboxId() != newMessageList.get(0).getCommunityInboxId()) {
            Optional<Message> optionalMessage =newMessageList.stream().filter(s -> s.getCommunityInboxId().equals(messageList.get(0).getCommunityInboxId())).findFirst();
            if (optionalMessage.isPresent()) {
                populateNewMessages(newMessageList.subList(0, newMessageList.indexOf(optionalMessage.get())), optionalMessage.get());
            }
        }
    }

    private void populateAdapter() {
        // The section is replaced only if it is attached. A full reload rebuilds it from
        // messageList alone, so older pages loaded by scrolling are dropped and load again on scroll.
        if(groupAdapter.getAdapterPosition(messageSection) >= 0){
            groupAdapter.remove(messageSection);
        }
        messageSection = new Section();
        // A new scroll listener starts counting pages from the first one again.
        loadMessagesFromApiInfiniteScroll();
        // The index is raised inside get, so each item is paired with the next message: with three
        // messages the pairs are (m0, m1), (m1, m2) and (m2, null).
        for (int i = 0; i < messageList.size(); ) {
            messageSection.add(new MessageListItem(getContext(), messageList.get(i++), i != messageList.size() ? messageList.get(i) : null , contactName));
        }
        groupAdapter.add(messageSection);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * New messages go to the front of both messageList and the section, so they are drawn at the
     * bottom. Each inserted item is given olderMessage, the previous head, as its neighbour, and
     * the whole adapter is redrawn.
     */
    private void populateNewMessages(List<Message> newMessageList, Message olderMessage) {
        messageList.addAll(0, newMessageList);
        for (int i = 0; i < newMessageList.size(); i++) {
            messageSection.add(i, new MessageListItem(getContext(), newMessageList.get(i), olderMessage, contactName));
        }
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Overload for the contact's image array. It fills the header image and ignores an empty or
     * null answer.
     */
    public void onSuccessImage(EntryImage[] response, RequestData requestData) {
        if (response != null && response.length > 0) {
            String imagePath = response[0].getSrcAttr();
            String imageUrl = APP_URL.BASE_ROUTE + imagePath;
            UiUtils.loadImageUsingGlide(getContext(), imageUrl, ivContactImage);
        }
    }

    public void onErrorImage(Exception exception, RequestData requestData) {

    }

    /**
     * Overload for the user's own profile image. Only the first image's src is loaded into the
     * user icon.
     */
    public void onSuccessImage(ProfileImage profileImage, RequestData requestData) {
        if (profileImage.getImages() != null && !profileImage.getImages().isEmpty()) {
            String imagePath = profileImage.getImages().get(0).getSrcAttr();
            String imageUrl = APP_URL.BASE_ROUTE + imagePath;
            UiUtils.loadImageUsingGlide(getContext(), imageUrl, ivUserIcon);
        }
    }


    //region / ----------------------------------    Infinity Scroll    ---------------------------------- /

    private void loadMessagesFromApiInfiniteScroll() {
        // The reset runs first, so the previous listener and page records are gone before the new
        // listener starts counting.
        resetInfiniteScroll();
        loadedMessageList.clear();

        recyclerView.addOnScrollListener(new InfiniteScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int totalItemCount) {
                Log.d("TAG", "pageCount : " + totalItemCount);

                // The first MESSAGE_TAKE_COUNT messages come from the full reload, so page p skips
                // (p + 1) × 20: page 0 skips 20 and page 1 skips 40.
                int page = ApiUtils.startCountFromZero(totalItemCount);
                String url = APP_URL.COMMUNITY_API+"getMessage?contactId="+contactId+"&take="+MESSAGE_TAKE_COUNT+"&skip="+(page+1)*MESSAGE_TAKE_COUNT;
                // A page is requested only when everything loaded so far fills whole pages and its
                // URL has not been asked for since the last reset.
                if (hasMoreMessage(page) && !isUrlLoaded(url)) {
                    requestedPagesList.add(url);
                    progressBar.setVisibility(View.VISIBLE);
                    RequestQueueSingleton.getInstance(getContext())
                            .typedRequest(url, this::onSuccessMoreMessage,this::onErrorPosts, Message[].class, new RequestData(RequestType.Settings));
                }

            }

            // Shows the no-result dialog. The URL stays in requestedPagesList, so that page is not
            // asked for again until the next reset.
            private void onErrorPosts(Exception e, RequestData requestData) {
                UiUtils.displayAlertDialog(requireContext(), getResources().getString(R.string.community_noResult));
                progressBar.setVisibility(View.GONE);
            }

            // The parameter messageList hides the field of the same name; only the section and
            // loadedMessageList change here. Answers that arrive while the fragment is not visible
            // are dropped.
            private void onSuccessMoreMessage(Message[] messageList, RequestData requestData) {
                if (!isVisible()) return;
                List<Message> newMessageList = new ArrayList<>(Arrays.asList(messageList));
                // Applied after one second. Until then loadedMessageList has not grown, so
                // hasMoreMessage rejects the next page.
                new Handler().postDelayed(() -> {
                    if (newMessageList != null) {
                        Collections.reverse(newMessageList);
                        addNewMessageToPayloadSection(newMessageList);
                        loadedMessageList.addAll(newMessageList);
                    }

                }, 1000);
            }

        });

    }

    /**
     * Removes from the current section only the items of the latest scroll page. It also clears
     * the requested URLs and every scroll listener on the list.
     */
    private void resetInfiniteScroll() {
        messageSection.removeAll(messagePayloadList);
        requestedPagesList.clear();
        recyclerView.clearOnScrollListeners();
    }

    private boolean isUrlLoaded(String url) {
        return  requestedPagesList.contains(url);
    }

    /**
     * Example: after one full page, 20 messages are loaded, so only page 1 passes. A short page of
     * 13 matches no page × 20, so scrolling stops loading.
     */
    private boolean hasMoreMessage(int page) {
        return loadedMessageList.size() == (page * MESSAGE_TAKE_COUNT);
    }

    /**
     * The items are appended at the end of the section, which the reversed layout draws above the
     * older content. Within the page each item is paired with its next message, and the last one
     * with null.
     */
    private void addNewMessageToPayloadSection(List<Message> newMessageList) {
        messagePayloadList.clear();

        for (int i = 0; i < newMessageList.size(); ) {
            boolean isFragmentAlive = isVisible();
            // getContext can be null once the fragment is detached, so requireContext, which would
            // throw, is used only while the fragment is visible.
            Context context = isFragmentAlive ? requireContext(): getContext();
            messagePayloadList.add(new MessageListItem(context, newMessageList.get(i++), i != newMessageList.size() ? newMessageList.get(i) : null, contactName));
        }

      messageSection.addAll(messagePayloadList);
        progressBar.setVisibility(View.GONE);
    }


    //endregion / ----------------------------------    Infinity Scroll    ---------------------------------- /




    //region / --------------------------------    Send Messages    ---------------------------------- /

    private void sendMessage() {
        ivSend.setOnClickListener(view -> {
            String message = etMessageBox.getText().toString();
            if (message.isEmpty()) {
                etMessageBox.setError(getContext().getResources().getString(R.string.all_required));
            }else {
                // Disabled until the send chain finishes. It is re-enabled in the final branch of
                // sendMessageSuccess, which also blocks double sends, or when the send fails.
                ivSend.setEnabled(false);
                sendMessageRequest(message);
            }
        });

        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        etMessageBox.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String message = etMessageBox.getText().toString();
                if (message.isEmpty()) {
                    etMessageBox.setError(getContext().getResources().getString(R.string.all_required));
                }else {
                    ivSend.setEnabled(false);
                    sendMessageRequest(message);
                }
            }
            return false;
        });
    }

    /**
     * The body always carries ObjectId and ObjectType as "0". The image travels in a second
     * request once the server has returned the new message's Id.
     */
    private void sendMessageRequest(String message) {
        progressBar.setVisibility(View.VISIBLE);

        JSONObject jsonObject = null;
        Map<String, String> params = new HashMap<>();
        params.put("ReceiverId", contactId);
        params.put("Message", message);
        params.put("ObjectId", "0");
        params.put("ObjectType", "0");
        try {
            jsonObject = new JSONObject(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String messageUrl = APP_URL.COMMUNITY_API+"sendMessage";
        RequestQueueSingleton.getInstance(getContext()).objectRequest(messageUrl, Request.Method.POST, this::sendMessageSuccess, error -> {
            // The message stays in the box, so that it can be sent again.
            ivSend.setEnabled(true);
            progressBar.setVisibility(View.GONE);
            if (isVisible())
                UiUtils.showErrorDialogNetworkParsed(getContext(), error);
        }, jsonObject);


    }

    /**
     * Ends each step of the send chain. With an inbox id it uploads the pending image. The image
     * callbacks call back with null, which leaves inboxId empty, so the final branch runs once and
     * reloads the conversation.
     */
    private void sendMessageSuccess(JSONObject response) {

        String inboxId = "";
        try {
            if (response != null) {
                // A missing Id throws JSONException, and inboxId stays empty, so any pending image
                // is skipped and the final branch runs.
                inboxId = (response.get("Id")).toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (byteArrayImage != null && !inboxId.isEmpty()) {
            postImageInComment(inboxId);
        }else if (!imageIdToBeAddedArrayList.isEmpty() && !inboxId.isEmpty()) {
            postExistingImage(inboxId);
        }
        else {
            ivSend.setEnabled(true);
            etMessageBox.setText("");
            ivMessageImage.setVisibility(View.GONE);
            String messageUrl = APP_URL.COMMUNITY_API+"getMessage?contactId="+contactId+"&take="+MESSAGE_TAKE_COUNT;
            RequestQueueSingleton.getInstance(getContext())
                    .typedRequest(messageUrl, this::onSuccessMessage, null, Message[].class, new RequestData(RequestType.Settings));
        }
    }

    private void postExistingImage(String inboxId) {
        JSONObject jsonBody = null;
        Map<String, String> params = new HashMap<>();
        params.put("MessageId", inboxId);
        // Only index 0 is sent; the Evrano picker never keeps more than one id.
        params.put("ImageId", String.valueOf(imageIdToBeAddedArrayList.get(0)));
        try {
            jsonBody = new JSONObject(params);
        } catch (Exception e) {
            e.printStackTrace();
        }


        String uploadImageUrl = APP_URL.COMMUNITY_API+"imageAttach";
        RequestQueueSingleton.getInstance(getContext())
                .stringRequest(uploadImageUrl, Request.Method.POST, this::sendImageSuccess, null, jsonBody);

    }

    /**
     * Clears the id before calling back, so a later send without a new pick attaches nothing.
     */
    private void sendImageSuccess(String response) {
        imageIdToBeAddedArrayList.clear();
        sendMessageSuccess(null);
    }

    //endregion / --------------------------------    Send Messages    ---------------------------------- /


    //region / --------------------------------    Upload Images    ---------------------------------- /

    private void postImageInComment(String inbox_id) {
        HttpEntity multipartBody = null;
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        // BROWSER_COMPATIBLE mode writes part headers the way HTML form uploads do.
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

        String uploadImageUrl = APP_URL.BASE_ROUTE_API+"CommunityAPI/inboximageUpload";
        ContentType contentType = ContentType.create("image/jpeg");

        // Three parts: the JPEG bytes under imageFile, the inbox id under id, and a fixed title.
        builder.addBinaryBody("imageFile", byteArrayImage, contentType, "Message.jpg");
        builder.addTextBody("id", inbox_id, ContentType.DEFAULT_TEXT);
        builder.addTextBody("imageTitle", "Message.jpg", ContentType.DEFAULT_TEXT);
        multipartBody = builder.build();



        // The anonymous request below can only capture an effectively final variable, so the built
        // entity is copied here.
        HttpEntity finalMultipartBody = multipartBody;
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, uploadImageUrl, response -> {

            // Only 200 or 204 clears the bytes here. Any answer or error ends the chain, which
            // re-enables the send button and reloads the conversation.
            if (response.statusCode == 200 || response.statusCode == 204) {
                byteArrayImage = null;
            }
            sendMessageSuccess(null);

        }, error -> {
            Toast.makeText(getContext(), error.toString() + " " + (error.networkResponse != null ? error.networkResponse.statusCode : ""),
                    Toast.LENGTH_SHORT).show();
            sendMessageSuccess(null);
        }) {

            @Override
            public String getBodyContentType() {
                // The entity's content type carries the generated multipart boundary, which the
                // server needs to split the parts.
                return finalMultipartBody.getContentType().getValue();
            }

            @Override
            public byte[] getBody() {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    // On IOException only a log line is written, and whatever had been written so
                    // far is sent.
                    finalMultipartBody.writeTo(bos);
                } catch (IOException e) {
                    VolleyLog.e("IOException writing to ByteArrayOutputStream");
                }
                return bos.toByteArray();
            }
        };


        // Fixed 50000 ms timeout with no backoff. attempts 1 to 5 return normally, so Volley
        // retries; the sixth failure exceeds 5 and the thrown error ends the request in the error
        // listener.
        multipartRequest.setRetryPolicy(new RetryPolicy() {
            private int attempts = 0;

            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 5;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                attempts++;
                if (attempts > getCurrentRetryCount()) {
                    throw error;
                }
            }
        });


        RequestQueueSingleton.getInstance(getContext()).addToRequestQueue(multipartRequest);

    }

    //endregion / --------------------------------    Upload Images    ---------------------------------- /


    //region/ ------------------------------------    Bottom Nav    ---------------------------------- /

    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener() {
        // Returning true lets the tapped item show as selected.
        return item -> {


            switch (item.getItemId()) {
                case R.id.bottom_nav_community_feed:
                    try {
                        UiUtils.navigateToFragment(R.id.nav_controller_plus_community_main, getActivity(), true, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    }catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;


                // The message item only shows a toast, since this screen is already the message
                // page.
                case R.id.bottom_nav_community_message:
                    Toast.makeText(getContext(), "no page exists", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.bottom_nav_community_profile:
                    try {
                        UiUtils.navigateToFragment(R.id.nav_controller_plus_community_profile, getActivity(), true, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    }catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;

            }
            return true;
        };
    }

    //endregion /  ----------------------------------   :Bottom Nav  ---------------------------------- /

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the 10-second poll, so no requests or view updates are scheduled after the view is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (onNewMessageSent != null) {
            onNewMessageSent.sent(true);
        }
        // Removes the handler's callbacks again, in case anything was queued after onDestroyView.
        handler.removeCallbacksAndMessages(null);
    }
}
