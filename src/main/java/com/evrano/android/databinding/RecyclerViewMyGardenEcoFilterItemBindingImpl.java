/*
 * Concrete binding for the eco filter row. One mapBindings pass fills five slots; four named views
 * go to the superclass and the root LinearLayout is kept here. mDirtyFlags is guarded by the
 * instance lock. invalidateAll sets it and requests a rebind, while executeBindings only clears
 * it, so a rebind changes no view.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

public class RecyclerViewMyGardenEcoFilterItemBindingImpl extends RecyclerViewMyGardenEcoFilterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 4 because slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_my_garden_plant_filter_name, 1);
    sViewsWithIds.put(R.id.image_view_plant_filter_icon, 2);
    sViewsWithIds.put(R.id.plant_eco_filter_checkbox, 3);
    sViewsWithIds.put(R.id.linear_layout_recycler_view_my_garden_eco_filter_item, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerViewMyGardenEcoFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RecyclerViewMyGardenEcoFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order: slot 4, the nested LinearLayout, is the
    // second argument, and slot 1, the name label, is the last. A view of another type throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[4]
        , (CheckBox) bindings[3]
        , (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag is called on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty until executeBindings runs.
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
    // Any id is accepted and ignored, so the result is always true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields, no change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set until the constructor's invalidateAll lowers it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
