/*
 * Binds a course model and an optional integer price to a group-info screen. The constructor maps
 * the inflated views into a 24-slot array, hands sixteen of them to the superclass, keeps eight
 * more as private fields, and then marks everything dirty. Setters and observed changes to the
 * course set bits in dirtyFlags and request a rebind. Later, executeBindings snapshots and clears
 * those bits under the lock, then reads model values and pushes them into views for each group of
 * bits. The course model is the only observed object and is registered as local field 0.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import category.CategoryNames;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.utils.ViewUtils;

public class GroupInfoBinding extends ActivityGroupInfoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 13 to 23 of the bindings array are filled by looking up these view ids. Slots 0 to
        // 12 hold the views whose tags the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.imgGroupHead, 14);
        sViewsWithIds.put(R.id.groupTagView, 15);
        sViewsWithIds.put(R.id.txtGroupName, 16);
        sViewsWithIds.put(R.id.txtGroupOwner, 17);
        sViewsWithIds.put(R.id.txtRelatedCourse, 18);
        sViewsWithIds.put(R.id.txtGroupMemberNum, 19);
        sViewsWithIds.put(R.id.linGroupManage, 20);
        sViewsWithIds.put(R.id.manageMemberList, 21);
        sViewsWithIds.put(R.id.txtGroupIntroduction, 22);
        sViewsWithIds.put(R.id.txtAction, 23);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView boughtText;
    @NonNull
    private final LinearLayout pricePanel;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView categoryText;
    @NonNull
    private final TextView categoryMark;
    @NonNull
    private final LinearLayout buyPanel;
    @NonNull
    private final TextView sellingPriceText;
    /**
     * Bit meanings: 0x1 means the course was replaced or all its fields changed, 0x2 means the vip
     * price was set, 0x4 means the course's bought value changed, and 0x8 means a full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll narrows
     * the value to 0x8.
     */
    private long dirtyFlags = -1;

    public GroupInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must cover the highest slot read by index in the private constructor, which
        // is 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private GroupInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single registration of
        // courseModel at id 0. Each cast must match the view type in its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
              , (com.telroren.guitarworld.message.widgets.GroupTagView) bindings[15]
              , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
              , (com.telroren.commonmodule.widgets.CircleImageView) bindings[14]
              , (android.widget.LinearLayout) bindings[20]
              , (androidx.recyclerview.widget.RecyclerView) bindings[21]
              , (com.telroren.widgets.TopTitleLayout) bindings[13]
              , (com.telroren.widgets.border.BorderTextView) bindings[23]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[5]
              , (com.telroren.widgets.border.BorderTextView) bindings[3]
              , (android.widget.TextView) bindings[22]
              , (android.widget.TextView) bindings[19]
              , (android.widget.TextView) bindings[16]
              , (android.widget.TextView) bindings[17]
              , (android.widget.TextView) bindings[18]
            );
        this.groupRoot.setTag(null);
        this.groupAvatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boughtText = (TextView) bindings[10];
        this.boughtText.setTag(null);
        this.pricePanel = (LinearLayout) bindings[11];
        this.pricePanel.setTag(null);
        this.priceText = (TextView) bindings[12];
        this.priceText.setTag(null);
        this.categoryText = (TextView) bindings[6];
        this.categoryText.setTag(null);
        this.categoryMark = (TextView) bindings[7];
        this.categoryMark.setTag(null);
        this.buyPanel = (LinearLayout) bindings[8];
        this.buyPanel.setTag(null);
        this.sellingPriceText = (TextView) bindings[9];
        this.sellingPriceText.setTag(null);
        this.nameView.setTag(null);
        this.introView.setTag(null);
        this.statusButton.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first executeBindings sees
        // non-null views and the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone refreshes every view, because it is part of each mask tested in
            // executeBindings (0x9, 0xa and 0xd).
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so callers can tell that a variable does not belong
        // to this layout. The casts below throw ClassCastException if an id is paired with a value
        // of another type.
        if (BR.course == variableId) {
            setCourseModel((CourseModel) variable);
        }
        else if (BR.vipPrice == variableId) {
            setVipPrice((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseModel(@Nullable CourseModel courseModel) {
        // Moves the listener for local field 0 to the new model, so property changes on it reach
        // onFieldChange.
        updateRegistration(0, courseModel);
        this.courseModel = courseModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread every course-derived value, including isBought.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    @Override
    public void setVipPrice(@Nullable Integer selectedTab) {
        // The value is stored in selectedTab, which executeBindings reads only for the price panel
        // and price text. Bit 0x2 limits the refresh to those two views.
        this.selectedTab = selectedTab;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vipPrice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCourseFieldChanged((CourseModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means any property may have changed, so it maps to the broad bit 0x1. A bought
     * change sets only 0x4, which refreshes just the bought views through the 0xd group. Any other
     * property id returns false, so no rebind is requested.
     */
    private boolean onCourseFieldChanged(CourseModel CourseModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bought) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Integer selectedTab = 0;
        // The flags are copied and cleared under the lock. Bits set by another thread while the
        // views below are updated then stay set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseModel courseModel = this.courseModel;
        selectedTab = this.selectedTab;

        int type = 0;
        boolean isBought = false;
        boolean isVideo = false;
        int videoNum = 0;
        int category = 0;
        boolean courseModelNull = false;
        java.lang.String videoCount = null;
        java.lang.String categoryName = null;
        java.lang.CharSequence courseModelSellingPriceString = null;
        java.lang.String courseModelCover = null;
        java.lang.String courseModelTitle = null;
        java.lang.String courseModelTeacherName = null;
        java.lang.String selectTabIsRmbSellingPrice = null;
        boolean isShowSellingPrice = false;
        int selectedTabUnbox = 0;
        boolean selectedTabNotNull = false;

        // 0xd covers 0x1, 0x4 and 0x8, and any of them means isBought must be read again. The
        // inner 0x9 test limits the wider reads to cases where the whole model may differ, so a
        // bought-only change (0x4) skips them.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model every read is skipped and the defaults stand. courseModelNull
                // is false and isVideo is false, and the title, cover, teacher name and selling
                // price stay null. Category 0 goes to CategoryNames.getName, and the count text
                // becomes 0 followed by the suffix.
                if (courseModel != null) {
                    // read courseModel.teacherName
                    courseModelTeacherName = courseModel.getTeacherName();
                    // read courseModel.sellingPriceString
                    courseModelSellingPriceString = courseModel.getSellingPriceString();
                    // read courseModel.type
                    type = courseModel.type;
                    // read courseModel.category
                    category = courseModel.category;
                    // read courseModel.title
                    courseModelTitle = courseModel.title;
                    // read courseModel.cover
                    courseModelCover = courseModel.cover;
                    // read courseModel.videoNum
                    videoNum = courseModel.videoNum;
                }


                // read courseModel != null
                courseModelNull = (courseModel) != (null);
                // read courseModel.type == 1
                isVideo = (type) == (1);
                // read CategoryNames.nameOf(courseModel.category)
                categoryName = CategoryNames.getName(category);
                // read videoNum + "讲"
                videoCount = (videoNum) + ("讲");
            }


            if (courseModel != null) {
                // read courseModel.isBought()
                isBought = courseModel.isBought();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {



            // For selectedTab 25, selectedTabNotNull becomes true and the unboxed value is 25, so
            // isShowSellingPrice is true and priceText gets formatOneDecimal(25) followed by the
            // suffix. For null, both stay at their defaults: the panel flag is false, yet the text
            // is still built from 0. For -1, the panel flag is false because the value is
            // negative.
            if (selectedTab != null) {
                // read selectedTab != null
                selectedTabNotNull = (selectedTab) != (null);
                // read ViewDataBinding.safeUnbox(selectedTab)
                selectedTabUnbox = ViewDataBinding.safeUnbox(selectedTab);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedTabNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read NumberFormatUtils.formatOneDecimal(ViewDataBinding.safeUnbox(selectedTab)) + "吉他币/月"
                selectTabIsRmbSellingPrice = (com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(selectedTabUnbox)) + ("吉他币/月");
            // read selectedTab != null && ViewDataBinding.safeUnbox(selectedTab) >= 0
            isShowSellingPrice = (selectedTabNotNull) && ((selectedTabUnbox) >= (0));
        }

        // Only bits 0x1 and 0x8 reach these views, so a price change or bought change leaves the
        // course text and cover as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            // courseModelNull holds true when a model is present, so the container's visibility
            // follows whether a course is set.
            ViewUtils.setVisible(this.groupRoot, courseModelNull);
            ViewUtils.loadImage(this.groupAvatarView, courseModelCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryName);
            // Both category views take isVideo, so for a course of type 1 each goes through
            // setGone with true.
            ViewUtils.setGone(this.categoryText, isVideo);
            ViewUtils.setGone(this.categoryMark, isVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellingPriceText, courseModelSellingPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, courseModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introView, courseModelTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusButton, videoCount);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both bought views are driven by the single isBought value, which stays false when
            // the model is null.
            ViewUtils.setVisible(this.boughtText, isBought);
            ViewUtils.setGone(this.buyPanel, isBought);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewUtils.setVisible(this.pricePanel, isShowSellingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, selectTabIsRmbSellingPrice);
        }
    }
}
