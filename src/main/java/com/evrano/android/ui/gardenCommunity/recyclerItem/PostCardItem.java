/*
 * Binds one community post into a recycled card: the author header, the description, the images
 * and a collapsible list of answers. It also lets the signed-in user answer, attach a picture, add
 * emoji, and edit or delete their own post or answers. bind fills the views from the
 * PostWithAnswer the item was built with and starts network lookups for any missing author name or
 * picture; their callbacks check isShownInBinding so a recycled card is not overwritten by a late
 * reply. Answers live in the post's own list and are re-sorted and redrawn by showComments after
 * every add, edit or delete. Posting an answer sends a JSON request first and, only after its id
 * comes back, an optional multipart image upload.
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
import com.evrano.android.data.evranoPlus.community.Comments;
import com.evrano.android.data.evranoPlus.community.CommunityAnswer;
import com.evrano.android.data.evranoPlus.community.Post;
import com.evrano.android.data.evranoPlus.community.PostWithAnswer;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.ProfileImage;
import com.evrano.android.data.settings.UserInfo;
import com.evrano.android.databinding.RecyclerViewCommunityPostItemBinding;
import com.evrano.android.ui.gardenCommunity.CommunityGardenFragment;
import com.evrano.android.ui.gardenCommunity.adapter.ImageSliderAdapter;
import com.evrano.android.ui.gardenCommunity.bottomSheetDialog.EditQuestionAnswerBottomSheetDialog;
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
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.ios.IosEmojiProvider;
import com.xwray.groupie.databinding.BindableItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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

/**
 * Holds per-post state across binds: the same instance is bound to whichever recycled binding the
 * list hands it, so fields such as vBinding, itemPosition and expand describe the most recent
 * bind.
 */
public class PostCardItem extends BindableItem<RecyclerViewCommunityPostItemBinding> {
    private static final String TAG = "PostCardItem";
    /**
     * Maps each binding to the item last bound to it. Keys are weak so bindings that are no longer
     * used can be collected. Values are WeakReferences so an item, which holds its binding
     * strongly through vBinding, does not keep its own key alive.
     */
    private static final Map<RecyclerViewCommunityPostItemBinding, WeakReference<PostCardItem>> BOUND_ITEMS = new WeakHashMap<>();
    /**
     * Number of answer rows the render chain draws; it starts at one so a collapsed card shows a
     * single answer. showAllComments raises it to the full list size, and it stays raised for
     * later redraws of this item.
     */
    public int COMMENT_LIMIT = 1;
    private RecyclerViewCommunityPostItemBinding vBinding;
    private Context context;
    private PostWithAnswer postWithAnswer;
    private String userImageSrc;
    private boolean expand = false;
    private OnPostClickListener onPostClickListener;
    private OnPostDeleteListener onPostDeleteListener;
    /**
     * Adapter position from the latest bind, passed to OnPostClickListener from callbacks that run
     * after bind has returned.
     */
    int itemPosition;
    /**
     * Bytes of the picture chosen for the next answer; null means no attachment. addCommentSuccess
     * uploads them when set, and they are cleared only after that upload returns 200 or 204.
     */
    private byte[] byteArrayImage = null;
    /**
     * Mirrors whether the emoji popup is open, so the toggle and dismiss handlers can pick the
     * keyboard or the emoji icon.
     */
    private boolean isEmojiSelected = false;
    private CommunityPersistDataViewModel communityDataViewModel;
    /**
     * Local path of the chosen picture, copied into the new answer so its row can preview the
     * image before any server image URL exists.
     */
    private String selectedImagePath;
    private String userId;
    private Comments comments;
    /**
     * Called by the edit dialog with the saved post; the new question text is set as plain text,
     * without the HTML parsing that bind applies.
     */
    public EditQuestionAnswerBottomSheetDialog.OnPostSavedListener onPostSavedListener = savedPost -> {
        vBinding.tvCommunityPostDescription.setText(savedPost.getPost().getQuestionText());
    };
    /**
     * Replaces the list entry equal to the saved answer and redraws the comments, so the edited
     * text shows without a reload; the lookup relies on CommunityAnswer equality matching the
     * saved copy to the stored one.
     */
    public EditQuestionAnswerBottomSheetDialog.OnAnswerSavedListener onAnswerSavedListener = answer -> {
        int index = postWithAnswer.getCommunityAnswerList().indexOf(answer);
        postWithAnswer.getCommunityAnswerList().set(index, answer);
        showComments(vBinding);
    };
    /**
     * Receives the picture from AddImageBottomSheetDialog. It keeps the path and bytes for the
     * next answer, shows a preview above the input, and focuses the input so the user can type
     * straight away.
     */
    private AddImageBottomSheetDialog.OnImageSelectedListener onImageSelectedListener = (imageBitmap, imagePath) -> {
        this.selectedImagePath = imagePath;
        byteArrayImage = ImageUtils.getImageBytes(imageBitmap);
        vBinding.imageViewCommunityPostCommentImage.setImageBitmap(imageBitmap);
        vBinding.imageViewCommunityPostCommentImage.setVisibility(View.VISIBLE);
        vBinding.editTextCommunityPostComment.requestFocus();
    };
    private String userName;

    /**
     * The context is cast to ViewModelStoreOwner here and to Activity or FragmentActivity
     * elsewhere, so it must be the hosting activity. The view model it yields is shared by every
     * card created with that activity.
     */
    public PostCardItem(Context context, PostWithAnswer postWithAnswer, OnPostClickListener onPostClickListener, OnPostDeleteListener onPostDeleteListener) {
        communityDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CommunityPersistDataViewModel.class);
        this.onPostClickListener = onPostClickListener;
        this.onPostDeleteListener = onPostDeleteListener;
        this.postWithAnswer = postWithAnswer;
        this.context = context;
        // Tags the item in Groupie's extras map with an inset type, for code that reads item
        // extras.
        getExtras().put("inset_type", "inset");
        // If no user is stored, the NullPointerException is printed and userId and userName stay
        // null.
        try {
            userId = PreferencesUtility.getUser(context).getUserId();
        userName = PreferencesUtility.getUser(context).getName();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        //  apply emoji
        EmojiManager.install(new IosEmojiProvider());
        comments = new Comments();
    }

