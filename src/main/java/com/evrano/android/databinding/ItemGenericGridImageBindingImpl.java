/*
 * Connects an inflated grid image item to its six base fields. The static table numbers the views
 * 1 to 6, mapBindings fills a seven-slot array with the root at 0, and the private constructor
 * casts each slot to its field's type. The dirty-flag methods run a rebind cycle that sets
 * nothing.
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

public class ItemGenericGridImageBindingImpl extends ItemGenericGridImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_delete_icon, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.viewTransparent, 3);
    sViewsWithIds.put(R.id.news_video_player, 4);
    sViewsWithIds.put(R.id.image_view_play_button, 5);
    sViewsWithIds.put(R.id.textView_genericGrid_title, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemGenericGridImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six ids; adding a higher slot number to the table would need this
    // count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemGenericGridImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked order: image from slot 2, delete icon 1, play button 5, newsVideoPlayer 4, title 6,
    // viewTransparent 3. Swapping two same-typed entries, such as the three ImageViews, would
    // still compile but bind the wrong views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (View) bindings[4]
        , (TextView) bindings[6]
        , (View) bindings[3]);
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
    // Every id is accepted and ignored.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
