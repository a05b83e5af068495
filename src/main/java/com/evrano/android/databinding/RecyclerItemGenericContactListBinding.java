/*
 * Exposes the contact image, delete icon and name text of a generic contact list row as public
 * final fields, and offers static factories that inflate
 * R.layout.recycler_item_generic_contact_list or bind a view already inflated from it. Overloads
 * that lack a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which do the work via ViewDataBinding.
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
 * Data binding for R.layout.recycler_item_generic_contact_list (no variables).
 */
public abstract class RecyclerItemGenericContactListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewRecyclerItemGenericContactListContactImage;

  @NonNull
  public final ImageView imageViewRecyclerItemGenericContactListDeleteContact;

  @NonNull
  public final TextView textViewRecyclerItemGenericContactListContactName;

  /**
   * Unlike the share-album contact binding, the contact image comes before the delete icon here;
   * both are ImageView, so a subclass that swaps them still compiles.
   */
  protected RecyclerItemGenericContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewRecyclerItemGenericContactListContactImage,
      ImageView imageViewRecyclerItemGenericContactListDeleteContact,
      TextView textViewRecyclerItemGenericContactListContactName) {
    // The subclass chooses the local field count; the base class sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRecyclerItemGenericContactListContactImage = imageViewRecyclerItemGenericContactListContactImage;
    this.imageViewRecyclerItemGenericContactListDeleteContact = imageViewRecyclerItemGenericContactListDeleteContact;
    this.textViewRecyclerItemGenericContactListContactName = textViewRecyclerItemGenericContactListContactName;
  }

  @NonNull
  public static RecyclerItemGenericContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component; attachToRoot decides whether root becomes the parent or only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGenericContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemGenericContactListBinding>inflateInternal(inflater, R.layout.recycler_item_generic_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemGenericContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGenericContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and false.
    return ViewDataBinding.<RecyclerItemGenericContactListBinding>inflateInternal(inflater, R.layout.recycler_item_generic_contact_list, null, false, component);
  }

  public static RecyclerItemGenericContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemGenericContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that is the root of this layout; a binding of another type makes the cast
    // throw ClassCastException.
    return (RecyclerItemGenericContactListBinding)bind(component, view, R.layout.recycler_item_generic_contact_list);
  }
}
