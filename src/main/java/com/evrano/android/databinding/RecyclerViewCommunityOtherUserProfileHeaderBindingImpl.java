/*
 * Binds the community other-user profile header layout: a root LinearLayout plus fourteen views
 * found by id, handed to the superclass constructor in its parameter order. sViewsWithIds gives
 * each id a slot from 1 to 14, mapBindings fills the array from the view tree, and the constructor
 * casts each slot to the expected widget type. There are no variables or observable fields, so a
 * rebind only clears mDirtyFlags under the instance lock.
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
import com.google.android.material.card.MaterialCardView;

public class RecyclerViewCommunityOtherUserProfileHeaderBindingImpl extends RecyclerViewCommunityOtherUserProfileHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the order of the puts below, 1 to 14; slot 0 belongs to the root and is never
    // put here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView_community_contact_addOrRemove, 1);
    sViewsWithIds.put(R.id.cardView_community_contact_moreContacts, 2);
    sViewsWithIds.put(R.id.cardView_community_contact_sendMessage, 3);
    sViewsWithIds.put(R.id.card_view_community_contact_user_image, 4);
    sViewsWithIds.put(R.id.divider_contact, 5);
    sViewsWithIds.put(R.id.image_view_community_contact_user_image, 6);
    sViewsWithIds.put(R.id.ll_community_contact_status, 7);
    sViewsWithIds.put(R.id.text_view_community_contact_add_or_remove, 8);
    sViewsWithIds.put(R.id.text_view_community_contact_more_contacts, 9);
    sViewsWithIds.put(R.id.text_view_community_contact_send_message, 10);
    sViewsWithIds.put(R.id.tv_community_contact_date, 11);
    sViewsWithIds.put(R.id.tv_community_contact_garden_place, 12);
    sViewsWithIds.put(R.id.tv_community_contact_status_label, 13);
    sViewsWithIds.put(R.id.tv_community_contact_user_name, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerViewCommunityOtherUserProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots are the root plus the fourteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private RecyclerViewCommunityOtherUserProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    // For example, slots 1 to 3 must be MaterialCardView, slot 4 a CardView, and slot 5 may be any
    // View.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (MaterialCardView) bindings[2]
        , (MaterialCardView) bindings[3]
        , (CardView) bindings[4]
        , (View) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Puts the binding in its dirty state and schedules the first executeBindings.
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
    // Any id is accepted and ignored; there is no variable to hold.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can change and this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write into views; clearing the flags is what ends the pending state that
    // hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 1 when the constructor calls invalidateAll, since initializers run after the super
   * call.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
