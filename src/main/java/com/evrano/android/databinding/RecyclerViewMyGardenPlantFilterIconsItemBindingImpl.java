/*
 * Builds the concrete binding for the plant-filter icon row. A static table gives each view id a
 * slot number, and mapBindings walks the inflated tree into an array of 17 slots, whose entries
 * the private constructor hands to the parent's final fields. The binding has no variables and no
 * observed fields, so the rebind cycle tracks only one dirty bit. invalidateAll sets that bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set. Every read and write of the flag is synchronized on the instance.
 */
package com.evrano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public class RecyclerViewMyGardenPlantFilterIconsItemBindingImpl extends RecyclerViewMyGardenPlantFilterIconsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16; slot 0 is the root, which needs no entry. For example,
        // ll_birdFriendly maps to 10, so bindings[10] becomes llBirdFriendly in the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 1);
        sViewsWithIds.put(R.id.ll_beeFriendly, 2);
        sViewsWithIds.put(R.id.text_view_my_garden_bienen_count, 3);
        sViewsWithIds.put(R.id.ll_insectFriendly, 4);
        sViewsWithIds.put(R.id.text_view_my_garden_insektenfreundlich_count, 5);
        sViewsWithIds.put(R.id.ll_nativePlant, 6);
        sViewsWithIds.put(R.id.text_view_my_garden_heimische_count, 7);
        sViewsWithIds.put(R.id.ll_ecologicalPlant, 8);
        sViewsWithIds.put(R.id.text_view_my_garden_oekologisch_count, 9);
        sViewsWithIds.put(R.id.ll_birdFriendly, 10);
        sViewsWithIds.put(R.id.text_view_my_garden_vogelfreundlich_count, 11);
        sViewsWithIds.put(R.id.ll_butterflyFriendly, 12);
        sViewsWithIds.put(R.id.text_view_my_garden_schmetterlingsfreundlich_count, 13);
        sViewsWithIds.put(R.id.ll_waterSaving, 14);
        sViewsWithIds.put(R.id.text_view_my_garden_wassersparende_pflanzen_count, 15);
        sViewsWithIds.put(R.id.text_View_my_garden_applied_filter, 16);
    }

    public RecyclerViewMyGardenPlantFilterIconsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the array: the root's slot 0 plus the 16 mapped ids. It must stay
        // above the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RecyclerViewMyGardenPlantFilterIconsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The root,
        // bindings[0], becomes linearLayoutOuterLl.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root so the binding can be found again from the view.
        this.linearLayoutOuterLl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit this layout uses.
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
        // Reports success for every id without storing anything; the class holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views, so the pass only clears the flag;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
