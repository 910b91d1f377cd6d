/*
 * Binds an account-security screen to a read-only profile and to an activity whose two
 * ObservableField<String> values are edited two-way through realNameEdit and mobileEdit. Setting
 * the activity marks 0x8. executeBindings then registers listeners on that activity's mobile and
 * realName fields in slots 0 and 1, so later set calls on them arrive through onFieldChange as
 * bits 0x1 and 0x2. Profile values go only to the plain text views, with sex mapped to one of
 * three labels. Typing in either edit text goes through its InverseBindingListener back into the
 * matching field, which marks its bit and re-runs that edit-text branch.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.maker.PuMakerAccountSecurityActivity;
import com.telroren.models.PuMakerProfile;

public class PuMakerAccountSecurityBinding extends ActivityPuMakerAccountSecurityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title layout is located by id, in slot 7. Slots 0 to 6 come from view tags, so
        // mapBindings needs an array of 8.
        sViewsWithIds.put(R.id.title_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView realNameView;
    @NonNull
    private final android.widget.TextView genderView;
    @NonNull
    private final android.widget.TextView idCardView;
    @NonNull
    private final android.widget.EditText realNameEdit;
    @NonNull
    private final android.widget.TextView mobileView;
    @NonNull
    private final android.widget.EditText mobileEdit;
    /**
     * Copies realNameEdit's text into the bound activity's realName. With no activity or no field,
     * the text is dropped. The set call returns through slot 1 as bit 0x2.
     */
    private androidx.databinding.InverseBindingListener realNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String vRealName = TextViewBindingAdapter.getTextString(realNameEdit);
            PuMakerAccountSecurityActivity viewModel = securityActivity;
            if (viewModel != null) {
                ObservableField<String> viewModelRealName = viewModel.realName;
                if (viewModelRealName != null) {
                    viewModelRealName.set(vRealName);
                }
            }
        }
    };
    /**
     * Same for mobileEdit and the activity's mobile field, which returns through slot 0 as bit
     * 0x1.
     */
    private androidx.databinding.InverseBindingListener mobileListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String vMobile = TextViewBindingAdapter.getTextString(mobileEdit);
            PuMakerAccountSecurityActivity viewModel = securityActivity;
            if (viewModel != null) {
                ObservableField<String> viewModelMobile = viewModel.mobile;
                if (viewModelMobile != null) {
                    viewModelMobile.set(vMobile);
                }
            }
        }
    };

    public PuMakerAccountSecurityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PuMakerAccountSecurityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the activity's mobile field and 1 for its realName field, as
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.telroren.widgets.TopTitleLayout) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameView = (android.widget.TextView) bindings[1];
        this.realNameView.setTag(null);
        this.genderView = (android.widget.TextView) bindings[2];
        this.genderView.setTag(null);
        this.idCardView = (android.widget.TextView) bindings[3];
        this.idCardView.setTag(null);
        this.realNameEdit = (android.widget.EditText) bindings[4];
        this.realNameEdit.setTag(null);
        this.mobileView = (android.widget.TextView) bindings[5];
        this.mobileView.setTag(null);
        this.mobileEdit = (android.widget.EditText) bindings[6];
        this.mobileEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit. It alone attaches the two text watchers.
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
        // Unknown ids return false. The accountSecurity id maps to setSecurityActivity, not to a
        // setter of the same name.
        if (BR.profile == variableId) {
            setProfile((com.telroren.models.PuMakerProfile) variable);
        }
        else if (BR.accountSecurity == variableId) {
            setSecurityActivity((com.telroren.guitarworld.maker.PuMakerAccountSecurityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.telroren.models.PuMakerProfile Profile) {
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Override
    public void setSecurityActivity(@Nullable com.telroren.guitarworld.maker.PuMakerAccountSecurityActivity SecurityActivity) {
        this.securityActivity = SecurityActivity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountSecurity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 is mobile and 1
        // is realName.
        switch (localFieldId) {
            case 0 :
                return onChangeSecurityActivityMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecurityActivityRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecurityActivityRealName(androidx.databinding.ObservableField<java.lang.String> SecurityActivityRealname, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; other ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecurityActivityMobile(androidx.databinding.ObservableField<java.lang.String> SecurityActivityMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread after this point
        // schedule a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PuMakerProfile profile = PuMakerAccountSecurityBinding.this.profile;
        PuMakerAccountSecurityActivity securityActivity = PuMakerAccountSecurityBinding.this.securityActivity;
        int profileSex = 0;
        String realNameProfileRealname = null;
        String mobileProfileMobile = null;
        String idCardDesensitizationShow = null;
        boolean isMale = false;

        // 0x14 is profile (0x4) or full bind (0x10). A null profile leaves sex at 0 and every text
        // null, so the gender view gets the third label.
        if ((dirtyFlags & 0x14L) != 0) {
            if (profile != null) {
                profileSex = profile.sex;
                realNameProfileRealname = profile.realname;
                idCardDesensitizationShow = profile.getIdcardDesensitizationShow();
                mobileProfileMobile = profile.mobile;
            }
            isMale = profileSex == 1;
            if (isMale) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }

        String securityActivityMobileValue = null;
        String securityActivityRealNameValue = null;
        // 0x1b covers mobile, realName, activity and full bind. The inner masks 0x19 and 0x1a
        // split it so a change to one field does not re-read the other.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> securityActivityMobile = null;
                if (securityActivity != null) {
                    securityActivityMobile = securityActivity.mobile;
                }
                // Re-registering on each pass moves the listener to the current activity's field.
                // Passing null when there is no activity drops the old registration.
                updateRegistration(0, securityActivityMobile);
                if (securityActivityMobile != null) {
                    securityActivityMobileValue = securityActivityMobile.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> securityActivityRealname = null;
                if (securityActivity != null) {
                    securityActivityRealname = securityActivity.realName;
                }
                updateRegistration(1, securityActivityRealname);
                if (securityActivityRealname != null) {
                    securityActivityRealNameValue = securityActivityRealname.get();
                }
            }
        }

        // sex: 1 male, 2 female, anything else unknown
        String gender = null;
        // 0x20 is set only when the profile block saw a sex other than 1. Example: sex 2 sets
        // 0x100 and picks the isFemale label; sex 0 or 3 sets 0x80 and the third label; sex 1
        // skips this block and gets its label just below.
        if ((dirtyFlags & 0x20L) != 0) {
            boolean isFemale = profileSex == 2;
            dirtyFlags |= isFemale ? 0x100L : 0x80L;
            gender = isFemale ? "\u5973" : "\u672a\u77e5";
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (isMale) {
                gender = "\u7537";
            }
        }

        // The read-only views show the profile as given, while the edit texts are filled from the
        // activity's fields, so the two can differ.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.realNameView, realNameProfileRealname);
            TextViewBindingAdapter.setText(this.genderView, gender);
            TextViewBindingAdapter.setText(this.idCardView, idCardDesensitizationShow);
            TextViewBindingAdapter.setText(this.mobileView, mobileProfileMobile);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.realNameEdit, securityActivityRealNameValue);
        }
        // Watchers are attached only on a full bind, so rebinds triggered by typing do not add
        // duplicates.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , realNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , mobileListener);
        }
        // A change to mobile, the activity or a full bind refreshes mobileEdit. The adapter leaves
        // the text alone when it already matches, so an echo from mobileListener does not rewrite
        // it.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mobileEdit, securityActivityMobileValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
