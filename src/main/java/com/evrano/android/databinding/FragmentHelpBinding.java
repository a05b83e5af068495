/*
 * Binds the fragment_help layout, a ViewPager root with a TabLayout inside it, to typed fields.
 * inflate builds the tree and hands it to bind. bind throws rather than return a binding whose tab
 * layout is null. rootView and pager hold the same object.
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

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentHelpBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager,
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
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's top view and not the parent;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // The root itself serves as the pager; a root that is not a ViewPager throws
    // ClassCastException here, before the tab lookup.
    ViewPager pager = (ViewPager) rootView;

    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    if (tabLayout == null) {
      // getResourceName gives the readable name of tab_layout for the message.
      String missingId = rootView.getResources().getResourceName(R.id.tab_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentHelpBinding((ViewPager) rootView, pager, tabLayout);
  }
}
