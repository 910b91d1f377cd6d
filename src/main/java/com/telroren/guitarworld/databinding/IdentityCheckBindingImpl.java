/*
 * Binds an identity-check screen: it observes four values (a step index, a submit flag, a phone
 * number field and a countdown) and writes derived text and enabled states into the views, with
 * two-way binding on the account input. Each setter re-registers its observable under a fixed
 * local id and ORs in one dirty bit, and onFieldChange sets that same bit when the observable
 * fires. executeBindings snapshots and clears the bits under the instance lock, computes only the
 * blocks whose mask meets them, then applies the results. textInverseListener carries edits in
 * accountInput back into the phone number field, and that change then flows back through the same
 * dirty path.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class IdentityCheckBindingImpl extends ActivityIdentityCheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 6 to 11, slots 1 to 5 hold views found through their binding tags
        // (cleared in the constructor), and slot 0 is the root, giving 12 slots.
        sViewsWithIds.put(R.id.identity_check_title, 6);
        sViewsWithIds.put(R.id.identity_check_account_layout, 7);
        sViewsWithIds.put(R.id.identity_check_account, 8);
        sViewsWithIds.put(R.id.identity_check_verify_code_layout, 9);
        sViewsWithIds.put(R.id.identity_check_need_help, 10);
        sViewsWithIds.put(R.id.web_view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView identityLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText accountInput;
    // bits 0x1-0x8: bound variables, 0x10: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IdentityCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IdentityCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the registration ids 0 to 3 used
        // by the setters.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.telroren.widgets.TopTitleLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.telroren.widgets.CaptchaWebView) bindings[11]
            );
        this.sendCodeText.setTag(null);
        this.nameText.setTag(null);
        this.submitText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.identityLabel = (android.widget.TextView) bindings[2];
        this.identityLabel.setTag(null);
        this.accountInput = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.accountInput.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs with every view assigned; it replaces the all-ones
        // initial flags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every guarded block in executeBindings either has 0x10 in its mask or is reached
                // through one that does, so this one bit refreshes all views and also installs the
                // text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; executeBindings resets the field to 0 as its first
            // step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids route to setters under the names given: accountType to setStepIndex, isReceiveCode
        // to setSubmitEnabled, verifyCode to setPhoneNumber and codeSecond to setCountdown. A
        // value of the wrong observable type throws ClassCastException, and an unknown id returns
        // false.
        if (BR.accountType == variableId) {
            setStepIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.isReceiveCode == variableId) {
            setSubmitEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.verifyCode == variableId) {
            setPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.codeSecond == variableId) {
            setCountdown((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepIndex(@Nullable androidx.databinding.ObservableInt StepIndex) {
        // updateRegistration drops the listener on the previous observable in slot 0 and listens
        // to the new one, so later changes reach onFieldChange with localFieldId 0. The bit is set
        // under the lock before requestRebind so the scheduled pass sees it.
        updateRegistration(0, StepIndex);
        this.stepIndex = StepIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountType);
        super.requestRebind();
    }
    @Override
    public void setSubmitEnabled(@Nullable androidx.databinding.ObservableBoolean SubmitEnabled) {
        // Same sequence with slot 1 and bit 0x2; this bit drives both the text and the enabled
        // state of nameText.
        updateRegistration(1, SubmitEnabled);
        this.submitEnabled = SubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isReceiveCode);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable androidx.databinding.ObservableField<java.lang.String> PhoneNumber) {
        // Slot 2 and bit 0x4 feed the enabled state of submitText and the text of accountInput.
        updateRegistration(2, PhoneNumber);
        this.phoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.verifyCode);
        super.requestRebind();
    }
    @Override
    public void setCountdown(@Nullable androidx.databinding.ObservableInt Countdown) {
        // Slot 3 and bit 0x8 enter the 0x1a block, so a countdown tick changes nameText only while
        // submitEnabled is true.
        updateRegistration(3, Countdown);
        this.countdown = Countdown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.codeSecond);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Each handler marks its bit only for BR._all, the id
        // these observables report when set changes their value. Returning true makes the base
        // class schedule a rebind; any other property id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onStepIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onSubmitEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onPhoneNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountdownChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onStepIndexChanged(androidx.databinding.ObservableInt ObjStepIndex, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(androidx.databinding.ObservableBoolean ObjSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPhoneNumberChanged(androidx.databinding.ObservableField<java.lang.String> ObjPhoneNumber, int fieldId) {
        switch (fieldId) {
        case BR._all: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
        return false;
    }
    private boolean onCountdownChanged(androidx.databinding.ObservableInt ObjCountdown, int fieldId) {
        switch (fieldId) {
        case BR._all: {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on the same observables
        // even if a setter swaps one meanwhile.
        androidx.databinding.ObservableInt stepIndex = IdentityCheckBindingImpl.this.stepIndex;
        int stepIndexInt0 = 0;
        boolean submitEnabledGet = false;
        androidx.databinding.ObservableBoolean submitEnabled = IdentityCheckBindingImpl.this.submitEnabled;
        java.lang.String phoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> phoneNumber = IdentityCheckBindingImpl.this.phoneNumber;
        androidx.databinding.ObservableInt countdown = IdentityCheckBindingImpl.this.countdown;
        int countdownInt1 = 0;
        boolean phoneNumberGetIsEmpty = false;
        boolean stepIndexIntZero = false;
        java.lang.String nameTextAndroidStringResend = null;
        boolean booleanTrue = false;
        boolean phoneNumberNotEmpty = false;
        java.lang.String phoneNumberGetIdentityLabel = null;
        java.lang.String phoneNumberGetSendCodeT = null;
        java.lang.String phoneNumberGetNameTextB = null;

        // Runs on a step-index change or a full rebind. A null stepIndex leaves stepIndexInt0 at
        // 0, so it counts as step zero and the first string of each pair is chosen; a value of 1
        // picks the second.
        if ((dirtyFlags & 0x11L) != 0) {


                if (stepIndex != null) {
                    // read stepIndex.get()
                    stepIndexInt0 = stepIndex.get();
                }


                // read stepIndex.get() == 0
                stepIndexIntZero = (stepIndexInt0) == (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(stepIndexIntZero) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }


                // phone number verification or e-mail verification
                phoneNumberGetSendCodeT = ((stepIndexIntZero) ? ("\u624b\u673a\u53f7\u9a8c\u8bc1") : ("\u90ae\u7bb1\u9a8c\u8bc1"));
                // phone number or e-mail
                phoneNumberGetIdentityLabel = ((stepIndexIntZero) ? ("\u624b\u673a\u53f7") : ("\u90ae\u7bb1"));
        }
        // Entered for bit 0x2, 0x8 or 0x10. When submitEnabled is true, bit 0x40 is added so the
        // countdown text is built below; otherwise 0x20 is set and the get_code string is used.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (submitEnabled != null) {
                    // read submitEnabled.get()
                    submitEnabledGet = submitEnabled.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(submitEnabledGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The mask 0x12 leaves out the countdown bit, so a countdown tick alone keeps the
            // enabled state of nameText as it was.
            if((dirtyFlags & 0x12L) != 0) {

                    // read !submitEnabled.get()
                    booleanTrue = (!submitEnabledGet) ? true : false;
            }
        }
        // A null phone number makes isEmpty false, so phoneNumberNotEmpty is true; an empty string
        // gives false and disables submitText.
        if ((dirtyFlags & 0x14L) != 0) {



                if (phoneNumber != null) {
                    // read phoneNumber.get()
                    phoneNumberGet = phoneNumber.get();
                }


                // read (phoneNumber.get()).isEmpty()
                phoneNumberGetIsEmpty = ((phoneNumberGet) != null) ? (phoneNumberGet.isEmpty()) : false;
                // read !(phoneNumber.get()).isEmpty()
                phoneNumberNotEmpty = !phoneNumberGetIsEmpty;
        }
        // String.format fills the countdown into the resend resource, so a countdown holding 30
        // passes 30; a null countdown passes 0.
        if ((dirtyFlags & 0x40L) != 0) {


                if (countdown != null) {
                    // read countdown.get()
                    countdownInt1 = countdown.get();
                }


                // read @string/resend
                phoneNumberGetNameTextB = nameText.getResources().getString(R.string.resend);


                // read String.format(@string/resend, countdown.get())
                nameTextAndroidStringResend = java.lang.String.format(phoneNumberGetNameTextB, countdownInt1);
        }
        // Bit 0x40 is set only when submitEnabled is true, so exactly one of the two strings
        // reaches nameText.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (!submitEnabledGet) {
                    // read @string/get_code
                    nameTextAndroidStringResend = nameText.getResources().getString(R.string.get_code);
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextAndroidStringResend);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                nameText.setEnabled(booleanTrue);
        }
        // The adapter skips setText when the text already matches, which stops the round trip
        // through textInverseListener from looping.
        if ((dirtyFlags & 0x14L) != 0) {

                submitText.setEnabled(phoneNumberNotEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, phoneNumberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // This is registered only on a full rebind. The listener reads phoneNumber when a
                // change happens, so swapping the field later needs no re-registration.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeText, phoneNumberGetSendCodeT);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityLabel, phoneNumberGetIdentityLabel);
        }
    }

// Writes the edited text back into the bound field
private InverseBindingListener textInverseListener = new InverseBindingListener(){

        // Runs on each text change in accountInput and sets the current text on whichever phone
        // number field is bound right now; with no field bound, the edit is not stored. The set
        // fires onPhoneNumberChanged, which schedules a pass that rewrites accountInput only when
        // its text differs.
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            androidx.databinding.ObservableField<java.lang.String> phoneNumber = IdentityCheckBindingImpl.this.phoneNumber;
            if (phoneNumber != null) {
                phoneNumber.set(text);
            }
        }
    };

}
