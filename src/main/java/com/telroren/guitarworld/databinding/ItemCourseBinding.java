/*
 * Binds a course row: a CourseModel variable supplies the cover image and the title text, while a
 * third view, imgChoose, is only mapped for the superclass. Pending work is tracked in
 * mDirtyFlags, where 0x1 marks a new or wholly changed course and 0x2 a full invalidation.
 * setCourse and change notices set bits and request a rebind; executeBindings takes and clears the
 * bits under the lock before updating both views.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.utils.ViewUtils;

public class ItemCourseBinding extends ItemCourseChooseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no expression come after the bound ones. Slot 0 is the root, 1 the
        // cover, 2 the title and 3 imgChoose, hence the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.imgChoose, 3);
    }
    
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCourseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCourseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the course uses registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the tags the layout uses to mark bound views, now that the views are held in
        // fields.
        this.relatedCourseCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask checked in executeBindings, so a full invalidation
            // refreshes both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the course id is recognised; any other id leaves the binding unchanged and returns
        // false.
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
        // Moves the change listener in slot 0 to the new course before storing it.
        updateRegistration(0, Course);
        this.mCourse = Course;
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
        // Only a whole-object notice (BR._all) marks the course dirty; a notice for a single
        // property returns false and updates nothing.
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
            // Copying and then clearing the bits under the lock means any bit set during this pass
            // survives for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseCover = null;
        CourseModel course = mCourse;
        java.lang.String courseTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course both values stay null, so the image loader gets a null cover
                // and the title is set to null.
                if (course != null) {
                    // read course.cover
                    courseCover = course.cover;
                    // read course.title
                    courseTitle = course.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImage(this.relatedCourseCover, courseCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseTitle);
        }
    }
}