    @Override
    public void bind(RecyclerViewCommunityPostItemBinding binding, int position) {
        // Remember this binding for the async callbacks and register this item as its current
        // owner before any request starts, so isShownInBinding answers true for replies that
        // belong to this bind.
        vBinding = binding;
        BOUND_ITEMS.put(binding, new WeakReference<>(this));
        itemPosition = position;
        //  set user image
        if (postWithAnswer.getAuthorProfileImageList() != null && !postWithAnswer.getAuthorProfileImageList().isEmpty()) {
            // Only the first image in the author's list is used; the full URL is the base route
            // plus its src attribute.
            userImageSrc = postWithAnswer.getAuthorProfileImageList().get(0).getSrcAttr();
            String userImageUrl = APP_URL.BASE_ROUTE + userImageSrc;
            UiUtils.loadProfileImageUsingGlide(context, userImageUrl, vBinding.imageViewCommunityUserImage);
            // Stored on the post so listeners that receive the Post can show the author picture
            // without another request.
            postWithAnswer.getPost().setQuestionAuthorProfileImageUrl(userImageUrl);
        } else {
            // Show the default avatar at once, then ask for the author's picture by id. The
            // EntryImage[] overload of onSuccessImage swaps it in if the card still shows this
            // post; no error listener is passed.
            vBinding.imageViewCommunityUserImage.setImageResource(R.drawable.evrano_profile_avatar);
            String url = APP_URL.ACCOUNT_API + "otherprofilImg/" + postWithAnswer.getPost().getQuestionAuthorId();
            RequestQueueSingleton.getInstance(context).typedRequest(url, this::onSuccessImage, null,
                    EntryImage[].class, new RequestData(RequestType.Settings));
        }
        // The post options icon is shown only to the post's author, compared by user id.
        if (userId.equals(postWithAnswer.getPost().getQuestionAuthorId())) {
            binding.ivCommunityPostOption.setVisibility(View.VISIBLE);
        } else {
            binding.ivCommunityPostOption.setVisibility(View.GONE);
        }

        //  set question author name
        if (postWithAnswer.getPost().getQuestionAuthorName() == null) {
            // The author name is unknown, so request it by author id. onSuccessUser or onErrorUser
            // then builds the header and caches the name on the post, so the next bind takes the
            // synchronous branch below.
            String url = APP_URL.ACCOUNT_API + "otheruserinfo/" + "0" + "/" + postWithAnswer.getPost().getQuestionAuthorId();
            RequestQueueSingleton.getInstance(context).typedRequest(url, this::onSuccessUser, this::onErrorUser,
                    UserInfo.class, new RequestData(RequestType.UserInfo));
        } else {
            // The header text is the author name in bold, a space, then the expert or community
            // label. For a name "abc" and label L the text is "abc L", and only offsets 0 to 3
            // become clickable.
            SpannableStringBuilder userNameBuilder = new SpannableStringBuilder().append(postWithAnswer.getPost().getQuestionAuthorName(),
                    new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(" ");
            userNameBuilder.append(postWithAnswer.getPost().getIsOnlyExpert() ? context.getResources().getString(R.string.community_question_type_text_expert) : context.getResources().getString(R.string.community_question_type_text_community));
            // The clickable span covers only the name, so tapping the label does nothing; a tap
            // reports the post, its answers and the name view to the listener.
            userNameBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onPostClickListener.onClick(postWithAnswer.getPost(), postWithAnswer.getCommunityAnswerList(), null, binding, binding.tvCommunityUserName, position);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the name looking like plain text: black and without the underline
                    // ClickableSpan would otherwise draw.
                    super.updateDrawState(ds);
                    ds.setColor(Color.BLACK);
                    ds.setUnderlineText(false);
                }
            }, 0, postWithAnswer.getPost().getQuestionAuthorName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vBinding.tvCommunityUserName.setText(userNameBuilder);
            // Without a link movement method, a TextView ignores taps on a ClickableSpan.
            vBinding.tvCommunityUserName.setMovementMethod(LinkMovementMethod.getInstance());
        }

