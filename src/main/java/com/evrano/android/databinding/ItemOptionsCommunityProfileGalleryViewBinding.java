/*
 * Abstract binding for the community profile gallery options layout, exposing three ImageViews and
 * two TextViews, the counter and the name, as public final fields filled once by the subclass
 * constructor. The static inflate overloads create a binding by inflating this layout, and the
 * bind overloads wrap a view already inflated from it. Overloads without a component argument pass
 * the default component on to the deprecated forms, which are the only ones that name the layout
 * resource.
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
 * Data binding for R.layout.item_options_community_profile_gallery_view (no variables).
 */
public abstract class ItemOptionsCommunityProfileGalleryViewBinding extends ViewDataBinding {
  /**
   * The three image fields share the ImageView type, so a subclass could swap them without a
   * compile error; only the constructor's parameter order keeps them apart.
   */
  @NonNull
  public final ImageView imageButtonCommunityProfileGalleryBack;

  @NonNull
  public final ImageView imageButtonCommunityProfileGalleryGrid;

  @NonNull
  public final ImageView imageButtonCommunityProfileGalleryList;

  @NonNull
  public final TextView textViewCommunityProfileGalleryCounter;

  @NonNull
  public final TextView textViewCommunityProfileGalleryName;

  protected ItemOptionsCommunityProfileGalleryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButtonCommunityProfileGalleryBack,
      ImageView imageButtonCommunityProfileGalleryGrid,
      ImageView imageButtonCommunityProfileGalleryList,
      TextView textViewCommunityProfileGalleryCounter,
      TextView textViewCommunityProfileGalleryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonCommunityProfileGalleryBack = imageButtonCommunityProfileGalleryBack;
    this.imageButtonCommunityProfileGalleryGrid = imageButtonCommunityProfileGalleryGrid;
    this.imageButtonCommunityProfileGalleryList = imageButtonCommunityProfileGalleryList;
    this.textViewCommunityProfileGalleryCounter = textViewCommunityProfileGalleryCounter;
    this.textViewCommunityProfileGalleryName = textViewCommunityProfileGalleryName;
  }

  @NonNull
  public static ItemOptionsCommunityProfileGalleryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionsCommunityProfileGalleryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false returns it unattached, while root
    // can still supply its layout parameters.
    return ViewDataBinding.<ItemOptionsCommunityProfileGalleryViewBinding>inflateInternal(inflater, R.layout.item_options_community_profile_gallery_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionsCommunityProfileGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionsCommunityProfileGalleryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is inflated on its own and not attached.
    return ViewDataBinding.<ItemOptionsCommunityProfileGalleryViewBinding>inflateInternal(inflater, R.layout.item_options_community_profile_gallery_view, null, false, component);
  }

  public static ItemOptionsCommunityProfileGalleryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionsCommunityProfileGalleryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic bind for this layout id to this binding type.
    return (ItemOptionsCommunityProfileGalleryViewBinding)bind(component, view, R.layout.item_options_community_profile_gallery_view);
  }
}
