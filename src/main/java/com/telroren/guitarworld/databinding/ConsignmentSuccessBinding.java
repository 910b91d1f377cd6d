/*
 * Fills a confirmation screen from a ConsignmentSuccessActivity set through setActivity: one
 * image, three text labels and a click target. executeBindings reads the activity's expressWay
 * flag and backListener. It then uses the flag to pick one of two drawables and one of two strings
 * for each label. No observable is registered, so the views change only when setActivity or
 * invalidateAll requests a rebind, not when the activity's fields change later. mDirtyFlags is
 * shared between the setters and executeBindings under the object's lock.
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

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ConsignmentSuccessActivity;

public class ConsignmentSuccessBinding extends ConsignmentSuccessActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id alone; every view has a binding slot.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RTextView mboundView5;
    // dirty flags: 0x1 activity, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ConsignmentSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views, slots 0 to 5, one for each final field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConsignmentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass fills the views even before an activity
        // is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask in executeBindings, so every view refreshes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value that is not a ConsignmentSuccessActivity throws ClassCastException in the cast.
        if (BR.activity == variableId) {
            setActivity((ConsignmentSuccessActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ConsignmentSuccessActivity Activity) {
        // The activity is only stored, not registered as an observable, so only this call marks it
        // dirty.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes that arrive during the
            // update for the next pass.
            mDirtyFlags = 0;
        }
        boolean activityExpressWay = false;
        java.lang.String activityExpressWay2honghubaoxi = null;
        Drawable mboundView1ConsignmentDrawable = null;
        ConsignmentSuccessActivity activity = mActivity;
        java.lang.String activityExpressWay1honghutishi = null;
        ClickAction activityBackListener = null;
        java.lang.String activityExpressWay1honghutiishi = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no activity, expressWay stays false and the listener stays null, so the
            // false-branch strings and drawable are shown and the click target gets a null
            // listener.
            if (activity != null) {
                // read activity.expressWay
                activityExpressWay = activity.expressWay;
                // read activity.backListener
                activityBackListener = activity.backListener;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (activityExpressWay) {
                    dirtyFlags |= 0x2a8L;
                } else {
                    dirtyFlags |= 0x154L;
                }
            }


            // read activity.expressWay ? "提交成功，请发货" : "待平台审核"
            activityExpressWay1honghutishi = activityExpressWay ? "提交成功，请发货" : "待平台审核";
            // read activity.expressWay ? "48小时内上传快递单号，质检通过后会给出估价" : "平台会在1-2个工作日内通知审核结果，请耐心等待"
            activityExpressWay1honghutiishi = activityExpressWay ? "48小时内上传快递单号，质检通过后会给出估价" : "平台会在1-2个工作日内通知审核结果，请耐心等待";
            // read activity.expressWay ? "请尽快使用【顺丰】或【德邦】快递寄付至平台" : "您已成功提交商品信息"
            activityExpressWay2honghubaoxi = activityExpressWay ? "请尽快使用【顺丰】或【德邦】快递寄付至平台" : "您已成功提交商品信息";


            // read activity.expressWay ? @drawable/consignment_express_way_success : @drawable/consignment_success
            mboundView1ConsignmentDrawable = activityExpressWay ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.consignment_express_way_success) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.consignment_success);
        }
        // Example: expressWay true selects consignment_express_way_success and the first string of
        // each pair; false selects consignment_success and the second string of each pair.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is loaded through AppCompatResources with the image view's context on
            // every pass that reaches this block.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1ConsignmentDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, activityExpressWay1honghutishi);
            TextViewBindingAdapter.setText(this.mboundView3, activityExpressWay2honghubaoxi);
            TextViewBindingAdapter.setText(this.mboundView4, activityExpressWay1honghutiishi);
            // The activity's ClickAction is passed unchanged to the app's ViewBindingAdapters.
            ViewBindingAdapters.setClickListener(this.mboundView5, activityBackListener);
        }
    }
}
