/*
 * Declares typed view handles for a selectable contact row (a check box, an image and a name text)
 * and the static factories that give a binding for that layout. Each inflate and bind overload
 * without a component argument forwards to its deprecated twin with the default binding component.
 * That twin then calls into ViewDataBinding with the row layout resource. Subclasses supply the
 * actual views through the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_item_generic_selectable_contact (no variables).
 */
public abstract class RecyclerItemGenericSelectableContactBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxRecyclerItemGenericSelectableContact;

  @NonNull
  public final ImageView imageViewRecyclerItemGenericSelectableContactImage;

  @NonNull
  public final TextView textViewRecyclerItemGenericSelectableContactName;

  /**
   * _localFieldCount is passed straight to the base class. The three views come in already located
   * by the subclass and are stored once, as final fields.
   */
  protected RecyclerItemGenericSelectableContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxRecyclerItemGenericSelectableContact,
      ImageView imageViewRecyclerItemGenericSelectableContactImage,
      TextView textViewRecyclerItemGenericSelectableContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxRecyclerItemGenericSelectableContact = checkBoxRecyclerItemGenericSelectableContact;
    this.imageViewRecyclerItemGenericSelectableContactImage = imageViewRecyclerItemGenericSelectableContactImage;
    this.textViewRecyclerItemGenericSelectableContactName = textViewRecyclerItemGenericSelectableContactName;
  }

  @NonNull
  public static RecyclerItemGenericSelectableContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGenericSelectableContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemGenericSelectableContactBinding>inflateInternal(inflater, R.layout.recycler_item_generic_selectable_contact, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemGenericSelectableContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root's layout attributes are not turned
    // into parent layout params and the row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGenericSelectableContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemGenericSelectableContactBinding>inflateInternal(inflater, R.layout.recycler_item_generic_selectable_contact, null, false, component);
  }

  public static RecyclerItemGenericSelectableContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemGenericSelectableContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this row layout, because that layout resource id is passed along and
    // the result is cast to this type.
    return (RecyclerItemGenericSelectableContactBinding)bind(component, view, R.layout.recycler_item_generic_selectable_contact);
  }
}
