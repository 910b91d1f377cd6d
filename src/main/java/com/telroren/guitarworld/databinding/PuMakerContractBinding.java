/*
 * Binds a PuMakerProfile and a PuMakerMyContractActivity to a contract screen. The profile fills
 * the text views, the renewal switch and the overdue views, and the activity supplies the sharing
 * layout's click action. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings then snapshots and clears the bits and pushes only values whose bits are set.
 * Bit 0x1 marks the profile, 0x2 the activity and 0x4 a full refresh, while higher bits record
 * which branch a derived value took. Neither variable is observed, so edits to a profile's fields
 * appear only after its setter or invalidateAll runs again.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.maker.PuMakerMyContractActivity;
import com.telroren.models.PuMakerProfile;
import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

public class PuMakerContractBinding extends com.telroren.guitarworld.databinding.ActivityPuMakerMyContractBinding {

    /**
     * With no included layouts and no id-only views, mapBindings locates all twelve views through
     * their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contractLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.LinearLayout overdueLayout;
    @NonNull
    private final android.widget.TextView idcardText;
    @NonNull
    private final android.widget.TextView alipayText;
    @NonNull
    private final android.widget.TextView mobileText;
    @NonNull
    private final android.widget.LinearLayout sharingLayout;
    @NonNull
    private final android.widget.TextView levelText;
    @NonNull
    private final android.widget.TextView overdueText;
    @NonNull
    private final android.widget.LinearLayout renewLayout;
    @NonNull
    private final android.widget.TextView periodText;

    /**
     * Maps the inflated hierarchy into a twelve-slot array: slot 0 is the contract layout, 1 to 10
     * the other bound views, and 11 the renewal switch handed to the superclass.
     */
    public PuMakerContractBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PuMakerContractBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing here is registered for change
        // callbacks, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[11]
            );
        // Each mapped view's tag is reset to null once the view is captured, so the tag no longer
        // holds the value used for mapping.
        this.switchToggle.setTag(null);
        this.contractLayout = (android.widget.LinearLayout) bindings[0];
        this.contractLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.overdueLayout = (android.widget.LinearLayout) bindings[10];
        this.overdueLayout.setTag(null);
        this.idcardText = (android.widget.TextView) bindings[2];
        this.idcardText.setTag(null);
        this.alipayText = (android.widget.TextView) bindings[3];
        this.alipayText.setTag(null);
        this.mobileText = (android.widget.TextView) bindings[4];
        this.mobileText.setTag(null);
        this.sharingLayout = (android.widget.LinearLayout) bindings[5];
        this.sharingLayout.setTag(null);
        this.levelText = (android.widget.TextView) bindings[6];
        this.levelText.setTag(null);
        this.overdueText = (android.widget.TextView) bindings[7];
        this.overdueText.setTag(null);
        this.renewLayout = (android.widget.LinearLayout) bindings[8];
        this.renewLayout.setTag(null);
        this.periodText = (android.widget.TextView) bindings[9];
        this.periodText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because every group in
                // executeBindings tests a mask that contains it (0x5 or 0x6).
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so a caller can tell the variable is not part of this layout; a
        // wrong object type for a known id fails on the cast.
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((com.telroren.models.PuMakerProfile) variable);
        }
        else if (BR.myContract == variableId) {
            setContractActivity((com.telroren.guitarworld.maker.PuMakerMyContractActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.telroren.models.PuMakerProfile Profile) {
        // Bit 0x1 makes the next pass rebind every profile-driven view, and notifyPropertyChanged
        // tells listeners on this binding about the new value.
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Override
    public void setContractActivity(@Nullable com.telroren.guitarworld.maker.PuMakerMyContractActivity ContractActivity) {
        this.contractActivity = ContractActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myContract);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the profile is null: null texts, an
        // unchecked switch, false overdue flags and level 0.
        PuMakerProfile profile = this.profile;
        PuMakerMyContractActivity contractActivity = this.contractActivity;
        String profileAlipay = null;
        String profileRealname = null;
        String profileContractToTime = null;
        String profileMobile = null;
        String profileIdcardDesensitizationShow = null;
        int profileContractLevel = 0;
        boolean profileContractOverdue = false;
        boolean profileContractRenewalOn = false;
        boolean profileContractFromTimeNull = false;
        boolean profileContractLevelIsOne = false;
        String profileContractPeriod = null;

        // Profile-derived values are computed only when the profile changed or on a full refresh
        // (0x1 or 0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            int profileContractRenewal = 0;
            String profileContractFromTime = null;
            if (profile != null) {
                // read profile.alipay
                profileAlipay = profile.alipay;
                // read profile.contractRenewal
                profileContractRenewal = profile.contractRenewal;
                // read profile.realname
                profileRealname = profile.realname;
                // read profile.contractToTime
                profileContractToTime = profile.contractToTime;
                // read profile.contractFromTime
                profileContractFromTime = profile.contractFromTime;
                // read profile.getIdcardDesensitizationShow()
                profileIdcardDesensitizationShow = profile.getIdcardDesensitizationShow();
                // read profile.mobile
                profileMobile = profile.mobile;
                // read profile.contractLevel
                profileContractLevel = profile.contractLevel;
                // read profile.contractOverdue
                profileContractOverdue = profile.contractOverdue;
            }
            // The switch is checked for any positive renewal value; 0 or a negative value leaves
            // it unchecked.
            profileContractRenewalOn = profileContractRenewal > 0;
            profileContractFromTimeNull = profileContractFromTime == null;
            profileContractLevelIsOne = profileContractLevel == 1;
            // Bits 0x100/0x80 record whether the start time is missing and 0x40/0x20 whether the
            // level is 1, so later steps compute only what that branch needs.
            if (profileContractFromTimeNull) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if (profileContractLevelIsOne) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // read profile.contractFromTime + "至" + profile.contractToTime
            profileContractPeriod = profileContractFromTime + "至" + profileContractToTime;
        }

        ClickAction contractActivityClickAction = null;
        // The click action is read only on an activity change or full refresh; with a null
        // activity it stays null and null is still passed to the sharing layout.
        if ((dirtyFlags & 0x6L) != 0 && contractActivity != null) {
            // read contractActivity.clickAction
            contractActivityClickAction = contractActivity.clickAction;
        }

        String profileContractLevelText = null;
        // Bit 0x20 is set only for a level other than 1: level 2 gets the first text and any other
        // value, including 0 from a null profile, gets the second.
        if ((dirtyFlags & 0x20L) != 0) {
            boolean profileContractLevelIsTwo = profileContractLevel == 2;
            if (profileContractLevelIsTwo) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            profileContractLevelText = profileContractLevelIsTwo ? "二级合作（首发合作）" : "三级合作（其他合作）";
        }
        // The end time is checked only when a start time exists (bit 0x80); with no start time the
        // period counts as missing whatever the end time is.
        boolean profileContractToTimeNull = (dirtyFlags & 0x80L) != 0 && profileContractToTime == null;
        boolean profileContractPeriodMissing = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // Level 1 gets its text here because bit 0x20, which guards the other two texts, was
            // not set for it.
            if (profileContractLevelIsOne) {
                profileContractLevelText = "一级合作（独家合作）";
            }
            // Example: a start time with a null end time sets 0x80, profileContractToTimeNull
            // becomes true, and true goes to ViewUtils.setGone for renewLayout; a null start
            // short-circuits to true without reading the end.
            profileContractPeriodMissing = profileContractFromTimeNull ? true : profileContractToTimeNull;
        } else {
            profileContractLevelText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All profile-driven views are written under the same mask used to compute them, so a
            // change to the activity alone leaves them untouched.
            CompoundButtonBindingAdapter.setChecked(this.switchToggle, profileContractRenewalOn);
            TextViewBindingAdapter.setText(this.nameText, profileRealname);
            // The same overdue flag drives overdueLayout through setGone and overdueText through
            // setVisible.
            ViewUtils.setGone(this.overdueLayout, profileContractOverdue);
            TextViewBindingAdapter.setText(this.idcardText, profileIdcardDesensitizationShow);
            TextViewBindingAdapter.setText(this.alipayText, profileAlipay);
            TextViewBindingAdapter.setText(this.mobileText, profileMobile);
            TextViewBindingAdapter.setText(this.levelText, profileContractLevelText);
            ViewUtils.setVisible(this.overdueText, profileContractOverdue);
            ViewUtils.setGone(this.renewLayout, profileContractPeriodMissing);
            TextViewBindingAdapter.setText(this.periodText, profileContractPeriod);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setClickListener(this.sharingLayout, contractActivityClickAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
