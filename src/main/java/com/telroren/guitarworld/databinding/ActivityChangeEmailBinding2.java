/*
 * Keeps an email-change screen in step with four observables. hintView's enabled state follows the
 * sending flag and the email, and its label follows the sending flag and the countdown.
 * confirmView's enabled state follows the email and the code. changeEmailCode and codeInput show
 * the code and the email, and each writes typed text back through its own listener. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, derives extra bits from the current values, and
 * updates only the views whose inputs were dirty. The text watchers are attached only on a full
 * pass.
 */
package com.telroren.guitarworld.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Drives hintView, confirmView, changeEmailCode and codeInput from four observables: code, sending,
 * email and countdown. Each has one bit in mDirtyFlags, as listed in the flag mapping, and bit
 * 0x10 forces a full pass.
 */
public class ActivityChangeEmailBinding2 extends ActivityChangeEmailBinding{

    /**
     * There are no included layouts, so mapBindings only has to fill slots for the root, the
     * index-located views and the three views listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These id-located views take slots 5, 6 and 7 of the eight-slot array, matching the
        // private constructor's casts: slot 5 is a TopTitleLayout, slot 6 a LinearLayout and slot
        // 7 a CaptchaWebView.
        sViewsWithIds.put(R.id.change_email_title, 5);
        sViewsWithIds.put(R.id.change_email_account_layout, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * codeInput is slot 1 of the bindings array. executeBindings fills it from the email value
     * whenever bit 0x4 or 0x10 is dirty.
     */
    @NonNull
    private final AppCompatEditText codeInput;
    // listeners
    private androidx.databinding.InverseBindingListener emailChangedListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that a full pass of executeBindings attaches to
        // changeEmailCode. mCode is read at call time, so after setCode swaps the observable,
        // later edits go to the new one.
        @Override
        public void onChange() {
            // Text written in changeEmailCode is stored into mCode; while mCode is null the edit
            // is not kept anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changeEmailCode);
            // email != null
            boolean emailJavaLangObjectNull = false;
            // email
            androidx.databinding.ObservableField<java.lang.String> email = mCode;
            // email != null
            emailJavaLangObjectNull = (email) != (null);
            // The text from getTextString is stored unchanged.
            if (emailJavaLangObjectNull) {
                email.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same shape as the listener above, but it reads codeInput and writes mEmail. It is attached
     * in the same full pass.
     */
    private androidx.databinding.InverseBindingListener codeChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Text written in codeInput is stored into mEmail; while mEmail is null the
            // edit is not kept anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // email != null
            boolean emailJavaLangObjectNull = false;
            // email
            androidx.databinding.ObservableField<java.lang.String> email = mEmail;
            // email != null
            emailJavaLangObjectNull = (email) != (null);
            if (emailJavaLangObjectNull) {
                email.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks root and fills an eight-slot array: the root is at 0, codeInput at 1 and
     * the id-located views at 5 to 7. The private constructor then unpacks it.
     */
    public ActivityChangeEmailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeEmailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration, one per setter: 0
        // for code, 1 for sending, 2 for email and 3 for countdown.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.telroren.widgets.TopTitleLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (com.telroren.widgets.CaptchaWebView) bindings[7]
        );
        // Only the views located by slot index have their tags cleared. The id-located title,
        // account layout and web view keep theirs.
        this.hintView.setTag(null);
        this.confirmView.setTag(null);
        this.changeEmailCode.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.codeInput = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.codeInput.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with just 0x10. The first
        // executeBindings therefore reads every observable and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, which is enough because every mask tested in
            // executeBindings (0x11, 0x1e, 0x1a, 0x16, 0x15, 0x14, 0x10) includes 0x10.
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
        // Each known BR id is routed to its setter. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.emailVerifyCode == variableId) {
            setCode((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.isReceiveCode == variableId) {
            setSending((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.emailCode == variableId) {
            setEmail((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.codeSecond == variableId) {
            setCountdown((androidx.databinding.ObservableInt) variable);
        }
        else {
            // An unknown id leaves every field untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable androidx.databinding.ObservableField<java.lang.String> Email) {
        // updateRegistration moves slot 2's listener onto the new observable, so its later set()
        // calls reach onFieldChange as localFieldId 2. The views change only when executeBindings
        // next runs.
        updateRegistration(2, Email);
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emailCode);
        super.requestRebind();
    }
    @Override
    public void setSending(@Nullable androidx.databinding.ObservableBoolean Sending) {
        // Slot 1 and bit 0x2. The sending flag affects both hintView's enabled state and its
        // label.
        updateRegistration(1, Sending);
        this.mSending = Sending;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isReceiveCode);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable androidx.databinding.ObservableField<java.lang.String> Code) {
        // Slot 0 and bit 0x1. The next pass refreshes changeEmailCode's text and confirmView's
        // enabled state.
        updateRegistration(0, Code);
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emailVerifyCode);
        super.requestRebind();
    }
    @Override
    public void setCountdown(@Nullable androidx.databinding.ObservableInt Countdown) {
        // Slot 3 and bit 0x8. Only hintView's label uses it, and only while sending is true.
        updateRegistration(3, Countdown);
        this.mCountdown = Countdown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.codeSecond);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 comes from setCode's
        // observable and 2 from setEmail's. Each handler sets its slot's bit (0 to 0x1, 1 to 0x2,
        // 2 to 0x4, 3 to 0x8) whatever the handler is called. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAgreedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountdownChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> Email, int fieldId) {
        // set() on these observables notifies with BR._all, so only that id marks the bit. Any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAgreedChanged(androidx.databinding.ObservableBoolean Agreed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountdownChanged(androidx.databinding.ObservableInt Countdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a change that arrives during the pass sets
        // fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once. A null observable yields null text, false or 0
        // below.
        ObservableField<String> Code = mCode;
        ObservableBoolean Sending = mSending;
        ObservableField<String> Email = mEmail;
        ObservableInt Countdown = mCountdown;
        String codeGet = null;
        boolean sendingGet = false;
        boolean notSending = false;
        String emailGet = null;
        boolean emailNotEmpty = false;
        boolean codeNotEmpty = false;
        boolean emailTextNotEmpty = false;
        boolean sendEnabled = false;
        String sendText = null;

        if ((dirtyFlags & 0x11L) != 0 && Code != null) {
            // read code.get()
            codeGet = Code.get();
        }
        // 0x1e covers sending, email, countdown and a full pass; every value derived below needs
        // the sending flag.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (Sending != null) {
                // read sending.get()
                sendingGet = Sending.get();
            }
            // 0x1a covers sending, countdown and a full pass, which are the inputs of hintView's
            // label. Bit 0x400 selects the countdown text and 0x200 the plain label.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (sendingGet) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // 0x16 covers sending, email and a full pass, which are the inputs of hintView's
            // enabled state. Bit 0x100 means not sending, so the email must be checked; 0x80 means
            // sending.
            if ((dirtyFlags & 0x16L) != 0) {
                notSending = !sendingGet;
                if (notSending) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x15 covers code, email and a full pass, which are the inputs of confirmView. Bit 0x40
        // records a non-empty email and gates the code check below.
        if ((dirtyFlags & 0x15L) != 0) {
            if (Email != null) {
                // read email.get()
                emailGet = Email.get();
            }
            // a null email counts as not empty here
            emailNotEmpty = !(emailGet != null ? emailGet.isEmpty() : false);
            if (emailNotEmpty) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // The code is read again here, which gives the same value as above when 0x11 was dirty.
        // For example, code "" gives false and code null gives true.
        if ((dirtyFlags & 0x40L) != 0) {
            if (Code != null) {
                codeGet = Code.get();
            }
            codeNotEmpty = !(codeGet != null ? codeGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (Email != null) {
                emailGet = Email.get();
            }
            // Unlike emailNotEmpty, TextUtils.isEmpty counts null as empty. A null email therefore
            // keeps hintView disabled while still letting confirmView enable.
            emailTextNotEmpty = !TextUtils.isEmpty(emailGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // For example, a countdown of 30 is passed as the format argument of the resend
            // string, and a null countdown passes 0.
            int countdownGet = Countdown != null ? Countdown.get() : 0;
            sendText = String.format(hintView.getResources().getString(R.string.resend), Integer.valueOf(countdownGet));
        }
        // confirm needs both email and code
        if ((dirtyFlags & 0x15L) == 0 || !emailNotEmpty) {
            codeNotEmpty = false;
        }
        // a code can be requested only while not sending and with an email entered
        if ((dirtyFlags & 0x16L) != 0 && notSending) {
            sendEnabled = emailTextNotEmpty;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // While sending, sendText keeps the countdown text built above.
            if (!sendingGet) {
                sendText = hintView.getResources().getString(R.string.get_code);
            }
        } else {
            sendText = null;
        }

        // Each view update below uses the same mask that guarded the computation of its value.
        if ((dirtyFlags & 0x16L) != 0) {
            this.hintView.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.hintView, sendText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.confirmView.setEnabled(codeNotEmpty);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeEmailCode, codeGet);
        }
        // The watchers are attached only on passes that carry the full-pass bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changeEmailCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangedListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // codeInput shows the email value, and its watcher writes edits back to mEmail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, emailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): sending
        flag 2 (0x4L): email
        flag 3 (0x8L): countdown
        flag 4 (0x10L): null
    flag mapping end*/
}
