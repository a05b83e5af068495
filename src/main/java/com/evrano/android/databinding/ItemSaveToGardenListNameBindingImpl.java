/*
 * Concrete binding for item_save_to_garden_list_name. The constructor maps five views into an
 * array, forwards the checkbox, icon and two texts to the parent fields, and keeps the
 * ConstraintLayout root privately. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings have nothing to bind. mDirtyFlags only records a pending
 * rebind, from invalidateAll until executeBindings clears it.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public class ItemSaveToGardenListNameBindingImpl extends ItemSaveToGardenListNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which needs no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox_save_to_garden_list_name, 1);
        sViewsWithIds.put(R.id.textView_save_to_garden_list_name, 2);
        sViewsWithIds.put(R.id.imageView_save_to_garden_list_add_icon, 3);
        sViewsWithIds.put(R.id.textView_save_to_garden_list_add_new, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSaveToGardenListNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: the root plus four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSaveToGardenListNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: checkbox from slot 1, icon from
        // slot 3, the add-new text from slot 4 and the name text from slot 2. Swapping the two
        // TextView casts would compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that a first executeBindings is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no separate variables are tracked. requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag only; no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
