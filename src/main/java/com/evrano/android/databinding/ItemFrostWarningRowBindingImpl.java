/*
 * Concrete binding for the frost warning row that collects twelve id-mapped views plus the root
 * into a slot array and hands the typed views to the base fields. It tags the root with this
 * binding and keeps a single dirty flag, which a rebind only clears because nothing is bound to
 * data.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class ItemFrostWarningRowBindingImpl extends ItemFrostWarningRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot table for mapBindings; the ids take slots 1 to 12, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_header, 1);
    sViewsWithIds.put(R.id.view_header_empty_space, 2);
    sViewsWithIds.put(R.id.switch_all_warning, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.card_view_expandable_header, 5);
    sViewsWithIds.put(R.id.toggle_icon, 6);
    sViewsWithIds.put(R.id.image_view_warning_more, 7);
    sViewsWithIds.put(R.id.image_view_item_icon, 8);
    sViewsWithIds.put(R.id.tv_alert_condition_value, 9);
    sViewsWithIds.put(R.id.switch_warning, 10);
    sViewsWithIds.put(R.id.image_view_warning_icon, 11);
    sViewsWithIds.put(R.id.text_view_warning_info, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemFrostWarningRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover the root plus twelve mapped views; the count must cover the highest
    // slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemFrostWarningRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must agree with the table. For example, switch_all_warning sits in slot 3 and becomes
    // switchAllWarning, while switch_warning in slot 10 becomes switchWarning; both are
    // SwitchMaterial, so an index slip would not fail the cast.
    super(bindingComponent, root, 0
        , (CardView) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[11]
        , (ImageView) bindings[7]
        , (SwitchMaterial) bindings[3]
        , (SwitchMaterial) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[9]
        , (View) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag to 1 makes hasPendingBindings report true until executeBindings resets
      // it.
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
    // Returns false because no observable fields are registered; the field count passed to super
    // is 0.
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
