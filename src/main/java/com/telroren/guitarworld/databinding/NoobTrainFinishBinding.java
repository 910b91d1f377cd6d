/*
 * A concrete ChordFinishDialogBinding that finds the ten id-carrying views of its layout in one
 * pass over the root and hands them to the superclass constructor. It has no bound variables or
 * observed fields, so its rebind cycle only moves mDirtyFlags. invalidateAll sets the flags and
 * requests a rebind, hasPendingBindings reports them, and executeBindings clears them.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.NoobTrainFinishStarView;

public class NoobTrainFinishBinding extends ChordFinishDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices start at 1 because slot 0 holds the root ConstraintLayout, which gives mapBindings an
   * array size of 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.imgFullPicksBg, 1);
    sViewsWithIds.put(R.id.starView, 2);
    sViewsWithIds.put(R.id.txtScore, 3);
    sViewsWithIds.put(R.id.chordNum, 4);
    sViewsWithIds.put(R.id.txtChordNum, 5);
    sViewsWithIds.put(R.id.finishTime, 6);
    sViewsWithIds.put(R.id.txtFinishTime, 7);
    sViewsWithIds.put(R.id.reTryPlay, 8);
    sViewsWithIds.put(R.id.space, 9);
    sViewsWithIds.put(R.id.returnContinue, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public NoobTrainFinishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the tree once. For example, the view with id txtScore lands at index 3
      // and reaches the superclass as bindings[3].
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private NoobTrainFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in alphabetical order of their ids, not in index order, so
    // each cast must match the type of that id's view. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[10]
        , (Space) bindings[9]
        , (NoobTrainFinishStarView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // After super returns, the field initializer has already reset mDirtyFlags to all ones.
    // invalidateAll then lowers it to 1 and schedules the first executeBindings.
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

  // Nonzero while a rebind is pending
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
