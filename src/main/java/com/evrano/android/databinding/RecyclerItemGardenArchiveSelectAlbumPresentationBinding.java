/*
 * Gives callers the image, radio button and text of the select-album-presentation recycler item as
 * public final fields and offers static ways to obtain a binding: inflate the layout fresh or bind
 * a view already inflated from it. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, and those do the work
 * through ViewDataBinding.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_item_garden_archive_select_album_presentation (no variables).
 */
public abstract class RecyclerItemGardenArchiveSelectAlbumPresentationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so a binding keeps referring to the same views of one
   * item.
   */
  @NonNull
  public final ImageView imageViewRecyclerItemSelectAlbumPresentation;

  @NonNull
  public final RadioButton radioButtonRecyclerItemSelectAlbumPresentation;

  @NonNull
  public final TextView textViewRecyclerItemSelectAlbumPresentation;

  /**
   * Parameters are ordered image, radio button, text; the three types differ, so a subclass
   * passing a swapped pair fails to compile.
   */
  protected RecyclerItemGardenArchiveSelectAlbumPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewRecyclerItemSelectAlbumPresentation,
      RadioButton radioButtonRecyclerItemSelectAlbumPresentation,
      TextView textViewRecyclerItemSelectAlbumPresentation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRecyclerItemSelectAlbumPresentation = imageViewRecyclerItemSelectAlbumPresentation;
    this.radioButtonRecyclerItemSelectAlbumPresentation = radioButtonRecyclerItemSelectAlbumPresentation;
    this.textViewRecyclerItemSelectAlbumPresentation = textViewRecyclerItemSelectAlbumPresentation;
  }

  @NonNull
  public static RecyclerItemGardenArchiveSelectAlbumPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new view is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGardenArchiveSelectAlbumPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemGardenArchiveSelectAlbumPresentationBinding>inflateInternal(inflater, R.layout.recycler_item_garden_archive_select_album_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemGardenArchiveSelectAlbumPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGardenArchiveSelectAlbumPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemGardenArchiveSelectAlbumPresentationBinding>inflateInternal(inflater, R.layout.recycler_item_garden_archive_select_album_presentation, null, false, component);
  }

  public static RecyclerItemGardenArchiveSelectAlbumPresentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemGardenArchiveSelectAlbumPresentationBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout; the cast assumes the found binding is this class or
    // a subclass.
    return (RecyclerItemGardenArchiveSelectAlbumPresentationBinding)bind(component, view, R.layout.recycler_item_garden_archive_select_album_presentation);
  }
}
