package com.telroren.guitarworld.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.CaptchaWebView;
import com.telroren.widgets.TopTitleLayout;

/**
 * Binds the change-phone screen to five observables: loading, account, countryCode, countdownSeconds and
 * verifyCode. Each observable has its own dirty bit, and 0x20 forces every view to be rewritten.
 */
public class ChangePhoneBinding2 extends ChangePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions. Each value is the view's slot in the
        // bindings array read by the private constructor, after slots 0 to 5 for the root and the
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_phone_title_bar, 6);
        sViewsWithIds.put(R.id.change_phone_account_layout, 7);
        sViewsWithIds.put(R.id.change_phone_verify_code_layout, 8);
        sViewsWithIds.put(R.id.web_view, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout10;
    @NonNull
    private final AppCompatEditText accountEdit;
    @NonNull
    private final AppCompatEditText verifyCodeEdit;

    /**
     * Two-way binding: whatever the user types in accountEdit is copied back into the verifyCode
     * field. Nothing is stored while no verifyCode field is set.
     */
    private InverseBindingListener accountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            ObservableField<String> verifyCode = ChangePhoneBinding2.this.verifyCode;
            if (verifyCode != null) {
                verifyCode.set(callbackArg_0);
            }
        }
    };
    /**
     * Copies the text typed into verifyCodeEdit back into the newPhone field. Nothing is stored
     * while that field is null.
     */
    private InverseBindingListener verifyCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(verifyCodeEdit);
            // localize variables for thread safety
            ObservableField<String> newPhone = ChangePhoneBinding2.this.newPhone;
            if (newPhone != null) {
                newPhone.set(callbackArg_0);
            }
        }
    };

    // dirty bits: 0x1 loading, 0x2 account, 0x4 countryCode, 0x8 countdownSeconds, 0x10 verifyCode, 0x20 all
    private long mDirtyFlags = -1L;

    public ChangePhoneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a change of the whole value, marks the countdownSeconds bit. Any other property id
     * returns false, so no rebind is scheduled. The other on...Changed methods follow the same
     * rule.
     */
    private boolean onCountChanged(ObservableInt mObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountryCodeChanged(ObservableField<String> mObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onCanGetCodeChanged(ObservableBoolean mObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onAccountChanged(ObservableField<String> mObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onVerifyCodeChanged(ObservableField<String> mObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and cleared under the lock. A change arriving during this pass then sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loading = this.loading;
        ObservableField<String> verifyCode = this.verifyCode;
        ObservableField<String> phoneNumber = this.phoneNumber;
        ObservableInt countdownSeconds = this.countdownSeconds;
        ObservableField<String> newPhone = this.newPhone;

        boolean loadingValue = false;
        boolean notLoading = false;
        // 0x2b covers loading, account, countdownSeconds and all. The loading value is read whenever any view
        // that depends on it is dirty.
        if ((dirtyFlags & 0x2bL) != 0) {
            if (loading != null) {
                loadingValue = loading.get();
            }
            // 0x29 covers loading, countdownSeconds and all, the inputs of the code button text. 0x800 marks
            // loading (show the countdown) and 0x400 marks not loading.
            if ((dirtyFlags & 0x29L) != 0) {
                if (loadingValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // 0x23 covers loading, account and all, the inputs of the get-code enabled state. 0x80
            // marks not loading, which is what makes account be read below.
            if ((dirtyFlags & 0x23L) != 0) {
                notLoading = !loadingValue;
                if (notLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        String accountText = null;
        boolean accountNotEmpty = false;
        // 0x32 covers account, verifyCode and all. Both the account text and the submit state
        // depend on it.
        if ((dirtyFlags & 0x32L) != 0) {
            if (verifyCode != null) {
                accountText = verifyCode.get();
            }
            // a null value counts as not empty
            accountNotEmpty = !(accountText != null ? accountText.isEmpty() : false);
            // 0x200 is set only for a non-empty account, and it gates the verify code check at
            // 205.
            if (accountNotEmpty) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }

        String countryCodeText = null;
        if ((dirtyFlags & 0x24L) != 0) {
            // String concatenation turns a null field or a null value into the text "+null".
            countryCodeText = "+" + (phoneNumber != null ? phoneNumber.get() : null);
        }

        String verifyCodeText = null;
        if ((dirtyFlags & 0x30L) != 0 && newPhone != null) {
            verifyCodeText = newPhone.get();
        }

        boolean getCodeEnabled = false;
        // Account is read again here because the read above only happens under 0x32. When only
        // loading changed, accountText would otherwise still be null.
        if ((dirtyFlags & 0x80L) != 0) {
            if (verifyCode != null) {
                accountText = verifyCode.get();
            }
            // Unlike the check above, TextUtils.isEmpty treats null as empty, so a null account
            // leaves get-code disabled.
            getCodeEnabled = !TextUtils.isEmpty(accountText);
        }

        String codeButtonText = null;
        if ((dirtyFlags & 0x800L) != 0) {
            // A null countdownSeconds is formatted as 0 in the resend text.
            int countValue = countdownSeconds != null ? countdownSeconds.get() : 0;
            codeButtonText = String.format(subtitleView.getResources().getString(R.string.resend), countValue);
        }

        boolean submitEnabled = false;
        if ((dirtyFlags & 0x200L) != 0) {
            if (newPhone != null) {
                verifyCodeText = newPhone.get();
            }
            // As with the account, a null verify code counts as not empty here.
            submitEnabled = !(verifyCodeText != null ? verifyCodeText.isEmpty() : false);
        }

        // Get-code stays disabled while loading, or when none of its inputs changed in this pass.
        if ((dirtyFlags & 0x23L) == 0 || !notLoading) {
            getCodeEnabled = false;
        }
        if ((dirtyFlags & 0x32L) == 0 || !accountNotEmpty) {
            submitEnabled = false;
        }
        // When not loading, the get_code text replaces the countdown. When neither loading, countdownSeconds
        // nor all changed, the text is left null and its setText below is skipped.
        if ((dirtyFlags & 0x29L) != 0) {
            if (!loadingValue) {
                codeButtonText = subtitleView.getResources().getString(R.string.get_code);
            }
        } else {
            codeButtonText = null;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, countryCodeText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.subtitleView.setEnabled(getCodeEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, codeButtonText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // 0x22 covers account and all, so changes to verifyCode alone never rewrite the account
        // edit text.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, accountText);
        }
        // Watchers are attached only on a full rebind, which the constructor always triggers once
        // through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, accountListener);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.verifyCodeEdit, verifyCodeText);
        }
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stores the value into countdownSeconds under slot 3. updateRegistration moves the change listener from
     * the previous observable to this one.
     */
    @Override
    public void setCountdownSeconds(@Nullable ObservableInt CountdownSeconds) {
        updateRegistration(3, CountdownSeconds);
        this.countdownSeconds = CountdownSeconds;
        synchronized (this) {
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(BR.codeSecond);
        super.requestRebind();
    }

    /**
     * Stores the value into phoneNumber under slot 2. It is shown in titleView with a "+" prefix.
     */
    @Override
    public void setPhoneNumber(@Nullable ObservableField<String> PhoneNumber) {
        updateRegistration(2, PhoneNumber);
        this.phoneNumber = PhoneNumber;
        synchronized (this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(BR.countryCode);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        updateRegistration(0, Loading);
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(BR.isReceiveCode);
        super.requestRebind();
    }

    /**
     * Stores the value into the verifyCode field under slot 1, so it drives accountEdit and the
     * get-code state.
     */
    @Override
    public void setVerifyCode(@Nullable ObservableField<String> VerifyCode) {
        updateRegistration(1, VerifyCode);
        this.verifyCode = VerifyCode;
        synchronized (this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot each setter passes to updateRegistration: 0 loading, 1 account, 2
     * countryCode, 3 countdownSeconds, 4 verifyCode.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onCanGetCodeChanged((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onAccountChanged((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onCountryCodeChanged((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onCountChanged((ObservableInt) object, fieldId);
            }
            case 4: {
                return onVerifyCodeChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Stores the value into newPhone under slot 4, which feeds verifyCodeEdit and the submit
     * state.
     */
    @Override
    public void setNewPhone(@Nullable ObservableField<String> NewPhone) {
        updateRegistration(4, NewPhone);
        this.newPhone = NewPhone;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.phoneVerifyCode);
        super.requestRebind();
    }

    /**
     * Each id is the one its setter passes to notifyPropertyChanged. Any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isReceiveCode == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (BR.phoneNumber == variableId) {
            setVerifyCode((ObservableField<String>) variable);
        } else if (BR.countryCode == variableId) {
            setPhoneNumber((ObservableField<String>) variable);
        } else if (BR.codeSecond == variableId) {
            setCountdownSeconds((ObservableInt) variable);
        } else if (BR.phoneVerifyCode == variableId) {
            setNewPhone((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 5 is the number of observable slots. bindings[0] is the root, 1, 4 and 5 are bound text
     * views, 2 and 3 are the edits, and 6 to 9 come from sViewsWithIds.
     */
    private ChangePhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TopTitleLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (CaptchaWebView) bindings[9]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.accountEdit = (AppCompatEditText) bindings[2];
        this.accountEdit.setTag(null);
        this.verifyCodeEdit = (AppCompatEditText) bindings[3];
        this.verifyCodeEdit.setTag(null);
        setRootTag(root);
        // The first pass runs with all bits set, so every view is filled and both watchers are
        // attached.
        invalidateAll();
    }
}