            // The question is stored as HTML and rendered with legacy parsing; Linkify then runs
            // on the result so bare web URLs become clickable too.
            binding.tvCommunityPostDescription.setText(Html.fromHtml(postWithAnswer.getPost().getQuestionText(), Html.FROM_HTML_MODE_LEGACY));
        Linkify.addLinks(binding.tvCommunityPostDescription, Linkify.WEB_URLS);
        binding.tvCommunityPostDescription.setLinksClickable(true);
        // Link taps pass through this handler first. Returning true consumes the tap; false lets
        // BetterLinkMovementMethod open the URL in the usual way.
        binding.tvCommunityPostDescription.setMovementMethod(BetterLinkMovementMethod.newInstance().setOnLinkClickListener((tv, url) -> {
            Log.d("TAG", "bind link click: " + url);
            // Links to the site's plant pages open the in-app plant detail screen instead of a
            // browser.
            if (url.startsWith("https://evrano.de/pflanze/")) {
                // The plant id is the first path segment after the prefix: a tail of "abc/xyz"
                // gives "abc", and a tail with no slash is used whole.
                String plantId = url.split("https://evrano.de/pflanze/", -1)[1].split("/", -1)[0];
                Log.d("TAG", "bind link plantId: " + plantId);
                Bundle bundle = new Bundle();
                bundle.putString("PLANT_ID", plantId);
                UiUtils.navigateToFragment(R.id.nav_controller_plant_detail, (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
                return true;
            } else {
                return false;
            }
        }));

        //  set question date
        binding.tvCommunityPostDate.setText(TimeUtils.formatDateTimeToRelative(postWithAnswer.getPost().getPublishDate()));

        //  set user click
        binding.imageViewCommunityUserImage.setOnClickListener(view -> {
            // Tapping the avatar reports the same post data as tapping the name, with the avatar
            // as the clicked view.
            onPostClickListener.onClick(postWithAnswer.getPost(), postWithAnswer.getCommunityAnswerList(), null, binding, binding.imageViewCommunityUserImage, position);
        });

        //  set image slider
        if (postWithAnswer.getPost().getImages() == null ||
                (postWithAnswer.getPost().getImages().size() == 1 && postWithAnswer.getPost().getImages().get(0).getId() == 0)) {
            // No images, or a single entry whose id is 0, hides both image views. A lone id-0
            // entry still meets the size-one check below, which then sets the single view's
            // visibility from its src.
            binding.sliderViewCommunityImageSlider.setVisibility(View.GONE);
            binding.imageViewCommunityPostImage.setVisibility(View.GONE);
        }

        // Exactly one image uses the plain image view instead of the slider, and a tap opens it
        // full screen.
        if (postWithAnswer.getPost().getImages() != null && postWithAnswer.getPost().getImages().size() == 1) {
            //display one image
            binding.sliderViewCommunityImageSlider.setVisibility(View.GONE);
            binding.imageViewCommunityPostImage.setVisibility(View.VISIBLE);
            String imageUrl = APP_URL.BASE_ROUTE + postWithAnswer.getPost().getImages().get(0).getSrcAttr();
            // The single view stays visible only when the src path contains "nfiles"; the image is
            // loaded either way.
            if (postWithAnswer.getPost().getImages().get(0).getSrcAttr().contains("nfiles")) {
                binding.imageViewCommunityPostImage.setVisibility(View.VISIBLE);
            } else {
                binding.imageViewCommunityPostImage.setVisibility(View.GONE);
            }
            UiUtils.loadImageUsingGlide(context, imageUrl, binding.imageViewCommunityPostImage);
            Log.d(TAG, "bind:  postImageUrl " + imageUrl);
            binding.imageViewCommunityPostImage.setOnClickListener(view -> {
                viewFullScreenImage(imageUrl);
            });
        }

        // Two or more images go to the slider, one page per image through ImageSliderAdapter.
        if (postWithAnswer.getPost().getImages() != null && postWithAnswer.getPost().getImages().size() > 1) {
            //  display image slider
            binding.imageViewCommunityPostImage.setVisibility(View.GONE);
            binding.sliderViewCommunityImageSlider.setVisibility(View.VISIBLE);
            binding.sliderViewCommunityImageSlider.setSliderAdapter(new ImageSliderAdapter(context, postWithAnswer.getPost().getImages()));
            binding.sliderViewCommunityImageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
            binding.sliderViewCommunityImageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        }

        //  show/collapse/expand description

        binding.tvCommunityPostDescription.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself before reading the layout, so the check runs once
                // per bind instead of on every frame. The text is laid out by pre-draw time, and
                // more than four lines shows the expand icon.
                binding.tvCommunityPostDescription.getViewTreeObserver().removeOnPreDrawListener(this);
                // show the expand icon only if the description has more than 4 lines
                if (binding.tvCommunityPostDescription.getLayout().getLineCount() <= 4) {
                    binding.expandIconDescription.setVisibility(View.GONE);
                } else {
                    binding.expandIconDescription.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        // Only installs the expand icon's click handler; it does not change the max lines itself.
        adjustDescriptionMaxLines(binding);

        //  show comments
        showComments(binding);


        //  display or remove add comment row
        if (!postWithAnswer.getPost().getIsOnlyExpert() || postWithAnswer.getPost().getQuestionAuthorId().equals(userId)) {
            // The answer input is shown for community questions; for expert-only questions it is
            // shown only to their author.
            binding.llCommunityPostAddComment.setVisibility(View.VISIBLE);
            displayAddCommentRow();
        } else {
            binding.llCommunityPostAddComment.setVisibility(View.GONE);
        }

        //  send button listener
        addComments(binding);

        //  emoji listener
        EmojiPopup popup = EmojiPopup.Builder.fromRootView(binding.rlCommunityPostComment)
                .setOnEmojiPopupDismissListener(() -> {
                    //  change emoji icon
                    if (isEmojiSelected) {
                        isEmojiSelected = false;
                    }
                    // However the popup closes, the icon returns to the emoji symbol and the flag
                    // is cleared.
                    binding.imageViewCommunityCommentEmoji.setImageDrawable(context.getResources().getDrawable(R.drawable.evrano_app_icon_emoji));
                })
                .setOnEmojiPopupShownListener(() -> {
                    //  change emoji icon
                    binding.imageViewCommunityCommentEmoji.setImageDrawable(context.getResources().getDrawable(R.drawable.community_icon_keyboard));
                }).build(binding.editTextCommunityPostComment);
        binding.imageViewCommunityCommentEmoji.setOnClickListener(view -> {
            // The state is read before toggling. The new state is the opposite of the old one, and
            // it decides which icon to show.
            boolean wasShowing = popup.isShowing();
            popup.toggle();
            isEmojiSelected = !wasShowing;
            if (isEmojiSelected) {
                binding.imageViewCommunityCommentEmoji.setImageDrawable(context.getResources().getDrawable(R.drawable.community_icon_keyboard));
            } else {
                binding.imageViewCommunityCommentEmoji.setImageDrawable(context.getResources().getDrawable(R.drawable.evrano_app_icon_emoji));
            }
        });

        //  add image
        binding.imageViewCommunityPostCommentAddImage.setOnClickListener(view -> {
            // The dialog hands the picture to onImageSelectedListener. Making it non-cancelable
            // stops back presses and outside taps from dismissing it.
            AddImageBottomSheetDialog bottomSheetDialog = new AddImageBottomSheetDialog(onImageSelectedListener);
            bottomSheetDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ModalBottomSheet");
            bottomSheetDialog.setCancelable(false);
        });

        //  option
        binding.ivCommunityPostOption.setOnClickListener(view -> {
            // Edit and delete menu for the post; its icon is visible only to the author, as set
            // above.
            PopupMenu   popupMenu = new PopupMenu(context, view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_community_post_option, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    switch (menuItem.getItemId()) {
                        case R.id.menu_community_post_edit:
                            // The edit dialog takes no post argument and reads the post from the
                            // shared view model, so the post is published there before the dialog
                            // opens.
                            communityDataViewModel.setPostLiveData(postWithAnswer);
                            EditQuestionAnswerBottomSheetDialog bottomSheetDialog = new EditQuestionAnswerBottomSheetDialog("post", onPostSavedListener, null);
                            bottomSheetDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ModalBottomSheet");
                            bottomSheetDialog.setCancelable(false);
                            return true;
                        case R.id.menu_community_post_delete:
                            // Delete is sent at once, with no confirmation. The card is removed
                            // only through onDeleteSuccess; no error listener is given, so a
                            // failed request changes nothing on screen.
                            String deletePostRequestUrl = APP_URL.COMMUNITY_API + "deletePost?postId=" + postWithAnswer.getPost().getQuestionId();
                            RequestQueueSingleton.getInstance(context).stringRequest(deletePostRequestUrl, Request.Method.DELETE, this::onDeleteSuccess, null, null);
                            return true;
                    }
                    return false;
                }

                // After the server accepts the delete, tell the user and let the owner of the list
                // drop this post.
                private void onDeleteSuccess(String s) {
                    UiUtils.displayAlertDialog(context, "Deine Frage gelöscht");
                    onPostDeleteListener.onDelete(postWithAnswer);
                }
            });
            popupMenu.show();
        });
    }

