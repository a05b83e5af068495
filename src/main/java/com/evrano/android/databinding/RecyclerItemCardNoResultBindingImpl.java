/*
 * Maps the no-result card's Button, hint and title to the abstract binding and keeps the root
 * LinearLayout. mapBindings returns four slots: the root in slot 0 and the three id-mapped views
 * in slots 1 to 3. The private constructor passes these on in that order. Nothing is bound, so the
 * only state is a dirty flag for pending rebinds.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

public class RecyclerItemCardNoResultBindingImpl extends RecyclerItemCardNoResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_recycler_item_card_no_result, 1);
    // The hint goes to slot 2 and the title to slot 3, matching the second and third TextView
    // parameters of the superclass constructor; swapping these entries would silently exchange the
    // two fields.
    sViewsWithIds.put(R.id.text_recycler_item_card_no_result_suggestion_hint, 2);
    sViewsWithIds.put(R.id.text_recycler_item_card_no_result_title, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerItemCardNoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RecyclerItemCardNoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind at once, so hasPendingBindings reports true right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
