/*
 * Builds the concrete binding for item_header_icons_warning by resolving its views once in the
 * constructor and scheduling one rebind. mapBindings fills a six-slot array: slot 0 holds the root
 * LinearLayout and slots 1 to 5 hold the views whose ids sViewsWithIds lists. No variables or
 * observed fields are handled, so executeBindings only resets mDirtyFlags. hasPendingBindings
 * reports whether that reset has happened since the last invalidateAll.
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
import com.google.android.material.card.MaterialCardView;

public class ItemHeaderIconsWarningBindingImpl extends ItemHeaderIconsWarningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide the indexes the private constructor reads;
    // R.id.card_view_frost_warning lands in slot 1 and becomes cardViewFrostWarning.
    sViewsWithIds.put(R.id.card_view_frost_warning, 1);
    sViewsWithIds.put(R.id.image_view_reset_warning_info, 2);
    sViewsWithIds.put(R.id.text_view_reset_warnings, 3);
    sViewsWithIds.put(R.id.image_one, 4);
    sViewsWithIds.put(R.id.image_two, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ItemHeaderIconsWarningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemHeaderIconsWarningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the abstract constructor's parameter order, not slot order, so slot 4 feeds
    // imageOne and slot 2 feeds imageViewResetWarningInfo.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first bind only after every field is assigned and the root is tagged.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
