/*
 * Holds typed references to the views of the fragment_message_window layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes all of them to the
 * private constructor, and it can also be called directly on a tree inflated elsewhere. An
 * instance is built only when every child is present, so every public field is non-null once it
 * exists, and getRoot exposes the root that contains all of them.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.vanniktech.emoji.EmojiEditText;

public final class FragmentMessageWindowBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and returned by getRoot; the same object is also
   * published as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewRecyclerItemMessageWindowContactImage;

  @NonNull
  public final CardView cardViewViewMessageWindowUserIcon;

  @NonNull
  public final EmojiEditText editTextMessageWindowSend;

  @NonNull
  public final ImageView imageViewMessageWindowAddImage;

  @NonNull
  public final ImageView imageViewMessageWindowEmoji;

  @NonNull
  public final ImageView imageViewMessageWindowSelectedImage;

  @NonNull
  public final ImageView imageViewMessageWindowSend;

  @NonNull
  public final ImageView imageViewMessageWindowUserIcon;

  @NonNull
  public final ImageView imageViewRecyclerItemMessageWindowContactImage;

  @NonNull
  public final ImageView imageViewRecyclerItemMessageWindowRefresh;

  @NonNull
  public final LinearLayout llCommunityMessageWindowNewMessage;

  @NonNull
  public final ProgressBar progressbarMessageWindow;

  @NonNull
  public final RecyclerView recyclerViewMessageWindow;

  @NonNull
  public final RelativeLayout rlMessageWindowSend;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textViewRecyclerItemMessageWindowContactName;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores the
   * references and performs no checks of its own.
   */
  private FragmentMessageWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewRecyclerItemMessageWindowContactImage,
      @NonNull CardView cardViewViewMessageWindowUserIcon,
      @NonNull EmojiEditText editTextMessageWindowSend,
      @NonNull ImageView imageViewMessageWindowAddImage,
      @NonNull ImageView imageViewMessageWindowEmoji,
      @NonNull ImageView imageViewMessageWindowSelectedImage,
      @NonNull ImageView imageViewMessageWindowSend,
      @NonNull ImageView imageViewMessageWindowUserIcon,
      @NonNull ImageView imageViewRecyclerItemMessageWindowContactImage,
      @NonNull ImageView imageViewRecyclerItemMessageWindowRefresh,
      @NonNull LinearLayout llCommunityMessageWindowNewMessage,
      @NonNull ProgressBar progressbarMessageWindow, @NonNull RecyclerView recyclerViewMessageWindow,
      @NonNull RelativeLayout rlMessageWindowSend, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textViewRecyclerItemMessageWindowContactName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardViewRecyclerItemMessageWindowContactImage = cardViewRecyclerItemMessageWindowContactImage;
    this.cardViewViewMessageWindowUserIcon = cardViewViewMessageWindowUserIcon;
    this.editTextMessageWindowSend = editTextMessageWindowSend;
    this.imageViewMessageWindowAddImage = imageViewMessageWindowAddImage;
    this.imageViewMessageWindowEmoji = imageViewMessageWindowEmoji;
    this.imageViewMessageWindowSelectedImage = imageViewMessageWindowSelectedImage;
    this.imageViewMessageWindowSend = imageViewMessageWindowSend;
    this.imageViewMessageWindowUserIcon = imageViewMessageWindowUserIcon;
    this.imageViewRecyclerItemMessageWindowContactImage = imageViewRecyclerItemMessageWindowContactImage;
    this.imageViewRecyclerItemMessageWindowRefresh = imageViewRecyclerItemMessageWindowRefresh;
    this.llCommunityMessageWindowNewMessage = llCommunityMessageWindowNewMessage;
    this.progressbarMessageWindow = progressbarMessageWindow;
    this.recyclerViewMessageWindow = recyclerViewMessageWindow;
    this.rlMessageWindowSend = rlMessageWindowSend;
    this.rootLayout = rootLayout;
    this.textViewRecyclerItemMessageWindowContactName = textViewRecyclerItemMessageWindowContactName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies the root's
    // layout params and the attach happens in the next step.
    View root = inflater.inflate(R.layout.fragment_message_window, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageWindowBinding bind(@NonNull View rootView) {
    // Each step below assigns id before its lookup, so when a lookup returns null and breaks out
    // of the labeled block, id still holds the resource id that was not found and the code after
    // the block can name it.
    int id;
    // The labeled block works as a forward jump: any break skips straight to the error at the end,
    // and only a run in which all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.cardView_recyclerItem_message_window_contactImage;
      // findChildViewById searches the children of rootView, and the result is cast to the
      // declared type, so a view with this id but a different class throws ClassCastException
      // instead of reaching the null check.
      CardView cardViewRecyclerItemMessageWindowContactImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRecyclerItemMessageWindowContactImage == null) {
        break missingId;
      }

      id = R.id.cardView_view_message_window_user_icon;
      CardView cardViewViewMessageWindowUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewViewMessageWindowUserIcon == null) {
        break missingId;
      }

      id = R.id.editText_message_window_send;
      EmojiEditText editTextMessageWindowSend = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessageWindowSend == null) {
        break missingId;
      }

      id = R.id.imageView_message_window_add_image;
      ImageView imageViewMessageWindowAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageWindowAddImage == null) {
        break missingId;
      }

      id = R.id.imageView_message_window_emoji;
      ImageView imageViewMessageWindowEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageWindowEmoji == null) {
        break missingId;
      }

      id = R.id.imageView_message_window_selected_image;
      ImageView imageViewMessageWindowSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageWindowSelectedImage == null) {
        break missingId;
      }

      id = R.id.imageView_message_window_send;
      ImageView imageViewMessageWindowSend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageWindowSend == null) {
        break missingId;
      }

      id = R.id.image_view_message_window_user_icon;
      ImageView imageViewMessageWindowUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageWindowUserIcon == null) {
        break missingId;
      }

      id = R.id.imageView_recyclerItem_message_window_contactImage;
      ImageView imageViewRecyclerItemMessageWindowContactImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecyclerItemMessageWindowContactImage == null) {
        break missingId;
      }

      id = R.id.imageView_recyclerItem_message_window_refresh;
      ImageView imageViewRecyclerItemMessageWindowRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecyclerItemMessageWindowRefresh == null) {
        break missingId;
      }

      id = R.id.ll_community_message_window_newMessage;
      LinearLayout llCommunityMessageWindowNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityMessageWindowNewMessage == null) {
        break missingId;
      }

      id = R.id.progressbar_message_window;
      ProgressBar progressbarMessageWindow = ViewBindings.findChildViewById(rootView, id);
      if (progressbarMessageWindow == null) {
        break missingId;
      }

      id = R.id.recycler_view_message_window;
      RecyclerView recyclerViewMessageWindow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessageWindow == null) {
        break missingId;
      }

      id = R.id.rl_message_window_send;
      RelativeLayout rlMessageWindowSend = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageWindowSend == null) {
        break missingId;
      }

      // No lookup here: the root itself fills rootLayout, and this cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups follow the constructor's parameter order, and the first missing view in this order
      // is the one reported, even if later ones are missing too.
      id = R.id.textView_recyclerItem_message_window_contactName;
      TextView textViewRecyclerItemMessageWindowContactName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecyclerItemMessageWindowContactName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is passed twice, once as the
      // private rootView and once as rootLayout.
      return new FragmentMessageWindowBinding((ConstraintLayout) rootView,
          cardViewRecyclerItemMessageWindowContactImage, cardViewViewMessageWindowUserIcon,
          editTextMessageWindowSend, imageViewMessageWindowAddImage, imageViewMessageWindowEmoji,
          imageViewMessageWindowSelectedImage, imageViewMessageWindowSend, imageViewMessageWindowUserIcon,
          imageViewRecyclerItemMessageWindowContactImage, imageViewRecyclerItemMessageWindowRefresh,
          llCommunityMessageWindowNewMessage, progressbarMessageWindow, recyclerViewMessageWindow,
          rlMessageWindowSend, rootLayout, textViewRecyclerItemMessageWindowContactName, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing imageView_message_window_emoji view gives a message ending in
    // id/imageView_message_window_emoji.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never calls the constructor, so no instance is ever built with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
