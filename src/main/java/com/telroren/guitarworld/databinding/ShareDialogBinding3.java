/*
 * Binds a share and report dialog whose single bound value is a nullable Boolean that selects the
 * top drawable of one text view. setReportEnabled stores the value and marks bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings acts when either bit is set. The remaining ten
 * views are located by id and handed to the base class unchanged.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ShareDialogBinding3 extends ShareReportDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 are found by id. Slot 1 is the text view that receives the drawable, and
        // slot 0 is the root. Both are found through binding tags, which is why only they have
        // their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareTo, 2);
        sViewsWithIds.put(R.id.tv_share_wechat_circle, 3);
        sViewsWithIds.put(R.id.tv_share_wechat, 4);
        sViewsWithIds.put(R.id.tv_share_qq, 5);
        sViewsWithIds.put(R.id.tv_share_qq_zone, 6);
        sViewsWithIds.put(R.id.tv_share_weibo, 7);
        sViewsWithIds.put(R.id.tv_copy_link, 8);
        sViewsWithIds.put(R.id.tv_copy_password, 9);
        sViewsWithIds.put(R.id.tv_report, 10);
        sViewsWithIds.put(R.id.tv_share_cancel, 11);
    }

    /**
     * Bit 0x1 means reportEnabled changed and 0x2 means a full invalidate. The field starts with
     * all bits set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ShareDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShareDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots: the Boolean is a plain value, and later changes reach
        // the view only through another setReportEnabled call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareWechatText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The layout variable with id BR.collect is routed to setReportEnabled. Any other id
        // returns false.
        if (BR.collect == variableId) {
            setReportEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportEnabled(@Nullable java.lang.Boolean ReportEnabled) {
        // The value is stored before the dirty bit is set, so the rebind triggered here reads the
        // new value.
        this.reportEnabled = ReportEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setReportEnabled call made
            // during this pass sets 0x1 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean reportEnabled = ShareDialogBinding3.this.reportEnabled;
        Drawable reportEnabledViewDrawableIconPostCollectedViewDrawableIconPostCollect = null;
        boolean reportEnableboxingUnboxReportEnable = false;

        // Mask 0x3 covers both a changed value and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read reportEnabled == null ? false : reportEnabled
                    reportEnableboxingUnboxReportEnable = androidx.databinding.ViewDataBinding.safeUnbox(reportEnabled);
                if((dirtyFlags & 0x3L) != 0) {
                    if(reportEnableboxingUnboxReportEnable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read reportEnabled ? @drawable/icon_post_collected : @drawable/icon_post_collect
                    reportEnabledViewDrawableIconPostCollectedViewDrawableIconPostCollect = reportEnableboxingUnboxReportEnable ? AppCompatResources.getDrawable(shareWechatText.getContext(), R.drawable.icon_post_collected) : AppCompatResources.getDrawable(shareWechatText.getContext(), R.drawable.icon_post_collect);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable goes on the top of shareWechatText and replaces whatever top drawable
            // was set before.
            TextViewBindingAdapter.setDrawableTop(this.shareWechatText, reportEnabledViewDrawableIconPostCollectedViewDrawableIconPostCollect);
        }
    }
}
