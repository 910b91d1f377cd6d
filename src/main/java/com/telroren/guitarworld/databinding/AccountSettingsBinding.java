/*
 * Shows a member's phone, email and three linked third-party account names, putting a fixed
 * placeholder label in place of any value that is empty or missing. setMember (or setVariable with
 * BR.member) stores the MemberModel, observes it in listener slot 0 and marks bit 1 dirty, and
 * invalidateAll marks bit 2. Either path requests a rebind, and executeBindings then reads the
 * model and writes all five texts in one pass. The dirtyFlags bits are shared state: every read
 * and write of them is synchronized on this. The views in slots 6 to 15 are only handed to the
 * superclass constructor.
 */
package com.telroren.guitarworld.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.MemberModel;
import com.telroren.models.MemberOpenAccount;
import com.telroren.models.QQAccountModel;
import com.telroren.models.SinaAccountModel;
import com.telroren.models.WechatAccountModel;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

/**
 * The TextView fields take slots 1 to 5 of the array that mapBindings returns. Slot 0 is the outer
 * LinearLayout, and slots 6 to 15 are the id'd views listed in sViewsWithIds.
 */
public class AccountSettingsBinding extends AccountSecurityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final LinearLayout accountContainer;
    @NonNull
    private final TextView qqText;
    @NonNull
    private final TextView weiboText;
    @NonNull
    private final TextView wechatText;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 2.
     * Bit 1 means the member changed and bit 2 means a full rebind. The higher bits (4 to 2048)
     * are only ORed into executeBindings' local copy, to record which branch each value took.
     */
    private long dirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array, and these slot numbers must match
        // the indices the constructor casts. For example, account_email is slot 7, which becomes
        // the superclass's fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_phone_number, 6);
        sViewsWithIds.put(R.id.account_email, 7);
        sViewsWithIds.put(R.id.account_change_password, 8);
        sViewsWithIds.put(R.id.account_verify, 9);
        sViewsWithIds.put(R.id.account_verify_state, 10);
        sViewsWithIds.put(R.id.account_device_manager, 11);
        sViewsWithIds.put(R.id.account_wechat_bind, 12);
        sViewsWithIds.put(R.id.account_qq_bind, 13);
        sViewsWithIds.put(R.id.account_weibo_bind, 14);
        sViewsWithIds.put(R.id.account_cancellation, 15);
    }

    public AccountSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count (0 to 15), and the null sIncludes means no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the member, which onFieldChange handles as
        // slot 0.
        super(bindingComponent, root, 1, (BorderTextView) bindings[15], (BorderTextView) bindings[8], (BorderTextView) bindings[11], (BorderLinearLayout) bindings[7], (BorderLinearLayout) bindings[6], (LinearLayout) bindings[13], (BorderLinearLayout) bindings[9], (TextView) bindings[10], (BorderLinearLayout) bindings[12], (BorderLinearLayout) bindings[14]);
        this.accountContainer = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to find this view; each
        // mapped view below gets the same treatment.
        this.accountContainer.setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.emailText = (TextView) bindings[2];
        this.emailText.setTag(null);
        this.wechatText = (TextView) bindings[3];
        this.wechatText.setTag(null);
        this.qqText = (TextView) bindings[4];
        this.qqText.setTag(null);
        this.weiboText = (TextView) bindings[5];
        this.weiboText.setTag(null);
        this.setRootTag(root);
        // Schedules the first executeBindings. With no member yet, every one of the five texts
        // shows the placeholder label.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written under the same lock that executeBindings uses to read and clear them,
        // so a bit set in between is not lost.
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onMemberChanged((MemberModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object notification (BR._all) marks the member dirty. Any other fieldId returns
     * false and causes no rebind, so a notification for a single MemberModel property does not
     * refresh these texts.
     */
    private boolean onMemberChanged(MemberModel MemberModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a bit set while this pass
            // runs schedules another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MemberModel member = super.member;
        String email = null;
        boolean phoneIsEmpty = false;
        boolean emailIsEmpty = false;
        WechatAccountModel wechat = null;
        QQAccountModel qq = null;
        SinaAccountModel weibo = null;
        boolean wechatIsNull = false;
        boolean qqIsNull = false;
        boolean weiboIsNull = false;

        // Mask 3 is bit 1 or bit 2. A null member leaves phone, email and the open account all
        // null, so each text ends up as the placeholder.
        if ((dirtyFlags & 3L) != 0L) {
            String phone = null;
            MemberOpenAccount openAccount = null;
            if (member != null) {
                phone = member.mobile;
                openAccount = member.openAccount;
                email = member.email;
            }

            // TextUtils.isEmpty treats null and "" the same, so a blank mobile or email also gets
            // the placeholder.
            phoneIsEmpty = TextUtils.isEmpty(phone);
            emailIsEmpty = TextUtils.isEmpty(email);
            if ((dirtyFlags & 3L) != 0L) {
                if (phoneIsEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (emailIsEmpty) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if (openAccount != null) {
                wechat = openAccount.wechat;
                qq = openAccount.qq;
                weibo = openAccount.weibo;
            }

            // A null openAccount leaves all three accounts null, so all three are treated as not
            // linked.
            wechatIsNull = wechat == null;
            qqIsNull = qq == null;
            weiboIsNull = weibo == null;

            if ((dirtyFlags & 3L) != 0L) {
                if (wechatIsNull) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (qqIsNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (weiboIsNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }

        // the bound names are only read for accounts that are present
        String weiboName = (dirtyFlags & 64L) != 0L && weibo != null ? weibo.screenName : null;
        String wechatName = (dirtyFlags & 256L) != 0L && wechat != null ? wechat.nickname : null;
        String qqName = (dirtyFlags & 16L) != 0L && qq != null ? qq.nickname : null;
        // The phone text comes from getCancelMobile rather than the raw mobile field. It is read
        // only when the phone was non-empty, which is bit 4.
        String mobile = (dirtyFlags & 4L) != 0L && member != null ? member.getCancelMobile() : null;

        String weiboEmptyWeiboNotNull = null;
        String wechatEmptyWechatNotNull = null;
        String qqEmptyQqNotNull = null;
        String dataBindingTrimPhone = null;

        // Example: a wechat account with nickname "A" and a null qq give the wechat text "A" and
        // the qq text the placeholder. A phone of "" gives the placeholder no matter what
        // getCancelMobile would return.
        if ((dirtyFlags & 3L) != 0L) {
            weiboEmptyWeiboNotNull = weiboIsNull ? "去绑定" : weiboName;
            wechatEmptyWechatNotNull = wechatIsNull ? "去绑定" : wechatName;
            qqEmptyQqNotNull = qqIsNull ? "去绑定" : qqName;
            dataBindingTrimPhone = phoneIsEmpty ? "去绑定" : mobile;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, dataBindingTrimPhone);
            // Email is shown exactly as stored, while the phone goes through getCancelMobile.
            TextViewBindingAdapter.setText(this.emailText, emailIsEmpty ? "去绑定" : email);
            TextViewBindingAdapter.setText(this.wechatText, wechatEmptyWechatNotNull);
            TextViewBindingAdapter.setText(this.qqText, qqEmptyQqNotNull);
            TextViewBindingAdapter.setText(this.weiboText, weiboEmptyWeiboNotNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any variable id other than BR.member returns false, telling the caller this binding does
        // not use it.
        if (BR.member == variableId) {
            this.setMember((MemberModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setMember(@Nullable MemberModel member) {
        // Registers the new member in slot 0, moving the listener off any previous member, so the
        // new member's BR._all notifications reach onMemberChanged.
        this.updateRegistration(0, member);
        super.member = member;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // First notifies observers of this binding itself, then requests the rebind that applies
        // bit 1.
        this.notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
}
