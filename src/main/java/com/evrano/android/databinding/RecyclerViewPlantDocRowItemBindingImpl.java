/*
 * Gathers the plant doc row's root and six child views into a seven-slot array through
 * mapBindings, casts each into its superclass field and stores the binding on the root. Nothing is
 * bound from data. setVariable stores nothing, and executeBindings just clears the dirty flag that
 * the constructor and invalidateAll set under the lock on this.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;
import com.smarteist.autoimageslider.SliderView;

public class RecyclerViewPlantDocRowItemBindingImpl extends RecyclerViewPlantDocRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 6 hold six ids; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_plant_doc_plant_item_plant_image, 1);
    sViewsWithIds.put(R.id.slider_view_plant_doc_plant_item_plant_image_slider, 2);
    sViewsWithIds.put(R.id.text_view_plant_doc_row_item_date, 3);
    sViewsWithIds.put(R.id.text_view_plant_doc_row_item_header, 4);
    sViewsWithIds.put(R.id.text_view_plant_doc_row_item_answer, 5);
    sViewsWithIds.put(R.id.image_view_plant_doc_row_item_button, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerViewPlantDocRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RecyclerViewPlantDocRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slot 6, the row button image, is the
    // second argument.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (SliderView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the mapping tag on the root; setRootTag then stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Runs after the flag is set, so the scheduled pass sees pending work.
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
