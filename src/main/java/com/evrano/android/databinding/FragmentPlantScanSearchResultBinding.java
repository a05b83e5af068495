/*
 * Binds the fragment_plant_scan_search_result layout, whose root is a ScrollView holding a
 * SpinKitView progress indicator, a RecyclerView and a loading TextView. inflate produces the tree
 * and bind pulls the views out by id, failing with the resource name of the first one that is
 * absent.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentPlantScanSearchResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SpinKitView progressBarPlantScanSearchResult;

  @NonNull
  public final RecyclerView recyclerViewPlantScanSearchResult;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * an id lookup.
   */
  @NonNull
  public final ScrollView scrollViewPlantScanSearchResult;

  @NonNull
  public final TextView textViewPlantScanSearchResultLoading;

  private FragmentPlantScanSearchResultBinding(@NonNull ScrollView rootView,
      @NonNull SpinKitView progressBarPlantScanSearchResult,
      @NonNull RecyclerView recyclerViewPlantScanSearchResult,
      @NonNull ScrollView scrollViewPlantScanSearchResult,
      @NonNull TextView textViewPlantScanSearchResultLoading) {
    this.rootView = rootView;
    this.progressBarPlantScanSearchResult = progressBarPlantScanSearchResult;
    this.recyclerViewPlantScanSearchResult = recyclerViewPlantScanSearchResult;
    this.scrollViewPlantScanSearchResult = scrollViewPlantScanSearchResult;
    this.textViewPlantScanSearchResultLoading = textViewPlantScanSearchResultLoading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantScanSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantScanSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching, then added to parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plant_scan_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantScanSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar_plant_scan_search_result;
      SpinKitView progressBarPlantScanSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlantScanSearchResult == null) {
        break missingId;
      }

      id = R.id.recyclerView_plant_scan_search_result;
      RecyclerView recyclerViewPlantScanSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlantScanSearchResult == null) {
        break missingId;
      }

      // The root view is reused for this field, so no id check is done for it. The cast throws
      // ClassCastException if the root is not a ScrollView.
      ScrollView scrollViewPlantScanSearchResult = (ScrollView) rootView;

      // id is updated before the search, so a failed lookup leaves this view's id for the error
      // message. The ScrollView step above does not change id.
      id = R.id.textView_plant_scan_search_result_loading;
      TextView textViewPlantScanSearchResultLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantScanSearchResultLoading == null) {
        break missingId;
      }

      return new FragmentPlantScanSearchResultBinding((ScrollView) rootView,
          progressBarPlantScanSearchResult, recyclerViewPlantScanSearchResult,
          scrollViewPlantScanSearchResult, textViewPlantScanSearchResultLoading);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
