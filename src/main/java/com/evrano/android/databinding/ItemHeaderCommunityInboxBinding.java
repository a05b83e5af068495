/*
 * Gives typed access to the delete and new-message ImageViews of the item_header_community_inbox
 * layout, with static methods that inflate that layout or bind an existing root. The overloads
 * without a component add the default one from DataBindingUtil and delegate; the overloads with a
 * component call ViewDataBinding with R.layout.item_header_community_inbox. The concrete subclass
 * fills both fields, and the layout has no variables.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_header_community_inbox (no variables).
 */
public abstract class ItemHeaderCommunityInboxBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's mapped views and fixed from then on.
   */
  @NonNull
  public final ImageView imageViewCommunityInboxDelete;

  @NonNull
  public final ImageView imageViewCommunityInboxNewMessage;

  protected ItemHeaderCommunityInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCommunityInboxDelete,
      ImageView imageViewCommunityInboxNewMessage) {
    // The local field count is passed up before the two views are stored; the concrete subclass
    // uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCommunityInboxDelete = imageViewCommunityInboxDelete;
    this.imageViewCommunityInboxNewMessage = imageViewCommunityInboxNewMessage;
  }

  @NonNull
  public static ItemHeaderCommunityInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCommunityInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout under root; false keeps it detached, with root used only
    // for layout parameters.
    return ViewDataBinding.<ItemHeaderCommunityInboxBinding>inflateInternal(inflater, R.layout.item_header_community_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderCommunityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCommunityInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a view group
    // itself.
    return ViewDataBinding.<ItemHeaderCommunityInboxBinding>inflateInternal(inflater, R.layout.item_header_community_inbox, null, false, component);
  }

  public static ItemHeaderCommunityInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderCommunityInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root view of an item_header_community_inbox layout, since the binding is
    // looked up by that layout id before the cast.
    return (ItemHeaderCommunityInboxBinding)bind(component, view, R.layout.item_header_community_inbox);
  }
}
