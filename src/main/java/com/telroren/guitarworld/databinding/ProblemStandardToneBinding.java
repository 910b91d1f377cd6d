/*
 * Binds a layout whose views carry no data expressions: a problem row and a standard-tone row,
 * each with a play image, progress bar and text, plus three preparation views and a divider line.
 * The constructor maps thirteen slots, hands slots 1 to 12 to the parent in its parameter order,
 * keeps slot 0 as the root LinearLayout and schedules one bind pass. Because nothing is bound,
 * executeBindings only clears the dirty flag, after which hasPendingBindings returns false.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class ProblemStandardToneBinding extends TrainEar1ProblemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.prepare1, 1);
    sViewsWithIds.put(R.id.prepare2, 2);
    sViewsWithIds.put(R.id.prepare3, 3);
    sViewsWithIds.put(R.id.linProblem, 4);
    sViewsWithIds.put(R.id.imgPlayProblem, 5);
    sViewsWithIds.put(R.id.progressProblem, 6);
    sViewsWithIds.put(R.id.txtProblem, 7);
    sViewsWithIds.put(R.id.viewLine, 8);
    sViewsWithIds.put(R.id.linStandardTone, 9);
    sViewsWithIds.put(R.id.imgPlayStandardTone, 10);
    sViewsWithIds.put(R.id.progressStandardTone, 11);
    sViewsWithIds.put(R.id.txtStandardTone, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ProblemStandardToneBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen is one more than the highest slot in sViewsWithIds, 12, so every mapped view has
    // room.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  private ProblemStandardToneBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent constructor's parameter order, not in numeric order; for
    // example slot 5 goes first as the problem play image and slot 10 second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[9]
        , (View) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (ProgressBar) bindings[6]
        , (ProgressBar) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (View) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
