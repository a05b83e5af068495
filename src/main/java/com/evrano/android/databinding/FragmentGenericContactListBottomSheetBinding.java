/*
 * Binds the fragment_generic_contact_list_bottom_sheet layout, rooted in a RelativeLayout, to
 * typed references for a close button, progress bar, RecyclerView and header text. Either inflate
 * overload yields a root and hands it to bind, which resolves the four children in order and
 * throws if one is missing. GetRoot gives the RelativeLayout for use as the content view, and the
 * fields give direct access to the children.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentGenericContactListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonGenericContactListClose;

  @NonNull
  public final ProgressBar progressbarGenericContactList;

  @NonNull
  public final RecyclerView recyclerViewGenericContactList;

  @NonNull
  public final TextView textViewGenericContactListHeader;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private FragmentGenericContactListBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonGenericContactListClose,
      @NonNull ProgressBar progressbarGenericContactList,
      @NonNull RecyclerView recyclerViewGenericContactList,
      @NonNull TextView textViewGenericContactListHeader) {
    this.rootView = rootView;
    this.buttonGenericContactListClose = buttonGenericContactListClose;
    this.progressbarGenericContactList = progressbarGenericContactList;
    this.recyclerViewGenericContactList = recyclerViewGenericContactList;
    this.textViewGenericContactListHeader = textViewGenericContactListHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericContactListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericContactListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand means both paths bind the inflated
    // root, not the parent. AttachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generic_contact_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericContactListBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Check order decides what is reported. With both the close button and the header missing, id
    // still equals R.id.button_generic_contactList_close at the break, so only that name appears.
    missingId: {
      id = R.id.button_generic_contactList_close;
      MaterialButton buttonGenericContactListClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenericContactListClose == null) {
        break missingId;
      }

      id = R.id.progressbar_generic_contactList;
      ProgressBar progressbarGenericContactList = ViewBindings.findChildViewById(rootView, id);
      if (progressbarGenericContactList == null) {
        break missingId;
      }

      id = R.id.recyclerView_generic_contactList;
      RecyclerView recyclerViewGenericContactList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGenericContactList == null) {
        break missingId;
      }

      id = R.id.textView_generic_contactList_header;
      TextView textViewGenericContactListHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenericContactListHeader == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new FragmentGenericContactListBottomSheetBinding((RelativeLayout) rootView,
          buttonGenericContactListClose, progressbarGenericContactList,
          recyclerViewGenericContactList, textViewGenericContactListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
