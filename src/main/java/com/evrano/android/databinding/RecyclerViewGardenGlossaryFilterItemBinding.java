/*
 * Gives the glossary filter row layout a binding type that exposes four of its views as fields and
 * offers static factories that either inflate the layout or attach to a view that is already
 * inflated. Each public factory without a component argument fills in DataBindingUtil's default
 * component and forwards to a deprecated twin. The twins call ViewDataBinding's own helpers with
 * this layout's resource id. Instances come from a subclass, which finds the views and passes them
 * through the protected constructor.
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
 * Data binding for R.layout.recycler_view_garden_glossary_filter_item (no variables).
 */
public abstract class RecyclerViewGardenGlossaryFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageButtonGardenKnowledgeExpandIcon;

  @NonNull
  public final ImageView imageViewGardenKnowledge;

  @NonNull
  public final TextView textViewGardenKnowledgeDescription;

  @NonNull
  public final TextView textViewGardenKnowledgeTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views arrive in parameter order, so
   * the subclass must pass them in exactly this order.
   */
  protected RecyclerViewGardenGlossaryFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButtonGardenKnowledgeExpandIcon,
      ImageView imageViewGardenKnowledge,
      TextView textViewGardenKnowledgeDescription,
      TextView textViewGardenKnowledgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonGardenKnowledgeExpandIcon = imageButtonGardenKnowledgeExpandIcon;
    this.imageViewGardenKnowledge = imageViewGardenKnowledge;
    this.textViewGardenKnowledgeDescription = textViewGardenKnowledgeDescription;
    this.textViewGardenKnowledgeTitle = textViewGardenKnowledgeTitle;
  }

  @NonNull
  public static RecyclerViewGardenGlossaryFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so this behaves like the four-argument overload with no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenGlossaryFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated row is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<RecyclerViewGardenGlossaryFilterItemBinding>inflateInternal(inflater, R.layout.recycler_view_garden_glossary_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewGardenGlossaryFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenGlossaryFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new row comes back detached.
    return ViewDataBinding.<RecyclerViewGardenGlossaryFilterItemBinding>inflateInternal(inflater, R.layout.recycler_view_garden_glossary_filter_item, null, false, component);
  }

  public static RecyclerViewGardenGlossaryFilterItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewGardenGlossaryFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another type.
    return (RecyclerViewGardenGlossaryFilterItemBinding)bind(component, view, R.layout.recycler_view_garden_glossary_filter_item);
  }
}
