/*
 * Binds the bottom_sheet_todo_calendar_add_diary_entry layout to typed fields. These cover the
 * diary-entry form's buttons, four inputs, two icons, seven layout sections, a progress bar, a
 * grid RecyclerView and three labels. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves the 20 required ids in a fixed order, and only a complete set
 * reaches the private constructor, which stores each view once. A missing id makes bind throw
 * NullPointerException with that id's resource name, so no instance exists with a null looked-up
 * view.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetTodoCalendarAddDiaryEntryBinding implements ViewBinding {
    /**
     * The layout's top element, returned by getRoot; bind casts the view it receives to
     * NestedScrollView, so any other root type fails at that cast.
     */
    private final NestedScrollView rootView;

    /**
     * All view fields are public and final: callers read them directly, and nothing here can
     * replace a view after construction.
     */
    public final MaterialButton buttonTodoAddDiaryCancel;

    public final MaterialButton buttonTodoAddDiarySave;

    /**
     * The four EditText fields come from the layout as they are. This class only holds them and
     * never touches their contents.
     */
    public final EditText editTextDiaryNotes;

    public final EditText editTextTodoAddDiaryDate;

    public final EditText editTextTodoAddDiaryDesc;

    public final EditText editTextTodoAddDiaryTitleName;

    /**
     * The two icons are ImageViews, not buttons; this class attaches no listeners to them or to
     * any other view.
     */
    public final ImageView imageViewAddDiaryTodoUploadIcon;

    public final ImageView imageViewDiaryDeleteIcon;

    /**
     * The seven LinearLayout fields are container sections of the form. They are bound like any
     * other view and must also exist, or bind fails on the first one absent.
     */
    public final LinearLayout linearLayoutAddDiaryNotes;

    public final LinearLayout linearLayoutAddDiaryRecyclerViewSection;

    public final LinearLayout linearLayoutTodoAddDiaryDate;

    public final LinearLayout linearLayoutTodoAddDiaryDesc;

    public final LinearLayout linearLayoutTodoAddDiaryEntry;

    public final LinearLayout linearLayoutTodoAddDiaryTitle;

    public final LinearLayout linearLayoutTodoAddDiaryUploadSection;

    /**
     * Bound like every other view; this class never changes its visibility or progress.
     */
    public final ProgressBar progressbarAddDiaryEntry;

    /**
     * Found and stored like every other view; no adapter or layout manager is set on it in this
     * class.
     */
    public final RecyclerView recyclerViewDiaryGridView;

    public final TextView textViewAddDiaryEditImage;

    public final TextView textViewAddDiaryTodoImageCount;

    public final TextView textViewTodoAddDiaryHeader;

    /**
     * Private, so bind is the single entry point that guarantees every argument was found.
     * Arguments are positional and many share a type (seven LinearLayouts in a row), so the order
     * here must track the order of bind's final call exactly; a swap would compile silently and
     * wire the wrong section to a field.
     */
    private BottomSheetTodoCalendarAddDiaryEntryBinding(NestedScrollView rootView,
            MaterialButton buttonTodoAddDiaryCancel, MaterialButton buttonTodoAddDiarySave,
            EditText editTextDiaryNotes, EditText editTextTodoAddDiaryDate,
            EditText editTextTodoAddDiaryDesc, EditText editTextTodoAddDiaryTitleName,
            ImageView imageViewAddDiaryTodoUploadIcon, ImageView imageViewDiaryDeleteIcon,
            LinearLayout linearLayoutAddDiaryNotes, LinearLayout linearLayoutAddDiaryRecyclerViewSection,
            LinearLayout linearLayoutTodoAddDiaryDate, LinearLayout linearLayoutTodoAddDiaryDesc,
            LinearLayout linearLayoutTodoAddDiaryEntry, LinearLayout linearLayoutTodoAddDiaryTitle,
            LinearLayout linearLayoutTodoAddDiaryUploadSection, ProgressBar progressbarAddDiaryEntry,
            RecyclerView recyclerViewDiaryGridView, TextView textViewAddDiaryEditImage,
            TextView textViewAddDiaryTodoImageCount, TextView textViewTodoAddDiaryHeader) {
        this.rootView = rootView;
        this.buttonTodoAddDiaryCancel = buttonTodoAddDiaryCancel;
        this.buttonTodoAddDiarySave = buttonTodoAddDiarySave;
        this.editTextDiaryNotes = editTextDiaryNotes;
        this.editTextTodoAddDiaryDate = editTextTodoAddDiaryDate;
        this.editTextTodoAddDiaryDesc = editTextTodoAddDiaryDesc;
        this.editTextTodoAddDiaryTitleName = editTextTodoAddDiaryTitleName;
        this.imageViewAddDiaryTodoUploadIcon = imageViewAddDiaryTodoUploadIcon;
        this.imageViewDiaryDeleteIcon = imageViewDiaryDeleteIcon;
        this.linearLayoutAddDiaryNotes = linearLayoutAddDiaryNotes;
        this.linearLayoutAddDiaryRecyclerViewSection = linearLayoutAddDiaryRecyclerViewSection;
        this.linearLayoutTodoAddDiaryDate = linearLayoutTodoAddDiaryDate;
        this.linearLayoutTodoAddDiaryDesc = linearLayoutTodoAddDiaryDesc;
        this.linearLayoutTodoAddDiaryEntry = linearLayoutTodoAddDiaryEntry;
        this.linearLayoutTodoAddDiaryTitle = linearLayoutTodoAddDiaryTitle;
        this.linearLayoutTodoAddDiaryUploadSection = linearLayoutTodoAddDiaryUploadSection;
        this.progressbarAddDiaryEntry = progressbarAddDiaryEntry;
        this.recyclerViewDiaryGridView = recyclerViewDiaryGridView;
        this.textViewAddDiaryEditImage = textViewAddDiaryEditImage;
        this.textViewAddDiaryTodoImageCount = textViewAddDiaryTodoImageCount;
        this.textViewTodoAddDiaryHeader = textViewTodoAddDiaryHeader;
    }

    /**
     * Hands back the root stored by bind, the view to place in a container or window.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attaching. The root's XML layout params
     * are then not resolved against any container, and the caller adds the returned root where it
     * belongs.
     */
    public static BottomSheetTodoCalendarAddDiaryEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetTodoCalendarAddDiaryEntryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root itself rather
        // than the parent, which bind needs. A non-null parent still lets the layout params be
        // generated for it.
        View root = inflater.inflate(R.layout.bottom_sheet_todo_calendar_add_diary_entry, parent, false);
        // Attaching is done by hand only on request. attachToParent true with a null parent makes
        // addView throw NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so on a missing view the root stays attached to the parent
        // although no binding is returned.
        return bind(root);
    }

    /**
     * Searches rootView's descendants for each id in turn and stops at the first absent one.
     * Example: if the two buttons and editText_diary_notes are found but
     * editText_todo_add_diary_date is not, id is left at R.id.editText_todo_add_diary_date. The
     * message names that view, and the remaining 16 ids are never searched.
     */
    public static BottomSheetTodoCalendarAddDiaryEntryBinding bind(View rootView) {
        // Each lookup records its id first, so the first missing view can be reported below.
        int id;
        // Breaking out of the labeled block skips the constructor call and lands on the error path
        // with id still set to the failed lookup.
        missingId: {
            id = R.id.button_todo_add_diary_cancel;
            MaterialButton buttonTodoAddDiaryCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonTodoAddDiaryCancel == null) {
                break missingId;
            }

            id = R.id.button_todo_add_diary_save;
            MaterialButton buttonTodoAddDiarySave = ViewBindings.findChildViewById(rootView, id);
            if (buttonTodoAddDiarySave == null) {
                break missingId;
            }

            id = R.id.editText_diary_notes;
            EditText editTextDiaryNotes = ViewBindings.findChildViewById(rootView, id);
            if (editTextDiaryNotes == null) {
                break missingId;
            }

            id = R.id.editText_todo_add_diary_date;
            EditText editTextTodoAddDiaryDate = ViewBindings.findChildViewById(rootView, id);
            if (editTextTodoAddDiaryDate == null) {
                break missingId;
            }

            id = R.id.editText_todo_add_diary_desc;
            EditText editTextTodoAddDiaryDesc = ViewBindings.findChildViewById(rootView, id);
            if (editTextTodoAddDiaryDesc == null) {
                break missingId;
            }

            id = R.id.editText_todo_add_diary_title_name;
            EditText editTextTodoAddDiaryTitleName = ViewBindings.findChildViewById(rootView, id);
            if (editTextTodoAddDiaryTitleName == null) {
                break missingId;
            }

            id = R.id.image_view_add_diary_todo_upload_icon;
            ImageView imageViewAddDiaryTodoUploadIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAddDiaryTodoUploadIcon == null) {
                break missingId;
            }

            id = R.id.image_view_diary_delete_icon;
            ImageView imageViewDiaryDeleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDiaryDeleteIcon == null) {
                break missingId;
            }

            id = R.id.linearLayout_add_diary_notes;
            LinearLayout linearLayoutAddDiaryNotes = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAddDiaryNotes == null) {
                break missingId;
            }

            id = R.id.linearLayout_add_diary_recyclerView_section;
            LinearLayout linearLayoutAddDiaryRecyclerViewSection = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAddDiaryRecyclerViewSection == null) {
                break missingId;
            }

            id = R.id.linearLayout_todo_add_diary_date;
            LinearLayout linearLayoutTodoAddDiaryDate = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTodoAddDiaryDate == null) {
                break missingId;
            }

            id = R.id.linearLayout_todo_add_diary_desc;
            LinearLayout linearLayoutTodoAddDiaryDesc = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTodoAddDiaryDesc == null) {
                break missingId;
            }

            id = R.id.linearLayout_todoAddDiaryEntry;
            LinearLayout linearLayoutTodoAddDiaryEntry = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTodoAddDiaryEntry == null) {
                break missingId;
            }

            id = R.id.linearLayout_todo_add_diary_title;
            LinearLayout linearLayoutTodoAddDiaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTodoAddDiaryTitle == null) {
                break missingId;
            }

            id = R.id.linearLayout_todo_add_diary_upload_section;
            LinearLayout linearLayoutTodoAddDiaryUploadSection = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTodoAddDiaryUploadSection == null) {
                break missingId;
            }

            // Typed as ProgressBar; findChildViewById does not check the type, so a different view
            // class at this id fails at runtime.
            id = R.id.progressbar_addDiaryEntry;
            ProgressBar progressbarAddDiaryEntry = ViewBindings.findChildViewById(rootView, id);
            if (progressbarAddDiaryEntry == null) {
                break missingId;
            }

            id = R.id.recycler_view_diary_grid_view;
            RecyclerView recyclerViewDiaryGridView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDiaryGridView == null) {
                break missingId;
            }

            id = R.id.text_view_add_diary_edit_image;
            TextView textViewAddDiaryEditImage = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddDiaryEditImage == null) {
                break missingId;
            }

            id = R.id.text_view_add_diary_todo_image_count;
            TextView textViewAddDiaryTodoImageCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddDiaryTodoImageCount == null) {
                break missingId;
            }

            id = R.id.textView_todo_add_diary_header;
            TextView textViewTodoAddDiaryHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewTodoAddDiaryHeader == null) {
                break missingId;
            }

            // Runs only when all 20 lookups found a view. The NestedScrollView cast can still
            // throw ClassCastException if the layout's root type changes.
            return new BottomSheetTodoCalendarAddDiaryEntryBinding((NestedScrollView) rootView, buttonTodoAddDiaryCancel, buttonTodoAddDiarySave, editTextDiaryNotes, editTextTodoAddDiaryDate, editTextTodoAddDiaryDesc, editTextTodoAddDiaryTitleName, imageViewAddDiaryTodoUploadIcon, imageViewDiaryDeleteIcon, linearLayoutAddDiaryNotes, linearLayoutAddDiaryRecyclerViewSection, linearLayoutTodoAddDiaryDate, linearLayoutTodoAddDiaryDesc, linearLayoutTodoAddDiaryEntry, linearLayoutTodoAddDiaryTitle, linearLayoutTodoAddDiaryUploadSection, progressbarAddDiaryEntry, recyclerViewDiaryGridView, textViewAddDiaryEditImage, textViewAddDiaryTodoImageCount, textViewTodoAddDiaryHeader);
        }
        // getResourceName yields package:type/entry, e.g.
        // com.evrano.android:id/recycler_view_diary_grid_view, which is easier to trace than the
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException carrying the resource name. Only the first
        // absent id appears, so fixing one layout entry can reveal the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
