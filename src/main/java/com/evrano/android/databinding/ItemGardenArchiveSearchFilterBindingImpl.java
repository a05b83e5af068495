/*
 * Builds the search filter item's eight view fields from a static table that gives each child id a
 * slot in the array mapBindings fills. The private constructor casts those slots, out of order,
 * into the parent's fields. As in the other items, one dirty flag tracks pending rebinds, and
 * executeBindings only clears it because nothing is bound.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public class ItemGardenArchiveSearchFilterBindingImpl extends ItemGardenArchiveSearchFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The slots follow the layout's order: expandable row 1 to 4 (container, title, icon,
     * divider), selectable row 5 to 8 (container, check box, title, divider).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relativeLayout_expandable_search_filter, 1);
        sViewsWithIds.put(R.id.textView_title_expandable, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.view_line_1, 4);
        sViewsWithIds.put(R.id.relativeLayout_selectable_search_filter, 5);
        sViewsWithIds.put(R.id.checkBox_selectable_search_filter, 6);
        sViewsWithIds.put(R.id.textView_title_selectable, 7);
        sViewsWithIds.put(R.id.view_line_2, 8);
    }

    private long mDirtyFlags = -1;
    /**
     * Unlike the item bindings whose root is a ConstraintLayout, this root is a RelativeLayout;
     * slot 0 is cast to that type.
     */
    private final RelativeLayout mboundView0;

    public ItemGardenArchiveSearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemGardenArchiveSearchFilterBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The casts read the slots in field order. For example, the check box is the first
        // argument and reads bindings[6], its registered slot, and viewLine2 reads bindings[8].
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[4]
            , (View) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after clearing the root's tag, so bind on the same view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, replacing the initial -1; either nonzero value keeps a rebind
                // pending.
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
        // Accepts any id as set while keeping nothing.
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
            // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
