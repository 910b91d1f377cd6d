/*
 * Binds four observables to a login form. Two string fields are mirrored both ways into
 * accountInput and passwordInput. One boolean picks the passwordToggle icon and another picks the
 * check icon beside agreementText. loginTip is disabled when the account or password is an empty
 * string. Setters register each observable under a local id, set a dirty bit and request a rebind;
 * onFieldChange maps later notifications to the same bits, and executeBindings consumes them to
 * update only the affected views. Text typed into the two inputs flows back through the inverse
 * listeners into the bound fields.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class LoginPassBinding2 extends FragmentLoginPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id and fill slots 6 to 9; slots 0 to 5 come from tagged
        // views.
        sViewsWithIds.put(R.id.login_pass_title, 6);
        sViewsWithIds.put(R.id.login_pass_number, 7);
        sViewsWithIds.put(R.id.login_pass_policy_chek_note, 8);
        sViewsWithIds.put(R.id.web_view, 9);
    }
    /**
     * Bit meanings: 0x1 captchaVisible, 0x2 password, 0x4 account, 0x8 passwordVisible, 0x10 full
     * rebind. executeBindings adds 0x20 and higher bits only to its local copy.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings fills a 10-slot array in one pass, which the private constructor then splits
     * between this class and the superclass.
     */
    public LoginPassBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps changes made during the pass for a
        // later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied once so the whole pass works on the same instances even if a
        // setter swaps one meanwhile.
        ObservableBoolean captchaVisible = LoginPassBinding2.this.captchaVisible;
        ObservableField<String> password = LoginPassBinding2.this.password;
        ObservableField<String> account = LoginPassBinding2.this.account;
        ObservableBoolean passwordVisible = LoginPassBinding2.this.passwordVisible;
        // 0x11 means the captchaVisible bit or a full rebind. True shows icon_open_eye on
        // passwordToggle; false or null shows icon_close_eye.
        long captchaVisibleFlags = dirtyFlags & 0x11L;
        Drawable togglePasswordDrawable;
        if (captchaVisibleFlags != 0L) {
            boolean captchaVisibleValue;
            if (captchaVisible != null) {
                captchaVisibleValue = captchaVisible.get();
            } else {
                captchaVisibleValue = false;
            }
            if (captchaVisibleFlags != 0L) {
                dirtyFlags |= captchaVisibleValue ? 256L : 128L;
            }
            Context context;
            int drawableRes;
            if (captchaVisibleValue) {
                context = passwordToggle.getContext();
                drawableRes = R.drawable.icon_open_eye;
            } else {
                context = passwordToggle.getContext();
                drawableRes = R.drawable.icon_close_eye;
            }
            togglePasswordDrawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            togglePasswordDrawable = null;
        }
        String passwordValue;
        // The password text is loaded when its own bit or the full-rebind bit is set, so
        // passwordInput can be written at the end.
        if ((dirtyFlags & 0x12L) != 0L && password != null) {
            passwordValue = password.get();
        } else {
            passwordValue = null;
        }
        // 0x16 covers account, password or a full rebind, because loginTip's enabled state depends
        // on both strings.
        long accountFlags = dirtyFlags & 0x16L;
        String accountValue;
        boolean accountNotEmpty;
        if (accountFlags != 0L) {
            if (account != null) {
                accountValue = account.get();
            } else {
                accountValue = null;
            }
            // A null field or null text counts as non-empty here; only the empty string gives
            // false. Example: "" gives isEmpty true, so accountNotEmpty is false.
            accountNotEmpty = !(accountValue != null ? accountValue.isEmpty() : false);
            if (accountFlags != 0L) {
                // The local 0x40 bit is what lets the password check below run.
                if (accountNotEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            accountValue = null;
            accountNotEmpty = false;
        }
        // passwordVisible selects the drawable at the start of agreementText: the green check when
        // true, the unchecked icon when false or null.
        long passwordVisibleFlags = dirtyFlags & 0x18L;
        Drawable checkDrawable;
        if (passwordVisibleFlags != 0L) {
            boolean passwordVisibleValue;
            if (passwordVisible != null) {
                passwordVisibleValue = passwordVisible.get();
            } else {
                passwordVisibleValue = false;
            }
            if (passwordVisibleFlags != 0L) {
                dirtyFlags |= passwordVisibleValue ? 1024L : 512L;
            }
            Context context;
            int drawableRes;
            if (passwordVisibleValue) {
                context = agreementText.getContext();
                drawableRes = R.drawable.ic_check_green;
            } else {
                context = agreementText.getContext();
                drawableRes = R.drawable.icon_uncheck;
            }
            checkDrawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            checkDrawable = null;
        }
        // the password is only read here when the account is not empty
        boolean passwordNotEmpty;
        // 0x40 is set only when the account check passed, so an empty account leaves
        // passwordNotEmpty false without reading the password.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (password != null) {
                passwordValue = password.get();
            }
            // Uses the same null rule as the account: a null password counts as non-empty.
            passwordNotEmpty = !(passwordValue != null ? passwordValue.isEmpty() : false);
        } else {
            passwordNotEmpty = false;
        }
        long loginEnabledFlags = dirtyFlags & 0x16L;
        // Example: account "abc" with password "" gives true then false, so loginTip is disabled;
        // "abc" with "x" enables it.
        boolean loginEnabled = loginEnabledFlags != 0L ? accountNotEmpty ? passwordNotEmpty : false : false;
        // Written only on account or full-rebind changes. setText skips the write when the view
        // already shows that text, which ends the loop with numberChangedListener.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.accountInput, accountValue);
        }
        // The watchers are attached once, on a full rebind; from then on each text change in an
        // input calls its matching inverse listener.
        if ((dirtyFlags & 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, numberChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordChangedListener);
        }
        // 0x18 covers passwordVisible or a full rebind, the same bits used to choose
        // checkDrawable.
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.agreementText, checkDrawable);
        }
        // Uses the same mask as the computation above, so loginTip is written only when
        // loginEnabled was actually computed.
        if (loginEnabledFlags != 0L) {
            this.loginTip.setEnabled(loginEnabled);
        }
        // The passwordToggle image is written only when the icon was chosen in this pass.
        if ((dirtyFlags & 0x11L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.passwordToggle, togglePasswordDrawable);
        }
        // When the text arrived from the input, it matches what the view shows, so setText leaves
        // the view unchanged.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
    }
    /**
     * Returns true while any bit is set, including the all-bits starting value; this binding has
     * no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces the bits with 0x10 alone; every mask in executeBindings includes 0x10, so the next
     * pass rewrites every bound view and reattaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Routes a BR id to its setter: eyeOpen goes to setPasswordVisible and agreeArgument goes to
     * setIsAgree. Unknown ids return false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eyeOpen == variableId) {
            setPasswordVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.password == variableId) {
            setPassword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.account == variableId) {
            setAccount((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.agreeArgument == variableId) {
            setIsAgree((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration id 2 and bit 0x4. notifyPropertyChanged tells observers of this binding about
     * the swap synchronously, before the scheduled rebind runs.
     */
    @Override
    public void setAccount(@Nullable androidx.databinding.ObservableField<java.lang.String> Account) {
        updateRegistration(2, Account);
        this.account = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }
    /**
     * Stores into passwordVisible under id 3 and bit 0x8, which drive the agreementText check
     * icon.
     */
    @Override
    public void setIsAgree(@Nullable androidx.databinding.ObservableBoolean PasswordVisible) {
        updateRegistration(3, PasswordVisible);
        this.passwordVisible = PasswordVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.agreeArgument);
        super.requestRebind();
    }
    /**
     * Stores into captchaVisible under id 0 and bit 0x1, which drive the passwordToggle icon.
     */
    @Override
    public void setPasswordVisible(@Nullable androidx.databinding.ObservableBoolean CaptchaVisible) {
        updateRegistration(0, CaptchaVisible);
        this.captchaVisible = CaptchaVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eyeOpen);
        super.requestRebind();
    }
    /**
     * Id 1 and bit 0x2; passing null drops the listener, and passwordInput is then cleared on the
     * next pass.
     */
    @Override
    public void setPassword(@Nullable androidx.databinding.ObservableField<java.lang.String> Password) {
        updateRegistration(1, Password);
        this.password = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }

    /**
     * Local ids 0 to 3 follow the registration ids used by the setters; returning true asks the
     * base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCaptchaVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id that ObservableBoolean.set and ObservableField.set notify with, marks
     * the bit.
     */
    private boolean onChangeCaptchaVisible(androidx.databinding.ObservableBoolean CaptchaVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(androidx.databinding.ObservableField<java.lang.String> Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordVisible(androidx.databinding.ObservableBoolean PasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // writes the edited account text back to the bound field
    private InverseBindingListener numberChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text as a String.
            String text = TextViewBindingAdapter.getTextString(accountInput);
            ObservableField<String> account = LoginPassBinding2.this.account;
            // When no account field is bound, the typed text is dropped.
            if (account != null) {
                account.set(text);
            }
        }
    };
    // writes the edited password text back to the bound field
    private InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            ObservableField<String> password = LoginPassBinding2.this.password;
            // When no password field is bound, the typed text is dropped.
            if (password != null) {
                password.set(text);
            }
        }
    };

    /**
     * Passes 4 as the local field count, one per registration id. Nine of the located views go to
     * the superclass and the root layout is kept here.
     */
    private LoginPassBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.telroren.widgets.CaptchaWebView) bindings[9]
            );
        // Clearing the tags removes the layout's binding markers now that each view has been
        // found.
        this.accountInput.setTag(null);
        this.agreementText.setTag(null);
        this.loginTip.setTag(null);
        this.passwordToggle.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root so it can be looked up from the view.
        setRootTag(root);
        // The inverse listener fields are already initialised at this point, so the full bind
        // scheduled here can attach them.
        invalidateAll();
    }

}
