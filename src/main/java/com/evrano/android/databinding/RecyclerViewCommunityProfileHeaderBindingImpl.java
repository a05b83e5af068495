/*
 * Concrete binding for the community profile header. A seven-slot array filled by mapBindings
 * holds the root LinearLayout in slot 0 and six id'd views in slots 1 to 6, which the constructor
 * casts and passes up in the superclass's field order. Construction ends by storing this binding
 * on the root and scheduling a rebind, which only clears mDirtyFlags since nothing is bound.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

public class RecyclerViewCommunityProfileHeaderBindingImpl extends RecyclerViewCommunityProfileHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The user name TextView gets slot 1, and the two contact cards get slots 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_community_profile_user_name, 1);
    sViewsWithIds.put(R.id.tv_community_profile_date, 2);
    sViewsWithIds.put(R.id.tv_community_profile_garden_place, 3);
    sViewsWithIds.put(R.id.image_view_community_profile_user_image, 4);
    sViewsWithIds.put(R.id.cardView_community_profile_myContact, 5);
    sViewsWithIds.put(R.id.cardView_community_profile_newContacts, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerViewCommunityProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RecyclerViewCommunityProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: the first two arguments come from slots 5 and 6, and
    // the last comes from slot 1.
    super(bindingComponent, root, 0
        , (CardView) bindings[5]
        , (CardView) bindings[6]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flags to 1 and asks for a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
    // Always returns true, with nothing stored.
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
   * Replaced by 1 in the constructor through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
