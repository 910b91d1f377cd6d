/*
 * Shows the figures of one training round from a TrainResultData. setTrainResult stores the data
 * and raises bit 0x1, and invalidateAll raises 0x2. When either bit is set, executeBindings reads
 * currentResult from the data, calls its four string getters and writes the results to four of the
 * nine mapped views. The dirty word is swapped to zero under the lock before any reading, and the
 * data is read from the inherited trainResult field afterwards.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.TrainResultData;

public class TrainResultBinding extends DialogTrainEarFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.resultContainer, 2);
        sViewsWithIds.put(R.id.retryButton, 3);
        sViewsWithIds.put(R.id.finishButton, 4);
        sViewsWithIds.put(R.id.scoreText, 5);
        sViewsWithIds.put(R.id.timeText, 6);
        sViewsWithIds.put(R.id.accuracyText, 7);
        sViewsWithIds.put(R.id.levelText, 8);
        sViewsWithIds.put(R.id.tipText, 9);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TrainResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine id'd views at 1 to 9, cast in that order in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TrainResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RTextView) bindings[3]
            , (RTextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor ends by calling this, so a new binding always has 0x2 pending and
            // its first pass binds whatever trainResult holds.
            mDirtyFlags = 0x2L;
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
        // No ids are handled, so the result data can only be set through setTrainResult.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    public void setTrainResult(@Nullable TrainResultData trainResult) {
        this.trainResult = trainResult;
        synchronized(this) {
            // Using OR instead of assignment lets a pending 0x2 survive; either bit alone passes
            // the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because of the swap under the lock, a setTrainResult call during this pass leaves a
            // new bit and a new rebind request.
            mDirtyFlags = 0;
        }
        TrainResultData trainResult = this.trainResult;
        com.telroren.models.TrainResult currentResult = null;
        String correctRate = null;
        String correctNumber = null;
        String completeTime = null;
        String avgTimeString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null data object and a null currentResult both leave all four strings null. That
            // clears the four texts rather than keeping their old values.
            if (trainResult != null) {
                // read trainResult.currentResult
                currentResult = trainResult.currentResult;
            }
            // The getters run only on a non-null currentResult.
            if (currentResult != null) {
                correctRate = currentResult.getCorrectRate();
                correctNumber = currentResult.getCorrectNumber();
                completeTime = currentResult.getCompleteTime();
                avgTimeString = currentResult.getAvgTimeString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same four values as the record-breaking dialog (TrainResultBinding2) shows, in the
            // order its four texts come.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, correctRate);
            // Views take values by position: correctRate to scoreText, correctNumber to timeText,
            // completeTime to accuracyText, and avgTimeString to levelText. tipText and the two
            // buttons are not touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, correctNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyText, completeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, avgTimeString);
        }
    }
}
