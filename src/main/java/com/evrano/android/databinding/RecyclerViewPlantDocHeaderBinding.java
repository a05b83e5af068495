/*
 * Exposes five typed views of R.layout.recycler_view_plant_doc_header: two filter buttons, an
 * expand image, a search view and a search text view. It also provides the static inflate and bind
 * entry points. Both inflation and binding funnel into deprecated overloads that take an explicit
 * component and call ViewDataBinding with this layout id; the short overloads supply
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views and passes them in the
 * constructor's parameter order.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_view_plant_doc_header (no variables).
 */
public abstract class RecyclerViewPlantDocHeaderBinding extends ViewDataBinding {
  /**
   * Comes from R.id.button_plant_doc_header_filter_my_posts, which is mapped to slot 2.
   */
  @NonNull
  public final Button buttonPlantDocHeaderFilterMyPosts;

  /**
   * Comes from R.id.button_plant_doc_header_filter_question, in slot 1.
   */
  @NonNull
  public final Button buttonPlantDocHeaderFilterQuestion;

  @NonNull
  public final ImageView imageViewPlantDocHeaderExpandButton;

  /**
   * Typed as the androidx.appcompat SearchView, so the view under
   * R.id.search_view_plant_doc_header must be that class.
   */
  @NonNull
  public final SearchView searchViewPlantDocHeader;

  @NonNull
  public final TextView textViewPlantDocHeaderSearch;

  /**
   * The five views must arrive in this parameter order; the subclass matches this order, not its
   * slot numbers.
   */
  protected RecyclerViewPlantDocHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPlantDocHeaderFilterMyPosts,
      Button buttonPlantDocHeaderFilterQuestion,
      ImageView imageViewPlantDocHeaderExpandButton,
      SearchView searchViewPlantDocHeader,
      TextView textViewPlantDocHeaderSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlantDocHeaderFilterMyPosts = buttonPlantDocHeaderFilterMyPosts;
    this.buttonPlantDocHeaderFilterQuestion = buttonPlantDocHeaderFilterQuestion;
    this.imageViewPlantDocHeaderExpandButton = imageViewPlantDocHeaderExpandButton;
    this.searchViewPlantDocHeader = searchViewPlantDocHeader;
    this.textViewPlantDocHeaderSearch = textViewPlantDocHeaderSearch;
  }

  /**
   * Adds the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static RecyclerViewPlantDocHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPlantDocHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewPlantDocHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_plant_doc_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewPlantDocHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller attaches the root itself.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewPlantDocHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewPlantDocHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_plant_doc_header, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static RecyclerViewPlantDocHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewPlantDocHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewPlantDocHeaderBinding)bind(component, view, R.layout.recycler_view_plant_doc_header);
  }
}
