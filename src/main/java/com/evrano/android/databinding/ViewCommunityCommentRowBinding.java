/*
 * Binds the view_community_comment_row layout, a LinearLayout row with a user image card, admin
 * and option icons, a comment image, date, message and user name texts, and a divider. Both
 * inflate overloads end in bind, which checks ten children by id in a fixed order and builds the
 * binding only if all are present. Whenever a lookup returns null, the labeled block is left, and
 * the id assigned last is reported by resource name in a NullPointerException. Once built, the
 * binding keeps the same view references, since every field is final.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class ViewCommunityCommentRowBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCommunityCommentUserImage;

  @NonNull
  public final ImageView imageViewCommunityCommentAdminIcon;

  @NonNull
  public final ImageView imageViewCommunityCommentImage;

  @NonNull
  public final ImageView imageViewCommunityCommentUserImage;

  @NonNull
  public final ImageView ivCommunityCommentOption;

  @NonNull
  public final RelativeLayout rlAdminIcon;

  @NonNull
  public final TextView tvCommunityCommentDate;

  @NonNull
  public final TextView tvCommunityCommentMessage;

  @NonNull
  public final TextView tvCommunityCommentUserName;

  @NonNull
  public final View viewLine1;

  private ViewCommunityCommentRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCommunityCommentUserImage,
      @NonNull ImageView imageViewCommunityCommentAdminIcon,
      @NonNull ImageView imageViewCommunityCommentImage,
      @NonNull ImageView imageViewCommunityCommentUserImage,
      @NonNull ImageView ivCommunityCommentOption, @NonNull RelativeLayout rlAdminIcon,
      @NonNull TextView tvCommunityCommentDate, @NonNull TextView tvCommunityCommentMessage,
      @NonNull TextView tvCommunityCommentUserName, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.cardViewCommunityCommentUserImage = cardViewCommunityCommentUserImage;
    this.imageViewCommunityCommentAdminIcon = imageViewCommunityCommentAdminIcon;
    this.imageViewCommunityCommentImage = imageViewCommunityCommentImage;
    this.imageViewCommunityCommentUserImage = imageViewCommunityCommentUserImage;
    this.ivCommunityCommentOption = ivCommunityCommentOption;
    this.rlAdminIcon = rlAdminIcon;
    this.tvCommunityCommentDate = tvCommunityCommentDate;
    this.tvCommunityCommentMessage = tvCommunityCommentMessage;
    this.tvCommunityCommentUserName = tvCommunityCommentUserName;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityCommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout parameters derived from a parent until
    // it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityCommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. Attaching is done separately, so the
    // row root, not the parent, is the view that gets bound.
    View root = inflater.inflate(R.layout.view_community_comment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityCommentRowBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being sought. On failure it names the first missing
    // child, because the lookups stop there.
    int id;
    // A break from any check below jumps past the return to the exception.
    missingId: {
      id = R.id.cardView_community_comment_user_image;
      CardView cardViewCommunityCommentUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunityCommentUserImage == null) {
        break missingId;
      }

      id = R.id.imageView_community_comment_admin_icon;
      ImageView imageViewCommunityCommentAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommunityCommentAdminIcon == null) {
        break missingId;
      }

      id = R.id.imageView_community_comment_image;
      ImageView imageViewCommunityCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommunityCommentImage == null) {
        break missingId;
      }

      id = R.id.imageView_community_comment_user_image;
      ImageView imageViewCommunityCommentUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommunityCommentUserImage == null) {
        break missingId;
      }

      id = R.id.iv_community_comment_option;
      ImageView ivCommunityCommentOption = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityCommentOption == null) {
        break missingId;
      }

      id = R.id.rl_adminIcon;
      RelativeLayout rlAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlAdminIcon == null) {
        break missingId;
      }

      id = R.id.tv_community_comment_date;
      TextView tvCommunityCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_community_comment_message;
      TextView tvCommunityCommentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityCommentMessage == null) {
        break missingId;
      }

      id = R.id.tv_community_comment_user_name;
      TextView tvCommunityCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityCommentUserName == null) {
        break missingId;
      }

      // Lookups search only under this row's root, so view_line_1 here is this row's divider even
      // though the search sort layout uses the same id.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // All ten children are known to be non-null here. The root is cast to LinearLayout at this
      // point and throws ClassCastException for any other root type.
      return new ViewCommunityCommentRowBinding((LinearLayout) rootView,
          cardViewCommunityCommentUserImage, imageViewCommunityCommentAdminIcon,
          imageViewCommunityCommentImage, imageViewCommunityCommentUserImage,
          ivCommunityCommentOption, rlAdminIcon, tvCommunityCommentDate, tvCommunityCommentMessage,
          tvCommunityCommentUserName, viewLine1);
    }
    // For example, if tv_community_comment_date is absent, id still holds that value, and
    // getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
