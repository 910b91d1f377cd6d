/*
 * Fills eight text views from a TrainResultData: four show the current result and four the best
 * result, each as correct rate, times, completion time and average time. setTrainResult stores the
 * data, marks bit 0 dirty and requests a rebind. executeBindings then reads both results once;
 * null data or a null result turns into null text, and the times count becomes the string "0".
 * Nothing inside the data object is observed, so changes to its fields appear only after
 * setTrainResult or invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class TrainResultBinding3 extends TrainSingFinishDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 9 because slots 1 to 8 hold the eight text views this class writes into;
        // the array size is 14.
        sViewsWithIds.put(R.id.current_layout, 9);
        sViewsWithIds.put(R.id.txt41, 10);
        sViewsWithIds.put(R.id.max_layout, 11);
        sViewsWithIds.put(R.id.share, 12);
        sViewsWithIds.put(R.id.restart, 13);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * These private fields hold the best-result views, which only this class's executeBindings
     * writes to.
     */
    @NonNull
    private final android.widget.TextView bestSingCorrectRateText;
    @NonNull
    private final android.widget.TextView bestTimesText;
    @NonNull
    private final android.widget.TextView bestCompleteTimeText;
    @NonNull
    private final android.widget.TextView bestAvgTimeText;
    // bit 0: trainResult, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public TrainResultBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTrainResult(@Nullable com.telroren.models.TrainResultData trainResult) {
        // No updateRegistration is made for this variable, so changes inside it never reach
        // onFieldChange.
        this.mTrainResult = trainResult;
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
        // The flags are read and reset under the lock, so a setTrainResult arriving during the
        // pass sets its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.TrainResultData trainResult = mTrainResult;
        com.telroren.models.TrainResult trainResultCurrentResult = null;
        com.telroren.models.TrainResult trainResultBestResult = null;
        int trainResultCurrentResultTimes = 0;
        int trainResultBestResultTimes = 0;
        java.lang.String trainResultCurrentResultTimesJavaLangStringValueOf = null;
        java.lang.String trainResultCurrentResultGetAvgTimeString = null;
        java.lang.String trainResultCurrentResultSingCorrectRate = null;
        java.lang.String trainResultCurrentResultCompleteTime = null;
        java.lang.String trainResultBestResultTimesJavaLangStringValueOf = null;
        java.lang.String trainResultBestResultGetAvgTimeString = null;
        java.lang.String trainResultBestResultSingCorrectRate = null;
        java.lang.String trainResultBestResultCompleteTime = null;

        // 0x3 covers bit 0 (new data) and bit 1 (full rebind), so either one recomputes all eight
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {

                if (trainResult != null) {
                        trainResultCurrentResult = trainResult.currentResult;
                        trainResultBestResult = trainResult.bestResult;
                }

                // The getters run only on a non-null result. A missing currentResult leaves its
                // three strings null and its times at 0.
                if (trainResultCurrentResult != null) {
                        trainResultCurrentResultTimes = trainResultCurrentResult.times;
                        trainResultCurrentResultGetAvgTimeString = trainResultCurrentResult.getAvgTimeString();
                        trainResultCurrentResultSingCorrectRate = trainResultCurrentResult.getSingCorrectRate();
                        trainResultCurrentResultCompleteTime = trainResultCurrentResult.getCompleteTime();
                }

                if (trainResultBestResult != null) {
                    trainResultBestResultTimes = trainResultBestResult.times;
                    trainResultBestResultSingCorrectRate = trainResultBestResult.getSingCorrectRate();
                    trainResultBestResultCompleteTime = trainResultBestResult.getCompleteTime();
                    trainResultBestResultGetAvgTimeString = trainResultBestResult.getAvgTimeString();
                }

                // Times are converted even when a result is null. With bestResult null,
                // bestTimesText shows "0" while the other three best views receive null.
                trainResultCurrentResultTimesJavaLangStringValueOf = java.lang.String.valueOf(trainResultCurrentResultTimes);
                trainResultBestResultTimesJavaLangStringValueOf = java.lang.String.valueOf(trainResultBestResultTimes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestSingCorrectRateText, trainResultBestResultSingCorrectRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestTimesText, trainResultBestResultTimesJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestCompleteTimeText, trainResultBestResultCompleteTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestAvgTimeText, trainResultBestResultGetAvgTimeString);
            // The current result goes to the inherited views in this order: correct rate to
            // scoreText, times to timeText, completion time to accuracyText and average time to
            // titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, trainResultCurrentResultSingCorrectRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, trainResultCurrentResultTimesJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyText, trainResultCurrentResultCompleteTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trainResultCurrentResultGetAvgTimeString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone still passes the 0x3 mask, so a full rebind rewrites every text even
                // without new data.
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
        // BR.resultData is the only id accepted; any other returns false without touching
        // mTrainResult.
        if (BR.resultData == variableId) {
            setTrainResult((com.telroren.models.TrainResultData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private TrainResultBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. View slots are passed in the superclass's
        // parameter order, beginning with the container layouts from slots 9 and 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[13]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 5 to 8 are the best-result views kept in this class's own fields; their tags are
        // reset after lookup, like those of the root and the four inherited text views.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bestSingCorrectRateText = (android.widget.TextView) bindings[5];
        this.bestSingCorrectRateText.setTag(null);
        this.bestTimesText = (android.widget.TextView) bindings[6];
        this.bestTimesText.setTag(null);
        this.bestCompleteTimeText = (android.widget.TextView) bindings[7];
        this.bestCompleteTimeText.setTag(null);
        this.bestAvgTimeText = (android.widget.TextView) bindings[8];
        this.bestAvgTimeText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.accuracyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first pass. All eight views get
        // text before setTrainResult is called: null for the strings and "0" for both times.
        invalidateAll();
    }

}
