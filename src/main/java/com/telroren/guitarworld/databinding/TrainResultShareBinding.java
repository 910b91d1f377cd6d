/*
 * Shows the current result of a TrainResultData in four text views. timeText gets the singing
 * correct rate, scoreText gets times as a decimal string, titleText gets the complete time and
 * messageText gets the average-time string. setTrainResult stores the object, sets bit 0x1 and
 * requests a rebind. executeBindings then reads currentResult once and writes all four texts
 * together. No observable fields are registered, so changes inside the object show only after
 * setTrainResult is called again or the binding is invalidated.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class TrainResultShareBinding extends TrainSingFinishBreakDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // share, restart and iconBreak are found by id at slots 5 to 7. Slots 1 to 4 hold the
        // tag-bound text views, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.restart, 6);
        sViewsWithIds.put(R.id.iconBreak, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TrainResultShareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrainResultShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[6]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four views are the only ones executeBindings writes to.
        this.timeText.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit set only by invalidateAll. It sits inside the 0x3 mask, so it
                // refreshes all four texts.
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
        boolean variableSet = true;
        // BR.resultData is cast to TrainResultData and routed to setTrainResult. Any other id
        // returns false.
        if (BR.resultData == variableId) {
            setTrainResult((com.telroren.models.TrainResultData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainResult(@Nullable com.telroren.models.TrainResultData TrainResult) {
        // The field is stored before bit 0x1 is set, so the scheduled executeBindings reads the
        // new object.
        this.mTrainResult = TrainResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultData);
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
            mDirtyFlags = 0;
        }
        java.lang.String trainResultCurrentResultGetCompleteTime = null;
        java.lang.String trainResultCurrentResultGetSingCorrectRate = null;
        // times starts at 0. With a null trainResult or currentResult, scoreText shows "0" while
        // the other three views get null text.
        int trainResultCurrentResultTimes = 0;
        com.telroren.models.TrainResultData trainResult = mTrainResult;
        java.lang.String trainResultCurrentResultGetAvgTimeString = null;
        java.lang.String stringValueOfTrainResultCurrentResultTimes = null;
        com.telroren.models.TrainResult trainResultCurrentResult = null;

        // Either bit, a new result or an invalidate, refreshes all four views. There is no finer
        // per-view split.
        if ((dirtyFlags & 0x3L) != 0) {



                if (trainResult != null) {
                    // read trainResult.currentResult
                    trainResultCurrentResult = trainResult.currentResult;
                }

                // All four values are read only when currentResult is non-null. Otherwise they
                // keep their starting values.
                if (trainResultCurrentResult != null) {
                    // read trainResult.currentResult.times
                    trainResultCurrentResultTimes = trainResultCurrentResult.times;
                    // read trainResult.currentResult.getAvgTimeString()
                    trainResultCurrentResultGetAvgTimeString = trainResultCurrentResult.getAvgTimeString();
                    // read trainResult.currentResult.getSingCorrectRate()
                    trainResultCurrentResultGetSingCorrectRate = trainResultCurrentResult.getSingCorrectRate();
                    // read trainResult.currentResult.getCompleteTime()
                    trainResultCurrentResultGetCompleteTime = trainResultCurrentResult.getCompleteTime();
                }


                // read String.valueOf(trainResult.currentResult.times)
                stringValueOfTrainResultCurrentResultTimes = java.lang.String.valueOf(trainResultCurrentResultTimes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view receives a value whose getter name differs from the view's name. timeText
            // shows getSingCorrectRate and titleText shows getCompleteTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, trainResultCurrentResultGetSingCorrectRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, stringValueOfTrainResultCurrentResultTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trainResultCurrentResultGetCompleteTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, trainResultCurrentResultGetAvgTimeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trainResult
        flag 1 (0x2L): null
    flag mapping end*/
}
