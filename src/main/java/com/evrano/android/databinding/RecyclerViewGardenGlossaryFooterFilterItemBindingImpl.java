/*
 * Collects the glossary footer layout's six id-bearing views plus its root card and passes all
 * seven up to the superclass fields. Because the layout declares no variables and no observed
 * fields, the binding cycle reduces to one dirty flag. invalidateAll sets the flag and
 * executeBindings clears it.
 */
package com.evrano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public class RecyclerViewGardenGlossaryFooterFilterItemBindingImpl extends RecyclerViewGardenGlossaryFooterFilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the order of the ids below. Slot 0 is the root, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbar_garden_knowledge_footer, 1);
        sViewsWithIds.put(R.id.textView_garden_knowledge_footer_filter_item_header, 2);
        sViewsWithIds.put(R.id.textView_garden_knowledge_footer_filter_item_ask, 3);
        sViewsWithIds.put(R.id.textView_garden_knowledge_footer_filter_item_question, 4);
        sViewsWithIds.put(R.id.editText_garden_knowledge_footer, 5);
        sViewsWithIds.put(R.id.button_garden_knowledge_footer_filter_item, 6);
    }

    public RecyclerViewGardenGlossaryFooterFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerViewGardenGlossaryFooterFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example, rootLayout
        // receives bindings[0] and the header text receives bindings[2].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root was passed up as rootLayout, so its tag is cleared through that field before
        // setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 only. Either way,
                // hasPendingBindings reports true until executeBindings writes 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the ones in invalidateAll and executeBindings, so a read never sees
        // a half-updated flag from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no change notification is ever routed here, and false means no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
