/*
 * Concrete binding for a course row made of five views. The LinearLayout root holds a
 * RoundedImageView that receives the cover, two TextViews that receive the title and the formatted
 * progress, and an ImageView found by R.id.course_check. A CourseModel set through setCourse, or
 * through setVariable with BR.course, is observed as slot 0. executeBindings reads its cover,
 * title and progress in one pass, loads the cover through ViewUtils.loadImage and writes the two
 * strings to the TextViews. The course_check image is passed to the superclass, but no value is
 * bound to it here.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.utils.ViewUtils;

public class CourseListItemBindingImpl extends ItemCourseCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The check image has no bound value, so it is located by id into slot 4; slots 0 to 3 are
        // the views that receive values.
        sViewsWithIds.put(R.id.course_check, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CourseListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the cover image, 2 the title, 3 the progress and 4 the
        // check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the check image first and the cover image second, the reverse of
        // their slot indices, so these casts must stay in this order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // The roundedImage field is assigned by the superclass constructor, so its tag can only be
        // cleared after the super call.
        this.roundedImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the invalidate-all bit. It passes the 0x3 mask, so the cover, title and
                // progress are all reapplied.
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
        if (BR.course == variableId) {
            setCourse((CourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable CourseModel Course) {
        // Rewires the slot-0 listener from the previous course to this one, so only the current
        // course's _all notifications reach onChangeCourse.
        updateRegistration(0, Course);
        this.course = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((CourseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(CourseModel Course, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inherited course field once, so the three reads below all use the same object.
        CourseModel course = CourseListItemBindingImpl.this.course;
        java.lang.String courseFormatProgress = null;
        java.lang.String courseCover = null;
        java.lang.String courseTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null course leaves the cover, title and progress null. Those nulls are still
                // passed to loadImage and to both setText calls.
                if (course != null) {
                    // read course.formatProgress
                    courseFormatProgress = course.getFormatProgress();
                    // read course.cover
                    courseCover = course.cover;
                    // read course.title
                    courseTitle = course.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImage(this.roundedImage,courseCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseFormatProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
