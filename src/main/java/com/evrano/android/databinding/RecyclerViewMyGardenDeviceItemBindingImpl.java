/*
 * Concrete binding for the garden device row. One mapBindings pass fills nine slots; eight named
 * views go to the superclass and the root LinearLayout stays here. mDirtyFlags is read and written
 * under the instance lock. invalidateAll sets it and requests a rebind, while executeBindings only
 * clears it, so binding never changes a view.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public class RecyclerViewMyGardenDeviceItemBindingImpl extends RecyclerViewMyGardenDeviceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1 because slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_my_garden_device_name, 1);
    sViewsWithIds.put(R.id.button_my_garden_device_item_device_count, 2);
    sViewsWithIds.put(R.id.switch_my_garden_device_frost, 3);
    sViewsWithIds.put(R.id.switch_my_garden_device_storm, 4);
    sViewsWithIds.put(R.id.text_view_my_garden_device_item_minus_button, 5);
    sViewsWithIds.put(R.id.text_view_my_garden_device_item_plus_button, 6);
    sViewsWithIds.put(R.id.textview_my_garden_delete, 7);
    sViewsWithIds.put(R.id.title_icon, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerViewMyGardenDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 covers the root plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RecyclerViewMyGardenDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order. For example, the
    // device name TextView sits in slot 1 but is the sixth argument. A view of another type at any
    // slot throws ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (SwitchMaterial) bindings[3]
        , (SwitchMaterial) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag is called on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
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
    // Any id is accepted and ignored, and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields, no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set until invalidateAll in the constructor lowers it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
