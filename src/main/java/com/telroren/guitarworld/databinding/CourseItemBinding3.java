/*
 * Binds a CourseModel to a course list item: the cover image, the title and three text labels come
 * from the model, and an extra image is shown only for new releases not yet bought. setCourseModel
 * registers the model as observed field 0, so its property changes return through onFieldChange as
 * dirty bits, and setters and invalidateAll then request a rebind. executeBindings takes and
 * clears the bits under the object lock and rewrites only the views those bits reach.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.CourseModel;
import com.telroren.models.TeacherDetailModel;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telroren.guitarworld.BR;

public class CourseItemBinding3 extends CourseOfficialItemBinding  {

    /**
     * Null because the layout declares no included layouts and no id-only views for mapBindings to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView coverImage2;
    @NonNull
    private final BorderTextView priceText;
    @NonNull
    private final TextView salesText;
    @NonNull
    private final TextView titleText7;
    /**
     * Dirty bits: 0x1 means the model was replaced or fully changed, 0x2 means bought changed and
     * 0x4 means a full rebind. 0x8 and 0x10 are set only inside executeBindings to record whether
     * newRelease was false or true. Starting at -1 keeps hasPendingBindings true before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public CourseItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 7 tagged views into an array indexed by binding
        // position, which the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CourseItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 4 go to the parent type, whose coverImage and titleText are used below;
        // local field count 1 matches the single observed CourseModel.
        super(bindingComponent, root, 1
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[4]
        );
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage2 = (ImageView) bindings[2];
        this.coverImage2.setTag(null);
        this.priceText = (BorderTextView) bindings[3];
        this.priceText.setTag(null);
        this.salesText = (TextView) bindings[5];
        this.salesText.setTag(null);
        this.titleText7 = (TextView) bindings[6];
        this.titleText7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and executeBindings treats it as covering both
                // model and bought changes through its 0x7 and 0x5 masks.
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
        if (BR.courseModel == variableId) {
            setCourseModel((CourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseModel(@Nullable CourseModel CourseModel) {
        // Moves the observer from the old model to the new one under local id 0 before storing it,
        // so later property changes of this model reach onFieldChange.
        updateRegistration(0, CourseModel);
        this.courseModel = CourseModel;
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
                return onCourseFieldChange((CourseModel) object, fieldId);
        }
        return false;
    }
    private boolean onCourseFieldChange(CourseModel ViewCourseModel, int fieldId) {
        // A whole-object change sets 0x1 and refreshes every view. A bought change sets only 0x2,
        // which falls inside the 0x7 badge mask but outside the 0x5 text mask. Other property ids
        // return false and trigger no rebind.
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
            // Copying and zeroing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseModel viewCourseModel = this.courseModel;
        boolean courseModelNewRelease = false;
        String viewCourseModelCover = null;
        String viewCourseModelTitle = null;
        String viewCourseModelTeacherDetailDtoUsername = null;
        String sellingPriceLabel = null;
        String salesLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewCourseModel != null) {
                courseModelNewRelease = viewCourseModel.newRelease;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(courseModelNewRelease) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                TeacherDetailModel viewCourseModelTeacherDetailDto = null;
                CharSequence viewCourseModelSellingPriceString = null;
                int viewCourseModelSales = 0;
                if (viewCourseModel != null) {
                    viewCourseModelTeacherDetailDto = viewCourseModel.teacherDetailDto;
                    viewCourseModelSellingPriceString = viewCourseModel.getSellingPriceString();
                    viewCourseModelCover = viewCourseModel.cover;
                    viewCourseModelSales = viewCourseModel.sales;
                    viewCourseModelTitle = viewCourseModel.title;
                }

                // With a null model the defaults still build the labels, so sales 0 yields "0"
                // followed by the fixed suffix, and a missing teacher gives a null name.
                viewCourseModelTeacherDetailDtoUsername = viewCourseModelTeacherDetailDto != null ? viewCourseModelTeacherDetailDto.username : null;
                sellingPriceLabel = viewCourseModelSellingPriceString + " \u5409\u4ed6\u5e01";
                salesLabel = viewCourseModelSales + "\u4eba\u5728\u5b66";
            }
        }

        // badge shown for new releases that are not bought yet
        boolean showNewRelease = (dirtyFlags & 0x10L) != 0 ? !(viewCourseModel != null ? viewCourseModel.isBought() : false) : false;
        // Example: newRelease true with isBought false gives true, so the image shows; newRelease
        // false, or no dirty input bit, leaves it false and the image is hidden.
        if ((dirtyFlags & 0x7L) == 0 || !courseModelNewRelease) {
            showNewRelease = false;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.loadImage(this.coverImage, viewCourseModelCover, null);
            TextViewBindingAdapter.setText(this.titleText, viewCourseModelTitle);
            TextViewBindingAdapter.setText(this.priceText, salesLabel);
            TextViewBindingAdapter.setText(this.salesText, viewCourseModelTeacherDetailDtoUsername);
            TextViewBindingAdapter.setText(this.titleText7, sellingPriceLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setVisible(this.coverImage2, showNewRelease);
        }
    }
}
