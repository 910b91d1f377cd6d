/*
 * Binds one refund service entry to an avatar, a username, a time and a note view. setRefund
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings copies the note,
 * user and creation time into the views when bit 0x1 or the full-refresh bit 0x2 is set. The model
 * is not observed, so changes inside it appear only after setRefund or invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.utils.TimeUtils;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class RefundDetailsBinding2 extends ItemViewRefundServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refund_details_credential_images, 5);
    }

    // 0x1: refund changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView mAvatarView;
    @NonNull
    private final android.widget.TextView mUsernameView;
    @NonNull
    private final android.widget.TextView mTimeView;
    @NonNull
    private final android.widget.TextView mNoteView;

    public RefundDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, four bound views and the image list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefundDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since setRefund does not register the model.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAvatarView = (com.telroren.commonmodule.widgets.CircleImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.mUsernameView = (android.widget.TextView) bindings[2];
        this.mUsernameView.setTag(null);
        this.mTimeView = (android.widget.TextView) bindings[3];
        this.mTimeView.setTag(null);
        this.mNoteView = (android.widget.TextView) bindings[4];
        this.mNoteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with only the full-refresh bit.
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
        // Any other id returns false and leaves the refund unchanged.
        if (BR.refundService == variableId) {
            setRefund((com.telroren.models.SecondRefundService) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefund(@Nullable com.telroren.models.SecondRefundService Refund) {
        this.refund = Refund;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refundService);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null refund or user: the views get null text and a null image, and the
        // time is formatted from 0.
        java.lang.String refundNote2 = null;
        java.lang.String memberAvatar = null;
        java.lang.String memberName = null;
        java.lang.String timeString = null;
        com.telroren.models.SecondRefundService Refund = refund;
        com.telroren.models.CommentMemberModel member = null;
        long createTime = 0L;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Refund != null) {
                // read refund.getNoteString()
                refundNote2 = Refund.getNoteString();
                // read refund.user
                member = Refund.user;
                // read refund.createTime
                createTime = Refund.createTime;
            }

            // user may be null even when the refund is not; the name and avatar then stay null.
            if (member != null) {
                // read refund.user.username
                memberName = member.getUsername();
                // read refund.user.avatar
                memberAvatar = member.getAvatar();
            }
            // createTime is in seconds
            timeString = com.telroren.commonmodule.utils.TimeUtils.formatTime(createTime * 1000L, "yyyy-MM-dd HH:mm");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written together whenever 0x3 matched. The avatar loads through
            // ViewUtils with a null third argument.
            com.telroren.utils.ViewUtils.loadImage(this.mAvatarView, memberAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUsernameView, memberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeView, timeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNoteView, refundNote2);
        }
    }
}
