/*
 * Builds the concrete binding for the registration layout by walking its inflated view tree once
 * and passing each found view to the parent constructor. A static table assigns each view id a
 * slot in the array the library fills, and slot 0 holds the root card. The class has no variables
 * or expressions. Its dirty flag only records that a rebind is pending, and executeBindings simply
 * clears it.
 */
package com.evrano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrano.android.R;

public class RecyclerViewAuthFragmentRegisterBindingImpl extends RecyclerViewAuthFragmentRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. For example, R.id.button_register goes to slot 13, and the
     * constructor casts that slot to MaterialButton and passes it as buttonRegister.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_register_email, 1);
        sViewsWithIds.put(R.id.edit_text_register_username, 2);
        sViewsWithIds.put(R.id.spinner_country, 3);
        sViewsWithIds.put(R.id.edit_text_register_postal_code, 4);
        sViewsWithIds.put(R.id.tv_post_code_validation_hint, 5);
        sViewsWithIds.put(R.id.text_input_password, 6);
        sViewsWithIds.put(R.id.edit_text_register_password, 7);
        sViewsWithIds.put(R.id.text_input_password_confirm, 8);
        sViewsWithIds.put(R.id.edit_text_register_password_confirm, 9);
        sViewsWithIds.put(R.id.password_register_validation_hint, 10);
        sViewsWithIds.put(R.id.switch_newsletter_subscription, 11);
        sViewsWithIds.put(R.id.textView_privacy_policy, 12);
        sViewsWithIds.put(R.id.button_register, 13);
    }

    public RecyclerViewAuthFragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the root at slot 0 plus the thirteen id entries in slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecyclerViewAuthFragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero count means no observable fields are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tag the root carried from the layout, now that the views have been
        // mapped.
        this.cardView.setTag(null);
        // Stores this binding on the root view so the library can return it when later asked for
        // that view's binding.
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of the flag consistent when invalidation and a rebind
        // happen on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; this stays true from construction or
            // invalidateAll until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id; the class has no variable fields to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no rebind is needed after an observed change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole update, since no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
