/*
 * Binds a login form to seven observables: a mode index, phone text, captcha text, a dial-code
 * value held in password, a loading flag, a countdown and a protocol-checked flag. Each setter
 * registers its observable under local ids 0 to 6 and sets dirty bit 1<<id, while invalidateAll
 * sets 0x80, which every mask in executeBindings includes. Each pass reads the observables and
 * derives the hint and label texts, the enabled states of loginButton and countryCodeText, the
 * countdown label and the checkbox drawable. It then writes only the views whose masks are dirty.
 * Two inverse listeners copy typed phone and code text back into their observables, which feeds
 * the same dirty-bit path.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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

public class LoginCodeBinding2 extends LoginOverseasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 14 are found by view id, slot 0 is the root, and slots 1 to 8 are found
        // through layout tags, so mapBindings gets 15 entries.
        sViewsWithIds.put(R.id.login_code_title, 9);
        sViewsWithIds.put(R.id.login_code_number, 10);
        sViewsWithIds.put(R.id.login_code_verify, 11);
        sViewsWithIds.put(R.id.login_code_change_pass, 12);
        sViewsWithIds.put(R.id.login_code_policy_check_note, 13);
        sViewsWithIds.put(R.id.web_view, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Code entry field at slot 5; its text is two-way bound to captcha.
     */
    @NonNull
    private final AppCompatEditText mboundView5;
    // Two-way binding: writes the edited account text back into phone
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Storing the text fires onAccountChange. The next pass writes the same text back, and
            // TextViewBindingAdapter.setText skips it because the content is unchanged.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            ObservableField<String> phone = LoginCodeBinding2.this.phone;
            // With no phone set, the edit is not stored anywhere; the input still shows it.
            if (phone != null) {
                phone.set(callbackArg_0);
            }
        }
    };
    // Two-way binding: writes the edited code text back into captcha
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            ObservableField<String> captcha = LoginCodeBinding2.this.captcha;
            // As with phone, a null captcha leaves the typed code unsaved while the field still
            // shows it.
            if (captcha != null) {
                captcha.set(callbackArg_0);
            }
        }
    };

    public LoginCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding listens to, under local ids 0 to 6.
        super(bindingComponent, root, 7
            , (AppCompatEditText) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[4]
            , (CaptchaWebView) bindings[14]
            );
        this.phoneInput.setTag(null);
        this.sendCodeButton.setTag(null);
        this.loginButton.setTag(null);
        this.protocolText.setTag(null);
        this.countryCodeText.setTag(null);
        this.getCaptchaButton.setTag(null);
        this.submitText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs the first full pass, which is also when the text watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits above the seven per-variable bits, so it marks a full refresh without
                // claiming that any single observable changed.
                mDirtyFlags = 0x80L;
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
        // Each variable id leads to one setter. A value of the wrong type fails its cast with
        // ClassCastException, and an unknown id returns false without touching any state.
        if (BR.accountType == variableId) {
            setCountryIndex((ObservableInt) variable);
        }
        else if (BR.verifyCode == variableId) {
            setCaptcha((ObservableField<String>) variable);
        }
        else if (BR.countryCode == variableId) {
            setPassword((ObservableField<String>) variable);
        }
        else if (BR.codeSecond == variableId) {
            setCountdownSeconds((ObservableInt) variable);
        }
        else if (BR.accountNumber == variableId) {
            setPhone((ObservableField<String>) variable);
        }
        else if (BR.isReceiveCode == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else if (BR.agreeArgument == variableId) {
            setProtocolChecked((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryIndex(@Nullable ObservableInt countryIndex) {
        // All seven setters follow one pattern: re-register the listener under the local id, store
        // the field, set its bit (here 0x1), notify the property, then schedule a rebind.
        updateRegistration(0, countryIndex);
        this.countryIndex = countryIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountType);
        super.requestRebind();
    }
    @Override
    public void setCaptcha(@Nullable ObservableField<String> captcha) {
        updateRegistration(1, captcha);
        this.captcha = captcha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.verifyCode);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable ObservableField<String> password) {
        updateRegistration(2, password);
        this.password = password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countryCode);
        super.requestRebind();
    }
    @Override
    public void setCountdownSeconds(@Nullable ObservableInt countdownSeconds) {
        updateRegistration(3, countdownSeconds);
        this.countdownSeconds = countdownSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.codeSecond);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable ObservableField<String> phone) {
        updateRegistration(4, phone);
        this.phone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.accountNumber);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable ObservableBoolean loading) {
        updateRegistration(5, loading);
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isReceiveCode);
        super.requestRebind();
    }
    @Override
    public void setProtocolChecked(@Nullable ObservableBoolean protocolChecked) {
        updateRegistration(6, protocolChecked);
        this.protocolChecked = protocolChecked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.agreeArgument);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModeChange((ObservableInt) object, fieldId);
            case 1 :
                return onCodeTextChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onCountryCodeChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onCountdownChange((ObservableInt) object, fieldId);
            case 4 :
                return onAccountChange((ObservableField<String>) object, fieldId);
            case 5 :
                return onResendStateChange((ObservableBoolean) object, fieldId);
            case 6 :
                return onAgreementChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onModeChange(ObservableInt countryIndex, int fieldId) {
        // Observable fields report set calls under BR._all, so only that case marks the bit.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeTextChange(ObservableField<String> captcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountryCodeChange(ObservableField<String> password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountdownChange(ObservableInt countdownSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountChange(ObservableField<String> phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onResendStateChange(ObservableBoolean loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAgreementChange(ObservableBoolean protocolChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt countryIndex = LoginCodeBinding2.this.countryIndex;
        ObservableField<String> captcha = LoginCodeBinding2.this.captcha;
        ObservableField<String> password = LoginCodeBinding2.this.password;
        ObservableInt countdownSeconds = LoginCodeBinding2.this.countdownSeconds;
        ObservableField<String> phone = LoginCodeBinding2.this.phone;
        ObservableBoolean loading = LoginCodeBinding2.this.loading;
        ObservableBoolean protocolChecked = LoginCodeBinding2.this.protocolChecked;

        // index 0 selects the phone-number mode
        boolean isPhoneMode = false;
        String accountHint = null;
        String switchModeText = null;
        String registerTip = null;
        // Bits from 0x1000 upward are never set by setters. This pass ORs them into its local copy
        // to record which branch a condition took, and later steps test them; for example, 0x2000
        // means the phone passed its non-empty test.
        if ((dirtyFlags & 0x81L) != 0) {
                // A null countryIndex counts as index 0.
                isPhoneMode = (countryIndex != null ? countryIndex.get() : 0) == 0;
            if((dirtyFlags & 0x81L) != 0) {
                if(isPhoneMode) {
                        dirtyFlags |= 526848L;
                }
                else {
                        dirtyFlags |= 263424L;
                }
            }
                // All three texts switch together on the mode: the phoneInput hint, the submitText
                // label and the getCaptchaButton tip.
                accountHint = isPhoneMode ? "\u8bf7\u8f93\u5165\u624b\u673a\u53f7" : "\u8bf7\u8f93\u5165\u6d77\u5916\u90ae\u7bb1\u8d26\u53f7";
                switchModeText = isPhoneMode ? "\u6d77\u5916\u90ae\u7bb1" : "\u6d77\u5916\u624b\u673a\u53f7";
                registerTip = isPhoneMode ? "\u65b0\u7528\u6237\u9700\u4f7f\u7528\u90ae\u7bb1\u8fdb\u884c\u6ce8\u518c"
                        : "\u672a\u6ce8\u518c\u8fc7\u7684\u90ae\u7bb1\u9a8c\u8bc1\u901a\u8fc7\u540e\u81ea\u52a8\u6ce8\u518c";
        }

        String captchaGet = null;
        if ((dirtyFlags & 0x82L) != 0 && captcha != null) {
                captchaGet = captcha.get();
        }

        // Recomputed on the password or full-refresh bit; a password value of "86" shows as "+86".
        String dialCodeText = (dirtyFlags & 0x84L) != 0 ? "+" + (password != null ? password.get() : null) : null;

        String phoneGet = null;
        boolean phoneNotEmpty = false;
        boolean phoneHasText = false;
        // Phone is read when phone, captcha, loading or a full refresh is dirty, because both
        // enabled states depend on it.
        if ((dirtyFlags & 0xb2L) != 0) {
                if (phone != null) {
                    phoneGet = phone.get();
                }
            if ((dirtyFlags & 0x92L) != 0) {
                // Only an empty string makes this false; together with the code check below it
                // gates loginButton.
                phoneNotEmpty = !(phoneGet != null ? phoneGet.isEmpty() : false);
                if((dirtyFlags & 0x92L) != 0) {
                    if(phoneNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // Unlike the check above, this needs at least one character; for example, "1"
                // gives true.
                phoneHasText = (phoneGet != null ? phoneGet.length() : 0) > 0;
                if((dirtyFlags & 0xb0L) != 0) {
                    if(phoneHasText) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        boolean loadingGet = false;
        // The countdown bit 0x8 is part of this mask, so each countdown tick re-reads loading and
        // reformats the countryCodeText label.
        if ((dirtyFlags & 0xa8L) != 0) {
                if (loading != null) {
                    loadingGet = loading.get();
                }
            if((dirtyFlags & 0xa8L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        Drawable protocolDrawable = null;
        if ((dirtyFlags & 0xc0L) != 0) {
                boolean protocolCheckedGet = false;
                if (protocolChecked != null) {
                    protocolCheckedGet = protocolChecked.get();
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(protocolCheckedGet) {
                        dirtyFlags |= 2097152L;
                }
                else {
                        dirtyFlags |= 1048576L;
                }
            }
                // Resolved through sendCodeButton's context: a checked protocol gives
                // ic_check_green, otherwise icon_uncheck.
                protocolDrawable = AppCompatResources.getDrawable(sendCodeButton.getContext(),
                        protocolCheckedGet ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
        }

        boolean loginEnabled = false;
        // Runs only when the phone check set 0x2000 in this pass. The code is read again because
        // the earlier read runs only under the 0x82 mask.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (captcha != null) {
                    captchaGet = captcha.get();
                }
                loginEnabled = !(captchaGet != null ? captchaGet.isEmpty() : false);
        }

        boolean notLoading = false;
        if ((dirtyFlags & 0x8000L) != 0) {
                if (loading != null) {
                    loadingGet = loading.get();
                }
            if((dirtyFlags & 0xa8L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                notLoading = !loadingGet;
        }

        long loginEnabledDirty = dirtyFlags & 0x92L;
        // Example: phone "138" with code "" leaves loginButton disabled, while code "1234" enables
        // it. When no bit in 0x92 is dirty, the value is never applied.
        if (loginEnabledDirty == 0 || !phoneNotEmpty) {
                loginEnabled = false;
        }

        long sendCodeEnabledDirty = dirtyFlags & 0xb0L;
        boolean sendCodeEnabled = false;
        if (sendCodeEnabledDirty != 0) {
                // Example: phone "138" while not loading enables sending; loading, or an empty
                // phone, disables it.
                sendCodeEnabled = phoneHasText ? notLoading : false;
        }

        String sendCodeText = null;
        // Bit 0x20000 means loading is true. The resend format then receives the countdown, for
        // example 42, and a missing countdown counts as 0.
        if ((dirtyFlags & 0x20000L) != 0) {
                int countdown = countdownSeconds != null ? countdownSeconds.get() : 0;
                sendCodeText = String.format(countryCodeText.getResources().getString(R.string.resend), Integer.valueOf(countdown));
        }
        long sendCodeTextDirty = dirtyFlags & 0xa8L;
        if (sendCodeTextDirty != 0) {
                // When not loading, the get_code string replaces the label. Both strings come from
                // countryCodeText's resources.
                if (!loadingGet) {
                    sendCodeText = countryCodeText.getResources().getString(R.string.get_code);
                }
        }
        else {
                sendCodeText = null;
        }

        // Mode-dependent writes: the phoneInput hint, protocolText's checked state through
        // ViewUtils, and the getCaptchaButton and submitText texts.
        if ((dirtyFlags & 0x81L) != 0) {
            this.phoneInput.setHint(accountHint);
            com.telroren.utils.ViewUtils.setChecked(this.protocolText, isPhoneMode);
            TextViewBindingAdapter.setText(this.getCaptchaButton, registerTip);
            TextViewBindingAdapter.setText(this.submitText, switchModeText);
        }
        // phoneInput follows phone only when phone or a full refresh is dirty, not when a captcha
        // or loading change merely re-read it.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneGet);
        }
        // Watchers are attached only on passes that carry the full-refresh bit, such as the first
        // pass started by the constructor.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.sendCodeButton, protocolDrawable);
        }
        if (loginEnabledDirty != 0) {
            this.loginButton.setEnabled(loginEnabled);
        }
        // protocolText shows the dial code derived above.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.protocolText, dialCodeText);
        }
        // countryCodeText's enabled state and label both come from the phone and loading checks.
        if (sendCodeEnabledDirty != 0) {
            this.countryCodeText.setEnabled(sendCodeEnabled);
        }
        if (sendCodeTextDirty != 0) {
            TextViewBindingAdapter.setText(this.countryCodeText, sendCodeText);
        }
        // The code field shows captcha's value whenever captcha or a full refresh is dirty.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, captchaGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
