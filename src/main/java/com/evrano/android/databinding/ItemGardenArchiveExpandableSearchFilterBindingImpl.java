/*
 * Fills the expandable search filter item's view fields from a static table. The table gives each
 * child view id a slot in the array that mapBindings builds from the inflated root, and the
 * private constructor casts those slots into the parent's fields. A single dirty flag records
 * whether a rebind is pending. No variables or observed fields are bound, so running the bindings
 * only clears that flag.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public class ItemGardenArchiveExpandableSearchFilterBindingImpl extends ItemGardenArchiveExpandableSearchFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 holds the root, so child ids start at 1; the casts in the private constructor read
     * these same indices and must change with them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkBox_garden_archive_search_filter_item, 1);
        sViewsWithIds.put(R.id.textView_garden_archive_search_filter_item, 2);
        sViewsWithIds.put(R.id.textView_garden_archive_search_filter_item_count, 3);
    }

    /**
     * Starts at -1, every bit set, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public ItemGardenArchiveExpandableSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 4 covers the root in slot 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGardenArchiveExpandableSearchFilterBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit; any nonzero value makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, yet nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
