/*
 * Fills a course row from a CourseModel: the cover goes into the rounded avatar image, the title
 * into the name text, and the price, formatted to one decimal with a fixed suffix appended, into
 * the price view. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits under the lock, recomputes every text from
 * the current course and pushes it into the views.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ItemCourseBinding2 extends CourseSendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.send_course_send, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView priceView;

    public ItemCourseBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 root, 1 avatar, 2 name, 3 price, 4 send view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCourseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (com.telroren.widgets.border.BorderTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; executeBindings treats it like a course change because
            // both bits fall inside mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.course == variableId) {
            setCourse((com.telroren.models.CourseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.telroren.models.CourseModel Course) {
        // Registers the course as observable slot 0, matching the count of 1 given to the
        // superclass, so its change notifications reach onFieldChange with id 0.
        updateRegistration(0, Course);
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCourse((com.telroren.models.CourseModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCourse(com.telroren.models.CourseModel object, int fieldId) {
        // Only a whole-object change (BR._all) marks the course dirty; returning true lets the
        // base class schedule a rebind, while a single-property change returns false and is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change arriving mid-bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseTitle = null;
        com.telroren.models.CourseModel course = mCourse;
        java.lang.String courseCover = null;
        java.lang.String courseTotalPrice = null;
        java.lang.CharSequence courseTitle2 = null;
        int courseTotalPrice2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null course the price stays 0, so the price view still shows 0 formatted plus
            // the suffix while title and cover become null.
            if (course != null) {
                // read course.title
                courseTitle = course.title;
                // read course.cover
                courseCover = course.cover;
                // read course.price
                courseTotalPrice2 = course.price;
            }


            // read NumberFormatUtils.formatOneDecimal(course.price)
            courseTitle2 = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(courseTotalPrice2);


            // read NumberFormatUtils.formatOneDecimal(course.price) + "吉他币"
            courseTotalPrice = courseTitle2 + "吉他币";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, courseTotalPrice);
            com.telroren.utils.ViewUtils.loadImage(this.avatarView, courseCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, courseTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
