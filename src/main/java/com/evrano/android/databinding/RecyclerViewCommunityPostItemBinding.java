/*
 * Typed access to the recycler_view_community_post_item layout: twenty-two final view fields plus
 * inflate and bind factories, all of which go through ViewDataBinding with that layout id and cast
 * the result to this type. The subclass looks the views up by id and passes them to the protected
 * constructor, which only stores them; nothing here reads or changes a view. The fields mix plain
 * widgets with a SliderView from the autoimageslider library.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Data binding for R.layout.recycler_view_community_post_item (no variables).
 */
public abstract class RecyclerViewCommunityPostItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the Impl's mapped array, the view with id
   * edit_text_community_post_comment; like every field here it is final and assigned once.
   */
  @NonNull
  public final EditText editTextCommunityPostComment;

  @NonNull
  public final ImageView expandIconDescription;

  @NonNull
  public final ImageView imageViewCommentUserIcon;

  @NonNull
  public final ImageView imageViewCommunityCommentEmoji;

  @NonNull
  public final ImageView imageViewCommunityPostCommentAddImage;

  @NonNull
  public final ImageView imageViewCommunityPostCommentImage;

  @NonNull
  public final ImageView imageViewCommunityPostCommentSend;

  @NonNull
  public final ImageView imageViewCommunityPostImage;

  @NonNull
  public final ImageView imageViewCommunityUserImage;

  @NonNull
  public final ImageView ivCommunityPostOption;

  @NonNull
  public final LinearLayout linearLayoutCommunityComments;

  @NonNull
  public final LinearLayout linearLayoutShowAllComments;

  @NonNull
  public final LinearLayout llCommunityPostAddComment;

  @NonNull
  public final LinearLayout llCommunityPostCommentCount;

  /**
   * The only ProgressBar field, taken from slot 17.
   */
  @NonNull
  public final ProgressBar progressbarCommunityPost;

  /**
   * The only RelativeLayout field, taken from slot 11.
   */
  @NonNull
  public final RelativeLayout rlCommunityPostComment;

  /**
   * Its type comes from the autoimageslider library, so this class compiles only with that library
   * present; it is filled from slot 6.
   */
  @NonNull
  public final SliderView sliderViewCommunityImageSlider;

  @NonNull
  public final TextView tvCommunityAllCommentCount;

  @NonNull
  public final TextView tvCommunityCommentCount;

  @NonNull
  public final TextView tvCommunityPostDate;

  @NonNull
  public final TextView tvCommunityPostDescription;

  @NonNull
  public final TextView tvCommunityUserName;

  /**
   * Parameters are in alphabetical field order, and the Impl's super call passes views in exactly
   * this order. Mapped slots follow a different order: the first parameter comes from slot 3 and
   * the last from slot 15.
   */
  protected RecyclerViewCommunityPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextCommunityPostComment,
      ImageView expandIconDescription,
      ImageView imageViewCommentUserIcon,
      ImageView imageViewCommunityCommentEmoji,
      ImageView imageViewCommunityPostCommentAddImage,
      ImageView imageViewCommunityPostCommentImage,
      ImageView imageViewCommunityPostCommentSend,
      ImageView imageViewCommunityPostImage,
      ImageView imageViewCommunityUserImage,
      ImageView ivCommunityPostOption,
      LinearLayout linearLayoutCommunityComments,
      LinearLayout linearLayoutShowAllComments,
      LinearLayout llCommunityPostAddComment,
      LinearLayout llCommunityPostCommentCount,
      ProgressBar progressbarCommunityPost,
      RelativeLayout rlCommunityPostComment,
      SliderView sliderViewCommunityImageSlider,
      TextView tvCommunityAllCommentCount,
      TextView tvCommunityCommentCount,
      TextView tvCommunityPostDate,
      TextView tvCommunityPostDescription,
      TextView tvCommunityUserName) {
    // _localFieldCount reaches ViewDataBinding before any field is assigned; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCommunityPostComment = editTextCommunityPostComment;
    this.expandIconDescription = expandIconDescription;
    this.imageViewCommentUserIcon = imageViewCommentUserIcon;
    this.imageViewCommunityCommentEmoji = imageViewCommunityCommentEmoji;
    this.imageViewCommunityPostCommentAddImage = imageViewCommunityPostCommentAddImage;
    this.imageViewCommunityPostCommentImage = imageViewCommunityPostCommentImage;
    this.imageViewCommunityPostCommentSend = imageViewCommunityPostCommentSend;
    this.imageViewCommunityPostImage = imageViewCommunityPostImage;
    this.imageViewCommunityUserImage = imageViewCommunityUserImage;
    this.ivCommunityPostOption = ivCommunityPostOption;
    this.linearLayoutCommunityComments = linearLayoutCommunityComments;
    this.linearLayoutShowAllComments = linearLayoutShowAllComments;
    this.llCommunityPostAddComment = llCommunityPostAddComment;
    this.llCommunityPostCommentCount = llCommunityPostCommentCount;
    this.progressbarCommunityPost = progressbarCommunityPost;
    this.rlCommunityPostComment = rlCommunityPostComment;
    this.sliderViewCommunityImageSlider = sliderViewCommunityImageSlider;
    this.tvCommunityAllCommentCount = tvCommunityAllCommentCount;
    this.tvCommunityCommentCount = tvCommunityCommentCount;
    this.tvCommunityPostDate = tvCommunityPostDate;
    this.tvCommunityPostDescription = tvCommunityPostDescription;
    this.tvCommunityUserName = tvCommunityUserName;
  }

  /**
   * root may be null and only supplies layout parameters unless attachToRoot is true, in which
   * case the view is added to it.
   */
  @NonNull
  public static RecyclerViewCommunityPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewCommunityPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewCommunityPostItemBinding>inflateInternal(inflater, R.layout.recycler_view_community_post_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the default component.
   */
  @NonNull
  public static RecyclerViewCommunityPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewCommunityPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewCommunityPostItemBinding>inflateInternal(inflater, R.layout.recycler_view_community_post_item, null, false, component);
  }

  /**
   * The view must be the root of this layout; its id steers the base bind to this class, which the
   * cast needs.
   */
  public static RecyclerViewCommunityPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewCommunityPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewCommunityPostItemBinding)bind(component, view, R.layout.recycler_view_community_post_item);
  }
}
