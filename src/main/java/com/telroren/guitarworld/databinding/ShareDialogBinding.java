/*
 * Concrete binding for a share layout rooted in a ConstraintLayout that holds twelve views found
 * by id. Construction maps the tree into a 13-slot array and casts twelve of the slots into the
 * superclass constructor in that constructor's parameter order. It then tags the root and
 * schedules a first rebind; executeBindings only resets the dirty flags.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public class ShareDialogBinding extends DialogPostTopicShareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot in the bindings array, with slot 0 being the root. Twelve ids plus
    // the root give the 13 passed to mapBindings.
    sViewsWithIds.put(R.id.containerView, 1);
    sViewsWithIds.put(R.id.shareTo, 2);
    sViewsWithIds.put(R.id.shareView, 3);
    sViewsWithIds.put(R.id.txtShareWeChatCircle, 4);
    sViewsWithIds.put(R.id.txtShareWeChat, 5);
    sViewsWithIds.put(R.id.txtShareQQ, 6);
    sViewsWithIds.put(R.id.txtShareQQSpace, 7);
    sViewsWithIds.put(R.id.txtShareWeiBo, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.controlView, 10);
    sViewsWithIds.put(R.id.txtControl1, 11);
    sViewsWithIds.put(R.id.cancel, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, the first
    // argument is bindings[12], the cancel view, and bindings[6], txtShareQQ, comes eighth.
    // Changing a slot number above requires changing the matching index here.
    super(bindingComponent, root, 0
      , (BorderTextView) bindings[12]
      , (BorderLinearLayout) bindings[1]
      , (ConstraintLayout) bindings[10]
      , (View) bindings[9]
      , (TextView) bindings[2]
      , (ConstraintLayout) bindings[3]
      , (TextView) bindings[11]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[8]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to write
    // it, so a pending rebind is visible across threads.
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
