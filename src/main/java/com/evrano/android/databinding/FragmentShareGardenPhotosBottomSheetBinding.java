/*
 * Binds the views of the share-garden-photos bottom-sheet layout to typed final fields, so callers
 * reach each view without their own lookups. A caller either calls one of the two inflate methods,
 * which build the view tree from the layout and hand its root to bind, or calls bind directly on a
 * tree that is already inflated. bind resolves every required child id in a fixed order. It then
 * either passes all of them to the private constructor, or throws naming the first id it could not
 * find. Once built, an instance holds only final references, and its own code never changes them.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Each public field refers to one view inside the inflated tree. bind checks every one for null
 * before the constructor runs, so a constructed instance never holds a null view.
 */
public final class FragmentShareGardenPhotosBottomSheetBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, kept private and exposed through getRoot. bind casts
   * the view it receives to ConstraintLayout, so a layout whose top element has another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter, unlike every other field, so callers must spell
   * it that way.
   */
  @NonNull
  public final RadioGroup RadioGroupShareGardenBottomSheet;

  @NonNull
  public final MaterialButton buttonShareGardenBottomSheetCancel;

  @NonNull
  public final MaterialButton buttonShareGardenBottomSheetSave;

  @NonNull
  public final MaterialCheckBox checkBoxShareGardenBottomSheetInput;

  /**
   * These four containers are required like every other field, so removing any one of them from
   * the layout makes bind throw, even if no caller uses that field.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutShareGardenBottomSheetCheckBox;

  @NonNull
  public final ConstraintLayout constraintLayoutShareGardenBottomSheetInput;

  @NonNull
  public final ConstraintLayout constraintLayoutShareGardenBottomSheetRating;

  @NonNull
  public final ConstraintLayout constraintLayoutShareGardenBottomSheetText;

  @NonNull
  public final EditText editTextShareGardenBottomSheetAuthor;

  @NonNull
  public final EditText editTextShareGardenBottomSheetInput;

  /**
   * This field is typed as ImageView although its name says button, so callers get only ImageView
   * methods unless they cast.
   */
  @NonNull
  public final ImageView imageButtonShareGardenBottomSheetText;

  /**
   * The five star image views, and the five radio buttons further below, pair up by name from one
   * to five. Both groups are declared in alphabetical order (five, four, one, three, two), not in
   * star order, so the constructor and bind follow that same order.
   */
  @NonNull
  public final ImageView imageViewShareGardenBottomSheetRateFiveStar;

  @NonNull
  public final ImageView imageViewShareGardenBottomSheetRateFourStar;

  @NonNull
  public final ImageView imageViewShareGardenBottomSheetRateOneStar;

  @NonNull
  public final ImageView imageViewShareGardenBottomSheetRateThreeStar;

  @NonNull
  public final ImageView imageViewShareGardenBottomSheetRateTwoStar;

  @NonNull
  public final ImageView ivShareGardenBottomSheetCopy;

  @NonNull
  public final RadioButton radioButtonShareGardenBottomSheetRateFiveStar;

  @NonNull
  public final RadioButton radioButtonShareGardenBottomSheetRateFourStar;

  @NonNull
  public final RadioButton radioButtonShareGardenBottomSheetRateOneStar;

  @NonNull
  public final RadioButton radioButtonShareGardenBottomSheetRateThreeStar;

  @NonNull
  public final RadioButton radioButtonShareGardenBottomSheetRateTwoStar;

  @NonNull
  public final TextView textViewShareGardenBottomSheetAuthor;

  @NonNull
  public final TextView textViewShareGardenBottomSheetCheckBox;

  @NonNull
  public final TextView textViewShareGardenBottomSheetInput;

  @NonNull
  public final TextView textViewShareGardenBottomSheetLabel;

  @NonNull
  public final TextView textViewShareGardenBottomSheetTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. Several parameters share a type, so the argument order in bind's return statement
   * must match this parameter list exactly: a swap would still compile but would wire the wrong
   * view to a field.
   */
  private FragmentShareGardenPhotosBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup RadioGroupShareGardenBottomSheet,
      @NonNull MaterialButton buttonShareGardenBottomSheetCancel,
      @NonNull MaterialButton buttonShareGardenBottomSheetSave,
      @NonNull MaterialCheckBox checkBoxShareGardenBottomSheetInput,
      @NonNull ConstraintLayout constraintLayoutShareGardenBottomSheetCheckBox,
      @NonNull ConstraintLayout constraintLayoutShareGardenBottomSheetInput,
      @NonNull ConstraintLayout constraintLayoutShareGardenBottomSheetRating,
      @NonNull ConstraintLayout constraintLayoutShareGardenBottomSheetText,
      @NonNull EditText editTextShareGardenBottomSheetAuthor,
      @NonNull EditText editTextShareGardenBottomSheetInput,
      @NonNull ImageView imageButtonShareGardenBottomSheetText,
      @NonNull ImageView imageViewShareGardenBottomSheetRateFiveStar,
      @NonNull ImageView imageViewShareGardenBottomSheetRateFourStar,
      @NonNull ImageView imageViewShareGardenBottomSheetRateOneStar,
      @NonNull ImageView imageViewShareGardenBottomSheetRateThreeStar,
      @NonNull ImageView imageViewShareGardenBottomSheetRateTwoStar,
      @NonNull ImageView ivShareGardenBottomSheetCopy,
      @NonNull RadioButton radioButtonShareGardenBottomSheetRateFiveStar,
      @NonNull RadioButton radioButtonShareGardenBottomSheetRateFourStar,
      @NonNull RadioButton radioButtonShareGardenBottomSheetRateOneStar,
      @NonNull RadioButton radioButtonShareGardenBottomSheetRateThreeStar,
      @NonNull RadioButton radioButtonShareGardenBottomSheetRateTwoStar,
      @NonNull TextView textViewShareGardenBottomSheetAuthor,
      @NonNull TextView textViewShareGardenBottomSheetCheckBox,
      @NonNull TextView textViewShareGardenBottomSheetInput,
      @NonNull TextView textViewShareGardenBottomSheetLabel,
      @NonNull TextView textViewShareGardenBottomSheetTitle) {
    // Only references are stored here; no view state is read or changed.
    this.rootView = rootView;
    this.RadioGroupShareGardenBottomSheet = RadioGroupShareGardenBottomSheet;
    this.buttonShareGardenBottomSheetCancel = buttonShareGardenBottomSheetCancel;
    this.buttonShareGardenBottomSheetSave = buttonShareGardenBottomSheetSave;
    this.checkBoxShareGardenBottomSheetInput = checkBoxShareGardenBottomSheetInput;
    this.constraintLayoutShareGardenBottomSheetCheckBox = constraintLayoutShareGardenBottomSheetCheckBox;
    this.constraintLayoutShareGardenBottomSheetInput = constraintLayoutShareGardenBottomSheetInput;
    this.constraintLayoutShareGardenBottomSheetRating = constraintLayoutShareGardenBottomSheetRating;
    this.constraintLayoutShareGardenBottomSheetText = constraintLayoutShareGardenBottomSheetText;
    this.editTextShareGardenBottomSheetAuthor = editTextShareGardenBottomSheetAuthor;
    this.editTextShareGardenBottomSheetInput = editTextShareGardenBottomSheetInput;
    this.imageButtonShareGardenBottomSheetText = imageButtonShareGardenBottomSheetText;
    this.imageViewShareGardenBottomSheetRateFiveStar = imageViewShareGardenBottomSheetRateFiveStar;
    this.imageViewShareGardenBottomSheetRateFourStar = imageViewShareGardenBottomSheetRateFourStar;
    this.imageViewShareGardenBottomSheetRateOneStar = imageViewShareGardenBottomSheetRateOneStar;
    this.imageViewShareGardenBottomSheetRateThreeStar = imageViewShareGardenBottomSheetRateThreeStar;
    this.imageViewShareGardenBottomSheetRateTwoStar = imageViewShareGardenBottomSheetRateTwoStar;
    this.ivShareGardenBottomSheetCopy = ivShareGardenBottomSheetCopy;
    this.radioButtonShareGardenBottomSheetRateFiveStar = radioButtonShareGardenBottomSheetRateFiveStar;
    this.radioButtonShareGardenBottomSheetRateFourStar = radioButtonShareGardenBottomSheetRateFourStar;
    this.radioButtonShareGardenBottomSheetRateOneStar = radioButtonShareGardenBottomSheetRateOneStar;
    this.radioButtonShareGardenBottomSheetRateThreeStar = radioButtonShareGardenBottomSheetRateThreeStar;
    this.radioButtonShareGardenBottomSheetRateTwoStar = radioButtonShareGardenBottomSheetRateTwoStar;
    this.textViewShareGardenBottomSheetAuthor = textViewShareGardenBottomSheetAuthor;
    this.textViewShareGardenBottomSheetCheckBox = textViewShareGardenBottomSheetCheckBox;
    this.textViewShareGardenBottomSheetInput = textViewShareGardenBottomSheetInput;
    this.textViewShareGardenBottomSheetLabel = textViewShareGardenBottomSheetLabel;
    this.textViewShareGardenBottomSheetTitle = textViewShareGardenBottomSheetTitle;
  }

  /**
   * Returns the exact view that bind received, already typed as ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout parameters of the root from the layout
   * file are not resolved against any container.
   */
  @NonNull
  public static FragmentShareGardenPhotosBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareGardenPhotosBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching is left to the next step because inflating with attach set to true would return
    // the parent instead of this root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_share_garden_photos_bottom_sheet, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on the
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to the parent, so if bind throws, the root stays
    // attached to the parent.
    return bind(root);
  }

  /**
   * bind works on any view whose tree holds all the required ids, including a tree inflated
   * elsewhere. Each lookup goes through ViewBindings.findChildViewById, which returns null when no
   * matching view is found, and a null result sends control to the throw at the end.
   */
  @NonNull
  public static FragmentShareGardenPhotosBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the field names, so when several ids are missing
      // only the first one in this order is reported. For example, if both the checkbox and the
      // author edit text are absent, the message names the checkbox id and never reaches the
      // author lookup.
      id = R.id.RadioGroup_shareGarden_bottomSheet;
      // The lookup result is assigned to the declared type without a check. A view that has this
      // id but a different class therefore fails here with a ClassCastException, rather than
      // taking the missing-id path.
      RadioGroup RadioGroupShareGardenBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupShareGardenBottomSheet == null) {
        break missingId;
      }

      id = R.id.button_shareGarden_bottomSheet_Cancel;
      MaterialButton buttonShareGardenBottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareGardenBottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.button_shareGarden_bottomSheet_Save;
      MaterialButton buttonShareGardenBottomSheetSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareGardenBottomSheetSave == null) {
        break missingId;
      }

      id = R.id.checkBox_shareGarden_bottomSheet_input;
      MaterialCheckBox checkBoxShareGardenBottomSheetInput = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxShareGardenBottomSheetInput == null) {
        break missingId;
      }

      id = R.id.constraintLayout_shareGarden_bottomSheet_checkBox;
      ConstraintLayout constraintLayoutShareGardenBottomSheetCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShareGardenBottomSheetCheckBox == null) {
        break missingId;
      }

      id = R.id.constraintLayout_shareGarden_bottomSheet_input;
      ConstraintLayout constraintLayoutShareGardenBottomSheetInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShareGardenBottomSheetInput == null) {
        break missingId;
      }

      id = R.id.constraintLayout_shareGarden_bottomSheet_rating;
      ConstraintLayout constraintLayoutShareGardenBottomSheetRating = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShareGardenBottomSheetRating == null) {
        break missingId;
      }

      id = R.id.constraintLayout_shareGarden_bottomSheet_text;
      ConstraintLayout constraintLayoutShareGardenBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShareGardenBottomSheetText == null) {
        break missingId;
      }

      id = R.id.editText_shareGarden_bottomSheet_author;
      EditText editTextShareGardenBottomSheetAuthor = ViewBindings.findChildViewById(rootView, id);
      if (editTextShareGardenBottomSheetAuthor == null) {
        break missingId;
      }

      // Resource ids mix case, such as Input here against input for the checkbox. Resource names
      // are case-sensitive, so an id renamed in the layout must be renamed here with the same
      // case.
      id = R.id.editText_shareGarden_bottomSheet_Input;
      EditText editTextShareGardenBottomSheetInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextShareGardenBottomSheetInput == null) {
        break missingId;
      }

      id = R.id.imageButton_shareGarden_bottomSheet_text;
      ImageView imageButtonShareGardenBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonShareGardenBottomSheetText == null) {
        break missingId;
      }

      id = R.id.imageView_shareGarden_bottomSheet_rate_five_star;
      ImageView imageViewShareGardenBottomSheetRateFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareGardenBottomSheetRateFiveStar == null) {
        break missingId;
      }

      id = R.id.imageView_shareGarden_bottomSheet_rate_four_star;
      ImageView imageViewShareGardenBottomSheetRateFourStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareGardenBottomSheetRateFourStar == null) {
        break missingId;
      }

      id = R.id.imageView_shareGarden_bottomSheet_rate_one_star;
      ImageView imageViewShareGardenBottomSheetRateOneStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareGardenBottomSheetRateOneStar == null) {
        break missingId;
      }

      id = R.id.imageView_shareGarden_bottomSheet_rate_three_star;
      ImageView imageViewShareGardenBottomSheetRateThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareGardenBottomSheetRateThreeStar == null) {
        break missingId;
      }

      id = R.id.imageView_shareGarden_bottomSheet_rate_two_star;
      ImageView imageViewShareGardenBottomSheetRateTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareGardenBottomSheetRateTwoStar == null) {
        break missingId;
      }

      id = R.id.iv_shareGarden_bottomSheet_copy;
      ImageView ivShareGardenBottomSheetCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivShareGardenBottomSheetCopy == null) {
        break missingId;
      }

      id = R.id.radioButton_shareGarden_bottomSheet_rate_five_star;
      RadioButton radioButtonShareGardenBottomSheetRateFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonShareGardenBottomSheetRateFiveStar == null) {
        break missingId;
      }

      id = R.id.radioButton_shareGarden_bottomSheet_rate_four_star;
      RadioButton radioButtonShareGardenBottomSheetRateFourStar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonShareGardenBottomSheetRateFourStar == null) {
        break missingId;
      }

      id = R.id.radioButton_shareGarden_bottomSheet_rate_one_star;
      RadioButton radioButtonShareGardenBottomSheetRateOneStar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonShareGardenBottomSheetRateOneStar == null) {
        break missingId;
      }

      id = R.id.radioButton_shareGarden_bottomSheet_rate_three_star;
      RadioButton radioButtonShareGardenBottomSheetRateThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonShareGardenBottomSheetRateThreeStar == null) {
        break missingId;
      }

      id = R.id.radioButton_shareGarden_bottomSheet_rate_two_star;
      RadioButton radioButtonShareGardenBottomSheetRateTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonShareGardenBottomSheetRateTwoStar == null) {
        break missingId;
      }

      id = R.id.textView_shareGarden_bottomSheet_author;
      TextView textViewShareGardenBottomSheetAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareGardenBottomSheetAuthor == null) {
        break missingId;
      }

      id = R.id.textView_shareGarden_bottomSheet_checkBox;
      TextView textViewShareGardenBottomSheetCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareGardenBottomSheetCheckBox == null) {
        break missingId;
      }

      id = R.id.textView_shareGarden_bottomSheet_Input;
      TextView textViewShareGardenBottomSheetInput = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareGardenBottomSheetInput == null) {
        break missingId;
      }

      id = R.id.textView_shareGarden_bottomSheet_Label;
      TextView textViewShareGardenBottomSheetLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareGardenBottomSheetLabel == null) {
        break missingId;
      }

      id = R.id.textView_shareGarden_bottomSheet_Title;
      TextView textViewShareGardenBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareGardenBottomSheetTitle == null) {
        break missingId;
      }

      // This line is reached only after all twenty-seven lookups above returned a view, so every
      // argument is non-null. The arguments are listed in the constructor's parameter order.
      return new FragmentShareGardenPhotosBottomSheetBinding((ConstraintLayout) rootView,
          RadioGroupShareGardenBottomSheet, buttonShareGardenBottomSheetCancel,
          buttonShareGardenBottomSheetSave, checkBoxShareGardenBottomSheetInput,
          constraintLayoutShareGardenBottomSheetCheckBox,
          constraintLayoutShareGardenBottomSheetInput,
          constraintLayoutShareGardenBottomSheetRating, constraintLayoutShareGardenBottomSheetText,
          editTextShareGardenBottomSheetAuthor, editTextShareGardenBottomSheetInput,
          imageButtonShareGardenBottomSheetText, imageViewShareGardenBottomSheetRateFiveStar,
          imageViewShareGardenBottomSheetRateFourStar, imageViewShareGardenBottomSheetRateOneStar,
          imageViewShareGardenBottomSheetRateThreeStar, imageViewShareGardenBottomSheetRateTwoStar,
          ivShareGardenBottomSheetCopy, radioButtonShareGardenBottomSheetRateFiveStar,
          radioButtonShareGardenBottomSheetRateFourStar,
          radioButtonShareGardenBottomSheetRateOneStar,
          radioButtonShareGardenBottomSheetRateThreeStar,
          radioButtonShareGardenBottomSheetRateTwoStar, textViewShareGardenBottomSheetAuthor,
          textViewShareGardenBottomSheetCheckBox, textViewShareGardenBottomSheetInput,
          textViewShareGardenBottomSheetLabel, textViewShareGardenBottomSheetTitle);
    }
    // This line is reached only through a break, when id still holds the constant whose lookup
    // failed. getResourceName turns that constant into a package:type/entry name, which for a
    // missing author field would end in id/editText_shareGarden_bottomSheet_author.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
