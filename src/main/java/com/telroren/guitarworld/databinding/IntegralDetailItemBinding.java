/*
 * Concrete ItemIntegralDetailBinding that keeps one IntegralDetailModel, marks it dirty in a bit
 * mask when it is set, and on the next binding pass copies the model's points string, time, remark
 * and remaining-points text into four text views, colouring the title by the sign of points. The
 * mask mDirtyFlags is shared under this object's lock by setIntegralDetail, invalidateAll and
 * hasPendingBindings, and executeBindings snapshots and clears it. The constructor ends with
 * invalidateAll so the first pass binds every view.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class IntegralDetailItemBinding extends ItemIntegralDetailBinding {

    /**
     * Null tables give mapBindings no included layouts and no views to map by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IntegralDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 5 views; index 0 is cast to the
        // ConstraintLayout kept in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IntegralDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views 2, 1 and 4 in that order, with zero local fields to observe,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // setTag(null) clears the binding tags that mapBindings used to find each view, leaving
        // the tag slot free for other code.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.integralDetailRemark.setTag(null);
        this.scoreText.setTag(null);
        // setRootTag stores this binding on root, which lets a later lookup on the same view find
        // it.
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags has already been set by its field initializer;
        // invalidateAll replaces it with 0x2 and schedules the first pass, so the views are bound
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value passes the 0x3 test in executeBindings, so 0x2 alone forces a full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction when only 0x2 is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.integralDetail == variableId) {
            // An object that is not an IntegralDetailModel throws ClassCastException here; null is
            // accepted.
            setIntegralDetail((com.telroren.models.IntegralDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIntegralDetail(@Nullable com.telroren.models.IntegralDetailModel IntegralDetail) {
        // The field is written before the flag is set, and both before requestRebind, so the
        // scheduled pass reads the new model.
        this.integralDetail = IntegralDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.integralDetail);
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
            // Snapshot and clear under the lock: a model set while bindings run sets a fresh bit
            // and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int integralDetailPoints = 0;
        boolean integralDetailPointsGreaterThanOrEqual0 = false;
        java.lang.String integralDetailRemark = null;
        int integralDetailPointsColor = 0;
        com.telroren.models.IntegralDetailModel integralDetail = this.integralDetail;
        java.lang.String integralDetailGetTimeFormat = null;
        java.lang.String integralDetailGetPointsString = null;
        java.lang.String integralDetailGetRemainFormat = null;

        // Both the model bit 0x1 and the invalidate bit 0x2 force a recompute of every value; no
        // single field is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null and points at 0, so the texts are cleared
                // and, because 0 >= 0, the title takes color_FEAE30.
                if (integralDetail != null) {
                    // read integralDetail.remark
                    integralDetailRemark = integralDetail.remark;
                }
                if (integralDetail != null) {
                    // read integralDetail.points
                    integralDetailPoints = integralDetail.points;
                    // read integralDetail.getTimeFormat()
                    integralDetailGetTimeFormat = integralDetail.getTimeFormat();
                    // read integralDetail.getPointsString()
                    integralDetailGetPointsString = integralDetail.getPointsString();
                    // read integralDetail.getRemainFormat()
                    integralDetailGetRemainFormat = integralDetail.getRemainFormat();
                }


                // read integralDetail.points >= 0
                integralDetailPointsGreaterThanOrEqual0 = (integralDetailPoints) >= (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(integralDetailPointsGreaterThanOrEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read integralDetail.points >= 0 ? @color/color_FEAE30 : @color/color_33
                integralDetailPointsColor = ((integralDetailPointsGreaterThanOrEqual0) ? (getColorFromResource(titleText, R.color.color_FEAE30)) : (getColorFromResource(titleText, R.color.color_33)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, integralDetailGetPointsString);
            // Colour example: points 12 gives 12 >= 0, so color_FEAE30, looked up through
            // titleText; points -5 fails the test and gives color_33.
            this.titleText.setTextColor(integralDetailPointsColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, integralDetailGetTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralDetailRemark, integralDetailRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, integralDetailGetRemainFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integralDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): integralDetail.points >= 0 ? @color/color_FEAE30 : @color/color_33 == false
        flag 3 (0x8L): integralDetail.points >= 0 ? @color/color_FEAE30 : @color/color_33 == true
    flag mapping end*/
}
