/*
 * Binds the fragment_plant_search_main layout, whose root is a ViewPager with a TabLayout below
 * it, so the root and the pager field are the same object.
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

public final class FragmentPlantSearchMainBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentPlantSearchMainBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager,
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
  public static FragmentPlantSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent afterwards only if attachToParent is true;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plant_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantSearchMainBinding bind(@NonNull View rootView) {
    // Cast outside the labeled block, so a root that is not a ViewPager throws ClassCastException
    // before the TabLayout is looked up.
    ViewPager pager = (ViewPager) rootView;

    int id;
    missingId: {
      // The TabLayout is searched for below the pager. If it is absent, the block is left with id
      // set to tab_layout, and the exception names it.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentPlantSearchMainBinding((ViewPager) rootView, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
