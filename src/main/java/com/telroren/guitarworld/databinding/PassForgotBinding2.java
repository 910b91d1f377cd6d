/*
 * Binds a password-reset layout to six observable values. It fills three edit fields, picks the
 * toggle's eye icon and sets the send-code button's label and enabled state. It enables the
 * confirm button only when three values pass their emptiness checks. Each setter registers its
 * observable in a numbered slot and ORs a bit into dirtyFlags, and a change inside a registered
 * observable sets the same bit through onFieldChange. executeBindings takes and clears the bits,
 * derives values only for the views those bits reach, then writes them. Three inverse listeners
 * copy edited text back into the observables, so the fields are bound both ways.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

/**
 * The view references and the six observable fields are inherited from PassForgotBinding; this
 * subclass adds the root layout, a second edit field, the inverse listeners and the bit
 * bookkeeping.
 */
public class PassForgotBinding2 extends PassForgotBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed in slots 8 to 12 of the
        // 13-entry array built by mapBindings; slots 0 to 7 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pass_forgot_title, 8);
        sViewsWithIds.put(R.id.pass_forgot_verify_code_layout, 9);
        sViewsWithIds.put(R.id.pass_forgot_password_layout, 10);
        sViewsWithIds.put(R.id.pass_forgot_note, 11);
        sViewsWithIds.put(R.id.web_view, 12);
    }

    /**
     * Reads passwordInput's current text into the password observable on each edit; if no
     * observable is set, the text is dropped.
     */
    private InverseBindingListener verifyCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String _new_verifyCodeIsTrue = TextViewBindingAdapter.getTextString(passwordInput);

            if (password != null) {
                password.set(_new_verifyCodeIsTrue);
            }

        }
    };
    /**
     * Copies phoneEdit's text into the phone observable on each edit, or drops it when phone is
     * null.
     */
    private InverseBindingListener resendCountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String _new_newPasswordGet = TextViewBindingAdapter.getTextString(phoneEdit);

            if (phone != null) {
                phone.set(_new_newPasswordGet);
            }

        }
    };
    /**
     * Copies codeEdit's text into the code observable on each edit, or drops it when code is null.
     */
    private InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String _new_confirmPasswordGet = TextViewBindingAdapter.getTextString(codeEdit);

            if (code != null) {
                code.set(_new_confirmPasswordGet);
            }

        }
    };

    /**
     * Bits 0x1 to 0x20 belong to the six setters in the order they appear below, and 0x40 means
     * full rebind. executeBindings ORs higher branch bits into its local copy only. The initial -1
     * is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText passwordInput;

    public PassForgotBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once to fill the 13 slots, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PassForgotBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots; it matches the ids 0 to 5 that the setters pass to
        // updateRegistration.
        super(bindingComponent, root, 6, (androidx.appcompat.widget.AppCompatEditText) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatEditText) bindings[4], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[7], (com.telroren.widgets.TopTitleLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (com.telroren.widgets.CaptchaWebView) bindings[12]);
        this.rootLayout =(androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags the layout left on bound views, then tagging the root with this
        // binding, completes the link between views and binding.
        this.rootLayout.setTag(null);
        this.passwordInput =(androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.phoneEdit.setTag(null);
        this.clearPhoneButton.setTag(null);
        this.togglePasswordButton.setTag(null);
        this.sendCodeButton.setTag(null);
        this.codeEdit.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is written before the binding is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x40, which every mask in executeBindings contains,
            // so a pass after this rewrites every view and reattaches the text watchers.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set on another thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable was not taken; a non-null
        // object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.eyeOpen == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.verifyCode == variableId) {
            setCode((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.password == variableId) {
            setPhone((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.codeSecond == variableId) {
            setCountdown((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.isReceiveCode == variableId) {
            setAgreed((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.account == variableId) {
            setPassword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Moves the slot-0 listener to the new observable and stores it in agreed, which only the
        // eye-icon step reads. It then marks bit 0x1, notifies BR.eyeOpen and schedules a pass.
        updateRegistration(0, Loading);
        this.agreed = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eyeOpen);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable androidx.databinding.ObservableField<java.lang.String> Code) {
        // Slot 1 and bit 0x2 feed the password field, which drives passwordInput's text and the
        // confirm check.
        updateRegistration(1, Code);
        this.password = Code;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.verifyCode);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable androidx.databinding.ObservableField<java.lang.String> Phone) {
        // Slot 2 and bit 0x4 feed the code field, which drives codeEdit's text, clearPhoneButton
        // and the confirm check.
        updateRegistration(2, Phone);
        this.code = Phone;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }
    @Override
    public void setCountdown(@Nullable androidx.databinding.ObservableInt Countdown) {
        // Slot 3 and bit 0x8 feed countdown, which is read only for the resend label.
        updateRegistration(3, Countdown);
        this.countdown = Countdown;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.codeSecond);
        super.requestRebind();
    }
    @Override
    public void setAgreed(@Nullable androidx.databinding.ObservableBoolean Agreed) {
        // Slot 4 and bit 0x10 feed the loading field, which chooses the send-code label and its
        // enabled state.
        updateRegistration(4, Agreed);
        this.loading = Agreed;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isReceiveCode);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable androidx.databinding.ObservableField<java.lang.String> Password) {
        // Slot 5 and bit 0x20 feed the phone field, which drives phoneEdit's text, send-code
        // enablement and the confirm check.
        updateRegistration(5, Password);
        this.phone = Password;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onPasswordVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onConfirmPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onResendCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onCodeEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onVerifyCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPasswordVisibleChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Only a whole-value notification (BR._all, as sent by set on these observables) marks bit
        // 0x1; any other property id is ignored. The five handlers below follow the same rule for
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmPasswordChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onResendCountChanged(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeEnabledChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyCodeChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean confirmButtonEnabled = false;
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean agreed = this.agreed;
        ObservableField<String> password = this.password;
        ObservableField<String> code = this.code;
        ObservableInt countdown = this.countdown;
        ObservableBoolean loading = this.loading;
        ObservableField<String> phone = this.phone;

        // eye icon of the password toggle
        long toggleDirtyFlags = dirtyFlags & 0x41L;
        Drawable passwordToggleDrawable;
        // Mask 0x41 is the agreed bit plus full rebind; a null agreed reads as false and shows the
        // closed eye.
        if (toggleDirtyFlags != 0) {
            boolean agreedGet;
            if (agreed != null) {
                agreedGet = agreed.get();
            } else {
                agreedGet = false;
            }
            if (toggleDirtyFlags != 0) {
                dirtyFlags |= agreedGet ? 0x1000L : 0x800L;
            }
            Context context;
            int drawableId;
            if (agreedGet) {
                context = togglePasswordButton.getContext();
                drawableId = R.drawable.icon_open_eye;
            } else {
                context = togglePasswordButton.getContext();
                drawableId = R.drawable.icon_close_eye;
            }
            passwordToggleDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            passwordToggleDrawable = null;
        }

        String passwordText;
        // passwordText stays null unless the password or full-rebind bit is set, and passwordInput
        // is written only under that same 0x42 mask.
        if ((dirtyFlags & 0x42L) != 0 && password != null) {
            passwordText = password.get();
        } else {
            passwordText = null;
        }

        String codeText;
        boolean codeEmpty;
        if ((dirtyFlags & 0x44L) != 0) {
            if (code != null) {
                codeText = code.get();
            } else {
                codeText = null;
            }
            // A null code gives codeEmpty false, the same as non-empty text; only an empty string
            // gives true.
            if (codeText != null) {
                codeEmpty = codeText.isEmpty();
            } else {
                codeEmpty = false;
            }
        } else {
            codeEmpty = false;
            codeText = null;
        }

        boolean loadingGet;
        boolean notLoading;
        // 0x78 covers countdown, loading, phone and full rebind, the sources for the send-code
        // button's label and enabled state; a null loading reads as false.
        if ((dirtyFlags & 0x78L) != 0) {
            if (loading != null) {
                loadingGet = loading.get();
            } else {
                loadingGet = false;
            }
            // For the label mask 0x58, bit 0x100 selects the resend text and 0x80 the get-code
            // text. Under mask 0x70, bit 0x400 marks not loading for the enabled check.
            if ((dirtyFlags & 0x58L) != 0) {
                if (loadingGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            long sendCodeDirtyFlags = dirtyFlags & 0x70L;
            if (sendCodeDirtyFlags != 0) {
                notLoading = !loadingGet;
                if (sendCodeDirtyFlags != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                notLoading = false;
            }
        } else {
            loadingGet = false;
            notLoading = false;
        }

        long confirmDirtyFlags = dirtyFlags & 0x66L;
        boolean phoneNotEmpty;
        String phoneText;
        // phoneNotEmpty counts null as filled: only an empty string makes it false. Bit 0x4000
        // then asks for the password check, and 0x2000 skips it.
        if (confirmDirtyFlags != 0) {
            if (phone != null) {
                phoneText = phone.get();
            } else {
                phoneText = null;
            }
            phoneNotEmpty = !(phoneText != null ? phoneText.isEmpty() : false);
            if (confirmDirtyFlags != 0) {
                if (phoneNotEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            phoneNotEmpty = false;
            phoneText = null;
        }

        boolean passwordNotEmpty;
        // passwordText may still be null when bit 0x42 was clear, so the observable is read again;
        // null counts as filled here as well.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (password != null) {
                passwordText = password.get();
            }
            passwordNotEmpty = !(passwordText != null ? passwordText.isEmpty() : false);
        } else {
            passwordNotEmpty = false;
        }

        String sendCodeText;
        if ((dirtyFlags & 0x100L) != 0) {
            // Example: loading true with countdown 30 formats the resend string with 30; a null
            // countdown formats 0.
            int countdownGet = countdown != null ? countdown.get() : 0;
            sendCodeText = String.format(sendCodeButton.getResources().getString(R.string.resend), Integer.valueOf(countdownGet));
        } else {
            sendCodeText = null;
        }

        boolean sendCodeButtonEnabled;
        // Re-reads phone and enables the button only for non-empty text. TextUtils.isEmpty treats
        // null as empty, so a null phone disables send-code but still passes phoneNotEmpty.
        if ((dirtyFlags & 0x400L) != 0) {
            if (phone != null) {
                phoneText = phone.get();
            }
            sendCodeButtonEnabled = !TextUtils.isEmpty(phoneText);
        } else {
            sendCodeButtonEnabled = false;
        }

        if ((dirtyFlags & 0x58L) != 0) {
            // Not loading replaces the label with the get-code string; while loading, the resend
            // text computed above is kept.
            if (!loadingGet) {
                sendCodeText = sendCodeButton.getResources().getString(R.string.get_code);
            }
        } else {
            sendCodeText = null;
        }
        // Forces the button off while loading, so only the not-loading path can enable it.
        if ((dirtyFlags & 0x70L) == 0 || !notLoading) {
            sendCodeButtonEnabled = false;
        }

        long passwordDirtyFlags = dirtyFlags & 0x66L;
        // Example: phone "a", password "b", code "" makes both flags true and sets 0x10000, so the
        // code check decides and returns false. An empty phone forces passwordNotEmpty false and
        // sets 0x8000 instead.
        if (passwordDirtyFlags != 0) {
            if (!phoneNotEmpty) {
                passwordNotEmpty = false;
            }
            if (passwordDirtyFlags != 0) {
                if (passwordNotEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            passwordNotEmpty = false;
        }

        boolean codeNotEmpty;
        // When code is null, codeEmpty keeps its earlier false, so a null code counts as filled.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (code != null) {
                codeText = code.get();
            }
            if (codeText != null) {
                codeEmpty = codeText.isEmpty();
            }
            codeNotEmpty = !codeEmpty;
        } else {
            codeNotEmpty = false;
        }

        long confirmButtonDirtyFlags = dirtyFlags & 0x66L;
        // The confirm button ends up enabled only if phone, password and code all passed;
        // otherwise confirmButtonEnabled keeps its initial false.
        if (confirmButtonDirtyFlags != 0 && passwordNotEmpty) {
            confirmButtonEnabled = codeNotEmpty;
        }

        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        // text watchers are attached on a full rebind only
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener goes in as the inverse-binding argument, so every text change in these
            // three fields calls back into the matching watcher above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resendCountWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordWatcher);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // phoneText was derived under mask 0x66, which contains 0x60, so it is current here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, phoneText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // codeEmpty and the text come from the code observable, so clearPhoneButton and
            // codeEdit are updated from the same value.
            ViewUtils.setGone(this.clearPhoneButton, codeEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, codeText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.togglePasswordButton, passwordToggleDrawable);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.sendCodeButton.setEnabled(sendCodeButtonEnabled);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, sendCodeText);
        }
        // The mask was taken before any branch bits were added; those bits are all above 0x66, so
        // they would not change it.
        if (confirmButtonDirtyFlags != 0) {
            this.confirmButton.setEnabled(confirmButtonEnabled);
        }
    }

}
