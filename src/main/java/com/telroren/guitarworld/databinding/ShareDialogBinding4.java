/*
 * Concrete binding for the share and report dialog layout whose one bound variable, a Boolean set
 * through setChecked, picks the top drawable of shareWechat between two collect icons. setChecked
 * ORs bit 0x1 into mDirtyFlags and schedules a rebind; executeBindings snapshots and clears the
 * flags and, when bit 0x1 or the full-refresh bit 0x2 is set, unboxes the value and applies the
 * matching drawable. The Boolean is a plain field, not an observable, so onFieldChange has no
 * slots to handle and the value changes only through setChecked.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Binds one variable, mChecked, to the top drawable of shareWechat. Views with no binding are found
 * only through sViewsWithIds.
 */
public class ShareDialogBinding4 extends DialogShareReportLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 9 are listed by id; slots 0 and 1 are not listed and come from the layout's
        // binding tags, giving 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_wechat_circle, 2);
        sViewsWithIds.put(R.id.tv_share_wechat, 3);
        sViewsWithIds.put(R.id.tv_share_qq, 4);
        sViewsWithIds.put(R.id.tv_share_qq_zone, 5);
        sViewsWithIds.put(R.id.tv_share_weibo, 6);
        sViewsWithIds.put(R.id.tv_copy_link, 7);
        sViewsWithIds.put(R.id.tv_copy_password, 8);
        sViewsWithIds.put(R.id.tv_report, 9);
    }

    // bit set of the bindings that still have to be applied
    private long mDirtyFlags = -1L;

    public ShareDialogBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShareDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        // Clears the tags used to locate these views during mapBindings.
        this.shareContainer.setTag(null);
        this.shareWechat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. executeBindings tests 0x3, so either this bit or the
            // mChecked bit 0x1 redraws the icon.
            mDirtyFlags = 0x2L;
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
        // 56 is the id of mChecked. Any other id returns false so the caller knows the value was
        // not taken.
        if (BR.collect == variableId) {
            // A null variable passes the cast and is later read as false.
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean mChecked) {
        // No updateRegistration call: a Boolean cannot notify, so only another setChecked
        // refreshes the icon.
        this.mChecked = mChecked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setChecked arriving during the view update marks
        // a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mChecked = this.mChecked;
        Drawable draw = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read mChecked
            boolean androidBooleanChecked = ViewDataBinding.safeUnbox(mChecked);

            if ((dirtyFlags & 0x3L) != 0) {
                if (androidBooleanChecked) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read mChecked ? @drawable/icon_post_collected : @drawable/icon_post_collect
            draw = AppCompatResources.getDrawable(shareWechat.getContext(), androidBooleanChecked ? R.drawable.icon_post_collected : R.drawable.icon_post_collect);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.shareWechat, draw);
        }
    }

}
