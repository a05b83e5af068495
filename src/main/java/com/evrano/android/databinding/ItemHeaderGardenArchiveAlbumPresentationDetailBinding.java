/*
 * Gives typed access to the six named views of the album presentation detail header layout: three
 * image controls, an options container and two text views. The static factories either inflate
 * that layout or wrap an existing view of it. Each overload without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated variant that takes one.
 * That variant passes the layout id to ViewDataBinding, which constructs the concrete subclass.
 * The subclass supplies the mapped views through the protected constructor, and the fields stay
 * final from then on.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_header_garden_archive_album_presentation_detail (no variables).
 */
public abstract class ItemHeaderGardenArchiveAlbumPresentationDetailBinding extends ViewDataBinding {
  /**
   * The back control is exposed as an ImageView. The subclass takes it from binding slot 5.
   */
  @NonNull
  public final ImageView imageButtonAlbumPresentationDetailBack;

  /**
   * The options control comes from binding slot 6. Like the other image controls, it is typed only
   * as ImageView.
   */
  @NonNull
  public final ImageView imageButtonAlbumPresentationDetailOptions;

  /**
   * The share control is filled from binding slot 1.
   */
  @NonNull
  public final ImageView imageButtonAlbumPresentationDetailShare;

  /**
   * The options container comes from binding slot 2; code can reach its children through this
   * reference.
   */
  @NonNull
  public final LinearLayout linearLayoutAlbumPresentationDetailOptions;

  /**
   * The counter text comes from slot 4. Setting its text is up to the caller, since the layout
   * binds no variables.
   */
  @NonNull
  public final TextView textViewAlbumPresentationDetailCounter;

  /**
   * The name text is filled from binding slot 3 and holds whatever text the layout or the caller
   * gives it.
   */
  @NonNull
  public final TextView textViewAlbumPresentationDetailName;

  /**
   * The view parameters are in alphabetical order of field name. A subclass must pass each mapped
   * view in that position, or a wrongly typed cast or a swapped view results.
   */
  protected ItemHeaderGardenArchiveAlbumPresentationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButtonAlbumPresentationDetailBack,
      ImageView imageButtonAlbumPresentationDetailOptions,
      ImageView imageButtonAlbumPresentationDetailShare,
      LinearLayout linearLayoutAlbumPresentationDetailOptions,
      TextView textViewAlbumPresentationDetailCounter,
      TextView textViewAlbumPresentationDetailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonAlbumPresentationDetailBack = imageButtonAlbumPresentationDetailBack;
    this.imageButtonAlbumPresentationDetailOptions = imageButtonAlbumPresentationDetailOptions;
    this.imageButtonAlbumPresentationDetailShare = imageButtonAlbumPresentationDetailShare;
    this.linearLayoutAlbumPresentationDetailOptions = linearLayoutAlbumPresentationDetailOptions;
    this.textViewAlbumPresentationDetailCounter = textViewAlbumPresentationDetailCounter;
    this.textViewAlbumPresentationDetailName = textViewAlbumPresentationDetailName;
  }

  /**
   * When root is given and attachToRoot is false, the parent only shapes the layout parameters.
   * When attachToRoot is true, the new view is also added to root.
   */
  @NonNull
  public static ItemHeaderGardenArchiveAlbumPresentationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderGardenArchiveAlbumPresentationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and obtains the concrete binding from the library. The
    // type argument makes the result this class.
    return ViewDataBinding.<ItemHeaderGardenArchiveAlbumPresentationDetailBinding>inflateInternal(inflater, R.layout.item_header_garden_archive_album_presentation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderGardenArchiveAlbumPresentationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the returned root has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderGardenArchiveAlbumPresentationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached for the caller to
    // place.
    return ViewDataBinding.<ItemHeaderGardenArchiveAlbumPresentationDetailBinding>inflateInternal(inflater, R.layout.item_header_garden_archive_album_presentation_detail, null, false, component);
  }

  public static ItemHeaderGardenArchiveAlbumPresentationDetailBinding bind(@NonNull View view) {
    // Use this for a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderGardenArchiveAlbumPresentationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the layout id, and the cast narrows the general result
    // to this type.
    return (ItemHeaderGardenArchiveAlbumPresentationDetailBinding)bind(component, view, R.layout.item_header_garden_archive_album_presentation_detail);
  }
}
