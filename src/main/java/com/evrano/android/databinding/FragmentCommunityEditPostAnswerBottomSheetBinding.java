/*
 * Holds typed references to the views of a bottom sheet for editing a post or answer: cancel and
 * save buttons, an inner ConstraintLayout around the input, the EditText itself, and label and
 * title TextViews. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * the six child views by id in field order and builds the binding, or throws, naming the first id
 * that is absent. After that, callers read the public final fields and getRoot; nothing here
 * changes them.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCommunityEditPostAnswerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCommunityEditBottomSheetCancel;

  @NonNull
  public final MaterialButton buttonCommunityEditBottomSheetSave;

  /**
   * A nested ConstraintLayout, distinct from the private root, reached through its own id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCommunityEditBottomSheetInput;

  @NonNull
  public final EditText editTextCommunityEditBottomSheetInput;

  @NonNull
  public final TextView textViewCommunityEditBottomSheetLabel;

  @NonNull
  public final TextView textViewCommunityEditBottomSheetTitle;

  /**
   * Private, so instances come only from bind, with every view already checked non-null.
   */
  private FragmentCommunityEditPostAnswerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCommunityEditBottomSheetCancel,
      @NonNull MaterialButton buttonCommunityEditBottomSheetSave,
      @NonNull ConstraintLayout constraintLayoutCommunityEditBottomSheetInput,
      @NonNull EditText editTextCommunityEditBottomSheetInput,
      @NonNull TextView textViewCommunityEditBottomSheetLabel,
      @NonNull TextView textViewCommunityEditBottomSheetTitle) {
    this.rootView = rootView;
    this.buttonCommunityEditBottomSheetCancel = buttonCommunityEditBottomSheetCancel;
    this.buttonCommunityEditBottomSheetSave = buttonCommunityEditBottomSheetSave;
    this.constraintLayoutCommunityEditBottomSheetInput = constraintLayoutCommunityEditBottomSheetInput;
    this.editTextCommunityEditBottomSheetInput = editTextCommunityEditBottomSheetInput;
    this.textViewCommunityEditBottomSheetLabel = textViewCommunityEditBottomSheetLabel;
    this.textViewCommunityEditBottomSheetTitle = textViewCommunityEditBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityEditPostAnswerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityEditPostAnswerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a parent, when present, still
    // supplies layout params. addView follows only if asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_community_edit_post_answer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityEditPostAnswerBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The six lookups run in field order and stop at the first null. A layout lacking both
    // buttons, for example, reports only button_communityEdit_bottomSheet_Cancel.
    missingId: {
      id = R.id.button_communityEdit_bottomSheet_Cancel;
      MaterialButton buttonCommunityEditBottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommunityEditBottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.button_communityEdit_bottomSheet_Save;
      MaterialButton buttonCommunityEditBottomSheetSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommunityEditBottomSheetSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout_communityEdit_bottomSheet_input;
      ConstraintLayout constraintLayoutCommunityEditBottomSheetInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCommunityEditBottomSheetInput == null) {
        break missingId;
      }

      id = R.id.editText_communityEdit_bottomSheet_Input;
      EditText editTextCommunityEditBottomSheetInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextCommunityEditBottomSheetInput == null) {
        break missingId;
      }

      id = R.id.textView_communityEdit_bottomSheet_Label;
      TextView textViewCommunityEditBottomSheetLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunityEditBottomSheetLabel == null) {
        break missingId;
      }

      id = R.id.textView_communityEdit_bottomSheet_Title;
      TextView textViewCommunityEditBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunityEditBottomSheetTitle == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. The root is cast to ConstraintLayout, and a
      // different root type throws a ClassCastException here.
      return new FragmentCommunityEditPostAnswerBottomSheetBinding((ConstraintLayout) rootView,
          buttonCommunityEditBottomSheetCancel, buttonCommunityEditBottomSheetSave,
          constraintLayoutCommunityEditBottomSheetInput, editTextCommunityEditBottomSheetInput,
          textViewCommunityEditBottomSheetLabel, textViewCommunityEditBottomSheetTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
