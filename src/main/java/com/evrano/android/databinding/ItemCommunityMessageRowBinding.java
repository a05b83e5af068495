/*
 * Abstract data-binding type for item_community_message_row that exposes six views of the row as
 * public final fields: two ImageViews, a LinearLayout and three TextViews. The protected
 * constructor receives those views already located and cast by a subclass. The static inflate and
 * bind overloads supply DataBindingUtil's default component when none is given. They reach
 * ViewDataBinding's inflateInternal or bind with this layout id, which yields the concrete
 * binding.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_community_message_row (no variables).
 */
public abstract class ItemCommunityMessageRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCommunityMessageAlbumThumbnail;

  @NonNull
  public final ImageView imageViewCommunityMessageImage;

  @NonNull
  public final LinearLayout linearLayoutCommunityMessageText;

  @NonNull
  public final TextView textViewCommunityMessageBody;

  @NonNull
  public final TextView textViewCommunityMessageDate;

  @NonNull
  public final TextView textViewCommunityMessageTime;

  /**
   * Views arrive in alphabetical order of field name, not layout order. The three TextViews share
   * a type, so a subclass that swaps two of them compiles and casts cleanly yet fills the fields
   * with the wrong views.
   */
  protected ItemCommunityMessageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCommunityMessageAlbumThumbnail,
      ImageView imageViewCommunityMessageImage,
      LinearLayout linearLayoutCommunityMessageText,
      TextView textViewCommunityMessageBody,
      TextView textViewCommunityMessageDate,
      TextView textViewCommunityMessageTime) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCommunityMessageAlbumThumbnail = imageViewCommunityMessageAlbumThumbnail;
    this.imageViewCommunityMessageImage = imageViewCommunityMessageImage;
    this.linearLayoutCommunityMessageText = linearLayoutCommunityMessageText;
    this.textViewCommunityMessageBody = textViewCommunityMessageBody;
    this.textViewCommunityMessageDate = textViewCommunityMessageDate;
    this.textViewCommunityMessageTime = textViewCommunityMessageTime;
  }

  @NonNull
  public static ItemCommunityMessageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMessageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns the binding the library creates for it, cast to
    // this type.
    return ViewDataBinding.<ItemCommunityMessageRowBinding>inflateInternal(inflater, R.layout.item_community_message_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityMessageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityMessageRowBinding>inflateInternal(inflater, R.layout.item_community_message_row, null, false, component);
  }

  public static ItemCommunityMessageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMessageRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_community_message_row; the layout id selects the binding,
    // and the result is cast to this type.
    return (ItemCommunityMessageRowBinding)bind(component, view, R.layout.item_community_message_row);
  }
}
