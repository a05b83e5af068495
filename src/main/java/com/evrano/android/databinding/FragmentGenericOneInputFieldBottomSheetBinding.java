/*
 * Wraps one inflated layout resource and gives typed, direct access to the twenty-six child views
 * inside it that carry known IDs, so callers avoid repeated findViewById lookups and casts. Both
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * looks up every child view by ID in a fixed order and calls the private constructor only after
 * each lookup has returned a view. If any lookup finds nothing, bind throws a NullPointerException
 * naming the resource ID of the first view that failed, so an instance always holds a complete set
 * of non-null references. The binding stores those references and nothing else: it sets no
 * listeners, text, visibility or other state on the views.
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
 * Instances are fixed holders: every field is final and set once by the constructor, but the views
 * they point to stay fully mutable, so changes made through one field show up anywhere else the
 * same view is reached.
 */
public final class FragmentGenericOneInputFieldBottomSheetBinding implements ViewBinding {

    /**
     * The top of the tree, which bind casts to ConstraintLayout; a layout whose root is any other
     * view type makes bind throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field below, this is non-null in any instance, because bind reaches
     * the constructor only after all twenty-six lookups have each returned a view.
     */
    @NonNull
    public final RadioGroup RadioGroupGenericOneInputFieldBottomSheet;

    /**
     * The binding registers no click listeners, so any handling for the Cancel and Save buttons
     * has to be attached by the caller after binding.
     */
    @NonNull
    public final MaterialButton buttonGenericOneInputFieldBottomSheetCancel;

    @NonNull
    public final MaterialButton buttonGenericOneInputFieldBottomSheetSave;

    @NonNull
    public final MaterialCheckBox checkBoxGenericOneInputFieldBottomSheetInput;

    /**
     * These four ConstraintLayout fields are references separate from rootView; the binding never
     * changes their visibility, so showing or hiding any of these sections is left entirely to
     * callers.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetCheckBox;

    @NonNull
    public final ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetInput;

    @NonNull
    public final ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetRating;

    @NonNull
    public final ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetText;

    /**
     * Text read through the EditText fields is the live content at the moment of the call, not a
     * snapshot taken when bind ran.
     */
    @NonNull
    public final EditText editTextGenericOneInputFieldBottomSheetAuthor;

    @NonNull
    public final EditText editTextGenericOneInputFieldBottomSheetInput;

    /**
     * Typed ImageView, so only ImageView members are reachable through this field without a cast.
     */
    @NonNull
    public final ImageView imageButtonGenericOneInputFieldBottomSheetText;

    /**
     * Each star count from one to five has one ImageView field here and one RadioButton field
     * below; the binding keeps no link between the two sets, so any pairing by count is up to the
     * caller.
     */
    @NonNull
    public final ImageView imageViewGenericOneInputFieldBottomSheetRateFiveStar;

    @NonNull
    public final ImageView imageViewGenericOneInputFieldBottomSheetRateFourStar;

    @NonNull
    public final ImageView imageViewGenericOneInputFieldBottomSheetRateOneStar;

    @NonNull
    public final ImageView imageViewGenericOneInputFieldBottomSheetRateThreeStar;

    @NonNull
    public final ImageView imageViewGenericOneInputFieldBottomSheetRateTwoStar;

    /**
     * These RadioButtons are looked up one by one by ID; whether they sit inside
     * RadioGroupGenericOneInputFieldBottomSheet, and so uncheck each other, depends on the layout
     * resource, not on this class.
     */
    @NonNull
    public final RadioButton radioButtonGenericOneInputFieldBottomSheetRateFiveStar;

    @NonNull
    public final RadioButton radioButtonGenericOneInputFieldBottomSheetRateFourStar;

    @NonNull
    public final RadioButton radioButtonGenericOneInputFieldBottomSheetRateOneStar;

    @NonNull
    public final RadioButton radioButtonGenericOneInputFieldBottomSheetRateThreeStar;

    @NonNull
    public final RadioButton radioButtonGenericOneInputFieldBottomSheetRateTwoStar;

    @NonNull
    public final TextView textViewGenericOneInputFieldBottomSheetAuthor;

    @NonNull
    public final TextView textViewGenericOneInputFieldBottomSheetCheckBox;

    @NonNull
    public final TextView textViewGenericOneInputFieldBottomSheetInput;

