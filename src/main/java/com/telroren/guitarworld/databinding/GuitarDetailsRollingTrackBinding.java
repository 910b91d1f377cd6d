/*
 * Binds a track-marking flow to two variables: an ObservableInt holding the current step and a
 * GuitarDetailsRollingTrack whose index counts the marked groups. The step is registered as
 * observable local field 0, so changing its value marks 0x1 through onFieldChange and rebinds
 * without the setter being called again. The track is not registered, so it updates only through
 * setRollingTrack or invalidateAll. executeBindings derives the button labels and view visibility
 * from the step (mask 0x5), and the success title and the next-group button from the index (mask
 * 0x6).
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarDetailsRollingTrack;
import com.telroren.utils.ViewUtils;

public class GuitarDetailsRollingTrackBinding extends TrackInfoSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these two views are mapped by id, into slots 8 and 9 of the 10-slot bindings array;
        // the constructor reads slots 0 to 9 by index.
        sViewsWithIds.put(R.id.setting_previous_step, 8);
        sViewsWithIds.put(R.id.setting_preview, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout previewLayout;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.TextView confirmText;

    public GuitarDetailsRollingTrackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GuitarDetailsRollingTrackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0 holds mObservableCount.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[6]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.previewLayout = (android.widget.LinearLayout) bindings[2];
        this.previewLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.confirmText = (android.widget.TextView) bindings[5];
        this.confirmText.setTag(null);
        this.firstText.setTag(null);
        this.trackSettingExit.setTag(null);
        this.trackSettingSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.settingState == variableId) {
            setObservableCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.settingTrack == variableId) {
            setRollingTrack((com.telroren.models.GuitarDetailsRollingTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservableCount(@Nullable androidx.databinding.ObservableInt ObservableCount) {
        // updateRegistration(0, ...) swaps the object observed in slot 0, so a replaced
        // ObservableInt stops driving this binding and the new one starts.
        updateRegistration(0, ObservableCount);
        this.mObservableCount = ObservableCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingState);
        super.requestRebind();
    }
    @Override
    public void setRollingTrack(@Nullable com.telroren.models.GuitarDetailsRollingTrack RollingTrack) {
        this.mRollingTrack = RollingTrack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingTrack);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so any other id is ignored.
                return onStepFieldChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onStepFieldChanged(androidx.databinding.ObservableInt step, int fieldId) {
        switch (fieldId) {
            // ObservableInt reports a set() with BR._all; returning true tells the base class the
            // change matters and a rebind follows.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt mObservableCount = this.mObservableCount;
        GuitarDetailsRollingTrack mRollingTrack = this.mRollingTrack;
        long countFlags = dirtyFlags & 0x5L;
        String successText = null;
        boolean hasNextGroup = true;
        boolean markNextVisible = false;
        boolean isFirstStep;
        boolean isSecondStep;
        String finishLabel;
        String exitLabel;
        if (countFlags != 0) {
            int step;
            if (mObservableCount != null) {
                // A missing ObservableInt counts as step 0.
                step = mObservableCount.get();
            }
            else {
                step = 0;
            }
            // Example: step 1 makes only isSecondStep true, so the title and preview layout show,
            // confirmText hides, the save label is "完成并保存" and the exit label is "退出". Step 2
            // changes the exit label to "退出预览" and hides the title, the preview and the confirm
            // text. Any value other than 0, 1 or 2 gets "完成并保存" and "退出" with all three views
            // hidden.
            isFirstStep = step == 0;
            isSecondStep = step == 1;
            boolean isPreviewStep = step == 2;
            dirtyFlags |= isFirstStep ? 0x10L : 0x8L;
            dirtyFlags |= isPreviewStep ? 0x100L : 0x80L;
            finishLabel = isFirstStep ? "确定" : "完成并保存";
            exitLabel = isPreviewStep ? "退出预览" : "退出";
        }
        else {
            exitLabel = null;
            finishLabel = null;
            isFirstStep = false;
            isSecondStep = false;
        }
        long trackFlags = dirtyFlags & 0x6L;
        String markNextLabel;
        if (trackFlags != 0) {
            int index;
            if (mRollingTrack != null) {
                index = mRollingTrack.index;
            }
            else {
                index = 0;
            }
            // An index of 5 or more counts as the last group. For index 5 the title reads
            // "第5组标记成功" and firstText and the divider are hidden; for index 3, firstText shows
            // "标记下一组". A missing track counts as index 0.
            if (index >= 5) {
                hasNextGroup = false;
            }
            dirtyFlags |= hasNextGroup ? 0x40L : 0x20L;
            markNextLabel = hasNextGroup ? "标记下一组" : "完成并保存";
            successText = "第" + index + "组标记成功";
            markNextVisible = hasNextGroup;
        }
        else {
            markNextLabel = null;
        }
        // titleText takes its text from the track but its visibility from the step, so the two
        // inputs update it independently.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, successText);
            ViewUtils.setVisible(this.dividerView, markNextVisible);
            TextViewBindingAdapter.setText(this.firstText, markNextLabel);
            ViewUtils.setVisible(this.firstText, markNextVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVisible(this.titleText, isSecondStep);
            ViewUtils.setVisible(this.previewLayout, isSecondStep);
            ViewUtils.setVisible(this.confirmText, isFirstStep);
            TextViewBindingAdapter.setText(this.trackSettingExit, exitLabel);
            TextViewBindingAdapter.setText(this.trackSettingSave, finishLabel);
        }
    }
    // dirty flag: 0x1 mObservableCount, 0x2 mRollingTrack, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
