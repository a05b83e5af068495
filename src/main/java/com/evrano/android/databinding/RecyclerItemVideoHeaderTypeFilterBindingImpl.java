/*
 * Turns an inflated video header filter tree into its binding: mapBindings gathers six views by
 * slot, five are handed to the base class in its field order, and the root LinearLayout is kept
 * here. There are no variables or observed fields, so each rebind only clears one dirty flag.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

public class RecyclerItemVideoHeaderTypeFilterBindingImpl extends RecyclerItemVideoHeaderTypeFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_video_header_filter_expandIcon, 1);
    sViewsWithIds.put(R.id.cl_video_header_filter_layout, 2);
    sViewsWithIds.put(R.id.radioButton_video_header_filter_gardenVideo, 3);
    sViewsWithIds.put(R.id.radioButton_video_header_filter_todoVideo, 4);
    sViewsWithIds.put(R.id.textView_video_header_filter_title, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerItemVideoHeaderTypeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 6 is the root at slot 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RecyclerItemVideoHeaderTypeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordered to match the base parameters: slot 2 is the layout, slot 1 the icon, slots 3 and 4
    // the checkboxes and slot 5 the title.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[1]
        , (MaterialCheckBox) bindings[3]
        , (MaterialCheckBox) bindings[4]
        , (TextView) bindings[5]);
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
    // There are no observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view properties are bound from expressions.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
