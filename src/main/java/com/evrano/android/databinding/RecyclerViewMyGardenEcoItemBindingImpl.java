/*
 * Connects the view tree of one eco item row to the typed view fields of its superclass;
 * setVariable stores nothing and executeBindings writes no view values. The public constructor has
 * mapBindings walk the tree into an eight-slot array. The private one casts the slots into the
 * superclass fields, retags the root and marks the binding dirty. The dirty flag is read and
 * written only under the lock on this, and it links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class RecyclerViewMyGardenEcoItemBindingImpl extends RecyclerViewMyGardenEcoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot map for mapBindings; slot 0 is the root, so the seven ids fill slots 1 to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_my_garden_eco_element_name, 1);
    sViewsWithIds.put(R.id.text_view_my_garden_eco_element_desc, 2);
    sViewsWithIds.put(R.id.switch_my_garden_eco_element, 3);
    sViewsWithIds.put(R.id.image_view_eco_icon, 4);
    sViewsWithIds.put(R.id.button_my_garden_eco_more_detail, 5);
    sViewsWithIds.put(R.id.cv_my_garden_eco_carousel, 6);
    sViewsWithIds.put(R.id.scroll_view_text, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Eight slots hold the root plus seven ids; for example, the view with R.id.scroll_view_text
   * lands in slot 7.
   */
  public RecyclerViewMyGardenEcoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RecyclerViewMyGardenEcoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so the Button from slot 5
    // is passed first; changing the id map means matching both.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (CardView) bindings[6]
        , (ImageView) bindings[4]
        , (ScrollView) bindings[7]
        , (SwitchMaterial) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be looked up from the view later.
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
   * The initializer sets all ones after the superclass constructor returns; the constructor's
   * invalidateAll then replaces that with 1, and either nonzero value counts as pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
