/*
 * Fills a contract-confirmation form from two variables: a profile whose name, id card and account
 * fields go into three text views, and an activity object that supplies the company text, a click
 * action, a status ObservableInt and a checked ObservableBoolean. The status picks one of three
 * fixed level strings, and checked is two-way bound to a Switch. The activity's status and checked
 * fields are registered in executeBindings under slots 0 and 1, so they are re-registered each
 * time the activity changes. The activity and profile setters themselves register nothing.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.maker.PuMakerContractSureActivity;
import com.telroren.models.PuMakerProfile;
import com.telroren.guitarworld.BR;

public class PuMakerContractSureBinding2 extends PuMakerContractSureBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView realnameText;
    @NonNull
    private final android.widget.TextView idcardText;
    @NonNull
    private final android.widget.TextView alipayText;
    @NonNull
    private final android.widget.TextView levelText;
    @NonNull
    private final android.widget.TextView companyText;
    @NonNull
    private final android.widget.Switch switchView;
    @NonNull
    private final android.widget.TextView statusText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        // Called when the switch's checked state changes. If the activity or its checked field is
        // null, the new state is dropped.
        @Override
        public void onChange() {
            // writes the switch state back into puMakerContractSureActivity.checked
            boolean callbackArg_0 = switchView.isChecked();
            PuMakerContractSureActivity puMakerContractSureActivity = PuMakerContractSureBinding2.this.puMakerContractSureActivity;
            if (puMakerContractSureActivity != null) {
                ObservableBoolean puMakerContractSureActivityChecked = puMakerContractSureActivity.checked;
                if (puMakerContractSureActivityChecked != null) {
                    // Writing here fires the checked observable, which sets bit 0x2 and rebinds
                    // the switch with the same value it already shows.
                    puMakerContractSureActivityChecked.set(callbackArg_0);
                }
            }
        }
    };

    public PuMakerContractSureBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PuMakerContractSureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the status and slot 1 for the checked
        // flag.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realnameText = (android.widget.TextView) bindings[1];
        this.realnameText.setTag(null);
        this.idcardText = (android.widget.TextView) bindings[2];
        this.idcardText.setTag(null);
        this.alipayText = (android.widget.TextView) bindings[3];
        this.alipayText.setTag(null);
        this.levelText = (android.widget.TextView) bindings[4];
        this.levelText.setTag(null);
        this.companyText = (android.widget.TextView) bindings[5];
        this.companyText.setTag(null);
        this.switchView = (android.widget.Switch) bindings[6];
        this.switchView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is the only bit that attaches the switch
                // listeners, so they are set on the first pass.
                mDirtyFlags = 0x10L;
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
        if (BR.contractSure == variableId) {
            // An id of contractSure expects the activity and an id of profile expects the profile.
            // Any other id returns false.
            setPuMakerContractSureActivity((com.telroren.guitarworld.maker.PuMakerContractSureActivity) variable);
        }
        else if (BR.profile == variableId) {
            setPuMakerProfile((com.telroren.models.PuMakerProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPuMakerContractSureActivity(@Nullable com.telroren.guitarworld.maker.PuMakerContractSureActivity PuMakerContractSureActivity) {
        // The activity is not registered for changes, so later edits to its company or clickAction
        // fields appear only after this setter runs again or after invalidateAll.
        this.puMakerContractSureActivity = PuMakerContractSureActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contractSure);
        super.requestRebind();
    }
    @Override
    public void setPuMakerProfile(@Nullable com.telroren.models.PuMakerProfile PuMakerProfile) {
        this.puMakerProfile = PuMakerProfile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePuMakerContractSureActivityStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePuMakerContractSureActivityCheckedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePuMakerContractSureActivityStatus(androidx.databinding.ObservableInt PuMakerContractSureActivityStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Bit 0x1 feeds the 0x15 mask, so a status change recomputes only the level text.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            }
            return true;
    }
    private boolean onChangePuMakerContractSureActivityCheckedFlag(androidx.databinding.ObservableBoolean PuMakerContractSureActivityCheckedFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
            }
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PuMakerContractSureActivity puMakerContractSureActivity = this.puMakerContractSureActivity;
        PuMakerProfile puMakerProfile = this.puMakerProfile;

        String puMakerContractSureActivityCompany = null;
        ClickAction puMakerContractSureActivityClickAction = null;
        int puMakerContractSureActivityStatusGet = 0;
        boolean puMakerContractSureActivityStatusEqualsOne = false;
        boolean check = false;
        String puMakerProfileRealname = null;
        String puMakerProfileIdcard = null;
        String puMakerProfileAlipay = null;
        String levelName = null;

        // 0x17 covers status, checked, activity and full rebind. A profile-only change skips every
        // read from the activity.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x14L) != 0 && puMakerContractSureActivity != null) {
                puMakerContractSureActivityCompany = puMakerContractSureActivity.company;
                puMakerContractSureActivityClickAction = puMakerContractSureActivity.clickAction;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableInt puMakerContractSureActivityStatus = null;
                if (puMakerContractSureActivity != null) {
                    puMakerContractSureActivityStatus = puMakerContractSureActivity.status;
                }
                // Registering even a null field keeps slot 0 pointed at the current activity's
                // status and drops the listener from an earlier activity's status.
                updateRegistration(0, puMakerContractSureActivityStatus);
                if (puMakerContractSureActivityStatus != null) {
                    puMakerContractSureActivityStatusGet = puMakerContractSureActivityStatus.get();
                }
                // A null activity or status leaves the value at 0, which is not 1, so the 0x20
                // branch below picks the level text.
                puMakerContractSureActivityStatusEqualsOne = puMakerContractSureActivityStatusGet == 1;
                if (puMakerContractSureActivityStatusEqualsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableBoolean puMakerContractSureActivityChecked = null;
                if (puMakerContractSureActivity != null) {
                    puMakerContractSureActivityChecked = puMakerContractSureActivity.checked;
                }
                updateRegistration(1, puMakerContractSureActivityChecked);
                if (puMakerContractSureActivityChecked != null) {
                    check = puMakerContractSureActivityChecked.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0 && puMakerProfile != null) {
            puMakerProfileRealname = puMakerProfile.realname;
            puMakerProfileIdcard = puMakerProfile.idcard;
            puMakerProfileAlipay = puMakerProfile.alipay;
        }
        // Bit 0x20 is set only in the status branch, when the status is not 1. Example: status 2
        // takes the first string and status 0 takes the second.
        if ((dirtyFlags & 0x20L) != 0) {
            boolean puMakerContractSureActivityStatusEqualsTwo = puMakerContractSureActivityStatusGet == 2;
            dirtyFlags |= puMakerContractSureActivityStatusEqualsTwo ? 0x100L : 0x80L;
            levelName = puMakerContractSureActivityStatusEqualsTwo ? "\u4e8c\u7ea7\u5408\u4f5c\uff08\u9996\u53d1\u5408\u4f5c\uff09"
                    : "\u4e09\u7ea7\u5408\u4f5c\uff08\u5176\u4ed6\u5408\u4f5c\uff09";
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Status 1 overrides with its own string. Because 0x20 was not set in that case,
            // levelName was still null here.
            if (puMakerContractSureActivityStatusEqualsOne) {
                levelName = "\u4e00\u7ea7\u5408\u4f5c\uff08\u72ec\u5bb6\u5408\u4f5c\uff09";
            }
        }
        else {
            // Reached only when no level-related bit is set. The level text is then not written,
            // so this value goes unused.
            levelName = null;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.realnameText, puMakerProfileRealname);
            TextViewBindingAdapter.setText(this.idcardText, puMakerProfileIdcard);
            TextViewBindingAdapter.setText(this.alipayText, puMakerProfileAlipay);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.levelText, levelName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.companyText, puMakerContractSureActivityCompany);
            ViewBindingAdapters.setClickListener(this.statusText, puMakerContractSureActivityClickAction);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The checked value is pushed to the switch only when checked, the activity or a full
            // rebind is pending.
            CompoundButtonBindingAdapter.setChecked(this.switchView, check);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attaches the inverse listener with no plain checked-change listener. Since 0x10
            // comes only from invalidateAll, this happens on full rebinds only.
            CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
