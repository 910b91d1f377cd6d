/*
 * Binds a maker center layout to three inputs: a profile object, an observable boolean and an
 * observable int. The profile fills the avatar, the state label, two unread badges and the sales
 * and income figures; the boolean picks the status bar background; the int selects one of six
 * tabs. Each setter or observable callback ORs a bit into mDirtyFlags under the instance lock and
 * requests a rebind, and executeBindings later takes and clears those bits and refreshes only the
 * view groups whose bits are set. Bits 0x1, 0x2 and 0x4 belong to the status, order-count and
 * profile inputs, and 0x8 is a full rebind that every group's mask includes. Only the two
 * observables are registered for change events, so edits to the profile's fields show only after
 * setProfile or invalidateAll runs again.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerProfile;
import com.telroren.utils.ViewUtils;

public class MakerCenterBinding extends MakerCenterBindingBase {

    /**
     * sIncludes is null because no included layouts are mapped; sViewsWithIds lists the views that
     * only need locating by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array filled by mapBindings, using slots 21
        // to 32, after slots 0 to 20 for the views that carry bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maker_center_back, 21);
        sViewsWithIds.put(R.id.maker_app_bar_layout, 22);
        sViewsWithIds.put(R.id.guideLine, 23);
        sViewsWithIds.put(R.id.txtOrdersSoldToday, 24);
        sViewsWithIds.put(R.id.txtRevenueToday, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.txtRevenueAll, 27);
        sViewsWithIds.put(R.id.maker_income_all, 28);
        sViewsWithIds.put(R.id.pu_maker_customized_order, 29);
        sViewsWithIds.put(R.id.pu_maker_guitar_manager, 30);
        sViewsWithIds.put(R.id.pu_maker_notice_layout, 31);
        sViewsWithIds.put(R.id.view_pager, 32);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View firstDivider;
    @NonNull
    private final android.view.View secondDivider;
    @NonNull
    private final android.view.View thirdDivider;
    @NonNull
    private final android.view.View fourthDivider;
    @NonNull
    private final android.view.View fifthDivider;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final TextView customizedOrderText;
    @NonNull
    private final TextView noticeCountText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout statusLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass;
     * invalidateAll in the constructor then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MakerCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 33-slot array, and the private
        // constructor casts each slot to the view type it holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private MakerCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (android.view.View) bindings[26]
                , (com.google.android.material.appbar.AppBarLayout) bindings[22]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[18]
                , (com.telroren.commonmodule.widgets.RTextView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (com.telroren.widgets.LockableViewPager) bindings[32]
        );
        // The tag on each bound view is cleared once mapBindings has located it.
        this.stateSettingView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstDivider = (android.view.View) bindings[11];
        this.firstDivider.setTag(null);
        this.secondDivider = (android.view.View) bindings[13];
        this.secondDivider.setTag(null);
        this.thirdDivider = (android.view.View) bindings[15];
        this.thirdDivider.setTag(null);
        this.fourthDivider = (android.view.View) bindings[17];
        this.fourthDivider.setTag(null);
        this.fifthDivider = (android.view.View) bindings[19];
        this.fifthDivider.setTag(null);
        this.avatarImage = (CircleImageView) bindings[6];
        this.avatarImage.setTag(null);
        this.customizedOrderText = (TextView) bindings[7];
        this.customizedOrderText.setTag(null);
        this.noticeCountText = (TextView) bindings[8];
        this.noticeCountText.setTag(null);
        this.statusLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.statusLayout.setTag(null);
        this.tab0View.setTag(null);
        this.tab3View.setTag(null);
        this.tab1View.setTag(null);
        this.tab2View.setTag(null);
        this.tab4View.setTag(null);
        this.tab5View.setTag(null);
        this.soldTodayText.setTag(null);
        this.soldAllText.setTag(null);
        this.incomeTodayText.setTag(null);
        this.incomeAllText.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it, because 0x8 falls inside all three masks used by
     * executeBindings (0xc, 0x9, 0xa), so every group refreshes; for example 0x8 & 0xa is 0x8,
     * which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, including the -1L start
     * value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter; any other id is ignored and false tells
     * the caller the variable does not belong to this binding, while a wrongly typed value fails
     * in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((PuMakerProfile) variable);
        }
        else if (BR.collapsed == variableId) {
            setStatus((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.position == variableId) {
            setOrderCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4 only, which selects the profile group; notifyPropertyChanged informs listeners
     * of this binding and requestRebind schedules executeBindings.
     */
    @Override
    public void setProfile(@Nullable PuMakerProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableBoolean Status) {
        // updateRegistration detaches the listener from the previous ObservableBoolean and
        // attaches it to this one as local field 0, so later set calls mark bit 0x1 through
        // onFieldChange; passing null only removes the old listener.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }
    @Override
    public void setOrderCount(@Nullable androidx.databinding.ObservableInt OrderCount) {
        // Same pattern as setStatus with local field 1 and bit 0x2, so a new tab index on the
        // ObservableInt refreshes the tab group.
        updateRegistration(1, OrderCount);
        this.mOrderCount = OrderCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * The local field id is the one given to updateRegistration; returning true asks the framework
     * to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOrderCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableInt report value changes as BR._all, which is the only field
     * id that marks a bit here.
     */
    private boolean onChangeStatusFlag(androidx.databinding.ObservableBoolean Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderCount(androidx.databinding.ObservableInt OrderCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving while views
        // are updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PuMakerProfile profile = mProfile;
        ObservableBoolean statusFlag = mStatus;
        ObservableInt orderCount = mOrderCount;
        // The profile group refreshes when bit 0x4 (setProfile) or 0x8 (full rebind) is set.
        long profileDirtyFlags = dirtyFlags & 0xcL;
        String noticeCountString;
        String incomeAllString;
        String customizedOrderCountString;
        boolean makeStateMissing;
        String profileAvatar;
        int makeState;
        boolean makeStateIsZero;
        boolean customizedOrderVisible;
        String incomeTodayString;
        String soldAllString;
        String soldTodayString;
        boolean noticeVisible;
        if (profileDirtyFlags != 0) {
            Integer profileMakeState;
            long profileSoldAll;
            int profileNotViewedCustomizedOrder;
            int profileIncomeToday;
            int profileNotViewedNotice;
            int profileIncomeAll;
            int profileSoldToday;
            if (profile != null) {
                profileMakeState = profile.makeState;
                profileSoldAll = profile.soldAll;
                profileAvatar = profile.avatar;
                profileNotViewedCustomizedOrder = profile.notViewedCustomizedOrder;
                profileIncomeToday = profile.incomeToday;
                profileNotViewedNotice = profile.notViewedNotice;
                profileIncomeAll = profile.incomeAll;
                profileSoldToday = profile.soldToday;
            }
            else {
                // With no profile every counter is 0 and the avatar and make state are null, so
                // both badges get the text "0" and false for visibility.
                profileSoldToday = 0;
                profileIncomeToday = 0;
                profileNotViewedNotice = 0;
                profileSoldAll = 0L;
                profileIncomeAll = 0;
                profileAvatar = null;
                profileNotViewedCustomizedOrder = 0;
                profileMakeState = null;
            }
            // safeUnbox turns a null Integer into 0, so a missing make state takes the zero
            // branch; makeStateMissing keeps the null case apart so the state view can be passed
            // to ViewUtils.setGone with true.
            makeState = ViewDataBinding.safeUnbox(profileMakeState);
            makeStateMissing = profileMakeState == null;
            soldAllString = NumberFormatUtils.formatWanCompact(profileSoldAll);
            customizedOrderCountString = "" + profileNotViewedCustomizedOrder;
            // Badges depend on a positive count: 3 unviewed orders gives the text "3" and true for
            // visibility, while 0 gives "0" and false.
            customizedOrderVisible = profileNotViewedCustomizedOrder > 0;
            incomeTodayString = NumberFormatUtils.formatOneDecimal(profileIncomeToday);
            noticeVisible = profileNotViewedNotice > 0;
            noticeCountString = "" + profileNotViewedNotice;
            incomeAllString = NumberFormatUtils.formatOneDecimal(profileIncomeAll);
            soldTodayString = NumberFormatUtils.formatWanCompact(profileSoldToday);
            makeStateIsZero = makeState == 0;
            // The high bits only record which make-state branch was taken; 0x400000 later gates
            // the lookup of the non-zero labels.
            if (profileDirtyFlags != 0) {
                if (makeStateIsZero) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            soldTodayString = null;
            noticeCountString = null;
            incomeTodayString = null;
            makeStateMissing = false;
            customizedOrderCountString = null;
            soldAllString = null;
            customizedOrderVisible = false;
            makeStateIsZero = false;
            makeState = 0;
            profileAvatar = null;
            noticeVisible = false;
            incomeAllString = null;
        }

        // The status group refreshes on bit 0x1 (setStatus or a value change) or 0x8; a null
        // ObservableBoolean counts as false.
        long statusDirtyFlags = dirtyFlags & 0x9L;
        int statusBackgroundColor;
        if (statusDirtyFlags != 0) {
            boolean statusFlagGet;
            if (statusFlag != null) {
                statusFlagGet = statusFlag.get();
            }
            else {
                statusFlagGet = false;
            }
            if (statusDirtyFlags != 0) {
                dirtyFlags |= statusFlagGet ? 0x800L : 0x400L;
            }
            // white while the status flag is set, transparent otherwise
            statusBackgroundColor = ViewDataBinding.getColorFromResource(statusLayout, statusFlagGet ? R.color.white : R.color.translate);
        }
        else {
            statusBackgroundColor = 0;
        }

        // The tab group refreshes on bit 0x2 or 0x8; a null ObservableInt counts as index 0, so
        // the first tab appears selected.
        long orderCountDirtyFlags = dirtyFlags & 0xaL;
        int sixthTabBorderColor;
        int sixthTabBackgroundColor;
        boolean orderCountIs1;
        boolean orderCountIs2;
        int sixthTabTextColor;
        int firstTabTextColor;
        boolean orderCountIs4;
        int fourthTabTextColor;
        int fifthTabTextColor;
        boolean orderCountIs0;
        int thirdTabTextColor;
        boolean orderCountIs3;
        int secondTabTextColor;
        if (orderCountDirtyFlags != 0) {
            int orderCountGet;
            if (orderCount != null) {
                orderCountGet = orderCount.get();
            }
            else {
                orderCountGet = 0;
            }
            // For indexes 0 to 5 exactly one flag is true; any other value, such as 6 or -1,
            // leaves all six false, so no tab is highlighted and every divider gets false.
            orderCountIs4 = orderCountGet == 4;
            boolean orderCountIs5 = orderCountGet == 5;
            orderCountIs2 = orderCountGet == 2;
            orderCountIs0 = orderCountGet == 0;
            orderCountIs3 = orderCountGet == 3;
            orderCountIs1 = orderCountGet == 1;

            if (orderCountDirtyFlags != 0) {
                // These bits only record the chosen branch; the following checks re-test the 0xa
                // mask, whose bits stay set.
                dirtyFlags |= orderCountIs4 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= orderCountIs5 ? 0x220080L : 0x110040L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= orderCountIs2 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= orderCountIs0 ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= orderCountIs3 ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= orderCountIs1 ? 0x20L : 0x10L;
            }

            // Tabs 0 to 4 share one scheme, color_33 when selected and color_99 otherwise; index
            // 2, for example, gives tab2View color_33 and bold text while the others get color_99.
            fifthTabTextColor = ViewDataBinding.getColorFromResource(tab4View, orderCountIs4 ? R.color.color_33 : R.color.color_99);
            // The sixth tab, an RTextView, switches text, border and background to the
            // color_52CC72 family when selected and to gray or white otherwise, and gets no bold
            // or divider change.
            sixthTabTextColor = ViewDataBinding.getColorFromResource(tab5View, orderCountIs5 ? R.color.color_52CC72 : R.color.color_99);
            sixthTabBorderColor = ViewDataBinding.getColorFromResource(tab5View, orderCountIs5 ? R.color.color_52CC72 : R.color.color_D8D8D8);
            sixthTabBackgroundColor = ViewDataBinding.getColorFromResource(tab5View, orderCountIs5 ? R.color.color_52CC72_10 : R.color.white);
            thirdTabTextColor = ViewDataBinding.getColorFromResource(tab2View, orderCountIs2 ? R.color.color_33 : R.color.color_99);
            firstTabTextColor = ViewDataBinding.getColorFromResource(tab0View, orderCountIs0 ? R.color.color_33 : R.color.color_99);
            fourthTabTextColor = ViewDataBinding.getColorFromResource(tab3View, orderCountIs3 ? R.color.color_33 : R.color.color_99);
            secondTabTextColor = ViewDataBinding.getColorFromResource(tab1View, orderCountIs1 ? R.color.color_33 : R.color.color_99);
        }
        else {
            secondTabTextColor = 0;
            orderCountIs2 = false;
            firstTabTextColor = 0;
            orderCountIs1 = false;
            fourthTabTextColor = 0;
            orderCountIs0 = false;
            orderCountIs3 = false;
            orderCountIs4 = false;
            sixthTabBorderColor = 0;
            sixthTabBackgroundColor = 0;
            sixthTabTextColor = 0;
            fifthTabTextColor = 0;
            thirdTabTextColor = 0;
        }

        // make state 0, 1 and anything else each get their own label
        long makeStateNonZeroDirtyFlags = dirtyFlags & 0x400000L;
        String makeStateString;
        // Runs only when makeState was non-zero: 1 selects one label and any other non-zero value
        // the other.
        if (makeStateNonZeroDirtyFlags != 0) {
            boolean makeStateIsOne = makeState == 1;
            if (makeStateNonZeroDirtyFlags != 0) {
                dirtyFlags |= makeStateIsOne ? 0x2000000L : 0x1000000L;
            }
            makeStateString = makeStateIsOne ? "\u5236\u8c31\u4e2d" : "\u4f11\u606f\u4e2d";
        }
        else {
            makeStateString = null;
        }
        long makeStateDirtyFlags = dirtyFlags & 0xcL;
        // A profile pass with makeState 0 never set 0x400000, so the string is still null here and
        // takes the zero label; for example 1 and 2 keep their labels from above, while 0 or null
        // gets this one. When the profile group is clean the string is nulled but not applied.
        if (makeStateDirtyFlags != 0) {
            if (makeStateIsZero) {
                makeStateString = "\u63a5\u5355\u4e2d";
            }
        }
        else {
            makeStateString = null;
        }

        // Every profile view is written whenever bit 0x4 or 0x8 was set, even if its value is
        // unchanged.
        if (makeStateDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.stateSettingView, makeStateString);
            ViewUtils.setGone(this.stateSettingView, makeStateMissing);
            ViewUtils.loadImage(this.avatarImage, profileAvatar, null);
            TextViewBindingAdapter.setText(this.customizedOrderText, customizedOrderCountString);
            ViewUtils.setVisible(this.customizedOrderText, customizedOrderVisible);
            TextViewBindingAdapter.setText(this.noticeCountText, noticeCountString);
            ViewUtils.setVisible(this.noticeCountText, noticeVisible);
            TextViewBindingAdapter.setText(this.soldTodayText, soldTodayString);
            TextViewBindingAdapter.setText(this.soldAllText, soldAllString);
            TextViewBindingAdapter.setText(this.incomeTodayText, incomeTodayString);
            TextViewBindingAdapter.setText(this.incomeAllText, incomeAllString);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Each divider follows its tab index, so at most one of the five is passed true, and
            // index 5 passes false to all of them.
            ViewUtils.setVisible(this.firstDivider, orderCountIs0);
            ViewUtils.setVisible(this.secondDivider, orderCountIs1);
            ViewUtils.setVisible(this.thirdDivider, orderCountIs2);
            ViewUtils.setVisible(this.fourthDivider, orderCountIs3);
            ViewUtils.setVisible(this.fifthDivider, orderCountIs4);
            this.tab0View.setTextColor(firstTabTextColor);
            ViewUtils.setTextBold(this.tab0View, orderCountIs0);
            this.tab3View.setTextColor(fourthTabTextColor);
            ViewUtils.setTextBold(this.tab3View, orderCountIs3);
            this.tab1View.setTextColor(secondTabTextColor);
            ViewUtils.setTextBold(this.tab1View, orderCountIs1);
            this.tab2View.setTextColor(thirdTabTextColor);
            ViewUtils.setTextBold(this.tab2View, orderCountIs2);
            this.tab4View.setTextColor(fifthTabTextColor);
            ViewUtils.setTextBold(this.tab4View, orderCountIs4);
            this.tab5View.setTextColor(sixthTabTextColor);
            this.tab5View.setBackground_normal(sixthTabBackgroundColor);
            this.tab5View.setBorder_color_normal(sixthTabBorderColor);
        }
        // The color is wrapped in a ColorDrawable by Converters before it becomes the background.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.statusLayout, Converters.convertColorToDrawable(statusBackgroundColor));
        }
    }
}
