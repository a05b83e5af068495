/*
 * Binds the inbox contact row layout: the constructor maps the inflated view tree into an indexed
 * array, passes five child views up to the parent class and keeps the root LinearLayout itself. No
 * variables or observed fields exist, so the only state is the dirty-flag word, which
 * invalidateAll sets and executeBindings clears without changing any view.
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

public class ItemInboxContactRowBindingImpl extends ItemInboxContactRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the array mapBindings returns; slot 0 holds the root
    // LinearLayout, so child slots run 1 to 5 and stay below the array size of 6.
    sViewsWithIds.put(R.id.text_view_recycler_item_inbox_message_unread_counter, 1);
    sViewsWithIds.put(R.id.image_view_recycler_item_inbox_message_delete, 2);
    sViewsWithIds.put(R.id.text_view_recycler_item_inbox_message_contact_name, 3);
    sViewsWithIds.put(R.id.image_view_recycler_item_inbox_message_details, 4);
    sViewsWithIds.put(R.id.image_view_recycler_item_inbox_message_contact_image, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemInboxContactRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemInboxContactRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: bindings[5], the contact
    // image, goes first and bindings[1], the unread counter, goes last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll sets it to 0x1, and
   * hasPendingBindings reports true until executeBindings zeroes it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
