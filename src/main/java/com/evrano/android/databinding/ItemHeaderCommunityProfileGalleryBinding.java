/*
 * Gives typed access to the five named views of the item_header_community_profile_gallery layout,
 * and provides static factories that either inflate that layout or wrap a view tree that is
 * already inflated. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding, which builds the concrete subclass. The subclass maps the view
 * tree once and passes the views through the protected constructor, so every field is set exactly
 * once and is final afterwards.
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
 * Data binding for R.layout.item_header_community_profile_gallery (no variables).
 */
public abstract class ItemHeaderCommunityProfileGalleryBinding extends ViewDataBinding {
  /**
   * The share control is typed as a plain ImageView. Callers get only ImageView methods, whatever
   * widget the layout declares.
   */
  @NonNull
  public final ImageView imageButtonCommunityProfileGalleryShare;

  @NonNull
  public final LinearLayout linearLayoutCommunityProfileGalleryButtons;

  @NonNull
  public final LinearLayout linearLayoutCommunityProfileGalleryOptions;

  @NonNull
  public final TextView textViewCommunityProfileGalleryNoSharedImage;

  @NonNull
  public final TextView textViewCommunityProfileGalleryTitle;

  /**
   * The first three arguments go straight to ViewDataBinding. The view arguments follow the field
   * names in alphabetical order, not layout order, so a subclass must pass each mapped view in the
   * matching position.
   */
  protected ItemHeaderCommunityProfileGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButtonCommunityProfileGalleryShare,
      LinearLayout linearLayoutCommunityProfileGalleryButtons,
      LinearLayout linearLayoutCommunityProfileGalleryOptions,
      TextView textViewCommunityProfileGalleryNoSharedImage,
      TextView textViewCommunityProfileGalleryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonCommunityProfileGalleryShare = imageButtonCommunityProfileGalleryShare;
    this.linearLayoutCommunityProfileGalleryButtons = linearLayoutCommunityProfileGalleryButtons;
    this.linearLayoutCommunityProfileGalleryOptions = linearLayoutCommunityProfileGalleryOptions;
    this.textViewCommunityProfileGalleryNoSharedImage = textViewCommunityProfileGalleryNoSharedImage;
    this.textViewCommunityProfileGalleryTitle = textViewCommunityProfileGalleryTitle;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters for the
   * new view. When attachToRoot is true, the view is also added to root.
   */
  @NonNull
  public static ItemHeaderCommunityProfileGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCommunityProfileGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and creates the binding through the library.
    // The explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ItemHeaderCommunityProfileGalleryBinding>inflateInternal(inflater, R.layout.item_header_community_profile_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderCommunityProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result has no parent-derived layout parameters until a
    // container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCommunityProfileGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with attachToRoot false leaves the new root detached; the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ItemHeaderCommunityProfileGalleryBinding>inflateInternal(inflater, R.layout.item_header_community_profile_gallery, null, false, component);
  }

  public static ItemHeaderCommunityProfileGalleryBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderCommunityProfileGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id and returns the general type; the cast
    // narrows it to this class.
    return (ItemHeaderCommunityProfileGalleryBinding)bind(component, view, R.layout.item_header_community_profile_gallery);
  }
}
