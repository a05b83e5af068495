/*
 * Builds the community profile gallery header binding. mapBindings walks the inflated tree once
 * and collects the root plus five id-tagged views into an array, and the constructor passes those
 * entries to the abstract parent by slot. A single dirty bit tracks rebinds. Because the layout
 * declares no variables, a rebind only clears that bit, so hasPendingBindings becomes false after
 * the first pass.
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

public class ItemHeaderCommunityProfileGalleryBindingImpl extends ItemHeaderCommunityProfileGalleryBinding {

  /**
   * A null value means the layout has no included sub-layouts, so mapBindings creates no nested
   * bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so these
    // ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_layout_community_profile_gallery_buttons, 1);
    sViewsWithIds.put(R.id.text_view_community_profile_gallery_title, 2);
    sViewsWithIds.put(R.id.text_view_community_profile_gallery_no_shared_image, 3);
    sViewsWithIds.put(R.id.imageButton_community_profile_gallery_share, 4);
    sViewsWithIds.put(R.id.linearLayout_community_profile_gallery_options, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemHeaderCommunityProfileGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 covers the root in slot 0 plus the five ids above, which use slots 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHeaderCommunityProfileGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields. Each cast takes the slot that sViewsWithIds assigned; for
    // example, bindings[4] is the share button because its id was put at 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag once mapping has used it. setRootTag then stores this binding on
    // the root so it can be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag. Any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    // This schedules executeBindings for later rather than running it inline.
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
    // Accepts any variable id and reports success without storing anything, since the layout has
    // no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flags is the whole pass and makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs after the parent constructor returns. The constructor's invalidateAll
   * then overwrites the value with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
