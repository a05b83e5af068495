/*
 * Concrete binding for the search-result sort layout that has no variables and no observable
 * fields, so its rebind cycle only resets a dirty flag. The constructor asks mapBindings to
 * collect eleven views, with the root at slot 0 and the ten views that have ids at the slots
 * listed in sViewsWithIds. It then hands slots 1 to 10 to the superclass. One rebind is requested
 * at construction, and executeBindings clears the pending state without touching any view.
 */
package com.evrano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public class RecyclerViewSearchResultSortBindingImpl extends RecyclerViewSearchResultSortBinding   {

    /**
     * Null because the layout includes no other layouts that mapBindings must resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.textView_search_result_sort_title, 2);
        sViewsWithIds.put(R.id.imageView_search_result_sort_expandIcon, 3);
        sViewsWithIds.put(R.id.cl_search_result_sort_layout, 4);
        sViewsWithIds.put(R.id.textView_search_result_sort_newest, 5);
        sViewsWithIds.put(R.id.radioButton_search_result_sort_newest, 6);
        sViewsWithIds.put(R.id.textView_search_result_sort_oldest, 7);
        sViewsWithIds.put(R.id.radioButton_search_result_sort_oldest, 8);
        sViewsWithIds.put(R.id.view_line_1, 9);
        sViewsWithIds.put(R.id.gridLayout_search_result_sort_letter, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * The 11 passed to mapBindings is the array size: the root at slot 0 plus the ten mapped ids
     * at slots 1 to 10.
     */
    public RecyclerViewSearchResultSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecyclerViewSearchResultSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing here is observed. Each array index must
        // match its value in sViewsWithIds; for example, slot 4 holds the constraint layout and
        // slot 10 the grid layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.gridlayout.widget.GridLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card view's tag after mapping. setRootTag then associates this binding
        // with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding has, per the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs. The field starts with all bits
            // set, and invalidateAll sets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store, yet every variableId is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
