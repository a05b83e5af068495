/*
 * Builds the concrete binding for the garden-list row. Three view ids map to slots 1 to 3,
 * mapBindings collects the tree into four slots with the root at 0, and the constructor passes
 * them on in the parent's parameter order. With no variables or observed fields, rebinding only
 * sets and clears one dirty bit under the instance lock.
 */
package com.evrano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public class RecyclerViewMyGardenUserGardenListenItemBindingImpl extends RecyclerViewMyGardenUserGardenListenItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete icon takes slot 3 and the options icon slot 2, so the constructor passes
        // bindings[3] first.
        sViewsWithIds.put(R.id.textView_my_garden_listen_name, 1);
        sViewsWithIds.put(R.id.image_view_my_garden_more_options, 2);
        sViewsWithIds.put(R.id.image_view_my_garden_listen_delete, 3);
    }

    public RecyclerViewMyGardenUserGardenListenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers root slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerViewMyGardenUserGardenListenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root, bindings[0], is linearLayout. Its tag is cleared, then setRootTag stores this
        // binding on it.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value is reduced to one bit, and requestRebind schedules
                // executeBindings.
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
        // Returns true for any id, though nothing is stored.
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
            // No expressions to apply, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
