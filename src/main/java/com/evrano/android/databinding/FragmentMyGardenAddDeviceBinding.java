/*
 * Gives typed access to the views of the fragment_my_garden_add_device layout: a MaterialButton, a
 * ProgressBar, a RecyclerView and the root ConstraintLayout. The inflate overloads build the tree
 * and delegate to bind. bind finds the three children by id and stops at the first one that is
 * absent; otherwise it hands them to the private constructor, so an instance exists only when all
 * of them are present.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMyGardenAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonMyGardenAdminAddDevice;

  @NonNull
  public final ProgressBar progressBarMyGardenAddDevice;

  @NonNull
  public final RecyclerView recyclerViewMyGardenAddDevice;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout scrollViewMyGardenAddDevice;

  private FragmentMyGardenAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonMyGardenAdminAddDevice,
      @NonNull ProgressBar progressBarMyGardenAddDevice,
      @NonNull RecyclerView recyclerViewMyGardenAddDevice,
      @NonNull ConstraintLayout scrollViewMyGardenAddDevice) {
    this.rootView = rootView;
    this.buttonMyGardenAdminAddDevice = buttonMyGardenAdminAddDevice;
    this.progressBarMyGardenAddDevice = progressBarMyGardenAddDevice;
    this.recyclerViewMyGardenAddDevice = recyclerViewMyGardenAddDevice;
    this.scrollViewMyGardenAddDevice = scrollViewMyGardenAddDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGardenAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGardenAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches manually below, so a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_garden_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGardenAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves in it the id of the view that was
    // absent.
    missingId: {
      id = R.id.button_my_garden_admin_add_device;
      // A view found under this id but of another class fails the implicit cast with
      // ClassCastException rather than being treated as missing.
      MaterialButton buttonMyGardenAdminAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyGardenAdminAddDevice == null) {
        break missingId;
      }

      id = R.id.progressBar_my_garden_add_device;
      ProgressBar progressBarMyGardenAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyGardenAddDevice == null) {
        break missingId;
      }

      id = R.id.recyclerView_my_garden_add_device;
      RecyclerView recyclerViewMyGardenAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyGardenAddDevice == null) {
        break missingId;
      }

      // The root is cast, not searched for, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout scrollViewMyGardenAddDevice = (ConstraintLayout) rootView;

      return new FragmentMyGardenAddDeviceBinding((ConstraintLayout) rootView,
          buttonMyGardenAdminAddDevice, progressBarMyGardenAddDevice, recyclerViewMyGardenAddDevice,
          scrollViewMyGardenAddDevice);
    }
    // Converts the stored id to its resource name so the message names the missing view; when only
    // the list is absent, it ends in id/recyclerView_my_garden_add_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
