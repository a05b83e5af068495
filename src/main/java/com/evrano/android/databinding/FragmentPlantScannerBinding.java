/*
 * Binds the fragment_plant_scanner layout, a ScrollView root containing a SpinKitView, a
 * RecyclerView for results and a loading TextView. bind runs the id lookups in order and takes the
 * ScrollView field from the root itself. It then either returns the finished binding or throws,
 * naming the first view it could not find.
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

public final class FragmentPlantScannerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SpinKitView progressBarPlantScanner;

  @NonNull
  public final RecyclerView recyclerViewPlantScanResult;

  /**
   * Same object as the root returned by getRoot, because it is assigned from the root rather than
   * found by id.
   */
  @NonNull
  public final ScrollView scrollViewPlantScanner;

  @NonNull
  public final TextView textViewPlantScanResultLoading;

  private FragmentPlantScannerBinding(@NonNull ScrollView rootView,
      @NonNull SpinKitView progressBarPlantScanner,
      @NonNull RecyclerView recyclerViewPlantScanResult,
      @NonNull ScrollView scrollViewPlantScanner,
      @NonNull TextView textViewPlantScanResultLoading) {
    this.rootView = rootView;
    this.progressBarPlantScanner = progressBarPlantScanner;
    this.recyclerViewPlantScanResult = recyclerViewPlantScanResult;
    this.scrollViewPlantScanner = scrollViewPlantScanner;
    this.textViewPlantScanResultLoading = textViewPlantScanResultLoading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. It is added to parent afterwards only
    // when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_plant_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar_plant_scanner;
      SpinKitView progressBarPlantScanner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlantScanner == null) {
        break missingId;
      }

      id = R.id.recyclerView_plant_scan_result;
      RecyclerView recyclerViewPlantScanResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlantScanResult == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. id keeps its previous value, which does
      // no harm since nothing breaks between here and the next assignment.
      ScrollView scrollViewPlantScanner = (ScrollView) rootView;

      id = R.id.textView_plant_scan_result_loading;
      TextView textViewPlantScanResultLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantScanResultLoading == null) {
        break missingId;
      }

      return new FragmentPlantScannerBinding((ScrollView) rootView, progressBarPlantScanner,
          recyclerViewPlantScanResult, scrollViewPlantScanner, textViewPlantScanResultLoading);
    }
    // id here is the last id assigned before the break, which is the missing view's id, resolved
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
