/*
 * Binds a member-detail model onto a personal-page layout. setUserDetail stores the model and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind that ends in
 * executeBindings. That method copies and clears the dirty bits under the object lock, derives
 * texts and visibility flags from the model's courseInfo, orderInfo and puInfo parts, and writes
 * them to six views only when bit 0x1 or 0x2 was set. While it runs, it adds extra bits to its
 * local copy to record which branch a value took, and later steps in the same pass read those
 * bits. Views in sViewsWithIds are only located and handed to the superclass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerProfile;
import com.telroren.models.UserDetailInfoModel;
import com.telroren.utils.ViewUtils;

public class MineFragmentBinding2 extends ViewMineSettingBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 7 to 26 of the bindings array to views found by id and passed to the superclass.
     * Slots 0 to 6 are not listed here; they hold the views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drawer_layout_scroll, 7);
        sViewsWithIds.put(R.id.mine_guitar_music, 8);
        sViewsWithIds.put(R.id.mine_guitar_course, 9);
        sViewsWithIds.put(R.id.mine_guitar_print, 10);
        sViewsWithIds.put(R.id.mine_guitar_manager, 11);
        sViewsWithIds.put(R.id.mine_shopping_car, 12);
        sViewsWithIds.put(R.id.mine_shopping_car_number, 13);
        sViewsWithIds.put(R.id.mine_second_self_sale, 14);
        sViewsWithIds.put(R.id.mine_platform_consignment, 15);
        sViewsWithIds.put(R.id.mine_wallet, 16);
        sViewsWithIds.put(R.id.mine_coupon, 17);
        sViewsWithIds.put(R.id.mine_coupon_expiring_soon, 18);
        sViewsWithIds.put(R.id.mine_redemption_center, 19);
        sViewsWithIds.put(R.id.mine_offline_cache, 20);
        sViewsWithIds.put(R.id.mine_collect, 21);
        sViewsWithIds.put(R.id.mine_feedback, 22);
        sViewsWithIds.put(R.id.mine_setting, 23);
        sViewsWithIds.put(R.id.mine_pu_maker, 24);
        sViewsWithIds.put(R.id.mine_pu_maker_image, 25);
        sViewsWithIds.put(R.id.mine_image_scan, 26);
    }
    /**
     * Root layout at slot 0; only its tag is changed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3; gets the order text and its visibility.
     */
    @NonNull
    private final com.telroren.widgets.border.BorderTextView mboundView3;
    /**
     * Slot 4; gets the text chosen by the maker's state.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5; shown only when maker info reports unread messages.
     */
    @NonNull
    private final android.view.View mboundView5;

    /**
     * mapBindings walks the view tree once and fills 27 slots, indexes 0 to 26. The private
     * constructor casts each slot to a fixed view type, so a layout whose views differ in type
     * fails there with a ClassCastException.
     */
    public MineFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MineFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (com.telroren.widgets.border.BorderTextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.telroren.widgets.border.BorderTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // view1, view2 and textView11 are superclass fields at slots 1, 2 and 6, and they are
        // cleared the same way.
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 pending, so the first pass writes every bound view even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which is harmless because 0x2 rebinds
                // everything 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A memberInfo value of the wrong type throws a
        // ClassCastException at the cast.
        if (BR.memberInfo == variableId) {
            setUserDetail((com.telroren.models.UserDetailInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDetail(@Nullable com.telroren.models.UserDetailInfoModel UserDetail) {
        this.userDetail = UserDetail;
        // The lock pairs with the copy-and-clear in executeBindings, so a bit set from another
        // thread is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing means a setter called during this pass sets new bits for the
        // next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDetailInfoModel userDetail = this.userDetail;
        // Bit 0x1 (model set) and bit 0x2 (invalidate all) both require every derived value to be
        // recomputed.
        long userDetailDirty = dirtyFlags & 0x3L;
        boolean receivingVisible = true;
        UserDetailInfoModel.OrderInfo userDetailOrderInfo;
        boolean hasOrderInfo;
        PuMakerProfile puInfoMakerInfo;
        boolean courseInfoNotViewNumBoolean;
        String courseText;
        boolean hasMakerInfo;
        boolean puInfoNotViewNumBoolean;

        if (userDetailDirty != 0L) {
            UserDetailInfoModel.CourseInfoModel courseInfo;
            UserDetailInfoModel.PuInfoBean puInfo;
            // Example: right after construction the bits are 0x2 and userDetail is null. All
            // counts are then 0 and there is no order or maker info, so every dot is hidden,
            // orderText becomes an empty string, and both texts take their second choice.
            if (userDetail != null) {
                courseInfo = userDetail.courseInfo;
                userDetailOrderInfo = userDetail.orderInfo;
                puInfo = userDetail.puInfo;
            } else {
                puInfo = null;
                courseInfo = null;
                userDetailOrderInfo = null;
            }
            int courseInfoNotViewNum;
            boolean courseInfoIsCourseTeacherBoolean;
            if (courseInfo != null) {
                courseInfoNotViewNum = courseInfo.notViewNum;
                courseInfoIsCourseTeacherBoolean = courseInfo.isCourseTeacher;
            } else {
                courseInfoNotViewNum = 0;
                courseInfoIsCourseTeacherBoolean = false;
            }
            if (userDetailDirty != 0L) {
                dirtyFlags |= courseInfoIsCourseTeacherBoolean ? 0x2000L : 0x1000L;
            }
            hasOrderInfo = userDetailOrderInfo != null;
            // 0xa0 sets bits 0x80 and 0x20, and 0x50 sets bits 0x40 and 0x10; later steps test
            // 0x80 and 0x20 to know that order info was present.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasOrderInfo) {
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }
            int puInfoNotViewNum;
            if (puInfo != null) {
                puInfoMakerInfo = puInfo.makerInfo;
                puInfoNotViewNum = puInfo.notViewNum;
            } else {
                puInfoNotViewNum = 0;
                puInfoMakerInfo = null;
            }
            courseInfoNotViewNumBoolean = courseInfoNotViewNum > 0;
            // The teacher flag picks one of two fixed strings for textView11. Missing courseInfo
            // counts as not a teacher.
            courseText = courseInfoIsCourseTeacherBoolean ? "\u8bb2\u5e08\u4e2d\u5fc3" : "\u8bfe\u7a0b\u5408\u4f5c";
            hasMakerInfo = puInfoMakerInfo != null;
            puInfoNotViewNumBoolean = puInfoNotViewNum > 0;
            if ((dirtyFlags & 0x3L) != 0L) {
                // 520 is 0x208 and 260 is 0x104, so bits 0x200 and 0x8 are set only when makerInfo
                // exists. The unread-message and state checks below depend on them.
                dirtyFlags |= hasMakerInfo ? 520L : 260L;
            }
        } else {
            puInfoNotViewNumBoolean = false;
            hasOrderInfo = false;
            courseInfoNotViewNumBoolean = false;
            puInfoMakerInfo = null;
            courseText = null;
            userDetailOrderInfo = null;
            hasMakerInfo = false;
        }
        // haveNotViewMsg is called only when bit 0x200 shows that makerInfo was present.
        boolean makerHaveNotViewMsg = (dirtyFlags & 0x200L) != 0L && puInfoMakerInfo != null ? puInfoMakerInfo.haveNotViewMsg() : false;
        // state 1 means the maker is already settled in
        boolean makerWorking = (dirtyFlags & 0x8L) != 0L
                && ViewDataBinding.safeUnbox(puInfoMakerInfo != null ? puInfoMakerInfo.state : null) == 1;
        String receivingText;
        if ((dirtyFlags & 0xa0L) != 0L) {
            int receivingTotal;
            if (userDetailOrderInfo != null) {
                receivingTotal = userDetailOrderInfo.receivingTotal;
            } else {
                receivingTotal = 0;
            }
            // Example: a receivingTotal of 3 gives the fixed label, a space and 3.
            receivingText = (dirtyFlags & 0x80L) != 0L ? "\u5f85\u6536\u8d27 " + receivingTotal : null;
            // The text is still built for a total of 0, but the view then stays hidden. It is
            // shown only when order info exists and the total is positive.
            if ((dirtyFlags & 0x20L) == 0L || receivingTotal <= 0) {
                receivingVisible = false;
            }
        } else {
            receivingText = null;
            receivingVisible = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        String orderText;
        String puMakerText;
        boolean puMakerDotVisible;
        if (bindDirty != 0L) {
            // Without maker info, the state-based text and the unread dot fall back to their off
            // values.
            if (!hasMakerInfo) {
                makerWorking = false;
            }
            if (!hasOrderInfo) {
                receivingVisible = false;
            }
            // Without order info the text becomes an empty string rather than null, so the view is
            // cleared.
            orderText = hasOrderInfo ? receivingText : "";
            puMakerDotVisible = hasMakerInfo ? makerHaveNotViewMsg : false;
            if (bindDirty != 0L) {
                dirtyFlags |= makerWorking ? 2048L : 1024L;
            }
            // One of two fixed strings, chosen by whether the maker's state equals 1; a null state
            // unboxes to 0.
            puMakerText = makerWorking ? "\u5236\u8c31\u5e08\u4e2d\u5fc3" : "\u5236\u8c31\u5e08\u5165\u9a7b";
        } else {
            orderText = null;
            puMakerText = null;
            puMakerDotVisible = false;
            receivingVisible = false;
        }
        // This is the same bit test as the derivation above, so the default values from the else
        // branches are never written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, orderText);
            ViewUtils.setVisible(this.mboundView3, receivingVisible);
            TextViewBindingAdapter.setText(this.mboundView4, puMakerText);
            ViewUtils.setVisible(this.mboundView5, puMakerDotVisible);
            ViewUtils.setVisible(this.view1, courseInfoNotViewNumBoolean);
            ViewUtils.setVisible(this.view2, puInfoNotViewNumBoolean);
            TextViewBindingAdapter.setText(this.textView11, courseText);
        }
    }
    // dirty flags: 0x1 userDetail, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
