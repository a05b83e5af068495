/*
 * Gives typed access to the five named views of the inbox contact row layout: a contact image, two
 * further image controls, the contact name and an unread counter. The static factories either
 * inflate the layout or bind an existing row view. Each overload without a component argument
 * obtains DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which
 * passes the layout id to ViewDataBinding. The concrete subclass supplies the views through the
 * protected constructor, so each field is set once.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_inbox_contact_row (no variables).
 */
public abstract class ItemInboxContactRowBinding extends ViewDataBinding {
  /**
   * The contact's picture view. Filling it is left to the caller, since the layout binds no
   * variables.
   */
  @NonNull
  public final ImageView imageViewRecyclerItemInboxMessageContactImage;

  /**
   * The delete control is exposed as a plain ImageView, so any click handling has to be attached
   * by the caller.
   */
  @NonNull
  public final ImageView imageViewRecyclerItemInboxMessageDelete;

  /**
   * The details control is typed as ImageView.
   */
  @NonNull
  public final ImageView imageViewRecyclerItemInboxMessageDetails;

  /**
   * Holds the contact name text. The caller sets it, because nothing is bound automatically.
   */
  @NonNull
  public final TextView textViewRecyclerItemInboxMessageContactName;

  /**
   * The unread counter text. Its value and visibility are up to the caller.
   */
  @NonNull
  public final TextView textViewRecyclerItemInboxMessageUnreadCounter;

  /**
   * The view parameters follow alphabetical field order. A subclass must match that order when
   * passing the mapped views.
   */
  protected ItemInboxContactRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewRecyclerItemInboxMessageContactImage,
      ImageView imageViewRecyclerItemInboxMessageDelete,
      ImageView imageViewRecyclerItemInboxMessageDetails,
      TextView textViewRecyclerItemInboxMessageContactName,
      TextView textViewRecyclerItemInboxMessageUnreadCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRecyclerItemInboxMessageContactImage = imageViewRecyclerItemInboxMessageContactImage;
    this.imageViewRecyclerItemInboxMessageDelete = imageViewRecyclerItemInboxMessageDelete;
    this.imageViewRecyclerItemInboxMessageDetails = imageViewRecyclerItemInboxMessageDetails;
    this.textViewRecyclerItemInboxMessageContactName = textViewRecyclerItemInboxMessageContactName;
    this.textViewRecyclerItemInboxMessageUnreadCounter = textViewRecyclerItemInboxMessageUnreadCounter;
  }

  @NonNull
  public static ItemInboxContactRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the row
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInboxContactRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row resource and returns the library's binding typed as this
    // class.
    return ViewDataBinding.<ItemInboxContactRowBinding>inflateInternal(inflater, R.layout.item_inbox_contact_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInboxContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInboxContactRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the row detached.
    return ViewDataBinding.<ItemInboxContactRowBinding>inflateInternal(inflater, R.layout.item_inbox_contact_row, null, false, component);
  }

  public static ItemInboxContactRowBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from this layout, for example one being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxContactRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for the layout id, and the cast narrows it to this type.
    return (ItemInboxContactRowBinding)bind(component, view, R.layout.item_inbox_contact_row);
  }
}
