/*
 * Holds the views of the video header type filter layout: a constraint layout, an expand icon, two
 * material checkboxes and a title text. The inflate and bind overloads are the ways to obtain the
 * binding. Overloads without a component delegate to those that take DataBindingUtil's default
 * component, which call ViewDataBinding with this layout's id. The concrete subclass fills the
 * final fields through the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.material.checkbox.MaterialCheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_item_video_header_type_filter (no variables).
 */
public abstract class RecyclerItemVideoHeaderTypeFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideoHeaderFilterLayout;

  @NonNull
  public final ImageView imageViewVideoHeaderFilterExpandIcon;

  /**
   * This is typed as MaterialCheckBox, so callers use the CompoundButton checked-state API on it.
   */
  @NonNull
  public final MaterialCheckBox radioButtonVideoHeaderFilterGardenVideo;

  @NonNull
  public final MaterialCheckBox radioButtonVideoHeaderFilterTodoVideo;

  @NonNull
  public final TextView textViewVideoHeaderFilterTitle;

  /**
   * The parameters follow alphabetical field order, so the subclass must pass its views in this
   * order, not in their slot order.
   */
  protected RecyclerItemVideoHeaderTypeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideoHeaderFilterLayout,
      ImageView imageViewVideoHeaderFilterExpandIcon,
      MaterialCheckBox radioButtonVideoHeaderFilterGardenVideo,
      MaterialCheckBox radioButtonVideoHeaderFilterTodoVideo,
      TextView textViewVideoHeaderFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoHeaderFilterLayout = clVideoHeaderFilterLayout;
    this.imageViewVideoHeaderFilterExpandIcon = imageViewVideoHeaderFilterExpandIcon;
    this.radioButtonVideoHeaderFilterGardenVideo = radioButtonVideoHeaderFilterGardenVideo;
    this.radioButtonVideoHeaderFilterTodoVideo = radioButtonVideoHeaderFilterTodoVideo;
    this.textViewVideoHeaderFilterTitle = textViewVideoHeaderFilterTitle;
  }

  @NonNull
  public static RecyclerItemVideoHeaderTypeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemVideoHeaderTypeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation happens inside ViewDataBinding with the layout id; root and attachToRoot behave as
    // they do for LayoutInflater.
    return ViewDataBinding.<RecyclerItemVideoHeaderTypeFilterBinding>inflateInternal(inflater, R.layout.recycler_item_video_header_type_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemVideoHeaderTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemVideoHeaderTypeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the root gets no container layout params until it is
    // added.
    return ViewDataBinding.<RecyclerItemVideoHeaderTypeFilterBinding>inflateInternal(inflater, R.layout.recycler_item_video_header_type_filter, null, false, component);
  }

  public static RecyclerItemVideoHeaderTypeFilterBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemVideoHeaderTypeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from this layout, because the layout id selects the
    // binding class.
    return (RecyclerItemVideoHeaderTypeFilterBinding)bind(component, view, R.layout.recycler_item_video_header_type_filter);
  }
}
