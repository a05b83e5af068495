/*
 * Fills the fields of RecyclerItemEvranoCardBinding from the inflated item: mapBindings collects
 * the root and 14 id-mapped views into an array, and the private constructor casts each slot and
 * passes it up. With no variables or observed fields, the binding cycle only sets, reads and
 * clears mDirtyFlags.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

public class RecyclerItemEvranoCardBindingImpl extends RecyclerItemEvranoCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids, values are array slots; slot 0 is the root, so the ids take 1 to 14, e.g.
    // card_view_my_evrano_item ends up in bindings[5] and is passed as the first view argument
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_my_evrano_item_name, 1);
    sViewsWithIds.put(R.id.text_view_my_evrano_item_count, 2);
    sViewsWithIds.put(R.id.image_button_my_evrano_item_view_more, 3);
    sViewsWithIds.put(R.id.text_view_my_evrano_no_item, 4);
    sViewsWithIds.put(R.id.card_view_my_evrano_item, 5);
    sViewsWithIds.put(R.id.image_button_myEvrano_item_view_all, 6);
    sViewsWithIds.put(R.id.image_view_my_evrano_item_image_two, 7);
    sViewsWithIds.put(R.id.image_view_my_evrano_item_image_three, 8);
    sViewsWithIds.put(R.id.image_view_my_evrano_item_image_one, 9);
    sViewsWithIds.put(R.id.constraint_layout_my_evrano_more_images, 10);
    sViewsWithIds.put(R.id.progress_bar_my_evrano_item, 11);
    sViewsWithIds.put(R.id.image_view_my_evrano_item_image_five, 12);
    sViewsWithIds.put(R.id.image_view_my_evrano_item_image_six, 13);
    sViewsWithIds.put(R.id.image_view_my_evrano_item_image_four, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerItemEvranoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root at index 0 plus the 14 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private RecyclerItemEvranoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing is observed; the slots follow the superclass parameter
    // order, not their index.
    super(bindingComponent, root, 0
        , (CardView) bindings[5]
        , (ConstraintLayout) bindings[10]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[12]
        , (ImageView) bindings[14]
        , (ImageView) bindings[9]
        , (ImageView) bindings[13]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (ProgressBar) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough with nothing to bind; the lock pairs with the reads and clears below.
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
    // No variables exist, so the value is ignored and true comes back for any id.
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
   * All bits set, so the binding counts as pending from the start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
