/*
 * Binds the fragment_community_main layout, whose root view is itself a ViewPager, to an object
 * that exposes that pager and a TabLayout found beneath it. Both inflate methods end in bind,
 * which can also be called on a view inflated elsewhere. It looks up the tab layout once and
 * throws if it is absent, so code holding a binding never has to null-check its fields.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evrano.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCommunityMainBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentCommunityMainBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the ViewPager itself, which bind needs
    // for its cast, instead of the parent; attaching is then done by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMainBinding bind(@NonNull View rootView) {
        // The root view itself is the pager.
        ViewPager view = (ViewPager) rootView;

            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(R.id.tab_layout)
                ));
            }

            return new FragmentCommunityMainBinding((ViewPager) rootView, view, tabLayout);
          }
}
