/*
 * Concrete binding for item_search_card. The constructor maps four views into an array, forwards
 * three of them to the parent, and keeps the CardView root privately. No variables or observed
 * fields exist, so setVariable, onFieldChange and executeBindings do no binding work. mDirtyFlags
 * only marks a pending rebind, from invalidateAll until executeBindings clears it.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public class ItemSearchCardBindingImpl extends ItemSearchCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a bindings array slot. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_search_card_expand_button, 1);
        sViewsWithIds.put(R.id.textView_search_card_header_search, 2);
        sViewsWithIds.put(R.id.searchView_search_card_header, 3);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemSearchCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent constructor's order, not slot order: button from slot 1, search view
        // from slot 3, header text from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SearchView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that an initial executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables are tracked individually. requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll reduces
     * the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
