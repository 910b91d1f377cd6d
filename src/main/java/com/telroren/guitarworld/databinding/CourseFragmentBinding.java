/*
 * Binds four course-screen variables to views: three ObservableFields (current course, promotion,
 * selected course) and a plain TeacherApplyResponse. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock, computes values only for dirty groups, and writes them to the views. Observable slots
 * 0 to 5 watch both the outer fields and the models they currently hold, so a change inside a
 * model also dirties its group. Bit 0x100, set by invalidateAll, is in every group mask and forces
 * a full pass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.Promotion;
import com.telroren.models.TeacherApplyResponse;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.border.BorderLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseFragmentBinding extends CourseListBinding  {

    /**
     * No included layouts, so mapBindings resolves views only from this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 17 to 36 are found by id, while
     * slots 0 to 16 are the views that carry binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guitar_course_back, 17);
        sViewsWithIds.put(R.id.guitar_course_text, 18);
        sViewsWithIds.put(R.id.relSearch, 19);
        sViewsWithIds.put(R.id.iv_shopping_cart, 20);
        sViewsWithIds.put(R.id.appBar, 21);
        sViewsWithIds.put(R.id.linAppBarChild, 22);
        sViewsWithIds.put(R.id.relTrainGames, 23);
        sViewsWithIds.put(R.id.relChooseCourseHelp, 24);
        sViewsWithIds.put(R.id.course_learn_title, 25);
        sViewsWithIds.put(R.id.txtRecentlyLearnCourse, 26);
        sViewsWithIds.put(R.id.musician_guitar_lesson, 27);
        sViewsWithIds.put(R.id.musician_book, 28);
        sViewsWithIds.put(R.id.txtPromotion_endTime, 29);
        sViewsWithIds.put(R.id.promotionCourseList, 30);
        sViewsWithIds.put(R.id.course_official_layout, 31);
        sViewsWithIds.put(R.id.txtAllOfficialCourse, 32);
        sViewsWithIds.put(R.id.officialCourseList, 33);
        sViewsWithIds.put(R.id.slidingTabLayout, 34);
        sViewsWithIds.put(R.id.viewPager, 35);
        sViewsWithIds.put(R.id.touch_intercept_view, 36);
    }
    /**
     * Views written only by this class. The remaining views reach CourseListBinding through the
     * super constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout remainTimeLayout;
    @NonNull
    private final TextView remainDaysText;
    @NonNull
    private final TextView remainHoursText;
    @NonNull
    private final TextView remainMinutesText;
    @NonNull
    private final TextView remainSecondsText;
    @NonNull
    private final TextView promotionTitleText;
    @NonNull
    private final TextView courseTitleText;
    @NonNull
    private final TextView courseSubTitleText;
    @NonNull
    private final TextView courseVideoNumText;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once, and the private constructor then picks each view
     * out of the array by slot.
     */
    public CourseFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the bindings array size (slots 0 to 36). Adding a view means raising it.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private CourseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches cases 0 to 5 in onFieldChange. The
        // casts must follow the parameter order of the CourseListBinding constructor, or views
        // land in the wrong fields or fail to cast.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[21]
            , (RoundedImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (SeekBar) bindings[4]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[31]
            , (ImageView) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[28]
            , (ImageView) bindings[27]
            , (BorderLinearLayout) bindings[6]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[30]
            , (BorderLinearLayout) bindings[24]
            , (BorderLinearLayout) bindings[1]
            , (BorderLinearLayout) bindings[19]
            , (BorderLinearLayout) bindings[23]
            , (ExtendSlidingTabLayout) bindings[34]
            , (TextView) bindings[32]
            , (TextView) bindings[29]
            , (TextView) bindings[11]
            , (TextView) bindings[26]
            , (LockableViewPager) bindings[35]
            , (android.view.View) bindings[36]
            );
        // Clears the tags that mapBindings used to locate views. Views kept in this class's own
        // fields are read from their slots first.
        this.promotionLayout.setTag(null);
        this.courseListCurrentCover.setTag(null);
        this.currentCourseLayout.setTag(null);
        this.courseSubTitleText = (TextView) bindings[8];
        this.courseSubTitleText.setTag(null);
        this.courseTitleText = (TextView) bindings[7];
        this.courseTitleText.setTag(null);
        this.courseVideoNumText = (TextView) bindings[9];
        this.courseVideoNumText.setTag(null);
        this.bookedCourseLayout.setTag(null);
        this.levelText.setTag(null);
        this.remainDaysText = (TextView) bindings[13];
        this.remainDaysText.setTag(null);
        this.remainHoursText = (TextView) bindings[14];
        this.remainHoursText.setTag(null);
        this.remainMinutesText = (TextView) bindings[15];
        this.remainMinutesText.setTag(null);
        this.remainSecondsText = (TextView) bindings[16];
        this.remainSecondsText.setTag(null);
        this.remainTimeLayout = (LinearLayout) bindings[12];
        this.remainTimeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        this.promotionTitleText = (TextView)bindings[5];
        this.promotionTitleText.setTag(null);
        this.teacherApplyButton.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters and listener callbacks write the flags and executeBindings reads them, so every
        // access holds this lock. Assigning 0x100 replaces any pending bits, and because 0x100 is
        // in every group mask, the next pass recomputes all views.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a change has been recorded but executeBindings has not yet consumed it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable was not set. A value of
        // the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.courseLearn == variableId) {
            setCourseInfo((ObservableField<CourseModel>) variable);
        }
        else if (BR.promotion == variableId) {
            setPromotion((ObservableField<Promotion>) variable);
        }
        else if (BR.musicianGuitarCourse == variableId) {
            setSelectedCourse((ObservableField<CourseModel>) variable);
        }
        else if (BR.teacherApply == variableId) {
            setTeacherApply((TeacherApplyResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseInfo(@Nullable ObservableField<CourseModel> CourseInfo) {
        // Moves the slot 0 listener onto the new field so its later changes set 0x1. The bit is
        // also set here because the field itself was replaced.
        updateRegistration(0, CourseInfo);
        this.courseInfo = CourseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseLearn);
        super.requestRebind();
    }
    @Override
    public void setPromotion(@Nullable ObservableField<Promotion> Promotion) {
        // Slot 3 now watches the new promotion field. Bit 0x8 dirties the promotion group, which
        // 0x10a and 0x18a both include.
        updateRegistration(3, Promotion);
        this.promotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }
    @Override
    public void setSelectedCourse(@Nullable ObservableField<CourseModel> SelectedCourse) {
        // Slot 4 watches the new field, and 0x10 dirties the selected-course group 0x114. The
        // notified property id is musicianGuitarCourse.
        updateRegistration(4, SelectedCourse);
        this.selectedCourse = SelectedCourse;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.musicianGuitarCourse);
        super.requestRebind();
    }
    @Override
    public void setTeacherApply(@Nullable TeacherApplyResponse TeacherApply) {
        // There is no updateRegistration call because TeacherApplyResponse is not watched. A
        // change inside it shows only after this setter runs again and sets 0x40.
        this.teacherApply = TeacherApply;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.teacherApply);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to a handler that sets its own dirty bit. Returning true makes the
        // library request a rebind, and false ignores the event. Slots 1, 2 and 5 hold the models
        // read out of the fields during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseObservable((ObservableField<CourseModel>) object, fieldId);
            case 1 :
                return onChangePromotion((Promotion) object, fieldId);
            case 2 :
                return onChangeRecentCourse((CourseModel) object, fieldId);
            case 3 :
                return onChangePromotionObservable((ObservableField<Promotion>) object, fieldId);
            case 4 :
                return onChangeRecentCourseObservable((ObservableField<CourseModel>) object, fieldId);
            case 5 :
                return onChangeCourseTitle((CourseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseObservable(ObservableField<CourseModel> CourseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2 and dirties the full promotion group. A remainTime change
     * sets only 0x80, which refreshes the countdown texts but not the title, layout visibility or
     * finished state.
     */
    private boolean onChangePromotion(Promotion Promotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.remainTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentCourse(CourseModel RecentCourse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangePromotion for the outer field: _all sets 0x8, and remainTime sets only the
     * countdown bit 0x80.
     */
    private boolean onChangePromotionObservable(ObservableField<Promotion> Promotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.remainTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentCourseObservable(ObservableField<CourseModel> RecentCourse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered on the model read from courseInfo, so its changes set 0x20 inside the
     * courseInfo group 0x121.
     */
    private boolean onChangeCourseTitle(CourseModel CourseTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<CourseModel> courseInfo = this.courseInfo;
        ObservableField<Promotion> promotion = this.promotion;
        ObservableField<CourseModel> selectedCourse = this.selectedCourse;
        TeacherApplyResponse teacherApply = this.teacherApply;
        int courseInfoLearnProgress;
        String courseInfoCover;
        boolean courseInfoNotNull;
        String courseInfoTitle;

        // 0x121 covers invalidateAll, the courseInfo field (0x1) and its model (0x20). When it is
        // clear, the defaults below are never written, because the matching view block tests the
        // same mask.
        if ((dirtyFlags & 0x121L) != 0) {
            CourseModel courseInfoGet = null;
            if (courseInfo != null) {
                // read courseInfo.get()
                courseInfoGet = courseInfo.get();
            }
            // Re-registers slot 5 on each pass so the listener follows whichever model the field
            // holds now.
            updateRegistration(5, courseInfoGet);
            if (courseInfoGet != null) {
                courseInfoTitle = courseInfoGet.title;
                courseInfoLearnProgress = courseInfoGet.getLearnProgress();
                courseInfoCover = courseInfoGet.cover;
            } else {
                courseInfoTitle = null;
                courseInfoCover = null;
                courseInfoLearnProgress = 0;
            }
            // Drives currentCourseLayout visibility. With no model, the cover loads null and
            // progress is 0.
            courseInfoNotNull = courseInfoGet != null;
        } else {
            courseInfoNotNull = false;
            courseInfoTitle = null;
            courseInfoCover = null;
            courseInfoLearnProgress = 0;
        }

        String promotionTitle;
        boolean promotionIsNull;
        boolean promotionNeedShowRemainTime;
        boolean remainDaysVisible;
        Promotion promotionGet;
        String remainDaysValue;
        String remainHoursValue;
        String remainMinutesValue;
        String remainSecondsValue;
        // 0x18a is the promotion group plus the remainTime bit 0x80. A null field or model passes
        // a remain time of 0 to TimeUtils.
        if ((dirtyFlags & 0x18aL) != 0) {
            promotionGet = null;
            if (promotion != null) {
                // read promotion.get()
                promotionGet = promotion.get();
            }
            updateRegistration(1, promotionGet);
            long promotionRemainTime = 0L;
            if (promotionGet != null) {
                promotionRemainTime = promotionGet.getRemainTime();
            }
            int remainDays = TimeUtils.getDays(promotionRemainTime);
            remainDaysVisible = TimeUtils.hasDays(promotionRemainTime);
            int remainSeconds = TimeUtils.getSeconds(promotionRemainTime);
            int remainMinutes = TimeUtils.getMinutes(promotionRemainTime);
            int remainHours = TimeUtils.getHours(promotionRemainTime);
            // For example, 3 days becomes "3天".
            remainDaysValue = remainDays + "天";
            boolean padSeconds = remainSeconds < 10;
            boolean padMinutes = remainMinutes < 10;
            boolean padHours = remainHours < 10;
            dirtyFlags |= padSeconds ? 0x100000L : 0x80000L;
            dirtyFlags |= padMinutes ? 0x400L : 0x200L;
            dirtyFlags |= padHours ? 0x10000L : 0x8000L;
            // values below 10 get a leading zero
            remainSecondsValue = (padSeconds ? "0" : "") + remainSeconds;
            remainMinutesValue = (padMinutes ? "0" : "") + remainMinutes;
            remainHoursValue = (padHours ? "0" : "") + remainHours;
            // Excludes 0x80, so a countdown tick alone does not re-read the title, visibility or
            // finished state.
            if ((dirtyFlags & 0x10aL) != 0) {
                promotionIsNull = promotionGet == null;
                // 0x2000 is set only when a promotion is present, and it gates the isFinish read
                // below.
                dirtyFlags |= promotionIsNull ? 0x4000L : 0x2000L;
                if (promotionGet != null) {
                    promotionNeedShowRemainTime = promotionGet.needShowRemainTime();
                    promotionTitle = promotionGet.title;
                } else {
                    promotionNeedShowRemainTime = false;
                    promotionTitle = null;
                }
            } else {
                promotionNeedShowRemainTime = false;
                promotionIsNull = false;
                promotionTitle = null;
            }
        } else {
            remainDaysValue = null;
            remainMinutesValue = null;
            remainHoursValue = null;
            promotionGet = null;
            remainDaysVisible = false;
            promotionNeedShowRemainTime = false;
            promotionIsNull = false;
            promotionTitle = null;
            remainSecondsValue = null;
        }

        String selectedCourseSubTitle;
        boolean selectedCourseNotNull;
        String selectedCourseVideoNum;
        String selectedCourseTitle;
        // 0x114 covers invalidateAll, the selectedCourse field (0x10) and the model registered in
        // slot 2 (0x4).
        if ((dirtyFlags & 0x114L) != 0) {
            CourseModel selectedCourseGet = null;
            if (selectedCourse != null) {
                // read selectedCourse.get()
                selectedCourseGet = selectedCourse.get();
            }
            updateRegistration(2, selectedCourseGet);
            int videoNum;
            if (selectedCourseGet != null) {
                videoNum = selectedCourseGet.videoNum;
                selectedCourseTitle = selectedCourseGet.title;
                selectedCourseSubTitle = selectedCourseGet.subTitle;
            } else {
                videoNum = 0;
                selectedCourseSubTitle = null;
                selectedCourseTitle = null;
            }
            selectedCourseNotNull = selectedCourseGet != null;
            // A null course yields "0节视频课", while bookedCourseLayout is hidden by selectedCourseNotNull.
            selectedCourseVideoNum = videoNum + "节视频课";
        } else {
            selectedCourseTitle = null;
            selectedCourseSubTitle = null;
            selectedCourseNotNull = false;
            selectedCourseVideoNum = null;
        }

        boolean teacherApplyNotNull;
        // 0x140 covers invalidateAll and setTeacherApply (0x40). 0x40000 is set only for a
        // non-null response and gates reading its state.
        if ((dirtyFlags & 0x140L) != 0) {
            teacherApplyNotNull = teacherApply != null;
            dirtyFlags |= teacherApplyNotNull ? 0x40000L : 0x20000L;
        } else {
            teacherApplyNotNull = false;
        }

        boolean promotionIsFinish = false;
        if ((dirtyFlags & 0x2000L) != 0 && promotionGet != null) {
            promotionIsFinish = promotionGet.isFinish();
        }

        Integer teacherApplyState = null;
        boolean teacherApplyHasState = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            if (teacherApply != null) {
                teacherApplyState = teacherApply.state;
            }
            teacherApplyHasState = teacherApplyState != null;
        }

        // promotionLayout is gone when there is no promotion or the promotion is finished.
        boolean promotionHidden = (dirtyFlags & 0x10aL) != 0 && (promotionIsNull || promotionIsFinish);

        // The state counts only when the response exists, and 0x1000 then gates the comparison
        // with 1.
        if ((dirtyFlags & 0x140L) != 0) {
            if (!teacherApplyNotNull) {
                teacherApplyHasState = false;
            }
            dirtyFlags |= teacherApplyHasState ? 0x1000L : 0x800L;
        } else {
            teacherApplyHasState = false;
        }

        boolean teacherApplyStateEqual1 = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            // read safeUnbox(teacherApply != null ? teacherApply.state : null) == 1
            teacherApplyStateEqual1 = ViewDataBinding.safeUnbox(teacherApply != null ? teacherApply.state : teacherApplyState) == 1;
        }

        boolean teacherApplyChanged = (dirtyFlags & 0x140L) != 0;
        // For example, state 1 makes teacherApplyButton gone, while state 0, a null state or no teacherApply
        // pass false to setGone.
        boolean teacherApplyApproved = teacherApplyChanged && teacherApplyHasState && teacherApplyStateEqual1;

        // Each block writes only when its group mask is dirty, so a view keeps its previous value
        // while its group is unchanged. The courseInfo title is written into promotionTitleText.
        if ((dirtyFlags & 0x121L) != 0) {
                ViewUtils.loadImage(courseListCurrentCover, courseInfoCover, null);
                ViewUtils.setVisible(currentCourseLayout, courseInfoNotNull);
                SeekBarBindingAdapter.setProgress(this.seekBar, courseInfoLearnProgress);
                TextViewBindingAdapter.setText(this.promotionTitleText, courseInfoTitle);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
                // levelText receives the promotion title, and remainTimeLayout visibility follows
                // needShowRemainTime.
                ViewUtils.setGone(promotionLayout, promotionHidden);
                ViewUtils.setVisible(remainTimeLayout, promotionNeedShowRemainTime);
                TextViewBindingAdapter.setText(this.levelText, promotionTitle);
        }
        // Also runs on countdown ticks, since 0x80 is in this mask. remainDaysText visibility
        // follows TimeUtils.hasDays.
        if ((dirtyFlags & 0x18aL) != 0) {
                TextViewBindingAdapter.setText(this.remainDaysText, remainDaysValue);
                ViewUtils.setVisible(remainDaysText, remainDaysVisible);
                TextViewBindingAdapter.setText(this.remainHoursText, remainHoursValue);
                TextViewBindingAdapter.setText(this.remainMinutesText, remainMinutesValue);
                TextViewBindingAdapter.setText(this.remainSecondsText, remainSecondsValue);
        }
        if ((dirtyFlags & 0x114L) != 0) {
                TextViewBindingAdapter.setText(this.courseTitleText, selectedCourseTitle);
                TextViewBindingAdapter.setText(this.courseSubTitleText, selectedCourseSubTitle);
                TextViewBindingAdapter.setText(this.courseVideoNumText, selectedCourseVideoNum);
                ViewUtils.setVisible(bookedCourseLayout, selectedCourseNotNull);
        }
        // Runs only after setTeacherApply or invalidateAll, so the button is left alone on every
        // other pass.
        if (teacherApplyChanged) {
                ViewUtils.setGone(teacherApplyButton, teacherApplyApproved);
        }
    }
}
