/*
 * Binds a withdrawal screen to three variables: an account-info object, an ObservableBoolean, and
 * a MutableLiveData<String> that amountInput edits two-way. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. Changes inside the two observables arrive through
 * onFieldChange and set the same bits. executeBindings takes and clears the bits under the lock,
 * then updates only the views whose inputs changed. Typing in amountInput goes through
 * inputListener back into the LiveData, and that change marks the bit again so feeText follows the
 * new text.
 */
package com.telroren.guitarworld.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telroren.models.ProductAccountInfo;
import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

/**
 * Concrete layout binding; the superclass declares the view fields titleText, balanceText, feeText
 * and amountInput and the variable fields accountInfo, checked and statusMessage that this class
 * fills and reads.
 */
public class AlipayAccountBinding extends ActivityProductAccountWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView alipayTextView;
    @NonNull
    private final android.widget.TextView balanceTextView;
    @NonNull
    private final android.widget.TextView toggleView;
    /**
     * Inverse half of the two-way binding: after each text change in amountInput it copies the
     * text into the statusMessage LiveData. With no LiveData bound, the text is dropped. The
     * setValue comes back through onChangeStatusMessage as bit 0x2 and re-runs that branch of
     * executeBindings.
     */
    private androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String vStatusMessage = TextViewBindingAdapter.getTextString(amountInput);
            MutableLiveData<String> statusMessage = AlipayAccountBinding.this.statusMessage;
            if (statusMessage != null) {
                statusMessage.setValue(vStatusMessage);
            }
        }
    };

    public AlipayAccountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots from the view tags under root. With sViewsWithIds
        // null, every view is found by tag, and the indices used below refer to those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlipayAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. It matches registration ids 0 (the
        // ObservableBoolean) and 1 (the LiveData) used by setChecked and setStatusMessage.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.titleText.setTag(null);
        this.balanceText.setTag(null);
        this.feeText.setTag(null);
        this.amountInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alipayTextView = (android.widget.TextView) bindings[1];
        this.alipayTextView.setTag(null);
        this.balanceTextView = (android.widget.TextView) bindings[3];
        this.balanceTextView.setTag(null);
        this.toggleView = (android.widget.TextView) bindings[6];
        this.toggleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit. It is the only bit that attaches inputListener, so
                // each invalidateAll attaches it again. All reads and writes of mDirtyFlags are
                // made under synchronized(this).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. After executeBindings clears the flags,
            // this returns false until a setter, a field change or invalidateAll sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable is not part of this layout. A
        // value of the wrong type for a known id fails the cast with ClassCastException.
        if (BR.accountInfo == variableId) {
            setAccountInfo((com.telroren.models.ProductAccountInfo) variable);
        }
        else if (BR.withdrawBeyond == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.withdrawInput == variableId) {
            setStatusMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountInfo(@Nullable com.telroren.models.ProductAccountInfo AccountInfo) {
        this.accountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountInfo);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
        // Registers a change listener on the new ObservableBoolean in slot 0 and drops the one on
        // the previous object, so later toggles reach onChangeChecked. A null value only removes
        // the old listener.
        updateRegistration(0, Checked);
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withdrawBeyond);
        super.requestRebind();
    }
    @Override
    public void setStatusMessage(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> StatusMessage) {
        // LiveData counterpart of updateRegistration for slot 1. The value is observed through the
        // lifecycle owner set on this binding.
        updateLiveDataRegistration(1, StatusMessage);
        this.statusMessage = StatusMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withdrawInput);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatusMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean ChecEd, int fieldId) {
        // Observables report a whole-object change with BR._all, so only that id marks the bit.
        // Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusMessage(androidx.lifecycle.MutableLiveData<java.lang.String> StatusMessag2, int fieldId) {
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
        // Snapshot and clear under the lock: a setter that runs on another thread after this point
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductAccountInfo accountInfo = AlipayAccountBinding.this.accountInfo;
        ObservableBoolean checked = AlipayAccountBinding.this.checked;
        MutableLiveData<String> statusMessage = AlipayAccountBinding.this.statusMessage;
        String accountInfoAlipay = null;
        boolean alipayIsNull = false;
        String availableBalanceText = null;
        String bindActionText = null;

        // 0xc is accountInfo (0x4) or full bind (0x8). Example: setAccountInfo alone leaves 0x4,
        // so this block runs while the 0x9 and 0xa blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            String balanceString = null;
            if (accountInfo != null) {
                accountInfoAlipay = accountInfo.alipay;
                balanceString = accountInfo.getBalanceString();
            }
            alipayIsNull = accountInfoAlipay == null;
            boolean alipayEmpty = TextUtils.isEmpty(accountInfoAlipay);
            availableBalanceText = "\u53ef\u63d0\u73b0 \u00a5 " + balanceString;
            // Bits above 0x8 exist only in this local copy. They record which branch was taken so
            // later expressions can test it; mDirtyFlags never receives them.
            if (alipayIsNull) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            dirtyFlags |= alipayEmpty ? 0x80L : 0x40L;
            // A null or empty alipay picks the first label, and any other value picks the second.
            bindActionText = alipayEmpty ? "\u53bb\u7ed1\u5b9a\u652f\u4ed8\u5b9d" : "\u6362\u7ed1";
        }
        boolean checkedValue = false;
        boolean notChecked = false;
        if ((dirtyFlags & 0x9L) != 0) {
            if (checked != null) {
                checkedValue = checked.get();
            }
            notChecked = !checkedValue;
        }
        String statusMessageValue = null;
        boolean hasStatusMessage = false;
        if ((dirtyFlags & 0xaL) != 0) {
            if (statusMessage != null) {
                statusMessageValue = statusMessage.getValue();
            }
            hasStatusMessage = !TextUtils.isEmpty(statusMessageValue);
        }
        // Example: alipay null sets alipayIsNull; alipay "" sets 0x10 and is empty. Either case
        // gives alipayMissing true, while a non-empty account gives false.
        boolean alipayEmptyString = (dirtyFlags & 0x10L) != 0 && accountInfoAlipay != null && accountInfoAlipay.isEmpty();
        // the alipay account view is hidden when no account is bound
        boolean alipayMissing = (dirtyFlags & 0xcL) != 0 && (alipayIsNull || alipayEmptyString);

        // Runs for 0x1 or the full bind. checkedValue and notChecked are always opposite, so
        // titleText and toggleView receive opposite flags; a null ObservableBoolean counts as
        // false.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewUtils.setVisible(this.titleText, checkedValue);
            ViewUtils.setGone(this.toggleView, notChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, bindActionText);
            TextViewBindingAdapter.setText(this.alipayTextView, accountInfoAlipay);
            ViewUtils.setGone(this.alipayTextView, alipayMissing);
            TextViewBindingAdapter.setText(this.balanceTextView, availableBalanceText);
        }
        // feeText is enabled only when the LiveData holds non-empty text. TextViewBindingAdapter
        // skips setText when the text already matches, so echoing the listener's own value does
        // not rewrite amountInput or loop.
        if ((dirtyFlags & 0xaL) != 0) {
            this.feeText.setEnabled(hasStatusMessage);
            TextViewBindingAdapter.setText(this.amountInput, statusMessageValue);
        }
        // Only the full-bind bit attaches the watcher, so it is added once per invalidateAll
        // rather than on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , inputListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
