/*
 * Binds a related-course card to a GuitarChordItem and its relationCourse: it picks which of two
 * info layouts shows and fills in course text and images. setGuitarChordItem and the change
 * callbacks from both observables OR bits into mDirtyFlags and request a rebind. The bits are 0x1
 * item replaced, 0x2 course changed, 0x4 item bought, 0x8 course bought and 0x10 full invalidate.
 * executeBindings takes and clears those bits under the lock, then uses masks to recompute only
 * the values whose inputs changed. The course is observed as local field 1 and is registered again
 * each time a rebind reads it, so the listener follows whichever course the item holds.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.TeacherDetailModel;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;

public class RelateCoursePackageBinding extends ViewGuitarDetailsRelatedCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 18 are reserved for these views with ids. mapBindings fills slots 0 to 12
        // from tagged views, 19 slots in all.
        sViewsWithIds.put(R.id.relate_qu_pu_word, 13);
        sViewsWithIds.put(R.id.relate_plus, 14);
        sViewsWithIds.put(R.id.relate_course_explain, 15);
        sViewsWithIds.put(R.id.relate_price_layout, 16);
        sViewsWithIds.put(R.id.relate_course_origin_price, 17);
        sViewsWithIds.put(R.id.relate_package_buy, 18);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any bind runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mRoot;
    /**
     * executeBindings passes the same matchBuyEnable flag to this layout through setGone and to
     * the inherited infoLayout through setVisible, so the two are driven in opposite senses.
     */
    @NonNull
    private final LinearLayout mInfoLayout;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mPriceText;
    @NonNull
    private final TextView mCountText;
    /**
     * Receives the video-count text, and its visibility follows the course's bought state through
     * setGone.
     */
    @NonNull
    private final BorderTextView mPackageBuyText;

    public RelateCoursePackageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RelateCoursePackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the item and 1 for its course. The
        // views are passed by position in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 2
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.telroren.widgets.border.BorderTextView) bindings[18]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.TextView) bindings[13]
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mInfoLayout = (LinearLayout) bindings[1];
        this.mInfoLayout.setTag(null);
        this.mTitleText = (TextView) bindings[11];
        this.mTitleText.setTag(null);
        this.mPriceText = (TextView) bindings[12];
        this.mPriceText.setTag(null);
        this.mCountText = (TextView) bindings[4];
        this.mCountText.setTag(null);
        this.mPackageBuyText = (BorderTextView) bindings[7];
        this.mPackageBuyText.setTag(null);
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.infoLayout.setTag(null);
        this.timeView.setTag(null);
        this.playCountView.setTag(null);
        this.priceView.setTag(null);
        this.thumbImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask executeBindings tests (0x1f, 0x1b, 0x13, 0x11), so a
            // full invalidate recomputes every value and writes every view.
            mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BR.guitar is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.guitar == variableId) {
            setGuitarChordItem((GuitarChordItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuitarChordItem(@Nullable GuitarChordItem GuitarChordItem) {
        // Local field 0 now observes the new item, so its property changes arrive in onFieldChange
        // case 0. Bit 0x1 makes the next rebind recompute everything that depends on the item.
        updateRegistration(0, GuitarChordItem);
        this.guitarChordItem = GuitarChordItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered in setGuitarChordItem, and 1 is the course
        // registered inside executeBindings. An unknown id returns false, so nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0:
                return onItemChanged((GuitarChordItem) object, fieldId);
            case 1:
                return onRelationCourseChanged((CourseModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(GuitarChordItem item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A bought change on the item sets only 0x4. That bit lies inside 0x1f but outside
            // 0x1b, 0x13 and 0x11, so only the values that depend on purchase state are
            // recomputed. Any other field id returns false.
            case BR.bought: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRelationCourseChanged(CourseModel item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // 0x2 lies inside 0x1b and 0x13 but not 0x11, so course text, images and
                    // visibility refresh while the item's qupuView image is left as it is.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 0x8 lies inside 0x1b but not 0x13. A course purchase change therefore rereads the
            // course's bought state and updates visibility without reformatting price, title,
            // teacher or images.
            case BR.bought: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this bind sets
        // fresh bits and is handled in a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsBought = false;
        boolean itemRelationCourseIsBought = false;
        boolean matchBuyEnable = false;
        GuitarChordItem guitarChordItem = RelateCoursePackageBinding.this.guitarChordItem;
        CourseModel itemRelationCourse = null;
        String itemQupuView = null;
        CharSequence pricePackageText = null;
        String videoNumText = null;
        String guitarChordItemRelationCourseCover = null;
        String guitarChordItemRelationCourseTeacherDetailDtoUsername = null;
        String guitarChordItemRelationCourseTitle = null;
        CharSequence guitarChordItemRelationCourseSellingPriceString = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (guitarChordItem != null) {
                    // read guitarChordItem.qupuView
                    itemQupuView = guitarChordItem.qupuView;
                }
            }
            // The item's bought state is read whenever any input bit is set, because
            // matchBuyEnable below depends on it in every case.
            if (guitarChordItem != null) {
                // read guitarChordItem.isBought()
                itemIsBought = guitarChordItem.isBought();
            }
            // 0x40 and 0x20 exist only in this local copy and record the item's purchase state;
            // 0x20 (not bought) turns on the later block that reads the course's bought state.
            if (itemIsBought) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // 0x1b covers item replaced, course changed, course bought and full invalidate, but
            // not a change to the item's bought flag on its own.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (guitarChordItem != null) {
                    // read guitarChordItem.relationCourse
                    itemRelationCourse = guitarChordItem.relationCourse;
                }
                // Registering local field 1 again each time the course is read moves the listener
                // to the course the item now holds.
                updateRegistration(1, itemRelationCourse);

                if (itemRelationCourse != null) {
                    // read GuitarChordItem.relationCourse.isBought()
                    itemRelationCourseIsBought = itemRelationCourse.isBought();
                }

                // 0x13 leaves out both bought bits, since price, count, title, teacher and cover
                // do not depend on purchase state.
                if ((dirtyFlags & 0x13L) != 0) {
                    int itemRelationCoursePricePackage = 0;
                    TeacherDetailModel itemRelationCourseTeacherDetailDto = null;
                    int itemRelationCourseVideoNum = 0;
                    // With no course, the price and video count stay 0, while cover, title,
                    // selling price string and teacher name stay null. For example, videoNum 12
                    // gives "12" followed by the fixed suffix, and a missing course gives "0" with
                    // that suffix.
                    if (itemRelationCourse != null) {
                        guitarChordItemRelationCourseCover = itemRelationCourse.cover;
                        itemRelationCoursePricePackage = itemRelationCourse.pricePackage;
                        itemRelationCourseTeacherDetailDto = itemRelationCourse.teacherDetailDto;
                        guitarChordItemRelationCourseTitle = itemRelationCourse.title;
                        guitarChordItemRelationCourseSellingPriceString = itemRelationCourse.getSellingPriceString();
                        itemRelationCourseVideoNum = itemRelationCourse.videoNum;
                    }
                    // read NumberFormatUtils.formatOneDecimal(GuitarChordItem.relationCourse.pricePackage)
                    pricePackageText = NumberFormatUtils.formatOneDecimal(itemRelationCoursePricePackage);
                    // read GuitarChordItem.relationCourse.videoNum + "讲"
                    videoNumText = itemRelationCourseVideoNum + "讲";

                    if (itemRelationCourseTeacherDetailDto != null) {
                        // read GuitarChordItem.relationCourse.teacherDetailDto.username
                        guitarChordItemRelationCourseTeacherDetailDtoUsername = itemRelationCourseTeacherDetailDto.username;
                    }
                }
            }
        }
        // When only the item's bought flag changed and it is now false, the 0x1b block was
        // skipped, so the course and its bought state are read here. Without this, matchBuyEnable
        // would fall back to the default false.
        if ((dirtyFlags & 0x20L) != 0) {
            if (guitarChordItem != null) {
                itemRelationCourse = guitarChordItem.relationCourse;
            }
            updateRegistration(1, itemRelationCourse);

            if (itemRelationCourse != null) {
                // read GuitarChordItem.relationCourse.isBought()
                itemRelationCourseIsBought = itemRelationCourse.isBought();
            }
        }

        // Example: item not bought and course bought gives true; neither bought gives false; item
        // bought gives true whatever the course's state.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read (GuitarChordItem.isBought()) ? (true) : (GuitarChordItem.relationCourse.isBought())
            matchBuyEnable = (itemIsBought) ? (true) : (itemRelationCourseIsBought);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            ViewUtils.setGone(this.mInfoLayout, matchBuyEnable);
            ViewUtils.setVisible(this.infoLayout, matchBuyEnable);
        }
        // Skipped when only the item's bought flag changed, because the course bought state these
        // four views follow is unchanged then.
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewUtils.setGone(this.mTitleText, itemRelationCourseIsBought);
            ViewUtils.setVisible(this.mPriceText, itemRelationCourseIsBought);
            ViewUtils.setGone(this.mPackageBuyText, itemRelationCourseIsBought);
            ViewUtils.setGone(this.timeView, itemRelationCourseIsBought);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // mCountText shows the formatted package price and mPackageBuyText the video count.
            // Both images load the course cover, timeView shows the selling price string,
            // playCountView the teacher's username and priceView the title.
            TextViewBindingAdapter.setText(this.mCountText, pricePackageText);
            TextViewBindingAdapter.setText(this.mPackageBuyText, videoNumText);
            ViewUtils.loadImage(this.coverImage, guitarChordItemRelationCourseCover, null);
            ViewUtils.loadImage(this.avatarImage, guitarChordItemRelationCourseCover, null);
            TextViewBindingAdapter.setText(this.timeView, guitarChordItemRelationCourseSellingPriceString);
            TextViewBindingAdapter.setText(this.playCountView, guitarChordItemRelationCourseTeacherDetailDtoUsername);
            TextViewBindingAdapter.setText(this.priceView, guitarChordItemRelationCourseTitle);
        }
        // Only a replaced item or a full invalidate reloads the qupuView image; course changes
        // leave it alone.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewUtils.loadImage(this.thumbImage, itemQupuView, null);
        }
    }
}
