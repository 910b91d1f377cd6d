/*
 * Concrete binding for a layout whose root FrameLayout holds a view with id imgClose and a
 * BorderTextView with id txtSure. The public constructor scans the root with mapBindings into a
 * three-slot array. The private constructor then casts the slots, hands them to the superclass and
 * marks everything dirty. executeBindings does nothing except clear the dirty flags.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public class ImgCloseTxtSureBinding extends DialogNotInClubCreatePostBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the bindings array: slot 0 is the root, imgClose is 1 and txtSure is 2,
    // which is why mapBindings gets a size of 3.
    sViewsWithIds.put(R.id.imgClose, 1);
    sViewsWithIds.put(R.id.txtSure, 2);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public ImgCloseTxtSureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ImgCloseTxtSureBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (BorderTextView) bindings[2]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's own tag, then setRootTag records this binding on root so it can later be
    // looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with a single bit. hasPendingBindings then reports
        // true until executeBindings resets the flags to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
