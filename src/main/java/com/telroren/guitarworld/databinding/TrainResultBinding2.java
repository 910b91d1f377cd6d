/*
 * Binds a training-result dialog to a result object, copying four strings from its current result
 * into four text views. The result is a plain variable: setTrainResult stores it, sets bit 0x1 and
 * schedules a rebind. executeBindings then reads the nested current result once and writes all
 * four views together. Nothing inside the result is observed, so changes to it appear only after
 * the setter is called again or the binding is invalidated.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class TrainResultBinding2 extends DialogTrainEarFinishBreakBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids fill slots 5 to 7. Slots 1 to 4 are the tagged text views and slot 0 is the
        // root, which gives the count of 8.
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.restart, 6);
        sViewsWithIds.put(R.id.iconBreak, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TrainResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrainResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observables. The id-mapped views at slots 7, 6 and 5 come first, followed by
        // the text views at slots 1 to 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[6]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These four superclass fields are the tagged text views; their tags are cleared once they
        // are captured.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.countdownText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, and the 0x3 mask below treats it the same as a new
                // result.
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
        // Only BR.resultData is handled; any other id returns false and leaves the binding
        // untouched.
        if (BR.resultData == variableId) {
            setTrainResult((com.telroren.models.TrainResultData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    public void setTrainResult(@Nullable com.telroren.models.TrainResultData TrainResult) {
        // No listener is registered on the new object, so only this setter or invalidateAll
        // triggers a rebind.
        this.trainResult = TrainResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // trainResult
        com.telroren.models.TrainResultData trainResult = this.trainResult;
        // trainResult.currentResult
        com.telroren.models.TrainResult trainResultCurrentResult = null;
        // trainResult.currentResult.correctRate
        java.lang.String currentResultCorrectRate = null;
        // trainResult.currentResult.avgTimeString
        java.lang.String currentResultAvgTimeString = null;
        // trainResult.currentResult != null
        boolean currentResultJavaLangObjectNull = false;
        // trainResult.currentResult.completeTime
        java.lang.String currentResultCompleteTime = null;
        // trainResult.currentResult.correctNumber
        java.lang.String currentResultCorrectNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null result leaves the current result null as well, which the next check turns
                // into four null texts.
                if (trainResult != null) {
                    // read trainResult.currentResult
                    trainResultCurrentResult = trainResult.currentResult;
                }


                // read trainResult.currentResult != null
                currentResultJavaLangObjectNull = (trainResultCurrentResult) != (null);
            // The four getters run only when a current result exists, so a missing one never
            // reaches them; in that case each view receives null.
            if (currentResultJavaLangObjectNull) {


                    // read trainResult.currentResult.correctRate
                    currentResultCorrectRate = trainResultCurrentResult.getCorrectRate();
                    // read trainResult.currentResult.avgTimeString
                    currentResultAvgTimeString = trainResultCurrentResult.getAvgTimeString();
                    // read trainResult.currentResult.correctNumber
                    currentResultCorrectNumber = trainResultCurrentResult.getCorrectNumber();
                    // read trainResult.currentResult.completeTime
                    currentResultCompleteTime = trainResultCurrentResult.getCompleteTime();
            }
        }
        // titleText gets correctRate, subtitleText gets correctNumber, hintText gets completeTime
        // and countdownText gets avgTimeString. Example: after setTrainResult(r) with
        // r.currentResult present, dirtyFlags is 0x1, the 0x3 test passes, all four getters run
        // and each view is set from its value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, currentResultCorrectRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, currentResultCorrectNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, currentResultCompleteTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, currentResultAvgTimeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trainResult
        flag 1 (0x2L): null
    flag mapping end*/
}
