/*
 * Drives a payment-method panel from two observables: an ObservableInt pay type and an
 * ObservableField<String> amount. setPayType, setAmount or setVariable registers a listener on the
 * given observable and marks its dirty bit, and any later change inside it marks the same bit
 * through onFieldChange. executeBindings reads both values once and updates only the views whose
 * input bits are set. The type picks the visible option rows, icons and labels and the tip text
 * and color, while the type and amount together decide whether cancelText is enabled. Text typed
 * into codeInput flows back into the amount through the inverse listener.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class PaymentMethodBindingImpl extends IdentityCheckRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the help view has an id; slots 1 to 13 are filled by mapBindings from their binding
        // tags, and slot 14 is the highest, hence 15 below.
        sViewsWithIds.put(R.id.check_verify_help, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconFirst;
    @NonNull
    private final android.widget.TextView labelFirst;
    @NonNull
    private final android.widget.ImageView iconSecond;
    @NonNull
    private final android.widget.TextView labelSecond;
    @NonNull
    private final android.widget.TextView hintView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat optionFirst;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat optionSecond;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat optionThird;
    @NonNull
    private final android.widget.ImageView iconThird;
    @NonNull
    private final android.widget.TextView labelThird;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the current codeInput text into the amount only when one is bound; with none
            // the edit is dropped. The set fires onChangeAmount, and the next pass writes the same
            // text back, which TextViewBindingAdapter.setText skips because it already matches.
            java.lang.String inputTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            boolean amountJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> amount = mAmount;

            amountJavaLangObjectNull = (amount) != (null);
            if (amountJavaLangObjectNull) {
                amount.set(((java.lang.String) (inputTextGet)));
            }
        }
    };

    public PaymentMethodBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }
    private PaymentMethodBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Two local fields are observed: id 0 for the pay type and id 1 for the amount, matching
        // the ids given to updateRegistration.
        super(component, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.cancelText.setTag(null);
        this.codeInput.setTag(null);
        this.tipText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconFirst = (android.widget.ImageView) bindings[10];
        this.iconFirst.setTag(null);
        this.labelFirst = (android.widget.TextView) bindings[11];
        this.labelFirst.setTag(null);
        this.iconSecond = (android.widget.ImageView) bindings[12];
        this.iconSecond.setTag(null);
        this.labelSecond = (android.widget.TextView) bindings[13];
        this.labelSecond.setTag(null);
        this.hintView = (android.widget.TextView) bindings[4];
        this.hintView.setTag(null);
        this.optionFirst = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.optionFirst.setTag(null);
        this.optionSecond = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.optionSecond.setTag(null);
        this.optionThird = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.optionThird.setTag(null);
        this.iconThird = (android.widget.ImageView) bindings[8];
        this.iconThird.setTag(null);
        this.labelThird = (android.widget.TextView) bindings[9];
        this.labelThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable; it marks a full pass, which is also the only
                // pass that installs the text watcher on codeInput.
                mDirtyFlags = 0x4L;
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
        // The two variable ids go to the typed setters; any other id returns false so the caller
        // knows it was not taken.
        if (BR.verifyType == variableId) {
            setPayType((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.verifyOrder == variableId) {
            setAmount((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayType(@Nullable androidx.databinding.ObservableInt PayType) {
        // Moves the listener from the old observable to the new one under local field 0 before
        // storing it, so later changes inside it reach onFieldChange.
        updateRegistration(0, PayType);
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verifyType);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable androidx.databinding.ObservableField<java.lang.String> Amount) {
        updateRegistration(1, Amount);
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.verifyOrder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given to updateRegistration, so each object is
        // cast back to the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangePayType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayType(androidx.databinding.ObservableInt PayType, int fieldId) {
        // ObservableInt and ObservableField report a set with BR._all, so only that id marks the
        // pay type dirty and returns true to ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt payType = mPayType;
        ObservableField<String> amount = mAmount;
        boolean payTypeGetInt1;
        boolean payTypeGetInt2;
        int payTypeTextColor;
        int payTypeSelected;
        boolean payTypeGetInt0;

        if ((dirtyFlags & 0x7L) != 0) {
            int payTypeGet;
            if (payType != null) {
                payTypeGet = payType.get();
            }
            else {
                payTypeGet = 0;
            }
            // The type tests and text color are recomputed only when the pay type changed or on a
            // full pass. Otherwise they stay false and 0, and they are not applied because the
            // view updates below check the same bits.
            if ((dirtyFlags & 0x5L) != 0) {
                payTypeGetInt1 = (payTypeGet) == (1);
                payTypeGetInt2 = (payTypeGet) == (2);
                payTypeGetInt0 = (payTypeGet) == (0);
                if ((dirtyFlags & 0x200L) != 0) {
                    dirtyFlags |= payTypeGetInt1 ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Records the type outcome as internal bits; 0x200 is set exactly when the
                    // type is nonzero and later selects a label for payTypeText.
                    dirtyFlags |= payTypeGetInt0 ? 0x1400L : 0xa00L;
                }
                payTypeTextColor = getColorFromResource(tipText,
                        payTypeGetInt0 ? R.color.color_D8D8D8 : R.color.color_33);
            }
            else {
                payTypeGetInt1 = false;
                payTypeTextColor = 0;
                payTypeGetInt2 = false;
                payTypeGetInt0 = false;
            }
            // Unlike the tests above, this also runs on an amount-only change, because enabling
            // cancelText needs the current type whichever input changed.
            if (payTypeGet != 0) {
                payTypeSelected = 1;
            }
            else {
                payTypeSelected = 0;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= payTypeSelected != 0 ? 0x40L : 0x20L;
            }
        }
        else {
            payTypeSelected = 0;
            payTypeGetInt1 = false;
            payTypeTextColor = 0;
            payTypeGetInt2 = false;
            payTypeGetInt0 = false;
        }
        String amountGet;
        // The amount is read when it changed or on a full pass; an unbound field gives null text.
        if ((dirtyFlags & 0x6L) != 0 && amount != null) {
            amountGet = amount.get();
        }
        else {
            amountGet = null;
        }
        int amountGetNotNull;
        // Bit 0x40 means a type is chosen, and only then does the amount's null check count.
        if ((dirtyFlags & 0x40L) != 0) {
            if (amount != null) {
                amountGet = amount.get();
            }
            if (amountGet != null) {
                amountGetNotNull = 1;
            }
            else {
                amountGetNotNull = 0;
            }
        }
        else {
            amountGetNotNull = 0;
        }
        // With 0x200 set, type 1 gets the first label and any other nonzero type, such as 2, gets
        // the second; type 0 is handled below.
        String payTypeText = (dirtyFlags & 0x200L) != 0 ? payTypeGetInt1 ? "微信/支付宝" : "苹果支付" : null;
        long payTypeOrAmountFlags = dirtyFlags & 0x7L;
        if (payTypeOrAmountFlags != 0) {
            // With no chosen type the not-null result is forced to 0, so 0x10 is set only when a
            // type is chosen and the amount is non-null.
            if (payTypeSelected == 0) {
                amountGetNotNull = 0;
            }
            if (payTypeOrAmountFlags != 0) {
                if (amountGetNotNull != 0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            amountGetNotNull = 0;
        }
        long payTypeFlags = dirtyFlags & 0x5L;
        if (payTypeFlags != 0) {
            // Type 0 replaces the label with the prompt text; on an amount-only pass the text
            // stays null and is not applied.
            if (payTypeGetInt0) {
                payTypeText = "选择订单的充值方式";
            }
        }
        else {
            payTypeText = null;
        }
        boolean amountNotEmpty;
        if ((dirtyFlags & 0x10L) != 0) {
            if (amount != null) {
                amountGet = amount.get();
            }
            amountNotEmpty = !(amountGet != null ? amountGet.isEmpty() : false);
        }
        else {
            amountNotEmpty = false;
        }
        // enabled only when a pay type is chosen and an amount is entered
        long enabledFlags = dirtyFlags & 0x7L;
        // Example: type 1 with amount "50" sets 0x40, then 0x10, then passes the non-empty check,
        // so cancelText is enabled; amount "" or type 0 leaves it disabled.
        boolean cancelTextEnabled = enabledFlags != 0 ? amountGetNotNull != 0 ? amountNotEmpty : false : false;
        if (enabledFlags != 0) {
            this.cancelText.setEnabled(cancelTextEnabled);
        }
        // Skipped when only the pay type changed, so switching types leaves the typed text alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, amountGet);
        }
        if (payTypeFlags != 0) {
            // The type-0 test goes to setGone for the input and hint views. The type-1 test drives
            // the first two option rows and the first and third icon and label pairs, and the
            // type-2 test drives the third row and the second pair.
            ViewUtils.setGone(this.codeInput, payTypeGetInt0);
            TextViewBindingAdapter.setText(this.tipText, payTypeText);
            this.tipText.setTextColor(payTypeTextColor);
            ViewUtils.setVisible(this.iconFirst, payTypeGetInt1);
            ViewUtils.setVisible(this.labelFirst, payTypeGetInt1);
            ViewUtils.setVisible(this.iconSecond, payTypeGetInt2);
            ViewUtils.setVisible(this.labelSecond, payTypeGetInt2);
            ViewUtils.setGone(this.hintView, payTypeGetInt0);
            ViewUtils.setVisible(this.optionFirst, payTypeGetInt1);
            ViewUtils.setVisible(this.optionSecond, payTypeGetInt1);
            ViewUtils.setVisible(this.optionThird, payTypeGetInt2);
            ViewUtils.setVisible(this.iconThird, payTypeGetInt1);
            ViewUtils.setVisible(this.labelThird, payTypeGetInt1);
        }
        // Only invalidateAll sets 0x4, so the watcher carrying the inverse listener is attached
        // once per full pass rather than on each change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextInverseListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payType
        flag 1 (0x2L): amount
        flag 2 (0x4L): null
    flag mapping end*/
}
