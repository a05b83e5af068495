/*
 * Builds the plant item binding. mapBindings collects twelve slots: the root LinearLayout at 0 and
 * eleven views at the slots sViewsWithIds gives their ids. The private constructor casts each slot
 * to its type and passes it to the base constructor. With no variables or observed fields, the
 * dirty-flag methods only mark and clear a pending rebind, under the lock on this.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

public class RecyclerViewPlantSearchPlantItemBindingImpl extends RecyclerViewPlantSearchPlantItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow this table, not the base constructor's parameter order. For example,
    // R.id.favourite_icon is slot 10, which the constructor casts to ImageView and passes as
    // favouriteIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_flower_color_title, 1);
    sViewsWithIds.put(R.id.view_flower_color_title, 2);
    sViewsWithIds.put(R.id.button_plant_search_save_to_garden, 3);
    sViewsWithIds.put(R.id.tv_plant_search_plant_name_latin, 4);
    sViewsWithIds.put(R.id.tv_plant_search_plant_name, 5);
    sViewsWithIds.put(R.id.tv_plant_search_plant_name_synonym, 6);
    sViewsWithIds.put(R.id.tv_plant_search_description, 7);
    sViewsWithIds.put(R.id.image_view_plant_search_plant_image, 8);
    sViewsWithIds.put(R.id.button_recycler_view_p_lant_search_plant_item_detail, 9);
    sViewsWithIds.put(R.id.favourite_icon, 10);
    sViewsWithIds.put(R.id.expand_icon_description, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerViewPlantSearchPlantItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private RecyclerViewPlantSearchPlantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type its field expects: bindings[3] is the save-to-garden Button
    // and bindings[9] the detail Button. Adding a view therefore means updating the id table, the
    // slot count and this argument list together.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (Button) bindings[9]
        , (ImageView) bindings[11]
        , (ImageView) bindings[10]
        , (ImageView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (View) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag links this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests the first rebind.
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
    // Accepts any id; the layout has no variables to store.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; the binding itself updates no view.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
