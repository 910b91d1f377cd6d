package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import category.CategoryNames;
import com.telroren.guitarworld.BR;

/**
 * Binds one CourseModel to a row of eight views. Slot 2 is the inherited courseView, and slots 0,
 * 1 and 3 to 7 are private here. Only the mCourse variable drives these views.
 */
public class CourseItemBinding extends ItemHomePageCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public CourseItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of view slots, indices 0 to 7. It must grow if a bound view is
        // added, or the casts below index past the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setCourse fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (com.telroren.widgets.border.BorderTextView) bindings[2]
            );
        this.courseView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a mCourse is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation. executeBindings tests 0x3, so this bit or the
                // mCourse bit triggers the same complete refresh.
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
        // Only variable id 80 is accepted, and it must match the id passed to
        // notifyPropertyChanged in setCourse. Any other id returns false so the caller knows this
        // layout lacks that variable.
        if (BR.course == variableId) {
            setCourse((com.telroren.models.CourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.telroren.models.CourseModel Course) {
        // Registering slot 0 lets later change notifications from the mCourse reach onFieldChange.
        // Passing null drops the old registration.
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
                return onChangeCourse((com.telroren.models.CourseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(com.telroren.models.CourseModel Course, int fieldId) {
        // Field id 0 means all properties changed. A notification for a single property returns
        // false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets a
            // new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseCategory = 0;
        com.telroren.models.TeacherDetailModel courseTeacherDetailDto = null;
        java.lang.CharSequence courseSellingPriceString = null;
        java.lang.String courseTeacherDetailDtoUsername = null;
        boolean courseTypeEqual2 = false;
        java.lang.String courseTitle = null;
        com.telroren.models.CourseModel mCourse = this.mCourse;
        java.lang.String courseVideoNum = null;
        int courseVideoNum1 = 0;
        java.lang.String courseCover = null;
        int courseType = 0;
        java.lang.String courseCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mCourse the defaults stay: category 0, video count 0, type 0, and no
                // title, cover, teacher or price. The views are still written, so a reused row is
                // cleared rather than keeping old data.
                if (mCourse != null) {
                    // read mCourse.category
                    courseCategory = mCourse.category;
                    // read mCourse.videoNum
                    courseVideoNum1 = mCourse.videoNum;
                    // read mCourse.teacherDetailDto
                    courseTeacherDetailDto = mCourse.teacherDetailDto;
                    // read mCourse.sellingPriceString
                    courseSellingPriceString = mCourse.getSellingPriceString();
                    // read mCourse.title
                    courseTitle = mCourse.title;
                    // read mCourse.cover
                    courseCover = mCourse.cover;
                    // read mCourse.type
                    courseType = mCourse.type;
                }


                // read CategoryNames.getName(mCourse.category)
                courseCategoryName = CategoryNames.getName(courseCategory);
                // read (mCourse.videoNum) + ("\u8bb2")
                courseVideoNum =(courseVideoNum1) + ("\u8bb2");
                // read mCourse.teacherDetailDto.username
                courseTeacherDetailDtoUsername = courseTeacherDetailDto != null ? courseTeacherDetailDto.username : null;
                // read mCourse.type == 2
                courseTypeEqual2 = (courseType) == (2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseView, courseVideoNum);
            com.telroren.utils.ViewUtils.loadImage(this.mboundView1, courseCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, courseTeacherDetailDtoUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, courseCategoryName);
            // The category label and view 6 appear only for type 2. Any other type, including a
            // null mCourse, hides both.
            com.telroren.utils.ViewUtils.setVisible(this.mboundView5, courseTypeEqual2);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView6, courseTypeEqual2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, courseSellingPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCourse
        flag 1 (0x2L): null
    flag mapping end*/
}
