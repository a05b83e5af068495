/*
 * Backs the rating filter item's four view fields by looking each child id up in a static table of
 * array slots. It casts the slots filled by mapBindings into the parent constructor and keeps one
 * dirty flag for pending rebinds. The layout declares no bound expressions, so executeBindings has
 * nothing to apply and only resets the flag.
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

public class ItemGardenArchiveExpandableSearchRatingFilterBindingImpl extends ItemGardenArchiveExpandableSearchRatingFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 4 match the casts in the private constructor one for one; slot 0 is reserved for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkBox_garden_archive_search_filter_rating_item, 1);
        sViewsWithIds.put(R.id.imageView_garden_archive_search_filter_rating_item, 2);
        sViewsWithIds.put(R.id.textView_garden_archive_search_filter_noRating_item, 3);
        sViewsWithIds.put(R.id.textView_garden_archive_search_filter_rating_item_count, 4);
    }

    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public ItemGardenArchiveExpandableSearchRatingFilterBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGardenArchiveExpandableSearchRatingFilterBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on it, so bind on that
        // view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1; both values are nonzero, so a rebind stays pending
                // until executeBindings runs.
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
        // Reports success for any variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was told to track zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
