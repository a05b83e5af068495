/*
 * Concrete binding for the community post item layout. mapBindings walks the inflated tree,
 * placing the root LinearLayout in slot 0 and each of twenty-two id'd views in the slot
 * sViewsWithIds gives it. The constructor then casts the slots, passes them to the superclass in
 * its field order, clears the root's tag, stores this binding on the root and schedules a first
 * rebind. There are no variables or observable fields, so that rebind only clears mDirtyFlags.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;
import com.smarteist.autoimageslider.SliderView;

public class RecyclerViewCommunityPostItemBindingImpl extends RecyclerViewCommunityPostItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers come from the order of these puts, not from field names; the constructor below
    // remaps them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_community_post_description, 1);
    sViewsWithIds.put(R.id.image_view_community_post_comment_image, 2);
    sViewsWithIds.put(R.id.edit_text_community_post_comment, 3);
    sViewsWithIds.put(R.id.tv_community_post_date, 4);
    sViewsWithIds.put(R.id.image_view_community_user_image, 5);
    sViewsWithIds.put(R.id.slider_view_community_image_slider, 6);
    sViewsWithIds.put(R.id.image_view_community_post_image, 7);
    sViewsWithIds.put(R.id.iv_community_post_option, 8);
    sViewsWithIds.put(R.id.expand_icon_description, 9);
    sViewsWithIds.put(R.id.ll_community_post_add_comment, 10);
    sViewsWithIds.put(R.id.rl_community_post_comment, 11);
    sViewsWithIds.put(R.id.image_view_community_comment_emoji, 12);
    sViewsWithIds.put(R.id.image_view_community_post_comment_add_image, 13);
    sViewsWithIds.put(R.id.image_view_comment_user_icon, 14);
    sViewsWithIds.put(R.id.tv_community_user_name, 15);
    sViewsWithIds.put(R.id.image_view_community_post_comment_send, 16);
    sViewsWithIds.put(R.id.progressbar_community_post, 17);
    sViewsWithIds.put(R.id.linear_layout_show_all_comments, 18);
    sViewsWithIds.put(R.id.tv_community_comment_count, 19);
    sViewsWithIds.put(R.id.ll_community_post_comment_count, 20);
    sViewsWithIds.put(R.id.tv_community_all_comment_count, 21);
    sViewsWithIds.put(R.id.linear_layout_community_comments, 22);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerViewCommunityPostItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots are the root plus twenty-two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private RecyclerViewCommunityPostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass field order, so slots are taken out of order: slot 3 goes
    // first as the EditText, and slot 1 feeds the description TextView near the end. Renumbering a
    // put above without changing the matching cast here would pass the wrong view, or throw
    // ClassCastException when the types differ.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (ImageView) bindings[9]
        , (ImageView) bindings[14]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[2]
        , (ImageView) bindings[16]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[20]
        , (ProgressBar) bindings[17]
        , (RelativeLayout) bindings[11]
        , (SliderView) bindings[6]
        , (TextView) bindings[21]
        , (TextView) bindings[19]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[15]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a lookup from the view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag 0x1 stands for everything, as there are no variables with flags of their
      // own.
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
    // Accepts any id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, since nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flags is the whole rebind; hasPendingBindings turns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten with 1 by invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
