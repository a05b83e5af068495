/*
 * Concrete binding for item_quick_plant_search_input. The constructor maps four views into an
 * array, passes the input, card and list to the parent, and keeps the ConstraintLayout root
 * privately. No variables or observed fields exist, so setVariable, onFieldChange and
 * executeBindings do no binding work. mDirtyFlags only tracks whether a rebind is pending, from
 * invalidateAll until executeBindings clears it.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public class ItemQuickPlantSearchInputBindingImpl extends ItemQuickPlantSearchInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root and needs no
        // id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoCompleteTextView_quick_plant_search_input, 1);
        sViewsWithIds.put(R.id.cardView_quick_plant_search_List, 2);
        sViewsWithIds.put(R.id.listView_quick_plant_search_plant_name, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemQuickPlantSearchInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array: the root plus the three registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuickPlantSearchInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the parent constructor's order: input 1, card 2, list 3.
        super(bindingComponent, root, 0
            , (MaterialAutoCompleteTextView) bindings[1]
            , (CardView) bindings[2]
            , (ListView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that an initial executeBindings is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no individual variables need tracking. requestRebind
                // schedules the later executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId as set without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change that requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending flag; there are no binding expressions to apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding reads as pending until invalidateAll in the constructor
     * replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
