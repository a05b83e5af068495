/*
 * Binds the tab buttons item by locating its five id-carrying views in one pass, then keeps a
 * dirty flag that never drives any view update. Construction runs mapBindings with sViewsWithIds,
 * casts the views and passes them up, tags the root with this binding and calls invalidateAll. The
 * requested rebind reaches executeBindings, which only clears the flag. Reads and writes of
 * mDirtyFlags are synchronized on this.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

public class ItemFrostWarningTabButtonsBindingImpl extends ItemFrostWarningTabButtonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The plants views take slots 1 and 2, the devices views 3 and 4, and the add image 5; slot 0
    // is the root, hence the array size of 6 below.
    sViewsWithIds.put(R.id.relative_layout_frost_warning_plants, 1);
    sViewsWithIds.put(R.id.text_view_frost_warning_plants, 2);
    sViewsWithIds.put(R.id.relative_layout_frost_warning_devices, 3);
    sViewsWithIds.put(R.id.text_view_frost_warning_devices, 4);
    sViewsWithIds.put(R.id.image_view_frost_warning_devices_add, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemFrostWarningTabButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemFrostWarningTabButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: the parent's devices RelativeLayout parameter comes before the
    // plants one, so slot 3 is passed ahead of slot 1, and likewise slot 4 ahead of slot 2 for the
    // TextViews.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's layout tag so setRootTag can attach this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks a rebind as pending; only bit 0 is used.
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
    // Ignores the variable and always answers true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so changes never mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; nothing is set on the views.
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 1 during construction through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
