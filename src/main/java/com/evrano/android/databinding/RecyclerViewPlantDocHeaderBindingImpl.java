/*
 * Collects the plant doc header's root and five child views into a six-slot array through
 * mapBindings, casts each into its superclass field and stores the binding on the root. No values
 * are bound. setVariable keeps nothing, and executeBindings only clears the dirty flag that the
 * constructor or invalidateAll set, all under the lock on this.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

public class RecyclerViewPlantDocHeaderBindingImpl extends RecyclerViewPlantDocHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers start at 1 because slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_plant_doc_header_filter_question, 1);
    sViewsWithIds.put(R.id.button_plant_doc_header_filter_my_posts, 2);
    sViewsWithIds.put(R.id.text_view_plant_doc_header_search, 3);
    sViewsWithIds.put(R.id.image_view_plant_doc_header_expand_button, 4);
    sViewsWithIds.put(R.id.search_view_plant_doc_header, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public RecyclerViewPlantDocHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RecyclerViewPlantDocHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters, so bindings[2] (the my posts button) is passed
    // before bindings[1] (the question button); swapping them would bind each field to the other
    // button.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[1]
        , (ImageView) bindings[4]
        , (SearchView) bindings[5]
        , (TextView) bindings[3]);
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
      // A nonzero value means a rebind is still pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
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