    @NonNull
    public final TextView textViewGenericOneInputFieldBottomSheetLabel;

    @NonNull
    public final TextView textViewGenericOneInputFieldBottomSheetTitle;

    /**
     * Private so that only bind can create instances, which means each argument has come from a
     * successful lookup; arguments are stored as given, with no checks of their own.
     */
    private FragmentGenericOneInputFieldBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioGroup RadioGroupGenericOneInputFieldBottomSheet,
            @NonNull MaterialButton buttonGenericOneInputFieldBottomSheetCancel,
            @NonNull MaterialButton buttonGenericOneInputFieldBottomSheetSave,
            @NonNull MaterialCheckBox checkBoxGenericOneInputFieldBottomSheetInput,
            @NonNull ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetCheckBox,
            @NonNull ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetInput,
            @NonNull ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetRating,
            @NonNull ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetText,
            @NonNull EditText editTextGenericOneInputFieldBottomSheetAuthor,
            @NonNull EditText editTextGenericOneInputFieldBottomSheetInput,
            @NonNull ImageView imageButtonGenericOneInputFieldBottomSheetText,
            @NonNull ImageView imageViewGenericOneInputFieldBottomSheetRateFiveStar,
            @NonNull ImageView imageViewGenericOneInputFieldBottomSheetRateFourStar,
            @NonNull ImageView imageViewGenericOneInputFieldBottomSheetRateOneStar,
            @NonNull ImageView imageViewGenericOneInputFieldBottomSheetRateThreeStar,
            @NonNull ImageView imageViewGenericOneInputFieldBottomSheetRateTwoStar,
            @NonNull RadioButton radioButtonGenericOneInputFieldBottomSheetRateFiveStar,
            @NonNull RadioButton radioButtonGenericOneInputFieldBottomSheetRateFourStar,
            @NonNull RadioButton radioButtonGenericOneInputFieldBottomSheetRateOneStar,
            @NonNull RadioButton radioButtonGenericOneInputFieldBottomSheetRateThreeStar,
            @NonNull RadioButton radioButtonGenericOneInputFieldBottomSheetRateTwoStar,
            @NonNull TextView textViewGenericOneInputFieldBottomSheetAuthor,
            @NonNull TextView textViewGenericOneInputFieldBottomSheetCheckBox,
            @NonNull TextView textViewGenericOneInputFieldBottomSheetInput,
            @NonNull TextView textViewGenericOneInputFieldBottomSheetLabel,
            @NonNull TextView textViewGenericOneInputFieldBottomSheetTitle) {
        // Assignments follow the parameter order, which matches both the field order and the order
        // bind passes its arguments; a swap between two parameters of the same type would still
        // compile, so all three lists have to be kept in step.
        this.rootView = rootView;
        this.RadioGroupGenericOneInputFieldBottomSheet = RadioGroupGenericOneInputFieldBottomSheet;
        this.buttonGenericOneInputFieldBottomSheetCancel = buttonGenericOneInputFieldBottomSheetCancel;
        this.buttonGenericOneInputFieldBottomSheetSave = buttonGenericOneInputFieldBottomSheetSave;
        this.checkBoxGenericOneInputFieldBottomSheetInput = checkBoxGenericOneInputFieldBottomSheetInput;
        this.constraintLayoutGenericOneInputFieldBottomSheetCheckBox = constraintLayoutGenericOneInputFieldBottomSheetCheckBox;
        this.constraintLayoutGenericOneInputFieldBottomSheetInput = constraintLayoutGenericOneInputFieldBottomSheetInput;
        this.constraintLayoutGenericOneInputFieldBottomSheetRating = constraintLayoutGenericOneInputFieldBottomSheetRating;
        this.constraintLayoutGenericOneInputFieldBottomSheetText = constraintLayoutGenericOneInputFieldBottomSheetText;
        this.editTextGenericOneInputFieldBottomSheetAuthor = editTextGenericOneInputFieldBottomSheetAuthor;
        this.editTextGenericOneInputFieldBottomSheetInput = editTextGenericOneInputFieldBottomSheetInput;
        this.imageButtonGenericOneInputFieldBottomSheetText = imageButtonGenericOneInputFieldBottomSheetText;
        this.imageViewGenericOneInputFieldBottomSheetRateFiveStar = imageViewGenericOneInputFieldBottomSheetRateFiveStar;
        this.imageViewGenericOneInputFieldBottomSheetRateFourStar = imageViewGenericOneInputFieldBottomSheetRateFourStar;
        this.imageViewGenericOneInputFieldBottomSheetRateOneStar = imageViewGenericOneInputFieldBottomSheetRateOneStar;
        this.imageViewGenericOneInputFieldBottomSheetRateThreeStar = imageViewGenericOneInputFieldBottomSheetRateThreeStar;
        this.imageViewGenericOneInputFieldBottomSheetRateTwoStar = imageViewGenericOneInputFieldBottomSheetRateTwoStar;
        this.radioButtonGenericOneInputFieldBottomSheetRateFiveStar = radioButtonGenericOneInputFieldBottomSheetRateFiveStar;
        this.radioButtonGenericOneInputFieldBottomSheetRateFourStar = radioButtonGenericOneInputFieldBottomSheetRateFourStar;
        this.radioButtonGenericOneInputFieldBottomSheetRateOneStar = radioButtonGenericOneInputFieldBottomSheetRateOneStar;
        this.radioButtonGenericOneInputFieldBottomSheetRateThreeStar = radioButtonGenericOneInputFieldBottomSheetRateThreeStar;
        this.radioButtonGenericOneInputFieldBottomSheetRateTwoStar = radioButtonGenericOneInputFieldBottomSheetRateTwoStar;
        this.textViewGenericOneInputFieldBottomSheetAuthor = textViewGenericOneInputFieldBottomSheetAuthor;
        this.textViewGenericOneInputFieldBottomSheetCheckBox = textViewGenericOneInputFieldBottomSheetCheckBox;
        this.textViewGenericOneInputFieldBottomSheetInput = textViewGenericOneInputFieldBottomSheetInput;
        this.textViewGenericOneInputFieldBottomSheetLabel = textViewGenericOneInputFieldBottomSheetLabel;
        this.textViewGenericOneInputFieldBottomSheetTitle = textViewGenericOneInputFieldBottomSheetTitle;
    }

    /**
     * Returns the exact root view object bind received, narrowed to ConstraintLayout by the
     * covariant return type, so callers get ConstraintLayout methods with no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the inflater builds no layout
     * params for the root, so the root's layout_ attributes from the resource are dropped until
     * the view is added somewhere.
     */
    @NonNull
    public static FragmentGenericOneInputFieldBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies layout params during inflation, and attachToParent then
     * decides whether the new root is added to it; attachToParent true needs a non-null parent,
     * since parent.addView is called on it.
     */
    @NonNull
    public static FragmentGenericOneInputFieldBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root while a non-null parent still
        // builds matching layout params, so attachment happens at most once, through the addView
        // below.
        View root = inflater.inflate(R.layout.fragment_generic_one_input_field_bottom_sheet, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, keeping the layout params produced during
            // inflation.
            parent.addView(root);
        }
        // bind runs after any attachment, so when a required view is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Binds a root view that already exists, without inflating anything; the view must be a
     * ConstraintLayout and must contain a view for every required ID, else this throws.
     */
    @NonNull
    public static FragmentGenericOneInputFieldBottomSheetBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labeled block gives one shared exit: each failed lookup breaks out to the error path
        // below, while a full set of views returns from inside the block, so code after the block
        // runs only on failure.
        missingId: {
            // Lookups run in field order, which decides the reported ID when several views are
            // missing: if both the Cancel and Save buttons were absent, the error names the Cancel
            // ID, because its check comes first and the block exits there.
            id = R.id.RadioGroup_genericOneInputField_bottomSheet;
            // The lookup's generic return is cast to the local's declared type on assignment, so a
            // view found under this ID but of another class throws ClassCastException here instead
            // of being reported as missing.
            RadioGroup RadioGroupGenericOneInputFieldBottomSheet = ViewBindings.findChildViewById(rootView, id);
            // id is set before each lookup, not after, so that when this break reaches the error
            // path id still names the view that was not found.
            if (RadioGroupGenericOneInputFieldBottomSheet == null) {
                break missingId;
            }

            id = R.id.button_genericOneInputField_bottomSheet_Cancel;
            MaterialButton buttonGenericOneInputFieldBottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonGenericOneInputFieldBottomSheetCancel == null) {
                break missingId;
            }

            id = R.id.button_genericOneInputField_bottomSheet_Save;
            MaterialButton buttonGenericOneInputFieldBottomSheetSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonGenericOneInputFieldBottomSheetSave == null) {
                break missingId;
            }

            // MaterialCheckBox is required exactly: a plain CheckBox under this ID passes the
            // lookup but fails the cast on the assignment below with ClassCastException.
            id = R.id.checkBox_genericOneInputField_bottomSheet_input;
            MaterialCheckBox checkBoxGenericOneInputFieldBottomSheetInput = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxGenericOneInputFieldBottomSheetInput == null) {
                break missingId;
            }

            id = R.id.constraintLayout_genericOneInputField_bottomSheet_checkBox;
            ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutGenericOneInputFieldBottomSheetCheckBox == null) {
                break missingId;
            }

            id = R.id.constraintLayout_genericOneInputField_bottomSheet_input;
            ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetInput = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutGenericOneInputFieldBottomSheetInput == null) {
                break missingId;
            }

            id = R.id.constraintLayout_genericOneInputField_bottomSheet_rating;
            ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetRating = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutGenericOneInputFieldBottomSheetRating == null) {
                break missingId;
            }

            id = R.id.constraintLayout_genericOneInputField_bottomSheet_text;
            ConstraintLayout constraintLayoutGenericOneInputFieldBottomSheetText = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutGenericOneInputFieldBottomSheetText == null) {
                break missingId;
            }

            id = R.id.editText_genericOneInputField_bottomSheet_author;
            EditText editTextGenericOneInputFieldBottomSheetAuthor = ViewBindings.findChildViewById(rootView, id);
            if (editTextGenericOneInputFieldBottomSheetAuthor == null) {
                break missingId;
            }

            id = R.id.editText_genericOneInputField_bottomSheet_Input;
            EditText editTextGenericOneInputFieldBottomSheetInput = ViewBindings.findChildViewById(rootView, id);
            if (editTextGenericOneInputFieldBottomSheetInput == null) {
                break missingId;
            }

            // The view under this ID only has to be an ImageView; any subclass, such as
            // ImageButton, passes the cast on assignment.
            id = R.id.imageButton_genericOneInputField_bottomSheet_text;
            ImageView imageButtonGenericOneInputFieldBottomSheetText = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonGenericOneInputFieldBottomSheetText == null) {
                break missingId;
            }

            id = R.id.imageView_genericOneInputField_bottomSheet_rate_five_star;
            ImageView imageViewGenericOneInputFieldBottomSheetRateFiveStar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewGenericOneInputFieldBottomSheetRateFiveStar == null) {
                break missingId;
            }

            id = R.id.imageView_genericOneInputField_bottomSheet_rate_four_star;
            ImageView imageViewGenericOneInputFieldBottomSheetRateFourStar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewGenericOneInputFieldBottomSheetRateFourStar == null) {
                break missingId;
            }

            id = R.id.imageView_genericOneInputField_bottomSheet_rate_one_star;
            ImageView imageViewGenericOneInputFieldBottomSheetRateOneStar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewGenericOneInputFieldBottomSheetRateOneStar == null) {
                break missingId;
            }

            id = R.id.imageView_genericOneInputField_bottomSheet_rate_three_star;
            ImageView imageViewGenericOneInputFieldBottomSheetRateThreeStar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewGenericOneInputFieldBottomSheetRateThreeStar == null) {
                break missingId;
            }

            id = R.id.imageView_genericOneInputField_bottomSheet_rate_two_star;
            ImageView imageViewGenericOneInputFieldBottomSheetRateTwoStar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewGenericOneInputFieldBottomSheetRateTwoStar == null) {
                break missingId;
            }

            id = R.id.radioButton_genericOneInputField_bottomSheet_rate_five_star;
            RadioButton radioButtonGenericOneInputFieldBottomSheetRateFiveStar = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonGenericOneInputFieldBottomSheetRateFiveStar == null) {
                break missingId;
            }

            id = R.id.radioButton_genericOneInputField_bottomSheet_rate_four_star;
            RadioButton radioButtonGenericOneInputFieldBottomSheetRateFourStar = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonGenericOneInputFieldBottomSheetRateFourStar == null) {
                break missingId;
            }

            id = R.id.radioButton_genericOneInputField_bottomSheet_rate_one_star;
            RadioButton radioButtonGenericOneInputFieldBottomSheetRateOneStar = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonGenericOneInputFieldBottomSheetRateOneStar == null) {
                break missingId;
            }

            id = R.id.radioButton_genericOneInputField_bottomSheet_rate_three_star;
            RadioButton radioButtonGenericOneInputFieldBottomSheetRateThreeStar = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonGenericOneInputFieldBottomSheetRateThreeStar == null) {
                break missingId;
            }

            id = R.id.radioButton_genericOneInputField_bottomSheet_rate_two_star;
            RadioButton radioButtonGenericOneInputFieldBottomSheetRateTwoStar = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonGenericOneInputFieldBottomSheetRateTwoStar == null) {
                break missingId;
            }

            id = R.id.textView_genericOneInputField_bottomSheet_author;
            TextView textViewGenericOneInputFieldBottomSheetAuthor = ViewBindings.findChildViewById(rootView, id);
            if (textViewGenericOneInputFieldBottomSheetAuthor == null) {
                break missingId;
            }

            id = R.id.textView_genericOneInputField_bottomSheet_checkBox;
            TextView textViewGenericOneInputFieldBottomSheetCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (textViewGenericOneInputFieldBottomSheetCheckBox == null) {
                break missingId;
            }

            id = R.id.textView_genericOneInputField_bottomSheet_Input;
            TextView textViewGenericOneInputFieldBottomSheetInput = ViewBindings.findChildViewById(rootView, id);
            if (textViewGenericOneInputFieldBottomSheetInput == null) {
                break missingId;
            }

            id = R.id.textView_genericOneInputField_bottomSheet_Label;
            TextView textViewGenericOneInputFieldBottomSheetLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewGenericOneInputFieldBottomSheetLabel == null) {
                break missingId;
            }

            id = R.id.textView_genericOneInputField_bottomSheet_Title;
            TextView textViewGenericOneInputFieldBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewGenericOneInputFieldBottomSheetTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeeded; casting rootView throws
            // ClassCastException if the layout's root is not a ConstraintLayout, and the argument
            // order must match the constructor's parameter list exactly.
            return new FragmentGenericOneInputFieldBottomSheetBinding((ConstraintLayout) rootView,
                    RadioGroupGenericOneInputFieldBottomSheet, buttonGenericOneInputFieldBottomSheetCancel,
                    buttonGenericOneInputFieldBottomSheetSave, checkBoxGenericOneInputFieldBottomSheetInput,
                    constraintLayoutGenericOneInputFieldBottomSheetCheckBox,
                    constraintLayoutGenericOneInputFieldBottomSheetInput,
                    constraintLayoutGenericOneInputFieldBottomSheetRating,
                    constraintLayoutGenericOneInputFieldBottomSheetText,
                    editTextGenericOneInputFieldBottomSheetAuthor, editTextGenericOneInputFieldBottomSheetInput,
                    imageButtonGenericOneInputFieldBottomSheetText,
                    imageViewGenericOneInputFieldBottomSheetRateFiveStar,
                    imageViewGenericOneInputFieldBottomSheetRateFourStar,
                    imageViewGenericOneInputFieldBottomSheetRateOneStar,
                    imageViewGenericOneInputFieldBottomSheetRateThreeStar,
                    imageViewGenericOneInputFieldBottomSheetRateTwoStar,
                    radioButtonGenericOneInputFieldBottomSheetRateFiveStar,
                    radioButtonGenericOneInputFieldBottomSheetRateFourStar,
                    radioButtonGenericOneInputFieldBottomSheetRateOneStar,
                    radioButtonGenericOneInputFieldBottomSheetRateThreeStar,
                    radioButtonGenericOneInputFieldBottomSheetRateTwoStar,
                    textViewGenericOneInputFieldBottomSheetAuthor,
                    textViewGenericOneInputFieldBottomSheetCheckBox,
                    textViewGenericOneInputFieldBottomSheetInput,
                    textViewGenericOneInputFieldBottomSheetLabel,
                    textViewGenericOneInputFieldBottomSheetTitle);
        }
        // id still holds the value set just before the failing lookup. getResourceName gives the
        // full package:type/entry form, e.g.
        // com.evrano.android:id/RadioGroup_genericOneInputField_bottomSheet, and that string ends
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is created on this path; callers that want to survive a broken layout must
        // catch NullPointerException, and getResourceName above throws its own
        // Resources.NotFoundException instead if id is not a valid resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
