/*
 * Locates the ten id-carrying views of the garden card in a single mapBindings pass over an
 * 11-entry array, then passes them, cast, to the parent. The constructor ends with setRootTag and
 * invalidateAll. The requested rebind only clears mDirtyFlags in executeBindings, since there are
 * no expressions to apply. The flag is always accessed under the instance lock.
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

public class ItemGardenCardBindingImpl extends ItemGardenCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 follow the root at slot 0, giving the 11 entries requested below.
    sViewsWithIds.put(R.id.tv_my_garden_plant_name, 1);
    sViewsWithIds.put(R.id.tv_my_garden_plant_name_latin, 2);
    sViewsWithIds.put(R.id.textview_my_garden_plant_options, 3);
    sViewsWithIds.put(R.id.image_view_my_garden_plant_item_plant_image, 4);
    sViewsWithIds.put(R.id.textView_item_garden_card_counts, 5);
    sViewsWithIds.put(R.id.textView_item_garden_card_notes, 6);
    sViewsWithIds.put(R.id.imageView_my_garden_plant_item_plant_ownImage1, 7);
    sViewsWithIds.put(R.id.imageView_my_garden_plant_item_plant_ownImage2, 8);
    sViewsWithIds.put(R.id.imageView_my_garden_plant_item_plant_ownImage3, 9);
    sViewsWithIds.put(R.id.button_item_garden_card_detail, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemGardenCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemGardenCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced example: the first parameter, the detail button, comes from slot 10, and the last,
    // tvMyGardenPlantNameLatin, comes from slot 2. The three own images keep their order as slots
    // 7, 8 and 9. A wrong index whose view has a matching type would silently bind the wrong view.
    super(bindingComponent, root, 0
        , (Button) bindings[10]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag so setRootTag can record this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit suffices; any nonzero value counts as pending.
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
    // There are no variables to set; the argument is dropped and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so this always declines a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten with 1 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
