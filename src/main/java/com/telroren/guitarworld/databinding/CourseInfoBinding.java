/*
 * Fills a course list item from a CourseModel: cover image, sales count, subtitle, teacher info,
 * prices and title, plus bought, new-release and promotion markers. setCourse and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the view groups whose masks they hit. The
 * course (local field 0) and its promotion (local field 1) are both registered as observables, so
 * changes to them re-enter through onFieldChange.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.Promotion;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseInfoBinding extends OfficialCourseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only this view is looked up by id. The other bound views reach their slots through their
        // layout tags, which is why the array has 13 slots.
        sViewsWithIds.put(R.id.txtOriginPriceGuitarCoin, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final BorderTextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final BorderTextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Bit meanings: 0x1 course replaced or fully changed, 0x2 promotion changed, 0x4 bought
     * changed, 0x8 invalidate all. 0x10 and 0x20 are set only inside executeBindings, for
     * newRelease false and true.
     */
    private long mDirtyFlags = -1L;

    public CourseInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CourseInfoBinding(
            DataBindingComponent bindingComponent
            , View root
            , Object[] bindings
    ) {
        // 2 is the number of observable local fields, course and its promotion, that
        // updateRegistration can track.
        super(bindingComponent, root, 2
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BorderTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (BorderTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask that executeBindings tests, so a full invalidate
            // refreshes every view.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the id was not handled.
        if (BR.course == variableId) {
            setCourse((CourseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable CourseModel Course) {
        // Registering in slot 0 swaps any listener on the previous course for one on the new
        // course. Its change events then arrive as localFieldId 0.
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
                return onChangeCourse((CourseModel) object, fieldId);
            case 1:
                return onChangeCoursePromotion((Promotion) object, fieldId);
        }
        return false;
    }

    /**
     * A full change dirties every course-derived view. A bought change sets only 0x4, which
     * touches just the bought and new-release views (mask 0xd). Other property ids return false
     * and cause no rebind.
     */
    private boolean onChangeCourse(CourseModel Course, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.bought) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a full change of the promotion object counts. Its own property changes are ignored
     * because the promotion only feeds a visibility check.
     */
    private boolean onChangeCoursePromotion(Promotion CoursePromotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset while holding the lock. Changes that arrive during this
        // pass then set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseModel course = mCourse;
        boolean coursePromotionVisible;
        CharSequence courseSellingPriceString;
        String courseSubTitle;
        String courseCover;
        String courseSalesText;
        boolean courseSalesPositive;
        boolean courseNewRelease;
        boolean courseIsBought;
        CharSequence courseOriginPriceString;
        CharSequence courseCurrentTitle;
        String courseTeacherInfo;

        // 0xf covers every external bit. When none is set, every derived value falls back to false
        // or null below.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is course-or-invalidate. Price, title, text and cover are only read when the
            // course itself may have changed.
            if ((dirtyFlags & 0x9L) != 0) {
                int courseSales;
                if (course != null) {
                    courseSellingPriceString = course.getSellingPriceString();
                    courseOriginPriceString = course.getOriginPriceString();
                    courseCurrentTitle = course.getCurrentTitle();
                    courseTeacherInfo = course.getTeacherInfo();
                    courseSubTitle = course.subTitle;
                    courseSales = course.sales;
                    courseCover = course.cover;
                } else {
                    // With no course the sales count is 0. The text then still gets built, but the
                    // next line keeps its view hidden.
                    courseSales = 0;
                    courseSellingPriceString = null;
                    courseCover = null;
                    courseSubTitle = null;
                    courseOriginPriceString = null;
                    courseCurrentTitle = null;
                    courseTeacherInfo = null;
                }
                // read course.sales + "人在学"
                courseSalesText = courseSales + "\u4eba\u5728\u5b66";
                // Example: sales 12 gives "12" plus the suffix and a visible label. Sales 0 gives
                // a label with "0" that stays hidden.
                courseSalesPositive = courseSales > 0;
            } else {
                courseSalesPositive = false;
                courseSellingPriceString = null;
                courseCover = null;
                courseSalesText = null;
                courseSubTitle = null;
                courseOriginPriceString = null;
                courseCurrentTitle = null;
                courseTeacherInfo = null;
            }
            // 0xb is course, promotion or invalidate.
            if ((dirtyFlags & 0xbL) != 0) {
                Promotion coursePromotion = (course != null) ? course.promotion : null;
                // The promotion is re-registered in slot 1 on each pass, so a course whose
                // promotion object changes starts being watched on the new object. Null
                // unregisters it.
                updateRegistration(1, coursePromotion);
                coursePromotionVisible = coursePromotion != null;
            } else {
                coursePromotionVisible = false;
            }
            // 0xd adds the bought bit to course-or-invalidate. A bought change alone therefore
            // re-reads newRelease and isBought without reloading text or images.
            long newReleaseDirty = dirtyFlags & 0xdL;
            if (newReleaseDirty != 0) {
                if (course != null) {
                    courseNewRelease = course.newRelease;
                    courseIsBought = course.isBought();
                } else {
                    courseIsBought = false;
                    courseNewRelease = false;
                }
                if (newReleaseDirty != 0) {
                    // The added bit is only used by the expression after this block, to pick the
                    // branch that reads isBought.
                    if (courseNewRelease) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                courseIsBought = false;
                courseNewRelease = false;
            }
        } else {
            courseIsBought = false;
            courseSalesPositive = false;
            courseNewRelease = false;
            coursePromotionVisible = false;
            courseSellingPriceString = null;
            courseCover = null;
            courseSalesText = null;
            courseOriginPriceString = null;
            courseCurrentTitle = null;
            courseTeacherInfo = null;
            courseSubTitle = null;
        }
        // Example: newRelease true and isBought false set 0x20 and give true. newRelease false
        // gives false whether or not the course is bought.
        long newReleaseFlags = dirtyFlags & 0xdL;
        // the "new" badge shows only for a new release that has not been bought
        boolean newReleaseNotBought = newReleaseFlags != 0 && courseNewRelease
                ? (dirtyFlags & 0x20L) != 0 ? !courseIsBought : false
                : false;

        // These setters run only under 0x9, so a promotion or bought change alone leaves the cover
        // image and texts untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewUtils.loadImage(this.mboundView1, courseCover, null);
            TextViewBindingAdapter.setText(this.mboundView3, courseSalesText);
            ViewUtils.setVisible(this.mboundView3, courseSalesPositive);
            TextViewBindingAdapter.setText(this.mboundView5, courseSubTitle);
            TextViewBindingAdapter.setText(this.mboundView6, courseTeacherInfo);
            TextViewBindingAdapter.setText(this.mboundView8, courseSellingPriceString);
            TextViewBindingAdapter.setText(this.titleView, courseCurrentTitle);
            TextViewBindingAdapter.setText(this.priceView, courseOriginPriceString);
        }
        // The same isBought value goes both to a visibility setter and to ViewUtils.setGone, so
        // these views change together.
        if (newReleaseFlags != 0) {
            ViewUtils.setVisible(this.mboundView11, courseIsBought);
            ViewUtils.setVisible(this.mboundView2, newReleaseNotBought);
            ViewUtils.setGone(this.mboundView7, courseIsBought);
        }
        // The promotion group's visibility depends only on whether a promotion object exists, not
        // on anything inside it.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewUtils.setVisible(this.mboundView9, coursePromotionVisible);
        }
    }
}
