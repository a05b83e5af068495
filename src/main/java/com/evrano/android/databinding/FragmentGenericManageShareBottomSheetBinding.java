/*
 * Wraps one inflated layout resource and exposes eighteen of its child views as final public
 * fields, so callers reach them without their own findViewById calls. Callers start in one of the
 * inflate methods, which inflate the layout and hand its root to bind, or call bind directly on a
 * view tree they already inflated. bind resolves every child ID in a fixed order and constructs
 * the binding only when all of them resolve. Otherwise it throws, so a built binding never holds a
 * null field.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentGenericManageShareBottomSheetBinding implements ViewBinding {
  /**
   * Backing field for getRoot. It is the inflated root itself, not one of its children, and bind
   * casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is assigned once in the constructor, and bind only calls the
   * constructor after each lookup returned non-null, which is why all of them can carry NonNull.
   */
  @NonNull
  public final MaterialButton buttonGenericManageShareClose;

  @NonNull
  public final MaterialButton buttonGenericManageShareConfirm;

  @NonNull
  public final ConstraintLayout constraintLayoutManageShare;

  @NonNull
  public final ImageView imageViewManageShareShareWithAllContacts;

  @NonNull
  public final ImageView imageViewManageShareShareWithEveryone;

  @NonNull
  public final ImageView imageViewManageShareShareWithSelectedContacts;

  @NonNull
  public final RecyclerView recyclerViewGenericManageShare;

  @NonNull
  public final SwitchMaterial switchManageShareShareWithAllContacts;

  @NonNull
  public final SwitchMaterial switchManageShareShareWithEveryone;

  @NonNull
  public final SwitchMaterial switchManageShareShareWithSelectedContacts;

  @NonNull
  public final TextView textViewGenericManageShareHeader;

  @NonNull
  public final TextView textViewManageShareShareWith;

  @NonNull
  public final TextView textViewManageShareShareWithAllContacts;

  @NonNull
  public final TextView textViewManageShareShareWithEveryone;

  @NonNull
  public final TextView textViewManageShareShareWithSelectedContacts;

  @NonNull
  public final TextView textViewManageShareSharedWith;

  /**
   * viewLine and viewLine4 are typed as plain View because bind looks them up without any narrower
   * type, so only View methods apply to them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine4;

  /**
   * Private so that bind is the only way to build an instance. That keeps the all-found check in
   * one place. It stores its arguments and does nothing else.
   */
  private FragmentGenericManageShareBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonGenericManageShareClose,
      @NonNull MaterialButton buttonGenericManageShareConfirm,
      @NonNull ConstraintLayout constraintLayoutManageShare,
      @NonNull ImageView imageViewManageShareShareWithAllContacts,
      @NonNull ImageView imageViewManageShareShareWithEveryone,
      @NonNull ImageView imageViewManageShareShareWithSelectedContacts,
      @NonNull RecyclerView recyclerViewGenericManageShare,
      @NonNull SwitchMaterial switchManageShareShareWithAllContacts,
      @NonNull SwitchMaterial switchManageShareShareWithEveryone,
      @NonNull SwitchMaterial switchManageShareShareWithSelectedContacts,
      @NonNull TextView textViewGenericManageShareHeader,
      @NonNull TextView textViewManageShareShareWith,
      @NonNull TextView textViewManageShareShareWithAllContacts,
      @NonNull TextView textViewManageShareShareWithEveryone,
      @NonNull TextView textViewManageShareShareWithSelectedContacts,
      @NonNull TextView textViewManageShareSharedWith, @NonNull View viewLine,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.buttonGenericManageShareClose = buttonGenericManageShareClose;
    this.buttonGenericManageShareConfirm = buttonGenericManageShareConfirm;
    this.constraintLayoutManageShare = constraintLayoutManageShare;
    this.imageViewManageShareShareWithAllContacts = imageViewManageShareShareWithAllContacts;
    this.imageViewManageShareShareWithEveryone = imageViewManageShareShareWithEveryone;
    this.imageViewManageShareShareWithSelectedContacts = imageViewManageShareShareWithSelectedContacts;
    this.recyclerViewGenericManageShare = recyclerViewGenericManageShare;
    this.switchManageShareShareWithAllContacts = switchManageShareShareWithAllContacts;
    this.switchManageShareShareWithEveryone = switchManageShareShareWithEveryone;
    this.switchManageShareShareWithSelectedContacts = switchManageShareShareWithSelectedContacts;
    this.textViewGenericManageShareHeader = textViewGenericManageShareHeader;
    this.textViewManageShareShareWith = textViewManageShareShareWith;
    this.textViewManageShareShareWithAllContacts = textViewManageShareShareWithAllContacts;
    this.textViewManageShareShareWithEveryone = textViewManageShareShareWithEveryone;
    this.textViewManageShareShareWithSelectedContacts = textViewManageShareShareWithSelectedContacts;
    this.textViewManageShareSharedWith = textViewManageShareSharedWith;
    this.viewLine = viewLine;
    this.viewLine4 = viewLine4;
  }

  /**
   * Returns the same RelativeLayout that bind received. A fragment or dialog would normally pass
   * this object on as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The tree is built detached, and with a null
   * parent its layout params are not resolved against any container until it is added somewhere.
   */
  @NonNull
  public static FragmentGenericManageShareBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and, when asked, adds the root afterwards. This way
   * the return value of inflater.inflate is always the layout's own root and never the parent,
   * which bind needs.
   */
  @NonNull
  public static FragmentGenericManageShareBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while saying false still lets the inflater build layout params for parent's
    // type from the root's layout attributes, without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_generic_manage_share_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added before bind runs, so a failed lookup in bind leaves it attached
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, but that tree's root must be a RelativeLayout holding
   * every required ID. ViewBindings.findChildViewById searches the root's descendants and not the
   * root itself, so an ID placed on the root would count as missing.
   */
  @NonNull
  public static FragmentGenericManageShareBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A labeled block used as a single exit. Each null check breaks to the code after the block,
    // and only the normal path reaches the return inside. No field is set until every lookup has
    // passed.
    missingId: {
      // id is reassigned before each lookup, so when a break happens it still names the view that
      // failed. For example, if the first two lookups succeed and constraintLayout_manageShare is
      // absent, the break leaves id equal to R.id.constraintLayout_manageShare.
      id = R.id.button_generic_manageShare_close;
      MaterialButton buttonGenericManageShareClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenericManageShareClose == null) {
        break missingId;
      }

      id = R.id.button_generic_manageShare_confirm;
      MaterialButton buttonGenericManageShareConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenericManageShareConfirm == null) {
        break missingId;
      }

      id = R.id.constraintLayout_manageShare;
      ConstraintLayout constraintLayoutManageShare = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutManageShare == null) {
        break missingId;
      }

      id = R.id.imageView_manageShare_shareWithAllContacts;
      ImageView imageViewManageShareShareWithAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewManageShareShareWithAllContacts == null) {
        break missingId;
      }

      id = R.id.imageView_manageShare_shareWithEveryone;
      ImageView imageViewManageShareShareWithEveryone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewManageShareShareWithEveryone == null) {
        break missingId;
      }

      id = R.id.imageView_manageShare_shareWithSelectedContacts;
      ImageView imageViewManageShareShareWithSelectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewManageShareShareWithSelectedContacts == null) {
        break missingId;
      }

      id = R.id.recyclerView_generic_manageShare;
      // The type is fixed by the declared local, so an ID found on a view of another class fails
      // with a ClassCastException here and not with the missing-view error below.
      RecyclerView recyclerViewGenericManageShare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGenericManageShare == null) {
        break missingId;
      }

      id = R.id.switch_manageShare_shareWithAllContacts;
      SwitchMaterial switchManageShareShareWithAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (switchManageShareShareWithAllContacts == null) {
        break missingId;
      }

      id = R.id.switch_manageShare_shareWithEveryone;
      SwitchMaterial switchManageShareShareWithEveryone = ViewBindings.findChildViewById(rootView, id);
      if (switchManageShareShareWithEveryone == null) {
        break missingId;
      }

      id = R.id.switch_manageShare_shareWithSelectedContacts;
      SwitchMaterial switchManageShareShareWithSelectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (switchManageShareShareWithSelectedContacts == null) {
        break missingId;
      }

      id = R.id.textView_generic_manageShare_header;
      TextView textViewGenericManageShareHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenericManageShareHeader == null) {
        break missingId;
      }

      id = R.id.textView_manageShare_shareWith;
      TextView textViewManageShareShareWith = ViewBindings.findChildViewById(rootView, id);
      if (textViewManageShareShareWith == null) {
        break missingId;
      }

      id = R.id.textView_manageShare_shareWithAllContacts;
      TextView textViewManageShareShareWithAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (textViewManageShareShareWithAllContacts == null) {
        break missingId;
      }

      id = R.id.textView_manageShare_shareWithEveryone;
      TextView textViewManageShareShareWithEveryone = ViewBindings.findChildViewById(rootView, id);
      if (textViewManageShareShareWithEveryone == null) {
        break missingId;
      }

      id = R.id.textView_manageShare_shareWithSelectedContacts;
      TextView textViewManageShareShareWithSelectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (textViewManageShareShareWithSelectedContacts == null) {
        break missingId;
      }

      id = R.id.textView_manageShare_sharedWith;
      TextView textViewManageShareSharedWith = ViewBindings.findChildViewById(rootView, id);
      if (textViewManageShareSharedWith == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The cast is unchecked at compile time. A root of any other class throws ClassCastException
      // even after all eighteen children were found.
      return new FragmentGenericManageShareBottomSheetBinding((RelativeLayout) rootView,
          buttonGenericManageShareClose, buttonGenericManageShareConfirm,
          constraintLayoutManageShare, imageViewManageShareShareWithAllContacts,
          imageViewManageShareShareWithEveryone, imageViewManageShareShareWithSelectedContacts,
          recyclerViewGenericManageShare, switchManageShareShareWithAllContacts,
          switchManageShareShareWithEveryone, switchManageShareShareWithSelectedContacts,
          textViewGenericManageShareHeader, textViewManageShareShareWith,
          textViewManageShareShareWithAllContacts, textViewManageShareShareWithEveryone,
          textViewManageShareShareWithSelectedContacts, textViewManageShareSharedWith, viewLine,
          viewLine4);
    }
    // Converts the numeric ID into its package:type/entry resource name so the error names the
    // view the layout lacks, such as the entry view_line when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable through a break, so the exception always reports exactly one ID, the first
    // missing one in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
