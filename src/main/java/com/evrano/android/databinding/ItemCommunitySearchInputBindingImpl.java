/*
 * Concrete binding for the search input layout that looks up ten views by id into a slot array and
 * casts each slot into the base class fields. It then holds one dirty flag, which a rebind clears,
 * since nothing in the layout is bound to data.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

public class ItemCommunitySearchInputBindingImpl extends ItemCommunitySearchInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Id-to-slot table read by mapBindings; slots 1 to 10 are numbered in the order the ids are
    // listed, and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_community_search_tab, 1);
    sViewsWithIds.put(R.id.image_view_search_input_icon, 2);
    sViewsWithIds.put(R.id.auto_complete_edit_text_search, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.lv_name_listview, 5);
    sViewsWithIds.put(R.id.lv_post_listview, 6);
    sViewsWithIds.put(R.id.relative_layout_community_search_tab_user, 7);
    sViewsWithIds.put(R.id.text_view_community_search_tab_user, 8);
    sViewsWithIds.put(R.id.relative_layout_community_search_tab_post, 9);
    sViewsWithIds.put(R.id.text_view_community_search_tab_post, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemCommunitySearchInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover the root and the ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemCommunitySearchInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match its slot's view type. For example, slot 9 holds
    // relative_layout_community_search_tab_post and feeds relativeLayoutCommunitySearchTabPost,
    // while slot 7 feeds relativeLayoutCommunitySearchTabUser.
    super(bindingComponent, root, 0
        , (AutoCompleteTextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ListView) bindings[5]
        , (ListView) bindings[6]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag records this binding on the root view.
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
      // Stays true from construction until executeBindings runs, because invalidateAll left the
      // flag at 1.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
