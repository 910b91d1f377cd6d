/*
 * Writes two strings from an IntegralAccountInfoModel into two text views and shows a bordered
 * layout when the model's expireIn7Days is above zero. setIntegralInfo stores the model and sets
 * bit 0x1 before asking for a rebind; executeBindings snapshots the bits, reads the model once and
 * updates all three views together. The tabs, pager and other header views are looked up but never
 * written by this class.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.IntegralAccountInfoModel;
import com.telroren.utils.ViewUtils;

public class IntegralAccountInfoBinding extends IntegralCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no binding work go into slots 4 to 10; the 11 passed to mapBindings
        // covers these plus slots 0 to 3.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.bgTop, 5);
        sViewsWithIds.put(R.id.myIntegral, 6);
        sViewsWithIds.put(R.id.txtIntegralValidity, 7);
        sViewsWithIds.put(R.id.imgRule, 8);
        sViewsWithIds.put(R.id.slidingTabLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public IntegralAccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private IntegralAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.telroren.widgets.border.BorderFrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (com.telroren.widgets.ExtendSlidingTabLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (com.telroren.widgets.LockableViewPager) bindings[10]
        );
        // The root and the three views that the bindings write carry tags for the lookup, and
        // those tags are cleared here once the views are found.
        this.borderLayout.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.scoreText.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind and bit 0x1 marks a new mIntegralInfo. executeBindings
            // tests 0x3, so either bit refreshes all three views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first pass, and again after each setter call
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is mIntegralInfo; any other id is rejected with false.
        if (BR.accountInfo == variableId) {
            setIntegralInfo((IntegralAccountInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIntegralInfo(@Nullable IntegralAccountInfoModel mIntegralInfo) {
        this.mIntegralInfo = mIntegralInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding; requestRebind only
        // schedules the pass.
        notifyPropertyChanged(BR.accountInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the local field count is 0, so a change inside the model
        // does not refresh the views; call setIntegralInfo again instead.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass queue
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegralAccountInfoModel mIntegralInfo = this.mIntegralInfo;
        boolean hasExpiringPoints = false;
        String pointsString = null;
        String expireIn7DaysString = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null mIntegralInfo the defaults stand: the border is hidden and both texts are
            // set to null.
            if (mIntegralInfo != null) {
                // read mIntegralInfo.pointsString()
                pointsString = mIntegralInfo.pointsString();
                // read mIntegralInfo.expireIn7Days
                hasExpiringPoints = (mIntegralInfo.expireIn7Days) > (0);
                // read mIntegralInfo.expireIn7DaysString()
                expireIn7DaysString = mIntegralInfo.expireIn7DaysString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an expireIn7Days of 3 passes true to ViewUtils.setVisible, while 0, a
            // negative count or a null model passes false.
            ViewUtils.setVisible(this.borderLayout, hasExpiringPoints);
            TextViewBindingAdapter.setText(this.scoreText, expireIn7DaysString);
            TextViewBindingAdapter.setText(this.levelText, pointsString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


}
