/*
 * Binds the maker settings screen: a PuMakerProfile decides which rows are visible and whether the
 * switch is checked, and a PuMakeSettingActivity supplies one click action for the four setting
 * rows. Each setter stores its object, sets its own dirty bit and requests a rebind.
 * executeBindings reads the profile fields only for bits 0x1 or 0x4 and the activity's action only
 * for bits 0x2 or 0x4. No observer is registered on either object, so a later change to their
 * fields shows only after the setter is called again.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.telroren.guitarworld.maker.PuMakeSettingActivity;
import com.telroren.models.PuMakerProfile;
import com.telroren.guitarworld.BR;

public class PuMakeSettingActivityBinding extends PuMakeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all 11 view slots are found from the layout alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final View contractSection;

    @NonNull
    private final View sectionTop;

    @NonNull
    private final View sectionBottom;

    @NonNull
    private final LinearLayout contentContainer;

    @NonNull
    private final TextView statusText;

    /**
     * Bit 0x1 is the profile, 0x2 is the setting activity and 0x4 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PuMakeSettingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, PuMakeSettingActivityBinding.sIncludes, PuMakeSettingActivityBinding.sViewsWithIds));
    }

    private PuMakeSettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed-object slots, which is why onFieldChange below can only return
        // false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.Switch) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contractSection = (android.view.View) bindings[10];
        this.contractSection.setTag(null);
        this.sectionTop = (android.view.View) bindings[2];
        this.sectionTop.setTag(null);
        this.sectionBottom = (android.view.View) bindings[4];
        this.sectionBottom.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[7];
        this.contentContainer.setTag(null);
        this.statusText = (android.widget.TextView) bindings[9];
        this.statusText.setTag(null);
        this.puMakeSettingAccount.setTag(null);
        this.switchView.setTag(null);
        this.puMakeSettingType.setTag(null);
        this.puMakeSettingContract.setTag(null);
        this.puMakeSettingLyric.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, 0x5 and 0x6, so a full invalidation reapplies both
            // visibility and click listeners.
            mDirtyFlags = 0x4L;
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
        // Two variable ids are accepted here, and each goes to its own setter and dirty bit; any
        // other id returns false.
        if (BR.profile == variableId) {
            setMakerProfile((com.telroren.models.PuMakerProfile) variable);
        } else if (BR.setting == variableId) {
            setSettingActivity((com.telroren.guitarworld.maker.PuMakeSettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMakerProfile(@Nullable com.telroren.models.PuMakerProfile MakerProfile) {
        // Only the field is stored, with no updateRegistration, so editing contractLevel or
        // makeState on the same object later has no effect until setMakerProfile runs again.
        this.makerProfile = MakerProfile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    public void setSettingActivity(@Nullable com.telroren.guitarworld.maker.PuMakeSettingActivity SettingActivity) {
        this.settingActivity = SettingActivity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setting);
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
        int makerProfileContractLevel = 0;
        boolean makerProfileContractLevelOneInteger1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxMakerProfileMakeState2 = 0;
        PuMakerProfile makerProfile = this.makerProfile;
        PuMakeSettingActivity settingActivity = this.settingActivity;
        Integer makerProfileMakeState = null;
        boolean makerProfileMakeStateTwo = false;
        com.telroren.commonmodule.rxjava.IdClickAction settingActivityClickAction = null;


        if ((dirtyFlags & 0x5L) != 0) {


            if (makerProfile != null) {
                // read makerProfile.contractLevel
                makerProfileContractLevel = makerProfile.contractLevel;
                // read makerProfile.makeState
                makerProfileMakeState = makerProfile.makeState;
            }


            // read makerProfile.contractLevel == 1
            makerProfileContractLevelOneInteger1 = (makerProfileContractLevel) == (1);


            // read androidx.databinding.ViewDataBinding.safeUnbox(makerProfile.makeState)
            androidxDatabindingViewDataBindingSafeUnboxMakerProfileMakeState2 = androidx.databinding.ViewDataBinding.safeUnbox(makerProfileMakeState);
            // read androidx.databinding.ViewDataBinding.safeUnbox(makerProfile.makeState) == 2
            makerProfileMakeStateTwo = (androidxDatabindingViewDataBindingSafeUnboxMakerProfileMakeState2) == (2);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // The action is read once per pass, so replacing settingActivity.clickAction later
            // does nothing until setSettingActivity is called again.
            if (settingActivity != null) {
                // read settingActivity.clickAction
                settingActivityClickAction = settingActivity.clickAction;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only contractLevel 1 shows these views; any other level hides all of them.
            // puMakeSettingAccount and puMakeSettingContract are never hidden here.
            com.telroren.utils.ViewUtils.setVisible(this.contractSection, makerProfileContractLevelOneInteger1);
            com.telroren.utils.ViewUtils.setVisible(this.sectionTop, makerProfileContractLevelOneInteger1);
            com.telroren.utils.ViewUtils.setVisible(this.sectionBottom, makerProfileContractLevelOneInteger1);
            com.telroren.utils.ViewUtils.setVisible(this.contentContainer, makerProfileContractLevelOneInteger1);
            com.telroren.utils.ViewUtils.setVisible(this.statusText, makerProfileContractLevelOneInteger1);
            CompoundButtonBindingAdapter.setChecked(this.switchView, makerProfileMakeStateTwo);
            com.telroren.utils.ViewUtils.setVisible(this.puMakeSettingType, makerProfileContractLevelOneInteger1);
            com.telroren.utils.ViewUtils.setVisible(this.puMakeSettingLyric, makerProfileContractLevelOneInteger1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four rows share one click action, which is null when settingActivity is null.
            // puMakeSettingType and puMakeSettingLyric still get the action while hidden.
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.puMakeSettingAccount, settingActivityClickAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.puMakeSettingType, settingActivityClickAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.puMakeSettingContract, settingActivityClickAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.puMakeSettingLyric, settingActivityClickAction);
        }
    }
}
