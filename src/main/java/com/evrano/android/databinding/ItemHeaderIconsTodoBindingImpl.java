/*
 * Concrete binding for item_header_icons_todo that finds the layout's views once at construction
 * and marks itself for one rebind. mapBindings fills a five-slot array: slot 0 holds the root
 * LinearLayout and slots 1 to 4 hold the views listed in sViewsWithIds. The private constructor
 * hands those slots to the abstract class. With no variables or observed fields, a rebind only
 * clears mDirtyFlags.
 */
package com.evrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public class ItemHeaderIconsTodoBindingImpl extends ItemHeaderIconsTodoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.image_two, for example, maps to slot 3, which the private constructor passes as
    // imageTwo.
    sViewsWithIds.put(R.id.spinner_todo_fragment, 1);
    sViewsWithIds.put(R.id.image_one, 2);
    sViewsWithIds.put(R.id.image_two, 3);
    sViewsWithIds.put(R.id.image_three, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ItemHeaderIconsTodoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHeaderIconsTodoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 2 feeds imageOne, 4 feeds imageThree, 3 feeds
    // imageTwo and 1 feeds the spinner.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (Spinner) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; bit 0 is the only flag used.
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
