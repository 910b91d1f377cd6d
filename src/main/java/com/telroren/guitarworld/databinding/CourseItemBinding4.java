/*
 * Binds one course entry to a row of views: an image, a new-release marker, the teacher name, the
 * original price, the selling price and the title. Setting the course model registers a listener
 * in slot 0 and raises dirty bit 0x1, invalidateAll raises 0x2, and either one requests a rebind.
 * executeBindings then takes and clears the bits under the lock. When either bit is set, it reads
 * the model and writes every value to the views in one batch. A null model leaves the texts null
 * and passes false for the marker's visibility.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.TeacherDetailModel;
import com.telroren.utils.ViewUtils;

public class CourseItemBinding4 extends CoursePromotionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view with id txtGuitarCoin goes into slot 7 of the 8-slot bindings array. The other
     * slots are filled from the binding tags on the layout's views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtGuitarCoin, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView teacherName;

    public CourseItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 8 views by slot. The private
        // constructor then hands them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the course model.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag after lookup removes the marker used to find the view. txtGuitarCoin
        // was found by id, so its tag is not cleared.
        this.thumbnailImage.setTag(null);
        this.coverImage.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.teacherName = (android.widget.TextView) bindings[4];
        this.teacherName.setTag(null);
        this.txtOriginPrice.setTag(null);
        this.priceView.setTag(null);
        this.badgeView.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets only the invalidateAll bit, replacing the all-ones start value, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 lies inside the 0x3 test, so this bit alone forces
                // a full refresh.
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
        // Only BR.course is handled. Other ids return false with nothing changed, and a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
            if (BR.course == variableId) {
            setCourseModel((com.telroren.models.CourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseModel(@Nullable com.telroren.models.CourseModel CourseModel) {
        // updateRegistration drops the listener on the previous model and listens to the new one.
        // Later notifications then arrive through onFieldChange with slot 0.
        updateRegistration(0, CourseModel);
        this.courseModel = CourseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself. requestRebind then schedules executeBindings
        // instead of running it at once.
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
        // Only a whole-object notification (BR._all) marks the model dirty. A change reported for
        // a single property returns false and leaves the views as they are.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseModel courseModel = CourseItemBinding4.this.courseModel;
        java.lang.String courseModelTitle = null;
        java.lang.String courseModelCover = null;
        java.lang.CharSequence courseModelGetSellingPriceString = null;
        java.lang.String courseModelTeacherDetailDtoUsername = null;
        java.lang.String courseModelPriceGuitarCoin = null;
        boolean courseModelNewRelease = false;

        if ((dirtyFlags & 0x3L) != 0) {
                int courseModelPrice = 0;
                TeacherDetailModel courseModelTeacherDetailDto = null;
                if(courseModel != null) {
                    // read courseModel.getSellingPriceString()
                    courseModelGetSellingPriceString = courseModel.getSellingPriceString();
                    // read courseModel.title
                    courseModelTitle = courseModel.title;
                    // read courseModel.cover
                    courseModelCover = courseModel.cover;
                    // read courseModel.newRelease
                    courseModelNewRelease = courseModel.newRelease;
                    // read courseModel.price
                    courseModelPrice = courseModel.price;
                    // read courseModel.teacherDetailDto
                    courseModelTeacherDetailDto = courseModel.teacherDetailDto;
                }
                java.lang.CharSequence courseModelPriceFormatted = NumberFormatUtils.formatOneDecimal(courseModelPrice);
                // teacherDetailDto can be null even when the model is not; teacherName then gets
                // null text.
                if (courseModelTeacherDetailDto != null) {
                    // read courseModel.teacherDetailDto.username
                    courseModelTeacherDetailDtoUsername = courseModelTeacherDetailDto.username;
                }
                // txtOriginPrice always gets the formatted price plus the fixed suffix, also at price
                // 0. Concatenating turns the CharSequence into a String, so any spans it carried
                // are lost.
                courseModelPriceGuitarCoin = courseModelPriceFormatted + "\u5409\u4ed6\u5e01";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // thumbnailImage receives the cover, coverImage receives only a visibility driven by
            // newRelease, and badgeView receives the title.
            ViewUtils.loadImage(this.thumbnailImage, courseModelCover, null);
            ViewUtils.setVisible(this.coverImage, courseModelNewRelease);
            TextViewBindingAdapter.setText(this.teacherName, courseModelTeacherDetailDtoUsername);
            TextViewBindingAdapter.setText(this.txtOriginPrice, courseModelPriceGuitarCoin);
            TextViewBindingAdapter.setText(this.priceView, courseModelGetSellingPriceString);
            TextViewBindingAdapter.setText(this.badgeView, courseModelTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
