/*
 * Exposes a nested RecyclerView and a TextView of the sorted-view card item as public final
 * fields, with static factories that inflate
 * R.layout.recycler_item_garden_archive_sorted_view_card or bind an existing view of that layout.
 * The component-free overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_item_garden_archive_sorted_view_card (no variables).
 */
public abstract class RecyclerItemGardenArchiveSortedViewCardBinding extends ViewDataBinding {
  /**
   * Holds the RecyclerView found in the card layout; this binding sets neither an adapter nor a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewGardenArchiveDayCardAlbumName;

  @NonNull
  public final TextView textViewGardenArchiveDayCardAlbumName;

  /**
   * The two views differ in type, so a subclass passing them in the wrong order would not compile.
   */
  protected RecyclerItemGardenArchiveSortedViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewGardenArchiveDayCardAlbumName,
      TextView textViewGardenArchiveDayCardAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewGardenArchiveDayCardAlbumName = recyclerViewGardenArchiveDayCardAlbumName;
    this.textViewGardenArchiveDayCardAlbumName = textViewGardenArchiveDayCardAlbumName;
  }

  @NonNull
  public static RecyclerItemGardenArchiveSortedViewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true it also becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGardenArchiveSortedViewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemGardenArchiveSortedViewCardBinding>inflateInternal(inflater, R.layout.recycler_item_garden_archive_sorted_view_card, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemGardenArchiveSortedViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGardenArchiveSortedViewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false: the view is returned detached and without container layout parameters.
    return ViewDataBinding.<RecyclerItemGardenArchiveSortedViewCardBinding>inflateInternal(inflater, R.layout.recycler_item_garden_archive_sorted_view_card, null, false, component);
  }

  public static RecyclerItemGardenArchiveSortedViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemGardenArchiveSortedViewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; one of another type throws ClassCastException.
    return (RecyclerItemGardenArchiveSortedViewCardBinding)bind(component, view, R.layout.recycler_item_garden_archive_sorted_view_card);
  }
}
