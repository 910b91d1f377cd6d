/*
 * Binds one CourseModel into a course list item: the cover image, the title, the formatted
 * progress text and a view whose visibility follows the model's viewed flag. setCourseModel stores
 * the model, observes it through slot 0 and marks bit 0x1 dirty, and an observed change reported
 * as BR._all marks the same bit through onFieldChange. executeBindings takes and clears
 * mDirtyFlags under the object lock, then rewrites all four views whenever bit 0x1 or the
 * full-rebind bit 0x2 is set. mDirtyFlags is the state shared between the setters and the binding
 * pass.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telroren.guitarworld.BR;

public class CourseItemBindingImpl extends PurchasedCoursesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2, the
     * full-rebind bit, while 0x1 marks a new or changed model, so executeBindings tests 0x3.
     */
    private long mDirtyFlags = -1;

    public CourseItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills a five-slot array, indexes 0 to 4, from the inflated root, and the
        // private constructor casts each slot to a fixed view type, so the layout must keep these
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CourseItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The local field count of 1 reserves observer slot 0 for the model, and slot 1 of the
        // array is the cover image handed to the superclass as purchasedCourseCover.
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]);
        this.purchasedCourseCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.courseModel == variableId) {
            setCourseModel((com.telroren.models.CourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseModel(@Nullable com.telroren.models.CourseModel CourseModel) {
        // Registering before the assignment moves the change listener from the previous model to
        // this one, and slot 0 is what routes its changes to case 0 of onFieldChange.
        updateRegistration(0, CourseModel);
        this.mCourseModel = CourseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCourseChanged((com.telroren.models.CourseModel) object, fieldId);
        }
        return false;
    }
    private boolean onCourseChanged(com.telroren.models.CourseModel CourseModelObj, int fieldId) {
        // Only a BR._all notification marks the model dirty, so a change reported with any other
        // field id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean courseModelViewed = false;
        java.lang.String courseModelGetFormatProgress = null;
        com.telroren.models.CourseModel CourseModel = this.mCourseModel;
        java.lang.String courseModelCover = null;
        java.lang.String courseModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every value keeps its default, so loadImage gets a null cover,
                // both texts are set to null and setVisible receives false.
                if (CourseModel != null) {
                    // read mCourseModel.viewed
                    courseModelViewed = CourseModel.viewed;
                    // read mCourseModel.cover
                    courseModelCover = CourseModel.cover;
                    // read mCourseModel.getFormatProgress()
                    courseModelGetFormatProgress = CourseModel.getFormatProgress();
                    // read mCourseModel.title
                    courseModelTitle = CourseModel.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telroren.utils.ViewUtils.loadImage(this.purchasedCourseCover, courseModelCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseModelGetFormatProgress);
            // mboundView4's visibility follows mCourseModel.viewed.
            com.telroren.utils.ViewUtils.setVisible(this.mboundView4, courseModelViewed);
        }
    }

}
