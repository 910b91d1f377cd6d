/*
 * Fills a course list item from a CourseModel: cover image, title, teacher name, category and
 * lesson count, a new-release badge, a price or bought label, and a selected state. setCourse
 * registers the model in listener slot 0 and sets dirty bit 0x1. A model change reported as
 * BR._all also sets 0x1, a BR.bought change sets 0x2, and invalidateAll sets 0x4. executeBindings
 * reads only what the set bits need: 0x1 or 0x4 refresh the fixed fields, while any of the three
 * bits refreshes the badge, price and selected state.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.models.CourseModel;
import com.telroren.utils.ViewUtils;
import category.CategoryNames;
import com.telroren.guitarworld.BR;

public class CourseItemBinding5 extends CourseGuitarItemBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView badgeImage;
    @NonNull
    private final android.widget.TextView titleText8;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView sellingPriceText;
    @NonNull
    private final android.widget.TextView boughtStatusText;

    public CourseItemBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten bound views, all found through binding tags since there is no id table.
        // Slots 0, 2 and 6–9 are kept here and the rest go to the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the listener slots for the single observed model.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.telroren.widgets.border.BorderTextView) bindings[3]
            );
        this.courseItemCover.setTag(null);
        this.courseItemTeacher.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.titleText8 = (android.widget.TextView) bindings[6];
        this.titleText8.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.sellingPriceText = (android.widget.TextView) bindings[8];
        this.sellingPriceText.setTag(null);
        this.boughtStatusText = (android.widget.TextView) bindings[9];
        this.boughtStatusText.setTag(null);
        this.txtCourseTitle.setTag(null);
        this.buyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. With 0x1 it forms mask 0x5, and with 0x1 and 0x2
                // it forms mask 0x7.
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
                return onCourseFieldChange((CourseModel) object, fieldId);
        }
        return false;
    }
    private boolean onCourseFieldChange(CourseModel course, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bought) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.telroren.models.CourseModel course = CourseItemBinding5.this.course;
        java.lang.CharSequence currentTitle = null;
        boolean courseNewRelease = false;
        boolean courseIsBought = false;
        java.lang.String courseCover = null;
        java.lang.CharSequence sellingPrice = null;
        boolean courseTypeEqualX0 = false;
        // course.newRelease ? !course.isBought() : false
        boolean courseNewReleaseBoolTrueJavaLangObjectNull = false;
        // !course.isBought()
        boolean courseNotBought = false;
        int courseType = 0;
        int courseCategory = 0;
        java.lang.String teacherUsername = null;
        int courseVideoNum = 0;
        java.lang.String courseVideoNumInt2 = null;
        com.telroren.models.TeacherDetailModel teacherDetailDto = null;
        java.lang.String courseCategoryName = null;
        // Bits 0x8/0x10 record newRelease false/true, and 0x20/0x40 record isBought false/true.
        // They are held only in the local copy for this pass and never in mDirtyFlags.
        if ((dirtyFlags & 0x7L) != 0) {

            // With course null every local keeps its default: type 0 hides both category views,
            // category 0 is passed to CategoryNames.getName, and the lesson text becomes "0讲".
            if((dirtyFlags & 0x5L) != 0) {

                if (course != null) {
                    // read course.currentTitle
                    currentTitle = course.getCurrentTitle();
                    // read course.type
                    courseType = course.type;
                    // read course.category
                    courseCategory = course.category;
                    // read course.cover
                    courseCover = course.cover;
                    // read course.videoNum
                    courseVideoNum = course.videoNum;
                    // read course.teacherDetailDto
                    teacherDetailDto = course.teacherDetailDto;
                }

                    // read course.type == 2
                    courseTypeEqualX0 = (courseType) == (2);
                    // read course category name
                    courseCategoryName = CategoryNames.getName(courseCategory);
                    // read course.videoNum + "讲"
                    courseVideoNumInt2 = courseVideoNum + "讲";

                    // With no teacherDetailDto the teacher name stays null, and courseItemTeacher is
                    // cleared.
                    if (teacherDetailDto != null) {
                        // read course.teacherDetailDto.username
                        teacherUsername = teacherDetailDto.username;
                    }
            }

                // These two are read under any bit of 0x7, because both the badge and the price
                // depend on them, including after a bought-only change.
                if (course != null) {
                    // read course.newRelease
                    courseNewRelease = course.newRelease;
                    // read course.isBought()
                    courseIsBought = course.isBought();
                }

            if((dirtyFlags & 0x7L) != 0) {
                if(courseNewRelease) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(courseIsBought) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read !course.isBought()
                courseNotBought = !courseIsBought;
        }
        // The price string is fetched only when not bought. Example: newRelease true and bought
        // false set 0x10 and 0x20, so the badge shows and the price comes from
        // getSellingPriceString.
        if ((dirtyFlags & 0x20L) != 0) {
                if (course != null) {
                    // read course.getSellingPriceString()
                    sellingPrice = course.getSellingPriceString();
                }
        }
        if (((dirtyFlags & 0x7L) != 0)) {
            if (courseNewRelease) {
                    courseNewReleaseBoolTrueJavaLangObjectNull = courseNotBought;
            }
            // Bought replaces the price with the fixed literal label. The badge flag stays false
            // because courseNotBought was false.
            if (courseIsBought) {
                    sellingPrice = "已购";
            }
        }
        else {
            courseNewReleaseBoolTrueJavaLangObjectNull = false;
            sellingPrice = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.loadImage(this.courseItemCover, courseCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseItemTeacher, teacherUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText8, courseCategoryName);
            // The category text and the subtitle are shown only for type 2; any other type hides
            // both.
            ViewUtils.setVisible(this.titleText8, courseTypeEqualX0);
            ViewUtils.setVisible(this.subtitleText, courseTypeEqualX0);
            // txtCourseTitle receives the current title, and courseItemTeacher the teacher name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCourseTitle, currentTitle);
            // The lesson count goes to buyButton with a suffix, so videoNum 12 shows as "12讲".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, courseVideoNumInt2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setVisible(this.badgeImage, courseNewReleaseBoolTrueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellingPriceText, sellingPrice);
            // The selected state mirrors isBought() and is reapplied on every pass that has a bit
            // of 0x7 set.
            ViewUtils.setSelected(this.boughtStatusText, courseIsBought);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
