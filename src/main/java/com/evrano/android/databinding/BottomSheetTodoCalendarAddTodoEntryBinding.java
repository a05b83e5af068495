/*
 * Wraps the add-entry bottom sheet layout, whose root is a NestedScrollView, and exposes 23 of its
 * child views as public final fields so callers reach them without repeated lookups. Callers get
 * an instance only through inflate or bind. inflate builds the layout and hands its root to bind.
 * bind finds every child by id before calling the private constructor. If any child is absent,
 * bind throws instead of returning a partly filled object, so every public field is non-null once
 * an instance exists. The object holds no other state and does no work after construction.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class BottomSheetTodoCalendarAddTodoEntryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * returns it with its concrete NestedScrollView type so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonAddTodoCancel;

  @NonNull
  public final MaterialButton buttonAddTodoSaveTodo;

  @NonNull
  public final MaterialCheckBox checkboxThisYearOnly;

  @NonNull
  public final EditText editTextAddTodoDesc;

  @NonNull
  public final EditText editTextAddTodoFromDate;

  @NonNull
  public final EditText editTextAddTodoTitleName;

  @NonNull
  public final EditText editTextAddTodoToDate;

  @NonNull
  public final ImageView imageViewAddCustomTodoDeleteIcon;

  @NonNull
  public final ImageView imageViewAddCustomTodoUploadIcon;

  @NonNull
  public final LinearLayout linearLayoutAddTodoDateFrom;

  @NonNull
  public final LinearLayout linearLayoutAddTodoDateTo;

  @NonNull
  public final LinearLayout linearLayoutAddTodoDesc;

  @NonNull
  public final LinearLayout linearLayoutAddTodoRecyclerViewSection;

  @NonNull
  public final LinearLayout linearLayoutAddTodoRepetition;

  @NonNull
  public final LinearLayout linearLayoutAddTodoTitle;

  @NonNull
  public final LinearLayout linearLayoutAddUploadSection;

  @NonNull
  public final LinearLayout linearLayoutThisYearCheckbox;

  @NonNull
  public final ProgressBar progressbarAddTodoEntry;

  @NonNull
  public final RecyclerView recyclerViewAddTodoGridView;

  @NonNull
  public final Spinner spinnerAddTodoCycle;

  @NonNull
  public final TextView textViewAddCustomTodoEditImage;

  @NonNull
  public final TextView textViewAddCustomTodoImageCount;

  @NonNull
  public final TextView textViewAddTodoHeader;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor only stores them.
   */
  private BottomSheetTodoCalendarAddTodoEntryBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonAddTodoCancel, @NonNull MaterialButton buttonAddTodoSaveTodo,
      @NonNull MaterialCheckBox checkboxThisYearOnly, @NonNull EditText editTextAddTodoDesc,
      @NonNull EditText editTextAddTodoFromDate, @NonNull EditText editTextAddTodoTitleName,
      @NonNull EditText editTextAddTodoToDate, @NonNull ImageView imageViewAddCustomTodoDeleteIcon,
      @NonNull ImageView imageViewAddCustomTodoUploadIcon,
      @NonNull LinearLayout linearLayoutAddTodoDateFrom,
      @NonNull LinearLayout linearLayoutAddTodoDateTo,
      @NonNull LinearLayout linearLayoutAddTodoDesc,
      @NonNull LinearLayout linearLayoutAddTodoRecyclerViewSection,
      @NonNull LinearLayout linearLayoutAddTodoRepetition,
      @NonNull LinearLayout linearLayoutAddTodoTitle,
      @NonNull LinearLayout linearLayoutAddUploadSection,
      @NonNull LinearLayout linearLayoutThisYearCheckbox,
      @NonNull ProgressBar progressbarAddTodoEntry,
      @NonNull RecyclerView recyclerViewAddTodoGridView, @NonNull Spinner spinnerAddTodoCycle,
      @NonNull TextView textViewAddCustomTodoEditImage,
      @NonNull TextView textViewAddCustomTodoImageCount,
      @NonNull TextView textViewAddTodoHeader) {
    // Every field is final and assigned once here, so a binding keeps pointing at the views found
    // at bind time even if the view tree changes later.
    this.rootView = rootView;
    this.buttonAddTodoCancel = buttonAddTodoCancel;
    this.buttonAddTodoSaveTodo = buttonAddTodoSaveTodo;
    this.checkboxThisYearOnly = checkboxThisYearOnly;
    this.editTextAddTodoDesc = editTextAddTodoDesc;
    this.editTextAddTodoFromDate = editTextAddTodoFromDate;
    this.editTextAddTodoTitleName = editTextAddTodoTitleName;
    this.editTextAddTodoToDate = editTextAddTodoToDate;
    this.imageViewAddCustomTodoDeleteIcon = imageViewAddCustomTodoDeleteIcon;
    this.imageViewAddCustomTodoUploadIcon = imageViewAddCustomTodoUploadIcon;
    this.linearLayoutAddTodoDateFrom = linearLayoutAddTodoDateFrom;
    this.linearLayoutAddTodoDateTo = linearLayoutAddTodoDateTo;
    this.linearLayoutAddTodoDesc = linearLayoutAddTodoDesc;
    this.linearLayoutAddTodoRecyclerViewSection = linearLayoutAddTodoRecyclerViewSection;
    this.linearLayoutAddTodoRepetition = linearLayoutAddTodoRepetition;
    this.linearLayoutAddTodoTitle = linearLayoutAddTodoTitle;
    this.linearLayoutAddUploadSection = linearLayoutAddUploadSection;
    this.linearLayoutThisYearCheckbox = linearLayoutThisYearCheckbox;
    this.progressbarAddTodoEntry = progressbarAddTodoEntry;
    this.recyclerViewAddTodoGridView = recyclerViewAddTodoGridView;
    this.spinnerAddTodoCycle = spinnerAddTodoCycle;
    this.textViewAddCustomTodoEditImage = textViewAddCustomTodoEditImage;
    this.textViewAddCustomTodoImageCount = textViewAddCustomTodoImageCount;
    this.textViewAddTodoHeader = textViewAddTodoHeader;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView. It returns the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the root's layout_* attributes, and the
   * view is returned unattached.
   */
  @NonNull
  public static BottomSheetTodoCalendarAddTodoEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTodoCalendarAddTodoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. A non-null parent still supplies layout params for the root, and attaching is
    // done by hand below so bind always receives the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_todo_calendar_add_todo_entry, parent, false);
    // When attachToParent is true, the root is added as the parent's last child, so parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one not found. For
   * example, if the layout had no view with id spinner_add_todo_cycle, the first 19 lookups
   * succeed. id is left holding that spinner's resource id, control breaks out of the block, and
   * the method throws a NullPointerException whose message carries that id's full resource name.
   * No binding is returned in that case.
   */
  @NonNull
  public static BottomSheetTodoCalendarAddTodoEntryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below while id
    // still holds the resource id that failed. Only a complete set of views reaches the return
    // inside the block.
    missingId: {
      // id is reassigned before every lookup so the error path can name whichever view was
      // missing.
      id = R.id.button_add_todo_cancel;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches, which is what each check tests.
      MaterialButton buttonAddTodoCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddTodoCancel == null) {
        break missingId;
      }

      id = R.id.button_add_todo_save_todo;
      MaterialButton buttonAddTodoSaveTodo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddTodoSaveTodo == null) {
        break missingId;
      }

      id = R.id.checkbox_this_year_only;
      MaterialCheckBox checkboxThisYearOnly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxThisYearOnly == null) {
        break missingId;
      }

      id = R.id.editText_add_todo_desc;
      EditText editTextAddTodoDesc = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddTodoDesc == null) {
        break missingId;
      }

      id = R.id.editText_add_todo_from_date;
      EditText editTextAddTodoFromDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddTodoFromDate == null) {
        break missingId;
      }

      id = R.id.editText_add_todo_title_name;
      EditText editTextAddTodoTitleName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddTodoTitleName == null) {
        break missingId;
      }

      id = R.id.editText_add_todo_to_date;
      EditText editTextAddTodoToDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddTodoToDate == null) {
        break missingId;
      }

      id = R.id.image_view_add_custom_todo_delete_icon;
      ImageView imageViewAddCustomTodoDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddCustomTodoDeleteIcon == null) {
        break missingId;
      }

      id = R.id.image_view_add_custom_todo_upload_icon;
      ImageView imageViewAddCustomTodoUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddCustomTodoUploadIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_add_todo_date_from;
      LinearLayout linearLayoutAddTodoDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddTodoDateFrom == null) {
        break missingId;
      }

      id = R.id.linearLayout_add_todo_date_to;
      LinearLayout linearLayoutAddTodoDateTo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddTodoDateTo == null) {
        break missingId;
      }

      id = R.id.linearLayout_add_todo_desc;
      LinearLayout linearLayoutAddTodoDesc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddTodoDesc == null) {
        break missingId;
      }

      // The section that holds the grid list is checked separately from the list itself at
      // recycler_view_add_todo_grid_view. Both must be present.
      id = R.id.linearLayout_add_todo_recyclerView_section;
      LinearLayout linearLayoutAddTodoRecyclerViewSection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddTodoRecyclerViewSection == null) {
        break missingId;
      }

      id = R.id.linearLayout_add_todo_repetition;
      LinearLayout linearLayoutAddTodoRepetition = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddTodoRepetition == null) {
        break missingId;
      }

      id = R.id.linearLayout_add_todo_title;
      LinearLayout linearLayoutAddTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddTodoTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout_add_upload_section;
      LinearLayout linearLayoutAddUploadSection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddUploadSection == null) {
        break missingId;
      }

      id = R.id.linearLayout_this_year_checkbox;
      LinearLayout linearLayoutThisYearCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThisYearCheckbox == null) {
        break missingId;
      }

      id = R.id.progressbar_addTodoEntry;
      ProgressBar progressbarAddTodoEntry = ViewBindings.findChildViewById(rootView, id);
      if (progressbarAddTodoEntry == null) {
        break missingId;
      }

      id = R.id.recycler_view_add_todo_grid_view;
      RecyclerView recyclerViewAddTodoGridView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddTodoGridView == null) {
        break missingId;
      }

      id = R.id.spinner_add_todo_cycle;
      Spinner spinnerAddTodoCycle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddTodoCycle == null) {
        break missingId;
      }

      id = R.id.text_view_add_custom_todo_edit_image;
      TextView textViewAddCustomTodoEditImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddCustomTodoEditImage == null) {
        break missingId;
      }

      id = R.id.text_view_add_custom_todo_image_count;
      TextView textViewAddCustomTodoImageCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddCustomTodoImageCount == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every field the constructor needs has a non-null
      // view.
      id = R.id.textView_add_todo_header;
      TextView textViewAddTodoHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddTodoHeader == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The cast throws ClassCastException if the given
      // root is not a NestedScrollView, for example if bind is called with another layout's root.
      return new BottomSheetTodoCalendarAddTodoEntryBinding((NestedScrollView) rootView,
          buttonAddTodoCancel, buttonAddTodoSaveTodo, checkboxThisYearOnly, editTextAddTodoDesc,
          editTextAddTodoFromDate, editTextAddTodoTitleName, editTextAddTodoToDate,
          imageViewAddCustomTodoDeleteIcon, imageViewAddCustomTodoUploadIcon,
          linearLayoutAddTodoDateFrom, linearLayoutAddTodoDateTo, linearLayoutAddTodoDesc,
          linearLayoutAddTodoRecyclerViewSection, linearLayoutAddTodoRepetition,
          linearLayoutAddTodoTitle, linearLayoutAddUploadSection, linearLayoutThisYearCheckbox,
          progressbarAddTodoEntry, recyclerViewAddTodoGridView, spinnerAddTodoCycle,
          textViewAddCustomTodoEditImage, textViewAddCustomTodoImageCount, textViewAddTodoHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never hold a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
