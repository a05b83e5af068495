/*
 * Gives typed access to two ImageViews, a LinearLayout and a TextView of the announcement bottom
 * sheet. The inflate overloads create the view tree and delegate to bind, which resolves each id
 * in turn and throws a NullPointerException naming the first one it cannot find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

/**
 * Typed handles to the bottom_sheet_evrano_plus_announcement layout, whose root is a
 * CoordinatorLayout. bind checks all four views before building an instance.
 */
public final class BottomSheetEvranoPlusAnnouncementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonPlusAnnouncePopupClose;

  @NonNull
  public final ImageView imageIconSection1Point1;

  /**
   * This field is a LinearLayout, matching the type bind assigns from the text_view_evrano_plus
   * lookup.
   */
  @NonNull
  public final LinearLayout textViewEvranoPlus;

  @NonNull
  public final TextView textViewHeader2;

  private BottomSheetEvranoPlusAnnouncementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView buttonPlusAnnouncePopupClose, @NonNull ImageView imageIconSection1Point1,
      @NonNull LinearLayout textViewEvranoPlus, @NonNull TextView textViewHeader2) {
    this.rootView = rootView;
    this.buttonPlusAnnouncePopupClose = buttonPlusAnnouncePopupClose;
    this.imageIconSection1Point1 = imageIconSection1Point1;
    this.textViewEvranoPlus = textViewEvranoPlus;
    this.textViewHeader2 = textViewHeader2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEvranoPlusAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEvranoPlusAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which bind
    // needs. Attaching is done separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_evrano_plus_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEvranoPlusAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id set to the id just searched, and the code after
    // the block turns it into the error message. Views already found are discarded.
    missingId: {
      id = R.id.button_plus_announce_popup_close;
      ImageView buttonPlusAnnouncePopupClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlusAnnouncePopupClose == null) {
        break missingId;
      }

      id = R.id.imageIconSection1Point1;
      ImageView imageIconSection1Point1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconSection1Point1 == null) {
        break missingId;
      }

      id = R.id.text_view_evrano_plus;
      LinearLayout textViewEvranoPlus = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvranoPlus == null) {
        break missingId;
      }

      id = R.id.textViewHeader2;
      TextView textViewHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type throws
      // ClassCastException here instead of reaching the error below.
      return new BottomSheetEvranoPlusAnnouncementBinding((CoordinatorLayout) rootView,
          buttonPlusAnnouncePopupClose, imageIconSection1Point1, textViewEvranoPlus,
          textViewHeader2);
    }
    // getResourceName turns the stored integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
