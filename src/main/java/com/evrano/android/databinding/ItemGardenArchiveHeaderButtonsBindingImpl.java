/*
 * Maps the header layout's five child ids to array slots, and the private constructor casts each
 * slot into the matching parent field. A single dirty flag marks a pending rebind. No expressions
 * or variables are bound, so executeBindings only clears that flag.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public class ItemGardenArchiveHeaderButtonsBindingImpl extends ItemGardenArchiveHeaderButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The slots follow the layout's order, not the field order: container 1, all photos 2, year 3,
     * month 4, day 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_button_container, 1);
        sViewsWithIds.put(R.id.button_header_allPhotos, 2);
        sViewsWithIds.put(R.id.button_header_year, 3);
        sViewsWithIds.put(R.id.button_header_month, 4);
        sViewsWithIds.put(R.id.button_header_day, 5);
    }

    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public ItemGardenArchiveHeaderButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGardenArchiveHeaderButtonsBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the constructor's field order, so the indices jump. For example,
        // buttonHeaderDay is the second argument but reads bindings[5], because button_header_day
        // was registered at 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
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
                // Sets a nonzero flag so hasPendingBindings reports true until executeBindings
                // runs.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
