/*
 * Concrete binding for the plant search result row: mapBindings fills an eight-slot array with the
 * root LinearLayout and seven identified views, and the constructor casts those slots into the
 * base class's fields. A synchronized dirty flag tracks pending rebinds. The row declares no
 * variables, so executeBindings only clears it.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

public class RecyclerItemPlantScanPlantSearchResultBindingImpl extends RecyclerItemPlantScanPlantSearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow this table, not the field order. For example, the favourite icon is slot 6 but
    // is the second view the base constructor takes, so the cast below reads bindings[6] for it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view_recycler_view_plant_search_result, 1);
    sViewsWithIds.put(R.id.text_view_plant_search_result_save_to_garden, 2);
    sViewsWithIds.put(R.id.text_view_plant_search_result_name_latin, 3);
    sViewsWithIds.put(R.id.text_view_plant_search_result_name_german, 4);
    sViewsWithIds.put(R.id.image_view_plant_search_result_image, 5);
    sViewsWithIds.put(R.id.favourite_icon, 6);
    sViewsWithIds.put(R.id.image_view_plant_search_result_details, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerItemPlantScanPlantSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one root slot plus the seven registered IDs. Adding an ID needs both a table entry and
    // a larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RecyclerItemPlantScanPlantSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so field changes never
    // trigger a rebind.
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
