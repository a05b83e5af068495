/*
 * Concrete news card binding that maps the inflated tree into a seven-slot array, passes six child
 * views to the parent and keeps the root LinearLayout. It has no variables, so its work is limited
 * to the dirty flag, which the constructor sets through invalidateAll and executeBindings clears.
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

public class ItemNewsCardBindingImpl extends ItemNewsCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The R class is referenced by its full name because it is not imported; slot numbers 1 to 6
    // index the mapBindings array.
    sViewsWithIds.put(com.evrano.android.R.id.imageView_news_card_image, 1);
    sViewsWithIds.put(com.evrano.android.R.id.imageView_news_card_play_button, 2);
    sViewsWithIds.put(com.evrano.android.R.id.imageView_news_card_favourite, 3);
    sViewsWithIds.put(com.evrano.android.R.id.textView_news_card_title, 4);
    sViewsWithIds.put(com.evrano.android.R.id.textView_news_card_date, 5);
    sViewsWithIds.put(com.evrano.android.R.id.textView_news_card_description, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemNewsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemNewsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in parameter order, not numeric order: favourite 3, image 1, play button 2, date 5,
    // description 6, title 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]);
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
   * The initial all-ones value is replaced by 0x1 in the constructor and by 0 after
   * executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
