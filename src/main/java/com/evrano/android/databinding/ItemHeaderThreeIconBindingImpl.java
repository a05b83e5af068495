/*
 * Concrete binding for item_header_three_icon: the constructor resolves the views once, tags the
 * root with this binding and requests an initial rebind. mapBindings returns five slots: slot 0 is
 * the root LinearLayout, and slots 1 to 4 are the text view and three images named in
 * sViewsWithIds. Rebinding has nothing to set, so executeBindings only zeroes mDirtyFlags.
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

public class ItemHeaderThreeIconBindingImpl extends ItemHeaderThreeIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.text takes slot 1, which reaches the constructor's TextView parameter; each id's slot
    // must match the index read below.
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(R.id.image_one, 2);
    sViewsWithIds.put(R.id.image_two, 3);
    sViewsWithIds.put(R.id.image_three, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ItemHeaderThreeIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 is the slot count: one for the root plus the four listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHeaderThreeIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // Returns true from construction until executeBindings next runs, since invalidateAll leaves
      // the value at 1.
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
