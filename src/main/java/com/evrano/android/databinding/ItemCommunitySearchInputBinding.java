/*
 * Abstract data-binding type for item_community_search_input that holds ten views as public final
 * fields. They are an AutoCompleteTextView, a ConstraintLayout, an ImageView, two ListViews, two
 * RelativeLayouts and three TextViews. The protected constructor takes the views already found.
 * The static inflate and bind overloads supply DataBindingUtil's default component when none is
 * given and reach ViewDataBinding's inflateInternal or bind with this layout id, returning the
 * concrete binding cast to this type.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_community_search_input (no variables).
 */
public abstract class ItemCommunitySearchInputBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteEditTextSearch;

  @NonNull
  public final ConstraintLayout clCommunitySearchTab;

  @NonNull
  public final ImageView imageViewSearchInputIcon;

  @NonNull
  public final ListView lvNameListview;

  @NonNull
  public final ListView lvPostListview;

  @NonNull
  public final RelativeLayout relativeLayoutCommunitySearchTabPost;

  @NonNull
  public final RelativeLayout relativeLayoutCommunitySearchTabUser;

  @NonNull
  public final TextView textViewCommunitySearchTabPost;

  @NonNull
  public final TextView textViewCommunitySearchTabUser;

  @NonNull
  public final TextView title;

  /**
   * Parameter order follows field names alphabetically. The two ListViews share a type, as do the
   * two RelativeLayouts and the three TextViews, so a swapped argument compiles and casts cleanly
   * yet binds the wrong view.
   */
  protected ItemCommunitySearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteEditTextSearch,
      ConstraintLayout clCommunitySearchTab,
      ImageView imageViewSearchInputIcon,
      ListView lvNameListview,
      ListView lvPostListview,
      RelativeLayout relativeLayoutCommunitySearchTabPost,
      RelativeLayout relativeLayoutCommunitySearchTabUser,
      TextView textViewCommunitySearchTabPost,
      TextView textViewCommunitySearchTabUser,
      TextView title) {
    // The field count is forwarded to ViewDataBinding, which sizes its observable-field tracking
    // from it; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteEditTextSearch = autoCompleteEditTextSearch;
    this.clCommunitySearchTab = clCommunitySearchTab;
    this.imageViewSearchInputIcon = imageViewSearchInputIcon;
    this.lvNameListview = lvNameListview;
    this.lvPostListview = lvPostListview;
    this.relativeLayoutCommunitySearchTabPost = relativeLayoutCommunitySearchTabPost;
    this.relativeLayoutCommunitySearchTabUser = relativeLayoutCommunitySearchTabUser;
    this.textViewCommunitySearchTabPost = textViewCommunitySearchTabPost;
    this.textViewCommunitySearchTabUser = textViewCommunitySearchTabUser;
    this.title = title;
  }

  @NonNull
  public static ItemCommunitySearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunitySearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunitySearchInputBinding>inflateInternal(inflater, R.layout.item_community_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunitySearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunitySearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout params from a container.
    return ViewDataBinding.<ItemCommunitySearchInputBinding>inflateInternal(inflater, R.layout.item_community_search_input, null, false, component);
  }

  public static ItemCommunitySearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunitySearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the library picks the binding by the layout id, and the
    // cast assumes it is this type.
    return (ItemCommunitySearchInputBinding)bind(component, view, R.layout.item_community_search_input);
  }
}
