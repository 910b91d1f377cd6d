/*
 * Binds the login screen's views to six observable holders: two strings edited in place, a string
 * shown after a plus sign, a countdown, and two flags. Each setter registers its holder under a
 * fixed slot and sets a matching dirty bit. A later change to a registered holder sets the same
 * bit through onFieldChange. executeBindings takes and clears the bits, computes view state only
 * for expressions whose masks are hit, and then writes to the views. User edits flow back through
 * the two InverseBindingListener fields, which are attached only on a full rebind.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class LoginCodeBinding extends FragmentLoginCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_code_title, 7);
        sViewsWithIds.put(R.id.login_type_overseas, 8);
        sViewsWithIds.put(R.id.login_code_number, 9);
        sViewsWithIds.put(R.id.login_code_verify, 10);
        sViewsWithIds.put(R.id.login_code_note, 11);
        sViewsWithIds.put(R.id.login_code_change_pass, 12);
        sViewsWithIds.put(R.id.login_code_policy_check_note, 13);
        sViewsWithIds.put(R.id.web_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    // listeners
    private InverseBindingListener firstEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into code
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            ObservableField<String> firstText = code;
            boolean firstTextJavaLangObjectNull = false;

            firstTextJavaLangObjectNull = (firstText) != (null);
            if (firstTextJavaLangObjectNull) {

                firstText.set(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as firstEditListener but for mboundView2 and hint. A set here raises 0x1 through
     * onChangeHint, which recomputes whether loginCodeTitle is enabled.
     */
    private InverseBindingListener secondEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into hint
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ObservableField<String> secondText = hint;
            boolean secondTextJavaLangObjectNull = false;

            secondTextJavaLangObjectNull = (secondText) != (null);
            if (secondTextJavaLangObjectNull) {

                secondText.set(((String) (callbackArg_0)));
            }
        }
    };
    // bits 0x1-0x20 mark changed variables, 0x40 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 15-slot array, which the private constructor then unpacks
     * by index.
     */
    public LoginCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the registration ids 0 to 5 used by the
        // setters and onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[8], (com.telroren.widgets.CaptchaWebView) bindings[14]
        );
        // Clearing the tags on bound views removes the markers mapBindings used to find them.
        // setRootTag then ties the root to this binding.
        this.loginTypeOverseas.setTag(null);
        this.loginCodeNote.setTag(null);
        this.loginCodeTitle.setTag(null);
        this.getCodeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 and mboundView2 come from slots 3 and 4. The rebind writes code's value to
        // the first and hint's value to the second.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings, so
            // this bit alone recomputes every view and reattaches the text watchers.
            mDirtyFlags = 0x40L;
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
        if (BR.verifyCode == variableId) {
            setCode((ObservableField<String>) variable);
        }
        else if (BR.countryCode == variableId) {
            setAreaCode((ObservableField<String>) variable);
        }
        else if (BR.codeSecond == variableId) {
            setCountdown((ObservableInt) variable);
        }
        else if (BR.accountNumber == variableId) {
            setPhone((ObservableField<String>) variable);
        }
        else if (BR.isReceiveCode == variableId) {
            setCodeSent((ObservableBoolean) variable);
        }
        else if (BR.agreeArgument == variableId) {
            setIsAgree((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable ObservableField<String> Hint) {
        updateRegistration(0, Hint);
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verifyCode);
        super.requestRebind();
    }
    @Override
    public void setAreaCode(@Nullable ObservableField<String> phone) {
        updateRegistration(1, phone);
        this.phone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countryCode);
        super.requestRebind();
    }
    @Override
    public void setCountdown(@Nullable ObservableInt countdown) {
        updateRegistration(2, countdown);
        this.countdown = countdown;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.codeSecond);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable ObservableField<String> Code) {
        updateRegistration(3, Code);
        this.code = Code;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountNumber);
        super.requestRebind();
    }
    @Override
    public void setCodeSent(@Nullable ObservableBoolean agreed) {
        updateRegistration(4, agreed);
        this.agreed = agreed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isReceiveCode);
        super.requestRebind();
    }
    @Override
    public void setIsAgree(@Nullable ObservableBoolean loading) {
        updateRegistration(5, loading);
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.agreeArgument);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCountdown((ObservableInt) object, fieldId);
            case 3 :
                return onChangeCode((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAgreed((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
        // Only BR._all counts, which is the id ObservableField, ObservableInt and
        // ObservableBoolean raise on set. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(ObservableField<String> phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdown(ObservableInt countdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCode(ObservableField<String> code, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreed(ObservableBoolean agreed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every read in this pass uses the same holders even if a
        // setter runs meanwhile.
        androidx.databinding.ObservableField<String> hint = this.hint;
        androidx.databinding.ObservableField<String> phone = this.phone;
        androidx.databinding.ObservableInt countdown = this.countdown;
        androidx.databinding.ObservableField<String> code = this.code;
        androidx.databinding.ObservableBoolean agreed = this.agreed;
        androidx.databinding.ObservableBoolean loading = this.loading;

        java.lang.String hintGet = null;
        java.lang.String phoneText = null;
        java.lang.String codeGet = null;
        boolean codeNotEmpty = false;
        boolean codeHasLength = false;
        boolean agreedGet = false;
        Drawable checkDrawable = null;
        boolean subtitleEnabled = false;
        boolean hintTextEnabled = false;
        java.lang.String hintTextValue = null;

        if ((dirtyFlags & 0x41L) != 0 && hint != null) {
            // read hint.get()
            hintGet = hint.get();
        }

        // A null phone or a null value yields the text "+null", since Java string concatenation
        // renders null that way.
        if ((dirtyFlags & 0x42L) != 0) {
            // read "+" + phone.get()
            phoneText = "+" + (phone != null ? phone.get() : null);
        }

        if ((dirtyFlags & 0x59L) != 0) {
            if (code != null) {
                // read code.get()
                codeGet = code.get();
            }
            // A null code value counts as not empty here, because the ternary yields false before
            // negation. The length test below treats null as length 0 instead.
            if ((dirtyFlags & 0x49L) != 0) {
                // read !code.get().isEmpty()
                codeNotEmpty = !(codeGet != null ? codeGet.isEmpty() : false);
                if (codeNotEmpty) {
                    // 0x100 exists only within this pass. It gates the hint check needed for the
                    // login button.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // read code.get().length() > 0
                codeHasLength = (codeGet != null ? codeGet.length() : 0) > 0;
                // 0x400 marks that code has text. It gates the agreed check that decides whether
                // the button is enabled.
                if (codeHasLength) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x54L) != 0) {
            if (agreed != null) {
                // read agreed.get()
                agreedGet = agreed.get();
            }
            // 0x1000 selects the resend label built further down.
            if (agreedGet) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }

        // True shows ic_check_green on loginTypeOverseas and false shows icon_uncheck. Both are
        // loaded through AppCompatResources using the view's context.
        if ((dirtyFlags & 0x60L) != 0) {
            boolean loadingGet = false;
            if (loading != null) {
                // read loading.get()
                loadingGet = loading.get();
            }
            if (loadingGet) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            // read loading.get() ? @drawable/ic_check_green : @drawable/icon_uncheck
            checkDrawable = AppCompatResources.getDrawable(this.loginTypeOverseas.getContext(),
                    loadingGet ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
        }

        // Reached only when code is not empty. A null hint value also counts as not empty, so the
        // title is enabled.
        if ((dirtyFlags & 0x100L) != 0) {
            if (hint != null) {
                hintGet = hint.get();
            }
            // read !hint.get().isEmpty()
            subtitleEnabled = !(hintGet != null ? hintGet.isEmpty() : false);
        }

        // agreed is read again because the 0x54 block above is skipped when only code changed.
        if ((dirtyFlags & 0x400L) != 0) {
            if (agreed != null) {
                agreedGet = agreed.get();
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (agreedGet) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read !agreed.get()
            hintTextEnabled = !agreedGet;
        }

        // !code.get().isEmpty() && !hint.get().isEmpty()
        if ((dirtyFlags & 0x49L) == 0 || !codeNotEmpty) {
            // Forces false when the code expression did not run or code is empty. For example,
            // code "" with hint "abc" disables loginCodeTitle, and code "12" with hint "abc"
            // enables it.
            subtitleEnabled = false;
        }
        // code.get().length() > 0 && !agreed.get()
        if ((dirtyFlags & 0x58L) == 0 || !codeHasLength) {
            // Same guard for the button. Code "12" with agreed false enables it, while agreed true
            // or code "" disables it.
            hintTextEnabled = false;
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            // A null countdown shows as 0. With countdown 30, the resend string is formatted with
            // 30.
            int countdownGet = countdown != null ? countdown.get() : 0;
            // read String.format(@string/resend, countdown.get())
            hintTextValue = java.lang.String.format(this.getCodeButton.getResources().getString(R.string.resend), countdownGet);
        }
        // With agreed false, the get_code label replaces any resend text. With agreed true, the
        // resend text stays. Outside mask 0x54 the label is not applied at all.
        if ((dirtyFlags & 0x54L) != 0) {
            if (!agreedGet) {
                hintTextValue = this.getCodeButton.getResources().getString(R.string.get_code);
            }
        }
        else {
            hintTextValue = null;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.loginTypeOverseas, checkDrawable);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.loginCodeTitle.setEnabled(subtitleEnabled);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCodeNote, phoneText);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.getCodeButton.setEnabled(hintTextEnabled);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeButton, hintTextValue);
        }
        // The setText adapter skips writing when the text is unchanged, which keeps the cursor in
        // place during the two-way loop.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, codeGet);
        }
        // Watchers are attached only on a full rebind, so each edit text carries one watcher. It
        // calls its inverse listener whenever the text changes.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // mboundView2 shows hint's value, including null when hint or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hintGet);
        }
    }
}
