/*
 * Renders one community photo post as a Groupie data-binding row: a header with the author's name
 * and avatar, the photo, a description that can expand, the post's comments, and a row for writing
 * a new comment with emoji and an optional attached image. bind wires the views and fires the
 * author and comment requests. Each reply callback first checks through the static BOUND_ITEMS map
 * that the binding still shows this item, because rows are recycled. Comments are cached in
 * commentList and drawn one row at a time, each row waiting for its author lookups before the next
 * is built. A new comment is added to the cache before it is sent, then its picked image is
 * uploaded as multipart under the id the server returns.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.ImageComment;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.ProfileImage;
import com.evrano.android.data.settings.UserInfo;
import com.evrano.android.databinding.RecyclerViewCommunityPostItemBinding;
import com.evrano.android.ui.gardenCommunity.CommunityGardenFragment;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.GenericOneInputFieldBottomSheetDialog;
import com.evrano.android.ui.generic.bottomSheetDialog.AddImageBottomSheetDialog;
import com.evrano.android.ui.plantScan.VolleyMultipartRequest;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ImageUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.TimeUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.ios.IosEmojiProvider;
import com.xwray.groupie.databinding.BindableItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.json.JSONObject;

public class ImageCardItem extends BindableItem<RecyclerViewCommunityPostItemBinding> {

    private static final String TAG = "ImageCardItem";
    /**
     * Maps each binding to the item most recently bound to it. When a recycled binding is rebound,
     * its entry points at the new item, so late replies for the old item fail isShownInBinding and
     * leave the views alone. Weak keys let bindings of discarded rows drop out of the map, and the
     * weak value keeps the map from holding items alive.
     */
    private static final Map<RecyclerViewCommunityPostItemBinding, WeakReference<ImageCardItem>> BOUND_ITEMS = new WeakHashMap<>();
    /**
     * Upper bound on comment rows built in one pass. showAllComments raises it to the list size,
     * and bind never lowers it again, so a later rebind of this item also draws every comment.
     */
    public int COMMENT_LIMIT = 3;
    /**
     * Cast to ViewModelStoreOwner, FragmentActivity and Activity in different places, so it must
     * be an activity that is all three.
     */
    private Context context;
    /**
     * Binding from the latest bind; the async callbacks write to it, which is why they check
     * isShownInBinding first.
     */
    private RecyclerViewCommunityPostItemBinding vBinding;
    private EntryImage entryImage;
    private String userId;
    private String userName;
    private CommunityPersistDataViewModel communityDataViewModel;
    private MyGardenArchivePersistDataViewModel archivePersistDataViewModel;
    /**
     * Comment cache for this post. It also holds a just-posted comment before the server confirms
     * it; that entry is removed again if the post request fails.
     */
    private List<ImageComment> commentList;
    private OnPostClickListener onPostClickListener;
    private OnImageDeleteListener onImageDeleteListener;
    /**
     * Whether the description is expanded. It lives on the item, not the view, so it carries over
     * to the next bind.
     */
    private boolean expand = false;
    private ImageView imageViewCommentAuthor;
    private TextView textViewCommentAuthorName;
    /**
     * Number of comment rows built in the current pass, which is also the index of the next
     * comment to build.
     */
    private int loopCounter;
    private LayoutInflater inflater;
    private LinearLayout containerComments;
    private ImageComment comment;
    private ImageView imageViewAdminIcon;
    /**
     * Bytes of the image picked for the next comment. While this is non-null, a successful comment
     * post is followed by an upload of these bytes.
     */
    private byte[] byteArrayImage = null;
    private String userImageSrc;
    private boolean isEmojiSelected = false;
    /**
     * After the title edit sheet saves, shows the new title in this row's description.
     */
    private GenericOneInputFieldBottomSheetDialog.OnImageSavedListener onImageSavedListener = (image) -> {
        vBinding.tvCommunityPostDescription.setText(image.getFullTitle().toString());
    };
    /**
     * Keeps the picked image's path for the local copy of the comment and its bytes for the
     * upload, shows a preview in the input row, and moves focus back to the text field.
     */
    private AddImageBottomSheetDialog.OnImageSelectedListener onImageSelectedListener = (bitmap, imageUrl) -> {

        selectedImagePath = imageUrl;
        byteArrayImage = ImageUtils.getImageBytes(bitmap);

        vBinding.imageViewCommunityPostCommentImage.setImageBitmap(bitmap);
        vBinding.imageViewCommunityPostCommentImage.setVisibility(View.VISIBLE);
        vBinding.editTextCommunityPostComment.requestFocus();

    };
    /**
     * Copied into the next comment's local image URI and then reset to an empty string, so each
     * picked image goes with only one comment.
     */
    private String selectedImagePath;

    /**
     * The context is cast to ViewModelStoreOwner, so both view models come from the owner's store
     * and are shared with everything else that uses the same owner.
     */
    public ImageCardItem(Context context, EntryImage entryImage, OnPostClickListener onPostClickListener, OnImageDeleteListener onImageDeleteListener) {

        communityDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CommunityPersistDataViewModel.class);
        archivePersistDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MyGardenArchivePersistDataViewModel.class);
        this.onPostClickListener = onPostClickListener;
        this.onImageDeleteListener = onImageDeleteListener;
        this.entryImage = entryImage;
        this.context = context;

        // If reading the stored user throws NullPointerException, the exception is caught and
        // userId and userName stay null. The owner menu is then hidden in bind, and no comment
        // matches by user name.
        try {
            userId = PreferencesUtility.getUser(context).getUserId();
            userName = PreferencesUtility.getUser(context).getName();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // The emoji provider has to be installed before EmojiPopup is built in bind.
        EmojiManager.install(new IosEmojiProvider());

        commentList = new ArrayList<>();

    }

    @Override
    public void bind(@NonNull RecyclerViewCommunityPostItemBinding binding, int position) {

        // Registered before any request is sent, so that replies to this bind pass the
        // isShownInBinding check.
        vBinding = binding;
        BOUND_ITEMS.put(binding, new WeakReference<>(this));

        // The avatar reply is parsed as an EntryImage array, and onSuccessImage uses only its
        // first element.
        String profileImageUrl = APP_URL.ACCOUNT_API + "otherprofilImg" + '/' + entryImage.getAuthorUserId();
        RequestQueueSingleton.getInstance(context).typedRequest(profileImageUrl, this::onSuccessImage, this::onErrorImage, EntryImage[].class, new RequestData(RequestType.Settings));

        // The user info route takes two path segments. Here the first is 0 and the second is the
        // author id, while comment rows pass the user name first and 0 second.
        String postAuthorUrl = APP_URL.ACCOUNT_API + "otheruserinfo" + '/' + 0 + '/' + entryImage.getAuthorUserId();
        RequestQueueSingleton.getInstance(context).typedRequest(postAuthorUrl, this::onSuccessUser, this::onErrorUser, UserInfo.class, new RequestData(RequestType.UserInfo));

        // Set again on every bind, because a recycled binding still shows the previous post's
        // text.
        vBinding.tvCommunityPostDescription.setText(entryImage.getFullTitle().toString());

        // Reformats the stored timestamp from the yyyy-MM-dd'T'HH:mm:ss pattern into dd.MM.yyyy
        // for display.
        String postDate = TimeUtils.dateToString(entryImage.getInsertDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
        vBinding.tvCommunityPostDate.setText(postDate);

        vBinding.imageViewCommunityUserImage.setOnClickListener(v -> {
            onPostClickListener.onClick(entryImage, vBinding, null, vBinding.imageViewCommunityUserImage);
        });

        // This row type shows a single photo, so the multi-image slider stays hidden.
        vBinding.sliderViewCommunityImageSlider.setVisibility(View.GONE);
        String imageUrl = APP_URL.BASE_ROUTE + entryImage.getSrcAttr();
        UiUtils.loadImageUsingGlide(context, imageUrl, vBinding.imageViewCommunityPostImage);

        // Only the post's author gets the edit and delete menu. A null userId, as after a failed
        // user read, always hides it.
        if (userId != null && userId.equals(entryImage.getAuthorUserId())) {
            vBinding.ivCommunityPostOption.setVisibility(View.VISIBLE);
        } else {
            vBinding.ivCommunityPostOption.setVisibility(View.GONE);
        }

        vBinding.imageViewCommunityPostImage.setOnClickListener(v -> {
            viewFullScreenImage(imageUrl);
        });

        // show the expand icon only when the description is longer than four lines
        ViewTreeObserver vto = vBinding.tvCommunityPostDescription.getViewTreeObserver();
        // Runs once, after layout and before the next draw, so getLayout() is available there.
        // Returning true lets the frame draw. The threshold of 4 matches the collapsed maxLines below.
        vto.addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    public boolean onPreDraw() {
                        vBinding.tvCommunityPostDescription.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (vBinding.tvCommunityPostDescription.getLayout().getLineCount() <= 4) {
                            vBinding.expandIconDescription.setVisibility(View.GONE);
                        } else {
                            vBinding.expandIconDescription.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                });

        // Only attaches the expand toggle; the icon's visibility is decided by the pre-draw
        // listener above.
        adjustDescriptionMaxLines(vBinding);
        // Draws comments from the cache, or fetches them when the cache is empty.
        showComments(vBinding);

        vBinding.llCommunityPostAddComment.setVisibility(View.VISIBLE);
        displayAddCommentRow();
        // Attaches the send handler for new comments.
        addComments(vBinding);

        // The popup is anchored on the comment row and types into the comment field. Its shown and
        // dismissed listeners swap the toggle icon between keyboard and emoji, so the icon follows
        // the popup even when it closes without a tap on the toggle.
        EmojiPopup emojiPopup = EmojiPopup.Builder.fromRootView(vBinding.rlCommunityPostComment)
                .setOnEmojiPopupDismissListener(() -> {
                    if (isEmojiSelected == false) {
                        isEmojiSelected = true;
                    }
                    vBinding.imageViewCommunityCommentEmoji.setImageDrawable(context.getResources().getDrawable(R.drawable.evrano_app_icon_emoji));
                })
                .setOnEmojiPopupShownListener(() -> {
                    vBinding.imageViewCommunityCommentEmoji.setImageDrawable(context.getResources().getDrawable(R.drawable.community_icon_keyboard));
                })
                .build(vBinding.editTextCommunityPostComment);


        // The icon is chosen from isShowing after toggle, not from the old flag, so it matches the
        // popup's real state.
        vBinding.imageViewCommunityCommentEmoji.setOnClickListener(v -> {
            emojiPopup.toggle();
            isEmojiSelected = emojiPopup.isShowing();
            if (isEmojiSelected) {
                vBinding.imageViewCommunityCommentEmoji.setImageDrawable(context.getResources().getDrawable(R.drawable.community_icon_keyboard));
            } else {
                vBinding.imageViewCommunityCommentEmoji.setImageDrawable(context.getResources().getDrawable(R.drawable.evrano_app_icon_emoji));
            }
        });

        vBinding.imageViewCommunityPostCommentAddImage.setOnClickListener(v -> {

            // The picker cannot be dismissed by tapping outside it. Its result reaches this item
            // only through onImageSelectedListener.
            AddImageBottomSheetDialog addImageBottomSheetDialog = new AddImageBottomSheetDialog(onImageSelectedListener);
            addImageBottomSheetDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ModalBottomSheet");
            addImageBottomSheetDialog.setCancelable(false);

        });

        vBinding.ivCommunityPostOption.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.getMenuInflater().inflate(R.menu.menu_community_post_option, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItemClicked) {

                    switch (menuItemClicked.getItemId()) {
                        case R.id.menu_community_post_edit:

                            // The post is handed to the archive view model before the edit sheet
                            // opens.
                            archivePersistDataViewModel.setEntryImageLiveData(entryImage);
                            GenericOneInputFieldBottomSheetDialog genericOneInputFieldBottomSheetDialog = new GenericOneInputFieldBottomSheetDialog(R.string.myGardenArchive_photoHeadline, onImageSavedListener);
                            genericOneInputFieldBottomSheetDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ModalBottomSheet");
                            genericOneInputFieldBottomSheetDialog.setCancelable(false);
                            return true;

                        case R.id.menu_community_post_delete:

                            // The delete route depends on the post type. For album the path is
                            // image id then album id, for presentation it is a fixed deleteImage
                            // segment, then presentation id, then image id. For example, type
                            // album with id 7 and album id 3 gives IMAGE_API + "7/3". Any other
                            // type leaves url null.
                            String url = entryImage.getType().equals("album") ? APP_URL.IMAGE_API + entryImage.getId() + "/" + entryImage.getAlbumOrPresentationId() : null;
                            url = entryImage.getType().equals("presentation") ? APP_URL.IMAGE_API + "presentation/deleteImage" + "/" + entryImage.getAlbumOrPresentationId() + "/" + entryImage.getId() : url;

                            RequestQueueSingleton.getInstance(context).stringRequest(url, Request.Method.DELETE, this::onDeleteSuccess, this::OnError, null);

                            return true;

                    }


                    return false;

                }

                private void OnError(VolleyError error) {

                    UiUtils.showErrorDialogNetworkParsed(context, error);

                }

                private void onDeleteSuccess(String s) {

                    // The server answers with the text true or false; any other reply shows
                    // nothing. The delete listener is told only on true, so the list drops the
                    // post only after the server confirms it.
                    if (s.equals("true")) {
                        UiUtils.displayAlertDialog(context, "Foto gelöscht");
                        onImageDeleteListener.onDelete(entryImage);
                    }

                    if (s.equals("false")) {
                        UiUtils.displayAlertDialog(context, context.getString(R.string.all_anErrorOccurred));
                    }
                }
            });

            popupMenu.show();
        });

    }

    /**
     * Opens the full-screen viewer with the photo's URL in the bundle, passing the current network
     * state along with it.
     */
    private void viewFullScreenImage(String imageUrl) {


        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen, (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
    }

    private void displayAddCommentRow() {

        // Shows the signed-in user's avatar from the fragment's static URL next to the comment
        // input.
        UiUtils.loadImageUsingGlide(context, CommunityGardenFragment.USER_IMAGE_URL, vBinding.imageViewCommentUserIcon);

    }

    /**
     * True only when the map entry for the current binding points at this very item. It is false
     * once the binding has been rebound to another item, and also before this item has ever been
     * bound.
     */
    private boolean isShownInBinding() {
        WeakReference<ImageCardItem> shown = BOUND_ITEMS.get(vBinding);
        return shown != null && shown.get() == this;
    }

    public void onSuccessImage(EntryImage[] entryImages, RequestData requestData) {
        // A row recycled for another photo before the reply keeps that photo's author.
        if (!isShownInBinding()) return;

        String imageSrc = entryImages[0].getSrcAttr();
        String imageUrl = APP_URL.BASE_ROUTE + imageSrc;
        UiUtils.loadProfileImageUsingGlide(context, imageUrl, vBinding.imageViewCommunityUserImage);

    }

    public void onErrorImage(Exception e, RequestData requestData) {
        if (!isShownInBinding()) return;
        // Falls back to the default avatar when the author's image cannot be loaded.
        vBinding.imageViewCommunityUserImage.setImageResource(R.drawable.evrano_profile_avatar);
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_community_post_item;
    }

    private void onSuccessUser(UserInfo userInfo, RequestData requestData) {
        if (!isShownInBinding()) return;

        String fullName = null;

        //       check for deleted username
        if (userInfo.getFirstName() != null && !userInfo.getFirstName().isEmpty() && userInfo.getFirstName().toLowerCase().contains("deleted")) {
            // A first name containing "deleted" in any case disables taps on the name and avatar
            // and shows a fixed label in place of the name.
            vBinding.tvCommunityUserName.setEnabled(false);
            vBinding.imageViewCommunityUserImage.setEnabled(false);
            fullName = "Gelöschter Benutzer";
        } else {
            fullName = userInfo.getDisplayName();
        }

        // Builds the header as the bold name, a space, a phrase chosen by type (album, or
        // presentation for any other type), the album or presentation name, and a closing phrase.
        // Only the name range is bold and clickable: for a four-letter name the span covers
        // indices 0 to 4, so the space and the phrase after it are not clickable.
        SpannableStringBuilder finalText = new SpannableStringBuilder().append(fullName, new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).append(' ').append(entryImage.getType().equals("album") ? "hat ein Bild dem Album " : "hat ein Bild der Präsentation ").append(entryImage.getAlbumOrPresentationName()).append(" hinzugefügt");

        finalText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onPostClickListener.onClick(entryImage, vBinding, null, vBinding.tvCommunityUserName);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drawn black and without an underline, so the clickable name looks like plain
                // bold text.
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(false);
            }
        }, 0, fullName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vBinding.tvCommunityUserName.setText(finalText);
        // Without a link movement method the ClickableSpan would never receive taps.
        vBinding.tvCommunityUserName.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void onErrorUser(Exception e, RequestData requestData) {

    }

    private void addComments(RecyclerViewCommunityPostItemBinding vBinding) {

        // Empty text only shows a field error. Any other text shows the spinner and starts the
        // post; the spinner is hidden again by the success or error path.
        vBinding.imageViewCommunityPostCommentSend.setOnClickListener(v -> {

            Log.i(TAG, "send pressed");
            String commentText = vBinding.editTextCommunityPostComment.getText().toString();

            if (commentText.isEmpty()) {
                vBinding.editTextCommunityPostComment.setError(context.getResources().getString(R.string.all_required));
            } else {
                vBinding.progressbarCommunityPost.setVisibility(View.VISIBLE);
                postCommentRequest(commentText);
            }

        });

    }
    /**
     * Adds the comment to commentList before sending, stamped with the device's local time in the
     * server's date pattern, so a redraw after success can show it together with the picked
     * image's local URI. The error path removes it again.
     */
    private void postCommentRequest(String commentText) {

        String url;

        final String strFormat = "yyyy-MM-dd'T'HH:mm:ss";
        DateFormat df = new SimpleDateFormat(strFormat, Locale.GERMANY);
        final String insertTime = df.format(new Date());

        ImageComment imageComment = new ImageComment(commentText, userName, insertTime);
        imageComment.setAuthorImageUrl(CommunityGardenFragment.USER_IMAGE_URL);
        imageComment.setLocalImageUri(selectedImagePath);
        selectedImagePath = "";
        commentList.add(imageComment);

        // The request body carries only the comment text and the image entry id; author and time
        // are not sent.
        Map<String, String> params = new HashMap<>();
        params.put("CommentText", commentText);
        params.put("ImageEntryId", String.valueOf(entryImage.getId()));
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        url = APP_URL.IMAGE_API +  "commentImage";
        // On failure, hides the spinner, drops the unconfirmed comment from the cache and shows
        // the parsed network error.
        RequestQueueSingleton.getInstance(context).stringRequest(url, Request.Method.POST, this::addCommentSuccess, error -> {
            vBinding.progressbarCommunityPost.setVisibility(View.GONE);
            commentList.remove(imageComment);
            UiUtils.showErrorDialogNetworkParsed(context, error);
        }, jsonObject);

    }

    /**
     * The reply is read as the new comment's id, and a value of 0 or more counts as success. With
     * a picked image, the refresh waits for the upload; without one, the list is redrawn at once
     * from the cache that already holds the new comment.
     */
    private void addCommentSuccess(String responseString) {
        vBinding.progressbarCommunityPost.setVisibility(View.GONE);
        if (Integer.parseInt(responseString) >= 0) {

            // The multipart body keeps its own reference to the byte array, so setting the field
            // to null after the call does not empty the upload. It only stops the next comment
            // from sending the same image again.
            if (byteArrayImage != null) {
                postImageInComment(responseString);
                byteArrayImage = null;
            } else {

                UiUtils.displayAlertDialog(context, "Kommentar hinzugefügt");
                Log.d(TAG, "comment added with id: " + responseString);
                // commentList is not empty here, so showComments redraws from the cache rather
                // than fetching from the server.
                showComments(vBinding);
                vBinding.editTextCommunityPostComment.setText("");
                vBinding.imageViewCommunityPostCommentImage.setVisibility(View.GONE);
            }

        } else {
            Toast.makeText(context, context.getResources().getString(R.string.all_anErrorOccurred), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Uploads the picked image for the comment whose id the server just returned. The image goes
     * as a JPEG part named Comment.jpg, and the id, title and creation time go as text parts, each
     * labelled application/json.
     */
    private void postImageInComment(String imageId) {

        final String strFormat = "yyyy-MM-dd'T'HH:mm:ss";
        DateFormat df = new SimpleDateFormat(strFormat, Locale.GERMANY);
        final String insertDate = df.format(new Date());

        MultipartEntityBuilder entity = MultipartEntityBuilder.create();
        entity.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

        String imagePostURL = APP_URL.IMAGE_API + "commentImage" + "/" + "upload";

        ContentType contentType = ContentType.create("image/jpeg");
        entity.addBinaryBody("imageFile", byteArrayImage, contentType, "Comment.jpg");

        entity.addTextBody("id", imageId, ContentType.APPLICATION_JSON);
        entity.addTextBody("imageTitle", "Comment.jpg", ContentType.APPLICATION_JSON);
        entity.addTextBody("imageCreatedDate", insertDate, ContentType.APPLICATION_JSON);

        HttpEntity httpentity = entity.build();
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, imagePostURL, response -> {

            // Only status 200 clears the input and redraws the list; on any other success status
            // the form stays as it is.
            if (response.statusCode == 200) {
                UiUtils.displayAlertDialog(context, "Kommentar hinzugefügt");
                Log.d(TAG, "comment added with id: " + imageId);
                showComments(vBinding);
                vBinding.editTextCommunityPostComment.setText("");
                vBinding.imageViewCommunityPostCommentImage.setVisibility(View.GONE);
            }
        }, error -> {
            Toast.makeText(context, error.toString() + " " + (error.networkResponse != null ? error.networkResponse.statusCode : ""), Toast.LENGTH_SHORT).show();
        }) {
            // The content type comes from the built entity, so it carries the multipart boundary
            // the server needs to split the parts.
            @Override
            public String getBodyContentType() {
                return httpentity.getContentType().getValue();
            }

            @Override
            public byte[] getBody() {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                try {
                    httpentity.writeTo(bos);
                } catch (IOException e) {
                    VolleyLog.e("IOException writing to ByteArrayOutputStream");
                }

                return bos.toByteArray();
            }
        };

        // Each attempt may take up to 50000 ms. retry rethrows the error, so Volley makes no
        // second attempt and reports the first failure, whatever the retry count says.
        volleyMultipartRequest.setRetryPolicy(new RetryPolicy() {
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
                throw error;
            }
        });
        RequestQueueSingleton.getInstance(context).addToRequestQueue(volleyMultipartRequest);

    }

    /**
     * Raises the limit to the current comment count and rebuilds the rows, then hides the link
     * that called it.
     */
    public void showAllComments() {
        COMMENT_LIMIT = commentList.size();
        generateCommentViewsDynamically(vBinding);
        vBinding.linearLayoutShowAllComments.setVisibility(View.GONE);
    }

    /**
     * With an empty cache the comments are fetched from the server, with no error listener.
     * Otherwise the cache is fed through the same callback with null request data, so both paths
     * run one drawing routine.
     */
    private void showComments(RecyclerViewCommunityPostItemBinding vBinding) {

        if (commentList.isEmpty()) {

            String allCommentUrl = APP_URL.IMAGE_API + "imageComments" + "/" + "list" + "?" + "ImageId" + '=' + entryImage.getId();
            RequestQueueSingleton.getInstance(context).typedRequest(allCommentUrl, this::onSuccessComments, null, ImageComment[].class, new RequestData(RequestType.Post));
        } else {
            onSuccessComments(commentList.toArray(new ImageComment[0]), null);
        }

    }

    /**
     * Replaces the cache with the given array, which on the cache path is a copy of the same
     * entries. The count label is always updated. With 5 comments and a limit of 3, the link reads
     * all 5 and only 3 rows are built.
     */
    public void onSuccessComments(ImageComment[] imageComments, RequestData requestData) {
        if (!isShownInBinding()) return;

        commentList.clear();
        commentList.addAll(Arrays.asList(imageComments));

        int commentCount = commentList.size();
        vBinding.tvCommunityCommentCount.setText(new StringBuilder().append(commentCount).append(" Antworten"));
        if (commentList.isEmpty()) {
            vBinding.llCommunityPostCommentCount.setVisibility(View.GONE);
            vBinding.linearLayoutShowAllComments.setVisibility(View.GONE);
        } else {
            vBinding.llCommunityPostCommentCount.setVisibility(View.VISIBLE);
        }

        if (commentList.size() > COMMENT_LIMIT) {
            vBinding.tvCommunityAllCommentCount.setText(new StringBuilder().append("Alle ").append(commentCount).append(" Antworten ansehen"));
            vBinding.linearLayoutShowAllComments.setOnClickListener(v -> {
                showAllComments();
            });
            vBinding.linearLayoutShowAllComments.setVisibility(View.VISIBLE);
        } else {
            vBinding.linearLayoutShowAllComments.setVisibility(View.GONE);
        }


        if (!commentList.isEmpty()) {
            generateCommentViewsDynamically(vBinding);
        } else {
            // With no comments, rows left over from a recycled binding are cleared here.
            vBinding.linearLayoutCommunityComments.removeAllViews();
        }

    }

    /**
     * Clears the container and resets the counter, then starts the row chain with the first
     * comment. The later rows come from the author callbacks.
     */
    private void generateCommentViewsDynamically(RecyclerViewCommunityPostItemBinding vBinding) {

        containerComments = vBinding.linearLayoutCommunityComments;
        containerComments.removeAllViews();

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loopCounter = 0;

        if (!commentList.isEmpty()) {

            generateCommentRecursively(commentList.get(loopCounter));
        }
    }

    /**
     * Builds one comment row and starts the author lookup for it. The next row is built only from
     * the author callbacks, never here, so rows are added one at a time in list order. The shared
     * fields comment, imageViewCommentAuthor, textViewCommentAuthorName and imageViewAdminIcon
     * always point at the row being built, which holds because only one row is in flight at a
     * time. The author tap listeners take the row's own comment and view, as the fields move on to
     * later rows.
     */
    private void generateCommentRecursively(ImageComment imageComment) {
        // The next row of a row recycled for another photo is not built there.
        if (!isShownInBinding()) return;

        comment = imageComment;
        // Inflated without a parent; the row is attached to the container only at the end of this
        // method.
        View view = inflater.inflate(R.layout.view_community_comment_row, null);
        imageViewCommentAuthor = view.findViewById(R.id.imageView_community_comment_user_image);
        TextView textViewCommentMessage = view.findViewById(R.id.tv_community_comment_message);
        ImageView imageViewCommentImage = view.findViewById(R.id.imageView_community_comment_image);
        TextView textViewDate = view.findViewById(R.id.tv_community_comment_date);
        imageViewAdminIcon = view.findViewById(R.id.imageView_community_comment_admin_icon);
        textViewCommentAuthorName = view.findViewById(R.id.tv_community_comment_user_name);
        ImageView iv_community_comment_option = view.findViewById(R.id.iv_community_comment_option);

        if (userName != null && userName.equals(comment.getUserName())) {
            iv_community_comment_option.setVisibility(View.GONE);
        } else {
            iv_community_comment_option.setVisibility(View.GONE);
        }

        // These listeners capture the parameter, not the shared comment field, so a tap reports
        // this row's comment even after the field has moved on.
        imageViewCommentAuthor.setOnClickListener(v -> {
            onPostClickListener.onClick(null, vBinding, imageComment, v);
        });

        textViewCommentAuthorName.setOnClickListener(v -> {
            onPostClickListener.onClick(null, vBinding, imageComment, v);
        });

        iv_community_comment_option.setOnClickListener(v -> {

            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.getMenuInflater().inflate(R.menu.menu_community_post_option, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItemClicked) {

                    switch (menuItemClicked.getItemId()) {
                        case R.id.menu_community_post_delete:

                            Toast.makeText(context, "not functional yet", Toast.LENGTH_SHORT).show();

                            return true;

                    }


                    return false;

                }
            });

            popupMenu.show();
        });

        // Looks up the comment author by user name, with 0 in the id segment.
        String authorUrl = APP_URL.ACCOUNT_API + "otheruserinfo" + '/' + comment.getUserName() + '/' + 0;
        RequestQueueSingleton.getInstance(context).typedRequest(authorUrl, this::onSuccessAnswerAuthor, this::onErrorAnswerAuthor, UserInfo.class, new RequestData(RequestType.UserInfo));

        Log.d(TAG, "comment: " + comment.getComment());
        // fromHtml and toString turn the stored comment into plain text. Anchor markup can survive
        // this as literal text when it was stored escaped, and that case is handled below.
        String htmlText = Html.fromHtml(comment.getComment(), Html.FROM_HTML_MODE_LEGACY).toString();
        Log.d(TAG, "html comment: " + htmlText);

        // replace remaining anchor tags with their plain link target
        String[] linkSubstring = StringUtils.substringsBetween(htmlText, "<a href=" + '"', "\">");

        if (linkSubstring!=null) {
            for (String s : linkSubstring) {
                Log.d(TAG, "linkSubstring: " + s);
                // Turns literal anchor text into the bare target. For the text <a href="X">X</a>,
                // the first replace gives XX</a> and the second removes X</a>, which leaves X.
                htmlText=htmlText.replace("<a href="+ '"'+s + "\">", s).replace(s+"</a>", "");
            }
        }

        Log.d(TAG, "htmlFormatted comment: " + htmlText);
        textViewCommentMessage.setText(htmlText);

        // Linkify marks the web URLs, and the movement method set below routes taps on them to the
        // listener.
        Linkify.addLinks(textViewCommentMessage, Linkify.WEB_URLS);
        textViewCommentMessage.setLinksClickable(true);

        BetterLinkMovementMethod betterLinkMovementMethod = BetterLinkMovementMethod.newInstance();

        betterLinkMovementMethod.setOnLinkClickListener(new BetterLinkMovementMethod.OnLinkClickListener() {
            @Override
            public boolean onClick(TextView textView, String url) {

                Log.d("TAG", "bind link click: " + url);

                 // URLs under the plant-page prefix open the app's plant detail screen. The id is
                 // the path segment right after the prefix, so prefix + "123/name" gives 123.
                 if (url.startsWith("https://plants.example/pflanze/")) {

                     String plantId = url.split("https://plants.example/pflanze/", -1)[1].split("/", -1)[0];
                     Log.d("TAG", "bind link plantId: " + plantId);

                     Bundle bundle = new Bundle();
                     bundle.putString("PLANT_ID", plantId);
                     UiUtils.navigateToFragment(R.id.nav_controller_plant_detail, (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
                     return true;
                }

                // Returning false leaves the link to the movement method's default handling.
                return false;
            }
        });
        textViewCommentMessage.setMovementMethod(betterLinkMovementMethod);


        // An image the server already stores wins. Otherwise the local URI of a just-posted
        // comment is shown. If there is neither, the image view is hidden, which also clears a
        // recycled row.
        if (comment.getEntryImages()!=null && !comment.getEntryImages().isEmpty()){
           String commentImageUrl= APP_URL.BASE_ROUTE+comment.getEntryImages().get(0).getSrcAttr();
            imageViewCommentImage.setVisibility(View.VISIBLE);
            UiUtils.loadImageUsingGlide(context,commentImageUrl,imageViewCommentImage);
        }else if (comment.getLocalImageUri()!=null && !comment.getLocalImageUri().isEmpty()){
            imageViewCommentImage.setVisibility(View.VISIBLE);
            imageViewCommentImage.setImageURI(Uri.parse(comment.getLocalImageUri()));
        }else {
            imageViewCommentImage.setVisibility(View.GONE);
        }
        textViewDate.setText(TimeUtils.formatDateTimeToRelative(comment.getDate()));

        // The counter is advanced before the author replies arrive, so the callbacks read it as
        // the index of the next comment. The divider is hidden only after the last comment of the
        // whole list: with 5 comments and a limit of 3, the third row keeps its line.
        loopCounter = loopCounter + 1;
        if (loopCounter == commentList.size()) {
            view.findViewById(R.id.view_line_1).setVisibility(View.GONE);
        }
        containerComments.addView(view);

    }

    /**
     * Stores the found avatar URL on the comment, so later redraws skip this request. Then it
     * builds the next row if the limit and the list allow it. With a limit of 3 and 2 comments,
     * after the second row the counter is 2 and the list size is not greater, so the chain stops.
     */
    public void onSuccessAnswerAuthorImage(ProfileImage response, RequestData requestData) {

        if (response.getImages() != null && !response.getImages().isEmpty()) {

            String imageSrc = response.getImages().get(0).getSrcAttr();
            String imageUrl = APP_URL.BASE_ROUTE + imageSrc;
            UiUtils.loadImageUsingGlide(context, imageUrl, imageViewCommentAuthor);
            comment.setAuthorImageUrl(imageUrl);

        }

        if (loopCounter < COMMENT_LIMIT) {
            if (commentList.size() > loopCounter) {
                generateCommentRecursively(commentList.get(loopCounter));
            }
        }

    }

    public void onErrorAnswerAuthorImage(Exception error, RequestData requestData) {
        Log.d(TAG, "onErrorAnswerAuthorImage: Author image error");


        // A failed avatar lookup still moves on to the next row, so one missing image does not end
        // the chain.
        if (loopCounter < COMMENT_LIMIT) {
            if (commentList.size() > loopCounter) {
                generateCommentRecursively(commentList.get(loopCounter));
            }
        }

    }

    /**
     * Resets the admin icon and name colour, which a recycled row could otherwise keep. If the
     * comment has no avatar URL yet, the image lookup is started and that callback builds the next
     * row. Otherwise the known image is loaded and the next row is built here. A just-posted
     * comment already carries the signed-in user's image URL, so it takes the second path.
     */
    private void onSuccessAnswerAuthor(UserInfo response, RequestData requestData) {

        imageViewAdminIcon.setVisibility(View.GONE);
        textViewCommentAuthorName.setTextColor(context.getColor(R.color.text_all_riverBed));

        String fullName = null;
        // Same naming rule as the post author.
        fullName = response.getDisplayName();

        textViewCommentAuthorName.setText(fullName);
        comment.setAuthorFullName(fullName);

        if (comment.getAuthorImageUrl() == null) {

            String imageUrl = APP_URL.ACCOUNT_API + "otherprofilImgByUserName" + '/' + comment.getUserName();
            RequestQueueSingleton.getInstance(context).typedRequest(imageUrl, this::onSuccessAnswerAuthorImage, this::onErrorAnswerAuthorImage, ProfileImage.class, new RequestData(RequestType.Settings));

        } else {

            UiUtils.loadImageUsingGlide(context, comment.getAuthorImageUrl(), imageViewCommentAuthor);

            if (loopCounter < COMMENT_LIMIT) {
                if (commentList.size() > loopCounter) {
                    generateCommentRecursively(commentList.get(loopCounter));
                }
            }

        }

    }

    /**
     * Falls back to the raw user name when the author lookup fails, and otherwise continues the
     * chain like the success path.
     */
    public void onErrorAnswerAuthor(Exception error, RequestData requestData) {

        imageViewAdminIcon.setVisibility(View.GONE);
        textViewCommentAuthorName.setTextColor(context.getColor(R.color.text_all_riverBed));

        String fullName = comment.getUserName();

        textViewCommentAuthorName.setText(fullName);

        if (comment.getAuthorImageUrl() == null) {

            String imageUrl = APP_URL.ACCOUNT_API + "otherprofilImgByUserName" + '/' + comment.getUserName();
            RequestQueueSingleton.getInstance(context).typedRequest(imageUrl, this::onSuccessAnswerAuthorImage, this::onErrorAnswerAuthorImage, ProfileImage.class, new RequestData(RequestType.Settings));

        } else {

            UiUtils.loadImageUsingGlide(context, comment.getAuthorImageUrl(), imageViewCommentAuthor);

            if (loopCounter < COMMENT_LIMIT) {
                if (commentList.size() > loopCounter) {
                    generateCommentRecursively(commentList.get(loopCounter));
                }
            }

        }
    }

    /**
     * Toggles the description between 50 and 4 lines, swapping the icon to match.
     */
    private void adjustDescriptionMaxLines(RecyclerViewCommunityPostItemBinding vBinding) {

        vBinding.expandIconDescription.setOnClickListener(v -> {
            if (!expand) {
                vBinding.expandIconDescription.setImageResource(R.drawable.collapse);
                vBinding.tvCommunityPostDescription.setMaxLines(50);
                expand = true;
            } else {
                vBinding.expandIconDescription.setImageResource(R.drawable.expand);
                vBinding.tvCommunityPostDescription.setMaxLines(4);
                expand = false;
            }
        });

    }

    /**
     * For taps on the post header, image is the post and imageComment is null. For taps on a
     * comment author, image is null and imageComment is that comment. v is always the tapped view.
     */
    public interface OnPostClickListener {
        void onClick(EntryImage image, RecyclerViewCommunityPostItemBinding vBinding, ImageComment imageComment, View v);
    }

    /**
     * Called only after the server confirms the delete with true.
     */
    public interface OnImageDeleteListener {
        void onDelete(EntryImage image);
    }


}
