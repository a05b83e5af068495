/*
 * Holds the delete icon, contact image and name text of a shared-album-presentation contact row as
 * public final fields, and provides static inflate and bind factories for
 * R.layout.recycler_item_garden_archive_share_album_presentation_contact. Each factory without a
 * component argument looks up DataBindingUtil.getDefaultComponent() and calls its deprecated twin,
 * which performs the inflation or binding through ViewDataBinding.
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
 * Data binding for R.layout.recycler_item_garden_archive_share_album_presentation_contact (no variables).
 */
public abstract class RecyclerItemGardenArchiveShareAlbumPresentationContactBinding extends ViewDataBinding {
  /**
   * The delete icon comes first in the constructor even though mapBindings puts it in slot 2; the
   * concrete subclass handles that mapping.
   */
  @NonNull
  public final ImageView imageViewAlbumPresentationShareDeleteContact;

  @NonNull
  public final ImageView imageViewRecyclerItemAlbumPresentationShareContactImage;

  @NonNull
  public final TextView textViewRecyclerItemAlbumPresentationShareContactName;

  /**
   * Both ImageView parameters share a type, so passing the contact image in place of the delete
   * icon would compile; the subclass must follow this order.
   */
  protected RecyclerItemGardenArchiveShareAlbumPresentationContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAlbumPresentationShareDeleteContact,
      ImageView imageViewRecyclerItemAlbumPresentationShareContactImage,
      TextView textViewRecyclerItemAlbumPresentationShareContactName) {
    // The count is whatever the subclass passes; the concrete subclass passes 0, as the layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAlbumPresentationShareDeleteContact = imageViewAlbumPresentationShareDeleteContact;
    this.imageViewRecyclerItemAlbumPresentationShareContactImage = imageViewRecyclerItemAlbumPresentationShareContactImage;
    this.textViewRecyclerItemAlbumPresentationShareContactName = textViewRecyclerItemAlbumPresentationShareContactName;
  }

  @NonNull
  public static RecyclerItemGardenArchiveShareAlbumPresentationContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends its layout parameters to the new view and adopts it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGardenArchiveShareAlbumPresentationContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemGardenArchiveShareAlbumPresentationContactBinding>inflateInternal(inflater, R.layout.recycler_item_garden_archive_share_album_presentation_contact, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemGardenArchiveShareAlbumPresentationContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemGardenArchiveShareAlbumPresentationContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent and false, so no container layout parameters are applied.
    return ViewDataBinding.<RecyclerItemGardenArchiveShareAlbumPresentationContactBinding>inflateInternal(inflater, R.layout.recycler_item_garden_archive_share_album_presentation_contact, null, false, component);
  }

  public static RecyclerItemGardenArchiveShareAlbumPresentationContactBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is fetched and passed
    // on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemGardenArchiveShareAlbumPresentationContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemGardenArchiveShareAlbumPresentationContactBinding)bind(component, view, R.layout.recycler_item_garden_archive_share_album_presentation_contact);
  }
}