    /**
     * Opens the full-screen image screen with an absolute URL; used for the post's single image
     * and for answer images.
     */
    private void viewFullScreenImage(String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen, (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
    }

    /**
     * CommunityGardenFragment.USER_IMAGE_URL is a static cache of the current user's picture,
     * shared by all cards. Once onSuccessImage fills it, later cards load from it instead of
     * sending a request.
     */
    private void displayAddCommentRow() {
        //  display user image
        if (!CommunityGardenFragment.USER_IMAGE_URL.isEmpty()) {
            UiUtils.loadImageUsingGlide(context, CommunityGardenFragment.USER_IMAGE_URL, vBinding.imageViewCommentUserIcon);
        } else {
            //  load user profile image
            String url = APP_URL.ACCOUNT_API + "profilImg";
            // The ProfileImage reply fills the cache through the matching onSuccessImage overload.
            // That overload does not touch this card's icon, so the icon appears on a later bind
            // or through the EntryImage[] callback.
            RequestQueueSingleton.getInstance(context).typedRequest(url, this::onSuccessImage,
                    null, ProfileImage.class, new RequestData((RequestType.Settings)));
        }
    }

    /**
     * Builds the header from the fetched author info, in the same shape as in bind, and caches the
     * resolved name on the post.
     */
    private void onSuccessUser(UserInfo userInfo, RequestData requestData) {
        // The binding may already show another post after recycling; in that case the reply is
        // dropped.
        if (!isShownInBinding()) {
            return;
        }
        String userName = "";
        // A first name containing "deleted", in any case, marks a removed account. The name and
        // avatar are disabled, and a fixed placeholder name is shown instead of the display name.
        if (userInfo.getFirstName() != null && !userInfo.getFirstName().isEmpty() && userInfo.getFirstName().toLowerCase().contains("deleted")) {
            vBinding.tvCommunityUserName.setEnabled(false);
            vBinding.imageViewCommunityUserImage.setEnabled(false);
            userName = "Gelöschter Benutzer";
        } else {
            userName = userInfo.getDisplayName();
        }

        // The span length comes from the chosen name, so the clickable part matches the bold part.
        SpannableStringBuilder authorNameBuilder = new SpannableStringBuilder().append(userName,
                new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append(" ");
        authorNameBuilder.append(postWithAnswer.getPost().getIsOnlyExpert() ? context.getResources().getString(R.string.community_question_type_text_expert) : context.getResources().getString(R.string.community_question_type_text_community));
        authorNameBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onPostClickListener.onClick(postWithAnswer.getPost(), postWithAnswer.getCommunityAnswerList(), null, vBinding, vBinding.tvCommunityUserName, itemPosition);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(false);
            }
        }, 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vBinding.tvCommunityUserName.setText(authorNameBuilder);
        vBinding.tvCommunityUserName.setMovementMethod(LinkMovementMethod.getInstance());
        // Caching the name on the post makes the next bind build the header synchronously.
        postWithAnswer.getPost().setQuestionAuthorName(userName);
    }

