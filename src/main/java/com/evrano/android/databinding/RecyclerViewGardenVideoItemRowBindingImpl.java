/*
 * Concrete binding for the garden video row. Its constructor collects nine views in one
 * mapBindings pass, hands eight of them to the superclass and keeps the root LinearLayout itself.
 * mDirtyFlags is read and written under the instance lock. invalidateAll marks the binding dirty
 * and asks for a rebind, while executeBindings only clears the flag, so a rebind changes no view.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;
import com.potyvideo.library.AndExoPlayerView;

public class RecyclerViewGardenVideoItemRowBindingImpl extends RecyclerViewGardenVideoItemRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
    // these ids fill slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_layout_video_thumbnail, 1);
    sViewsWithIds.put(R.id.favourite_icon, 2);
    sViewsWithIds.put(R.id.imageViewPlusCardTag, 3);
    sViewsWithIds.put(R.id.textView_video_name, 4);
    sViewsWithIds.put(R.id.video_player_view, 5);
    sViewsWithIds.put(R.id.viewTransparent, 6);
    sViewsWithIds.put(R.id.youtube_player_imageView, 7);
    sViewsWithIds.put(R.id.youtube_player_play_button, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerViewGardenVideoItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root plus the eight ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RecyclerViewGardenVideoItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast matches the slot its id was given above; for example, slot 5 is video_player_view,
    // cast to AndExoPlayerView. If the layout holds a view of another type at that slot, this
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (AndExoPlayerView) bindings[5]
        , (View) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag before setRootTag is called on the same root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding dirty, so hasPendingBindings reports true until executeBindings first
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this class ever sets.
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
    // Accepts any variable id and stores nothing, so every call returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit starts set. Field initializers run after super() returns, so the constructor's
   * invalidateAll then lowers this to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
