/*
 * Gives typed access to the item_header_todo layout through public final fields set by the
 * constructor: an icon, a title, a checkbox, an options text view and the main LinearLayout.
 * Instances are produced by inflating the layout with an inflate overload or by calling bind on an
 * existing view. Both routes hand R.layout.item_header_todo to ViewDataBinding and cast its result
 * to this class. When no component is given, DataBindingUtil's default component is filled in.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemHeaderTodoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCheckBox todoCheckbox;

  @NonNull
  public final TextView todoOptions;

  /**
   * linearLayoutMain receives the layout's root view, which the subclass takes from slot 0 of its
   * bindings array.
   */
  protected ItemHeaderTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout linearLayoutMain, TextView title,
      MaterialCheckBox todoCheckbox, TextView todoOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.linearLayoutMain = linearLayoutMain;
    this.title = title;
    this.todoCheckbox = todoCheckbox;
    this.todoOptions = todoOptions;
  }

  @NonNull
  public static ItemHeaderTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTodoBinding>inflateInternal(inflater, R.layout.item_header_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTodoBinding>inflateInternal(inflater, R.layout.item_header_todo, null, false, component);
  }

  public static ItemHeaderTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id on the view to this class.
    return (ItemHeaderTodoBinding)bind(component, view, R.layout.item_header_todo);
  }
}