    /**
     * A failed author lookup shows the header with a fixed fallback name and caches that name on
     * the post, so rebinds do not repeat the request.
     */
    public void onErrorUser(Exception e, RequestData requestData) {
        if (!isShownInBinding()) {
            return;
        }
        SpannableStringBuilder authorNameBuilder = new SpannableStringBuilder().append("Evrano Nutzer",
                        new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append(" ");
        authorNameBuilder.append(postWithAnswer.getPost().getIsOnlyExpert() ? context.getResources().getString(R.string.community_question_type_text_expert) : context.getResources().getString(R.string.community_question_type_text_community));
        authorNameBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onPostClickListener.onClick(postWithAnswer.getPost(), postWithAnswer.getCommunityAnswerList(), null, vBinding, vBinding.tvCommunityUserName, itemPosition);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(false);
            }
        }, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vBinding.tvCommunityUserName.setText(authorNameBuilder);
        vBinding.tvCommunityUserName.setMovementMethod(LinkMovementMethod.getInstance());
        postWithAnswer.getPost().setQuestionAuthorName("Evrano Nutzer");
    }

    public void onErrorImage(Exception e, RequestData requestData) {
    }

    /**
     * True only if this item is still the one registered for vBinding. Example: item A binds
     * binding B and requests a name, then B is recycled for item C; the map now gives C for B, so
     * A's reply is ignored.
     */
    private boolean isShownInBinding() {
        WeakReference<PostCardItem> shown = BOUND_ITEMS.get(vBinding);
        return shown != null && shown.get() == this;
    }

    /**
     * Handles the current user's picture requested by displayAddCommentRow. It caches both the src
     * and the full URL in the static fields and publishes the URL through the shared view model; a
     * null or empty list leaves the cache unchanged.
     */
    public void onSuccessImage(ProfileImage profileImage, RequestData requestData) {
        if (profileImage.getImages() != null && !profileImage.getImages().isEmpty()) {
            CommunityGardenFragment.USER_IMAGE_SRC = profileImage.getImages().get(0).getSrcAttr();
            CommunityGardenFragment.USER_IMAGE_URL = APP_URL.BASE_ROUTE + profileImage.getImages().get(0).getSrcAttr();
            communityDataViewModel.setProfileImageUrlLiveData(CommunityGardenFragment.USER_IMAGE_URL);
        }
    }

    /**
     * Handles the post author's picture requested in bind and drops it if the card was recycled.
     * It also reloads the answer-input icon from the cached user URL, which is still empty if that
     * cache has not been filled.
     */
    public void onSuccessImage(EntryImage[] entryImage, RequestData requestData) {
        if (entryImage != null && isShownInBinding()) {
            String srcImg = entryImage[0].getSrcAttr();
            String url = APP_URL.BASE_ROUTE + srcImg;

            UiUtils.loadProfileImageUsingGlide(context, url, vBinding.imageViewCommunityUserImage);

            postWithAnswer.getPost().setQuestionAuthorProfileImageUrl(url);
            UiUtils.loadProfileImageUsingGlide(context, CommunityGardenFragment.USER_IMAGE_URL, vBinding.imageViewCommentUserIcon);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_community_post_item;
    }

    /**
     * Installs the send handler. The binding is captured, so a click reads the input of the card
     * it was installed on.
     */
    private void addComments(RecyclerViewCommunityPostItemBinding firstBinding) {
        firstBinding.imageViewCommunityPostCommentSend.setOnClickListener(view -> {
            Log.i(TAG, "send pressed");
            String commentMessage = firstBinding.editTextCommunityPostComment.getText().toString();
            // Only an empty input is refused, with an error hint; text made only of spaces is
            // sent.
            if (commentMessage.isEmpty()) {
                firstBinding.editTextCommunityPostComment.setError(context.getResources().getString(R.string.all_required));
            } else {
                //  send comment request
                firstBinding.progressbarCommunityPost.setVisibility(View.VISIBLE);
                // The progress bar is hidden again by addCommentSuccess or by the error handler.
                postCommentRequest(commentMessage);
            }
        });
    }

    /**
     * Shared with comment rendering, which reassigns it for every row. addCommentSuccess restores
     * it from pendingAnswer, the comment built in postCommentRequest.
     */
    private CommunityAnswer answer;
    private CommunityAnswer pendingAnswer;
    /**
     * Builds a local answer for instant display, then posts the text, the post id and the user id
     * as JSON. The local answer is not added to the list yet; addCommentSuccess does that once the
     * server returns its id.
     */
    private void postCommentRequest(String commentBody) {
        //  post the comment
        String dateCalendar = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMANY).format(new Date());
        // The timestamp is the device's local time, formatted without a zone; it feeds the new
        // row's relative date and the date sort.
        answer = new CommunityAnswer(commentBody, userName, dateCalendar);
        EntryImage entryImage = new EntryImage();
        entryImage.setSrcAttr(CommunityGardenFragment.USER_IMAGE_SRC);
        // Uses the cached src of the current user's picture, so the new row shows the avatar
        // without a lookup.
        answer.setProfileImage(new ArrayList<>(Collections.singletonList(entryImage)));
        answer.setIsFromAdmin(false);
        answer.setAutorName(userName);
        pendingAnswer = answer;
        // The local path lets the new row show the chosen picture from the device; resetting it
        // afterwards keeps it out of the next answer.
        answer.setAnswerLocalImageUri(selectedImagePath);
        selectedImagePath = "";

        Map<String, String> postBody = new HashMap<>();
        postBody.put("AnswerText", commentBody);
        postBody.put("CommunityEntryId", String.valueOf(postWithAnswer.getPost().getQuestionId()));
        postBody.put("AuthorId", userId);

        // If construction fails, postBodyObject stays null and is passed on as it is.
        JSONObject postBodyObject = null;
        try {
            postBodyObject = new JSONObject(postBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String postAnswerUrl = APP_URL.BASE_ROUTE_API + "CommunityAPI/answer";
        RequestQueueSingleton.getInstance(context).stringRequest(postAnswerUrl, Request.Method.POST,
                this::addCommentSuccess, error -> {
                    // On failure the progress bar is hidden and a parsed network error is shown;
                    // the typed text and the picture stay in place for another try.
                    vBinding.progressbarCommunityPost.setVisibility(View.GONE);
                    UiUtils.showErrorDialogNetworkParsed(context, error);
                }, postBodyObject);
    }

    /**
     * The response body is read as the new answer's id; a negative id counts as failure and only
     * shows a toast.
     */
    private void addCommentSuccess(String responseId) {
        vBinding.progressbarCommunityPost.setVisibility(View.GONE);
        if (Integer.parseInt(responseId) >= 0) {
            //  post image
            answer = pendingAnswer;
            answer.setAnswerId(Integer.parseInt(responseId));
            postWithAnswer.getCommunityAnswerList().add(answer);
            // With a picture, the input is cleared and the rows redrawn only after the upload
            // succeeds; without one, that happens now.
            if (byteArrayImage != null) {
                postImageInComment(responseId);
            } else {
                Log.d(TAG, "comment added with id: " + responseId);
                showComments(vBinding);
                //  hide keyboard
                vBinding.editTextCommunityPostComment.setText("");
                vBinding.imageViewCommunityPostCommentImage.setVisibility(View.GONE);
                UiUtils.hideKeyboard((Activity) context, vBinding.getRoot());
            }
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.all_anErrorOccurred), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uploads the stored picture bytes as a multipart form tied to the answer id: an image part
     * named imageFile, plus text parts for the id and a title.
     */
    private void postImageInComment(String commentId) {
        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        String answerImageUploadUrl = APP_URL.BASE_ROUTE_API + "CommunityAPI/uploadAnswerImg";
        ContentType contentType = ContentType.create("image/jpeg");
        entityBuilder.addBinaryBody("imageFile", byteArrayImage, contentType, "Comment.jpg");
        entityBuilder.addTextBody("id", commentId, ContentType.DEFAULT_TEXT);
        entityBuilder.addTextBody("imageTitle", "Comment.jpg", ContentType.DEFAULT_TEXT);
        final HttpEntity httpEntity = entityBuilder.build();
        // The entity built above supplies both the body bytes and the content type through the
        // overrides below.
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, answerImageUploadUrl, response -> {
                    // Both 200 and 204 count as success; the attachment bytes are dropped and the
                    // rows redrawn so the new answer appears.
                    if (response.statusCode == 200 || response.statusCode == 204) {
                        UiUtils.displayAlertDialog(context, "Kommentar hinzugefügt");
                        Log.d(TAG, "comment added with id: " + commentId);
                        //  the image belongs to this comment only
                        byteArrayImage = null;
                        showComments(vBinding);
                        //  hide keyboard
                        vBinding.editTextCommunityPostComment.setText("");
                        vBinding.imageViewCommunityPostCommentImage.setVisibility(View.GONE);
                    }
                },
                error -> {
                    // The toast shows the Volley error text and, when the server replied, its
                    // status code.
                    Toast.makeText(context, error.toString() + " " + (error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : ""), Toast.LENGTH_SHORT).show();
                }) {

            @Override
            public String getBodyContentType() {
                // The entity's content type carries the multipart boundary, which must match the
                // one getBody writes.
                return httpEntity.getContentType().getValue();
            }

            @Override
            public byte[] getBody() {
                // Serialises the whole entity into memory; an IOException is only logged, and
                // whatever bytes were written so far are returned.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    httpEntity.writeTo(bos);
                } catch (IOException e) {
                    VolleyLog.e("IOException writing to ByteArrayOutputStream");
                }
                return bos.toByteArray();
            }
        };
        // Custom policy for the upload: each attempt may take 50000 ms, since Volley timeouts are
        // in milliseconds.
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
                // Rethrowing hands the first failure straight to the error listener, so the upload
                // is not retried.
                throw error;

            }
        });
        RequestQueueSingleton.getInstance(context).addToRequestQueue(volleyMultipartRequest);
    }

    /**
     * Expands the answers: the limit becomes the list size so the render chain walks every row,
     * sorted by ascending id, and the show-all link is hidden.
     */
    public void showAllComments(List<CommunityAnswer> answerList, RecyclerViewCommunityPostItemBinding vBinding) {
        COMMENT_LIMIT = answerList.size();
        //  sort comments
        postWithAnswer.getCommunityAnswerList().sort(Comparator.comparing(CommunityAnswer::getAnswerId));
        generateCommentViewsDynamically(vBinding);
        //  hide view all answers button
        vBinding.linearLayoutShowAllComments.setVisibility(View.GONE);
    }

    /**
     * Redraws all answer rows from the post's list; called from bind and after every add, edit or
     * delete. It also points vBinding at the given binding.
     */
    private void showComments(RecyclerViewCommunityPostItemBinding vBinding) {
        this.vBinding = vBinding;
        //  sort comments
        postWithAnswer.getCommunityAnswerList().sort(Comparator.comparing(CommunityAnswer::getDate));
        // The date sort here is followed by a descending id sort in onSuccessCommentsData before
        // the rows are built, so answers with equal ids keep their date order.
        onSuccessCommentsData(postWithAnswer.getCommunityAnswerList());
    }

    /**
     * Sets the count label and the show-all link, then builds the rows with the newest id first.
     */
    private void onSuccessCommentsData(List<CommunityAnswer> answerList) {
        int totalCommentCount = answerList.size();
        vBinding.tvCommunityCommentCount.setText(totalCommentCount + " Antworten");
        // With no answers, both the count row and the show-all link are hidden.
        if (answerList.isEmpty()) {
            vBinding.llCommunityPostCommentCount.setVisibility(View.GONE);
            vBinding.linearLayoutShowAllComments.setVisibility(View.GONE);
        } else {
            vBinding.llCommunityPostCommentCount.setVisibility(View.VISIBLE);
        }
        //  set show all comments button
        if (answerList.size() > COMMENT_LIMIT) {
            // The link appears only when some answers are not drawn: with three answers and the
            // default limit of one, it shows the total of three while one row is drawn.
            vBinding.tvCommunityAllCommentCount.setText("Alle " + totalCommentCount + " Antworten ansehen");
            vBinding.linearLayoutShowAllComments.setOnClickListener(view -> showAllComments(answerList, vBinding));
            vBinding.linearLayoutShowAllComments.setVisibility(View.VISIBLE);
        } else {
            vBinding.linearLayoutShowAllComments.setVisibility(View.GONE);
        }
        //  add comment views
        if (!answerList.isEmpty()) {
            //  sort comments
            postWithAnswer.getCommunityAnswerList().sort(Comparator.comparing(CommunityAnswer::getAnswerId).reversed());
            generateCommentViewsDynamically(vBinding);
        } else {
            // With no answers, clear any rows left from an earlier render of this binding.
            vBinding.linearLayoutCommunityComments.removeAllViews();
        }
    }

    /**
     * Render state shared by the row chain: the row being built, its author views, and the index
     * of the next answer. It must outlive one call, because an author-name request finishes its
     * row from a callback.
     */
    private LinearLayout containerComments;
    private View childViewComment;
    private LayoutInflater inflater;
    private int currentAnswerIndex;
    private ImageView imageViewAnswerAuthor, imageViewAdminIcon;
    private TextView textViewAnswerAuthorName;

    /**
     * Starts a fresh chain at index 0. Each row schedules the next, so only the first row is
     * requested here.
     */
    private void generateCommentViewsDynamically(RecyclerViewCommunityPostItemBinding vBinding) {
        containerComments = vBinding.linearLayoutCommunityComments;
        // Clear first, or a recycled binding or an earlier render would keep its old rows.
        containerComments.removeAllViews();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        currentAnswerIndex = 0;
        if (!postWithAnswer.getCommunityAnswerList().isEmpty()) {
            generateCommentRecursively(postWithAnswer.getCommunityAnswerList().get(currentAnswerIndex));
        }
    }

    /**
     * Builds one row for the given answer, adds it, then recurses for the next index until the
     * limit or the end of the list. When the author's full name is missing, adding and recursing
     * move into the author callbacks, so rows keep their order but may appear one at a time.
     */
    private void generateCommentRecursively(CommunityAnswer answer) {
        // The shared field points at this row's answer so the author callbacks can finish the row.
        this.answer = answer;
        // The row is inflated with no parent, so the layout_ attributes on its XML root are not
        // turned into layout params.
        childViewComment = inflater.inflate(R.layout.view_community_comment_row, null);
        //  set author image
        imageViewAnswerAuthor = childViewComment.findViewById(R.id.imageView_community_comment_user_image);
        //  set comment message
        TextView textViewComment = childViewComment.findViewById(R.id.tv_community_comment_message);
        //  set comment image
        ImageView imageViewCommentImage = childViewComment.findViewById(R.id.imageView_community_comment_image);
        //  set comment date
        TextView textViewCommentDate = childViewComment.findViewById(R.id.tv_community_comment_date);
        //  set author admin icon
        imageViewAdminIcon = childViewComment.findViewById(R.id.imageView_community_comment_admin_icon);
        //  set author name
        textViewAnswerAuthorName = childViewComment.findViewById(R.id.tv_community_comment_user_name);

        //  set option
        ImageView imageViewOption = childViewComment.findViewById(R.id.iv_community_comment_option);
        // The row's options menu is offered when the answer's author name equals the current
        // user's name.
        if (userName.equals(answer.getAutorName())) {
            imageViewOption.setVisibility(View.VISIBLE);
        } else {
            imageViewOption.setVisibility(View.GONE);
        }

        //  user info click listener
        imageViewAnswerAuthor.setOnClickListener(v -> onPostClickListener.onClick(null, null, answer, vBinding, imageViewAnswerAuthor, itemPosition));
        // These listeners capture the answer parameter, not the shared field, so each row reports,
        // edits and deletes its own answer even after later rows are built.
        textViewAnswerAuthorName.setOnClickListener(v -> onPostClickListener.onClick(null, null, answer, vBinding, textViewAnswerAuthorName, itemPosition));
        imageViewOption.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_community_post_option, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    switch (menuItem.getItemId()) {
                        case R.id.menu_community_post_edit:
                            // The edit dialog reads both the post and the answer from the shared
                            // view model, so both are published before it opens.
                            communityDataViewModel.setPostLiveData(postWithAnswer);
                            communityDataViewModel.setCommunityAnswerLiveData(answer);
                            EditQuestionAnswerBottomSheetDialog bottomSheetDialog = new EditQuestionAnswerBottomSheetDialog("answer", null, onAnswerSavedListener);
                            bottomSheetDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ModalBottomSheet");
                            bottomSheetDialog.setCancelable(false);
                            return true;
                        case R.id.menu_community_post_delete:
                            // Deletes by the captured answer's id; onDeleteSuccess then removes
                            // that same object and redraws.
                            String deleteAnswerRequestUrl = APP_URL.COMMUNITY_API +"deleteAnswer?answerId=" + answer.getAnswerId();
                            RequestQueueSingleton.getInstance(context).stringRequest(deleteAnswerRequestUrl, Request.Method.DELETE, this::onDeleteSuccess, null, null);
                            return true;
                    }
                    return false;
                }

                private void onDeleteSuccess(String s) {
                    UiUtils.displayAlertDialog(context, "Deine Antwort wurde gelöscht.");
                    // Removes the answer by equality, then redraws everything so the count updates
                    // too.
                    postWithAnswer.getCommunityAnswerList().remove(answer);
                    showComments(vBinding);
                }
            });
            popupMenu.show();
        });

        //  set comment author image
        if (answer.getProfileImage() != null && !answer.getProfileImage().isEmpty()) {
            // Only the first profile image is used; without one, the row keeps the layout's
            // default avatar.
            userImageSrc = answer.getProfileImage().get(0).getSrcAttr();
            String userImageUrl = APP_URL.BASE_ROUTE + userImageSrc;
            UiUtils.loadImageUsingGlide(context, userImageUrl, imageViewAnswerAuthor);
        }
        Log.d(TAG, "comment: " + answer.getAnswerText());


        //  set comment message
        String htmlFormatted = Html.fromHtml(answer.getAnswerText(), Html.FROM_HTML_MODE_LEGACY).toString();

        Log.d(TAG, "html comment: " + htmlFormatted);
        // fromHtml has already turned real tags into text, so this only finds anchor markup that
        // remains as literal text. Each anchor becomes its URL: "see <a href=\"u\">u</a>" becomes
        // "see uu</a>" after the first replace and "see u" after the second, leaving a bare URL
        // for Linkify.
        String[] linkSubstring = StringUtils.substringsBetween(htmlFormatted, "<a href=\"", "\">");
        if (linkSubstring != null) {
            for (String link : linkSubstring) {
                Log.d(TAG, "linkSubstring: " + link);
                htmlFormatted = htmlFormatted.replace("<a href=\"" + link + "\">", link).replace(link + "</a>", "");
            }
        }
        Log.d(TAG, "htmlFormatted comment: " + htmlFormatted);

        // Set as plain text, then Linkify marks web URLs; plant links use the same handler as the
        // description.
        textViewComment.setText(htmlFormatted);
        Linkify.addLinks(textViewComment, Linkify.WEB_URLS);
        textViewComment.setLinksClickable(true);
        textViewComment.setMovementMethod(BetterLinkMovementMethod.newInstance().setOnLinkClickListener((tv, url) -> {
            Log.d("TAG", "bind link click: " + url);
            if (url.startsWith("https://evrano.de/pflanze/")) {
                String plantId = url.split("https://evrano.de/pflanze/", -1)[1].split("/", -1)[0];
                Log.d("TAG", "bind link plantId: " + plantId);
                Bundle bundle = new Bundle();
                bundle.putString("PLANT_ID", plantId);
                UiUtils.navigateToFragment(R.id.nav_controller_plant_detail, (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
                return true;
            } else {
                return false;
            }
        }));

        //  set comment image
        if (answer.getAnswerImages() != null && !answer.getAnswerImages().isEmpty()) {
            // A server image takes precedence over a local preview, and tapping it opens it full
            // screen.
            String commentImageUrl = APP_URL.BASE_ROUTE + answer.getAnswerImages().get(0).getSrcAttr();
            imageViewCommentImage.setVisibility(View.VISIBLE);
            UiUtils.loadImageUsingGlide(context, commentImageUrl, imageViewCommentImage);
            imageViewCommentImage.setOnClickListener(view -> {
                viewFullScreenImage(commentImageUrl);
            });
        } else if (answer.getAnswerLocalImageUri() != null && !answer.getAnswerLocalImageUri().isEmpty()) {
            // Picture attached to an answer posted in this session, shown from its device path.
            imageViewCommentImage.setVisibility(View.VISIBLE);
            imageViewCommentImage.setImageURI(Uri.parse(answer.getAnswerLocalImageUri()));
        } else {
            imageViewCommentImage.setVisibility(View.GONE);
        }

        //  set comment date
        textViewCommentDate.setText(TimeUtils.formatDateTimeToRelative(answer.getDate()));


        //  hide baseline if last comment
        currentAnswerIndex++;
        // The separator is hidden only for the last answer in the whole list; with a limit of one
        // and three answers, the single row drawn keeps its line.
        if (currentAnswerIndex == postWithAnswer.getCommunityAnswerList().size()) {
            childViewComment.findViewById(R.id.view_line_1).setVisibility(View.GONE);
        }

        //  set author name
        if (answer.getAutorFullName() != null) {
            // The full name is already known, so the row is finished synchronously; admin answers
            // get the admin icon and an accent color for the name.
            if (answer.getIsFromAdmin()) {
                imageViewAdminIcon.setVisibility(View.VISIBLE);
                textViewAnswerAuthorName.setTextColor(context.getColor(R.color.darkLime));
            } else {
                imageViewAdminIcon.setVisibility(View.GONE);
                textViewAnswerAuthorName.setTextColor(context.getColor(R.color.text_all_riverBed));
            }
            textViewAnswerAuthorName.setText(answer.getAutorFullName());
            //  add comment
            containerComments.addView(childViewComment);
            //  recursively add child comments
            if (currentAnswerIndex < COMMENT_LIMIT && postWithAnswer.getCommunityAnswerList().size() > currentAnswerIndex) {
                // The chain continues while fewer than COMMENT_LIMIT rows are drawn and answers
                // remain. With limit 1, the index reaches 1 and drawing stops after one row; after
                // showAllComments on three answers, rows for indexes 1 and 2 follow.
                generateCommentRecursively(postWithAnswer.getCommunityAnswerList().get(currentAnswerIndex));
            }
        } else {
            //  get author name
            String url = APP_URL.ACCOUNT_API + "otheruserinfo/" + answer.getAutorName() + "/0";
            // The full name is unknown, so look the author up by author name. The row is added,
            // and the chain continues, only in onSuccessAnswerAuthor or onErrorAnswerAuthor.
            RequestQueueSingleton.getInstance(context).typedRequest(url, this::onSuccessAnswerAuthor, this::onErrorAnswerAuthor, UserInfo.class,
                    new RequestData(RequestType.UserInfo));
        }
    }

    /**
     * Finishes the pending row from the shared fields, which still describe it because the chain
     * waits for this reply. The display name is cached on the answer so later renders skip the
     * lookup.
     */
    private void onSuccessAnswerAuthor(UserInfo userInfo, RequestData requestData) {
        if (answer.getIsFromAdmin()) {
            imageViewAdminIcon.setVisibility(View.VISIBLE);
            textViewAnswerAuthorName.setTextColor(context.getColor(R.color.darkLime));
        } else {
            imageViewAdminIcon.setVisibility(View.GONE);
            textViewAnswerAuthorName.setTextColor(context.getColor(R.color.text_all_riverBed));
        }
        String authorName = userInfo.getDisplayName();
        textViewAnswerAuthorName.setText(authorName);
        answer.setAuthorFullName(authorName);
        //  add comment
        containerComments.addView(childViewComment);
        //  recursively add child comments
        if (currentAnswerIndex < COMMENT_LIMIT && postWithAnswer.getCommunityAnswerList().size() > currentAnswerIndex) {
            generateCommentRecursively(postWithAnswer.getCommunityAnswerList().get(currentAnswerIndex));
        }
    }

    /**
     * On lookup failure the row shows the stored author name; nothing is cached, so the next
     * render asks again.
     */
    public void onErrorAnswerAuthor(Exception e, RequestData requestData) {
        if (answer.getIsFromAdmin()) {
            imageViewAdminIcon.setVisibility(View.VISIBLE);
            textViewAnswerAuthorName.setTextColor(context.getColor(R.color.darkLime));
        } else {
            imageViewAdminIcon.setVisibility(View.GONE);
            textViewAnswerAuthorName.setTextColor(context.getColor(R.color.text_all_riverBed));
        }
        String authorName = answer.getAutorName();
        textViewAnswerAuthorName.setText(authorName);
        //  add comment
        containerComments.addView(childViewComment);
        //  recursively add child comments
        if (currentAnswerIndex < COMMENT_LIMIT && postWithAnswer.getCommunityAnswerList().size() > currentAnswerIndex) {
            generateCommentRecursively(postWithAnswer.getCommunityAnswerList().get(currentAnswerIndex));
        }
    }

    /**
     * Toggles the description between four lines and up to fifty lines. The flag lives on the
     * item, not on the view.
     */
    private void adjustDescriptionMaxLines(RecyclerViewCommunityPostItemBinding vBinding) {
        vBinding.expandIconDescription.setOnClickListener(view -> {
            //  adjust question description max lines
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
     * Post clicks pass the post and its answers with a null answer; answer clicks pass only the
     * answer, with a null post and list. The binding, the clicked view and the position let the
     * receiver find the card.
     */
    public interface OnPostClickListener {
        void onClick(Post post, List<CommunityAnswer> answerList, CommunityAnswer answer, RecyclerViewCommunityPostItemBinding vBinding, View clickedView, int position);
    }
    /**
     * Called once the server has deleted the post, so the owner of the list can remove it.
     */
    public interface OnPostDeleteListener{
        void onDelete(PostWithAnswer postWithAnswer);
    }
}
