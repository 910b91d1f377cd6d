/*
 * Binds one course row of a shopping cart: check icon, course title, price, video count, coupon
 * text and bottom line. The row state (isChoice, isBottom, courseCouponAmt, courseCouponShow)
 * comes from the cart item and is rebound only when setItem or invalidateAll runs. Title, price
 * and video count come from the item's course and also follow its change callback. Each pass of
 * executeBindings re-registers whichever course the item holds, and dirty bits set under a lock by
 * the setters and callback are consumed in one go there.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.ShoppingCarMultiItem;
import com.telroren.utils.ViewUtils;

/**
 * Binds one course row of the shopping cart from a ShoppingCarMultiItem (variable id 373). The
 * mItem is not observed. Only mItem.course is watched, through observable slot 0.
 */
public class ShoppingCarCourseItemBinding extends ItemShoppingCarCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // item_course_layout has no binding expressions and is placed by id in slot 10.
        sViewsWithIds.put(R.id.item_course_layout, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView videoCountText;
    @NonNull
    private final View couponDivider;
    @NonNull
    private final TextView couponText;
    @NonNull
    private final ImageView checkIcon;
    @NonNull
    private final View bottomLine;

    public ShoppingCarCourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShoppingCarCourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds mItem.course.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            );
        this.itemCourseCircleClick.setTag(null);
        this.itemCourseTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.videoCountText = (TextView) bindings[4];
        this.videoCountText.setTag(null);
        this.couponDivider = (View) bindings[5];
        this.couponDivider.setTag(null);
        this.couponText = (TextView) bindings[7];
        this.couponText.setTag(null);
        this.checkIcon = (ImageView) bindings[8];
        this.checkIcon.setTag(null);
        this.bottomLine = (View) bindings[9];
        this.bottomLine.setTag(null);
        this.shoppingCarCouponLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and 0x7 masks, so a full refresh rebinds the mItem
                // views and the course texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any stored bit counts as pending.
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
        // Only shoppingCarCourse is accepted, and any other id returns false.
        if (BR.shoppingCarCourse == variableId) {
            setItem((ShoppingCarMultiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ShoppingCarMultiItem Item) {
        // Bit 0x2 lies inside both the 0x6 and 0x7 masks, so a new item rebinds the row state and
        // the course texts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shoppingCarCourse);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the course registered in executeBindings, and other slots return false.
        switch (localFieldId) {
            case 0 :
                return onCourseChanged((CourseModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) is handled, setting 0x1. Any specific property change
     * returns false and is dropped, so the course texts refresh only when the course reports _all.
     */
    private boolean onCourseChanged(CourseModel Course, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setItem made during a pass queue
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ShoppingCarMultiItem Item = mItem;
        int courseCouponAmt;
        boolean isBottom;
        boolean isCourseCouponAmtBoolean;
        Drawable iconCheckDrawable;
        String courseTitle;
        String videoCountString;
        CharSequence courseSellingPriceString;

        // Bit 0x1 means the course changed, 0x2 that the mItem was set, 0x4 a full refresh. Bits
        // 0x8 to 0x100 are local results of this pass only.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means item set or full refresh, so a pass caused only by a course change skips
            // these reads.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean isItemIsChoice;
                if (Item != null) {
                    // read mItem.courseCouponAmt
                    courseCouponAmt = Item.courseCouponAmt;
                    // read mItem.isChoice
                    isItemIsChoice = Item.isChoice;
                    // read mItem.isBottom
                    isBottom = Item.isBottom;
                } else {
                    // A null mItem reads as not chosen, not the bottom row, and a zero coupon.
                    courseCouponAmt = 0;
                    isItemIsChoice = false;
                    isBottom = false;
                }
                if((dirtyFlags & 0x6L) != 0) {
                        if(isItemIsChoice) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                // Local bit 0x10 (bottom row) later allows the courseCouponShow read.
                if((dirtyFlags & 0x6L) != 0) {
                        if(isBottom) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
                // read mItem.courseCouponAmt > 0
                isCourseCouponAmtBoolean = courseCouponAmt > 0;
                // read mItem.isChoice ? @drawable/ic_check_green : @drawable/icon_uncheck
                iconCheckDrawable = AppCompatResources.getDrawable(this.itemCourseCircleClick.getContext(),
                        isItemIsChoice ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
                // Local bit 0x40 later allows the amount text to be built. An amount of 0 or less
                // counts as no coupon, so a negative amount shows the same text as zero.
                if((dirtyFlags & 0x6L) != 0) {
                        if(isCourseCouponAmtBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
            } else {
                courseCouponAmt = 0;
                iconCheckDrawable = null;
                isCourseCouponAmtBoolean = false;
                isBottom = false;
            }

            // The course is read on every pass that passes 0x7, including a course-only change, so
            // the texts always come from the item's current course.
            CourseModel courseObj;
            if (Item != null) {
                // read mItem.course
                courseObj = Item.course;
            } else {
                courseObj = null;
            }
            // Re-registering slot 0 on each pass keeps observation on whichever course the item
            // holds now. A course swapped on the same item is picked up only when a pass runs for
            // another reason, such as setItem.
            updateRegistration(0, courseObj);
            int videoNum;
            if (courseObj != null) {
                // read mItem.course.getSellingPriceString()
                courseSellingPriceString = courseObj.getSellingPriceString();
                // read mItem.course.title
                courseTitle = courseObj.title;
                // read mItem.course.videoNum
                videoNum = courseObj.videoNum;
            } else {
                // A null course still yields a video count text built with 0, because the
                // concatenation below runs either way.
                videoNum = 0;
                courseTitle = null;
                courseSellingPriceString = null;
            }
            videoCountString = "共" + videoNum + "节课程";
        } else {
            courseCouponAmt = 0;
            iconCheckDrawable = null;
            isCourseCouponAmtBoolean = false;
            videoCountString = null;
            courseTitle = null;
            courseSellingPriceString = null;
            isBottom = false;
        }

        boolean isCourseCouponShow;
        // Bit 0x10 is set only when isBottom was true in this pass, so courseCouponShow is read
        // only for the bottom row.
        if ((dirtyFlags & 0x10L) != 0 && Item != null) {
            // read mItem.courseCouponShow
            isCourseCouponShow = Item.courseCouponShow;
        } else {
            isCourseCouponShow = false;
        }
        // Example: courseCouponAmt 5 sets 0x40 and yields "-" followed by formatOneDecimal(5).
        // With 0 the text stays null here and is replaced by the fixed no-coupon literal below.
        String couponAmountString = (dirtyFlags & 0x40L) != 0
                ? "-" + NumberFormatUtils.formatOneDecimal(courseCouponAmt) : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // the coupon row is only shown on the bottom mItem
            if (!isBottom) {
                isCourseCouponShow = false;
            }
            // With no coupon the checkIcon is hidden, but couponText still shows the fixed literal
            // in place of an amount.
            if (!isCourseCouponAmtBoolean) {
                couponAmountString = "不使用优惠券";
            }
        } else {
            // On a course-only pass these defaults go unused, because the view block below also
            // needs 0x6.
            isCourseCouponShow = false;
            couponAmountString = null;
        }

        // This block runs only when the mItem was set or on a full refresh. On a course change
        // these views keep their state.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.itemCourseCircleClick, iconCheckDrawable);
            ViewUtils.setVisible(this.couponDivider, isCourseCouponShow);
            TextViewBindingAdapter.setText(this.couponText, couponAmountString);
            ViewUtils.setVisible(this.checkIcon, isCourseCouponAmtBoolean);
            ViewUtils.setVisible(this.bottomLine, isBottom);
            ViewUtils.setVisible(this.shoppingCarCouponLayout, isCourseCouponShow);
        }
        // The course texts follow 0x7, so they refresh on course changes too. A null course
        // empties the title and price.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.itemCourseTitle, courseTitle);
            TextViewBindingAdapter.setText(this.priceText, courseSellingPriceString);
            TextViewBindingAdapter.setText(this.videoCountText, videoCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
