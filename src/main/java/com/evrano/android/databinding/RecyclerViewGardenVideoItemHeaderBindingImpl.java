/*
 * Finds the video header layout's 22 id-bearing views and its root, then passes the 22 up to the
 * superclass fields and keeps the root privately. No variables or observed fields exist, so the
 * rebind cycle is only a dirty flag. The constructor and invalidateAll set the flag,
 * hasPendingBindings reads it, and executeBindings clears it. All three take the lock on this
 * object.
 */
package com.evrano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public class RecyclerViewGardenVideoItemHeaderBindingImpl extends RecyclerViewGardenVideoItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 22 in the listed order. Slot 0 is the root, giving the 23 slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autoCompleteTextView_video_header_search_input, 1);
        sViewsWithIds.put(R.id.cardView_video_header_search_List, 2);
        sViewsWithIds.put(R.id.listView_video_header_search_items, 3);
        sViewsWithIds.put(R.id.cardView_video_header_sort, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.textView_video_header_sort_title, 6);
        sViewsWithIds.put(R.id.imageView_video_header_sort_expandIcon, 7);
        sViewsWithIds.put(R.id.cl_video_header_sort_layout, 8);
        sViewsWithIds.put(R.id.textView_video_header_sort_newest, 9);
        sViewsWithIds.put(R.id.radioButton_video_header_sort_newest, 10);
        sViewsWithIds.put(R.id.textView_video_header_sort_oldest, 11);
        sViewsWithIds.put(R.id.radioButton_video_header_sort_oldest, 12);
        sViewsWithIds.put(R.id.view_line_1, 13);
        sViewsWithIds.put(R.id.gridLayout_video_header_sort_letter, 14);
        sViewsWithIds.put(R.id.rl_video_sort, 15);
        sViewsWithIds.put(R.id.textView_video_header_filter_title, 16);
        sViewsWithIds.put(R.id.imageView_video_header_filter_expandIcon, 17);
        sViewsWithIds.put(R.id.cl_video_header_filter_layout, 18);
        sViewsWithIds.put(R.id.textView_video_header_filter_todoVideo, 19);
        sViewsWithIds.put(R.id.radioButton_video_header_filter_todoVideo, 20);
        sViewsWithIds.put(R.id.textView_video_header_filter_gardenVideo, 21);
        sViewsWithIds.put(R.id.radioButton_video_header_filter_gardenVideo, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerViewGardenVideoItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once. A view lands in the array only if it is the
        // root or its id is listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RecyclerViewGardenVideoItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass fields. For example, the sort content layout
        // comes from slot 8 but the filter content layout from slot 18, and viewLine1 takes the
        // last argument from slot 13.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.gridlayout.widget.GridLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ListView) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[22]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[20]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        // The root ConstraintLayout has no superclass field, so it is kept here only so that its
        // tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this object
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. requestRebind schedules a pass that ends in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the construction until the first executeBindings, since both
            // starting values are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are accepted and ignored; the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
