/*
 * Concrete binding for the plant search title card. It maps the root LinearLayout and one TextView
 * into an array, hands the TextView to the superclass and schedules a first rebind. With no
 * variables or observable fields, executeBindings only clears mDirtyFlags, the lock-guarded state
 * that hasPendingBindings reports.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

public class RecyclerPlantSearchTitleCardBindingImpl extends RecyclerPlantSearchTitleCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so
    // ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_plant_search_title_card, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerPlantSearchTitleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 is the root in slot 0 plus the TextView in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RecyclerPlantSearchTitleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast of slot 1 needs the view with that id to be a TextView; otherwise construction
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // True from construction until the first executeBindings runs, and again after each
      // invalidateAll.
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

  /**
   * Overwritten by invalidateAll in the constructor, because field initializers run after the
   * super call returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
