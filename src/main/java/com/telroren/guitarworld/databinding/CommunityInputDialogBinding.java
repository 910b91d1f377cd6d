/*
 * Two-way binds the price text field to the `price` observable of a `VipGroupPriceDialog` object.
 * It shows the close button only while that price holds text. Setting the object through
 * `setVariable` or `setVipGroupPriceModel` marks bit 0x2 and asks for a rebind. `executeBindings`
 * then reads the price, observes it as local field 0, pushes it into `priceInput` and shows or
 * hides `closeButton`. Edits in `priceInput` go back through `mEditTextInverseListener` into the
 * same observable, whose change marks bit 0x1 and causes another pass. The text watcher that
 * carries those edits is attached only on a pass with bit 0x4, which `invalidateAll` sets and the
 * constructor calls once.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.VipGroupPriceDialog;

/**
 * Meaning of the `mDirtyFlags` bits: 0x1 means the price observable changed, 0x2 means the dialog
 * object was replaced, and 0x4 means a full rebind. Bits 0x8 to 0x40 are set only on the local
 * copy inside `executeBindings`, to record which branch a derived value took.
 */
public class CommunityInputDialogBinding extends DialogChangeVipGroupPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids put `imgCloseDialog` and `txtSure` in slots 3 and 4. Slots 1 and 2 (`priceInput`
        // and `closeButton`) carry expressions and are found by their binding tags instead.
        sViewsWithIds.put(R.id.imgCloseDialog, 3);
        sViewsWithIds.put(R.id.txtSure, 4);
    }
    // writes the edited text back into mVipGroupPriceModel.price
    private InverseBindingListener mEditTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of `priceInput`. A null dialog object or a null price
            // observable drops the edit rather than throwing.
            String priceInputText = TextViewBindingAdapter.getTextString(CommunityInputDialogBinding.this.priceInput);
            VipGroupPriceDialog mVipGroupPriceModel = CommunityInputDialogBinding.this.mVipGroupPriceModel;
            if (mVipGroupPriceModel != null) {
                ObservableField<String> price = mVipGroupPriceModel.price;
                if (price != null) {
                    // Setting the observable notifies this binding through field 0, so the new
                    // text comes back on the next pass. `TextViewBindingAdapter.setText` leaves
                    // the view untouched when the text is unchanged, so the cursor is not reset by
                    // the round trip.
                    price.set(priceInputText);
                }
            }
        }
    };
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public CommunityInputDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root layout at 0, `priceInput` at 1, `closeButton` at 2, and
        // the two id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommunityInputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for the one observed field, the price
        // observable.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.telroren.widgets.border.BorderTextView) bindings[4]
            );
        // Clears the binding tags that `mapBindings` used to find these views.
        this.priceInput.setTag(null);
        this.closeButton.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass, which is the
        // one that attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bits. This is harmless
                // because 0x4 alone passes every 0x7 check in `executeBindings`.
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
        // Only the dialog variable id is accepted. Any other id returns false and changes nothing.
        if (BR.dialog == variableId) {
            setVipGroupPriceModel((com.telroren.guitarworld.community.dialog.VipGroupPriceDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipGroupPriceModel(@Nullable com.telroren.guitarworld.community.dialog.VipGroupPriceDialog VipGroupPriceModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mVipGroupPriceModel = VipGroupPriceModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the price observable registered in `executeBindings`; other
                // indices are ignored.
                return onChangeDialogText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogText(androidx.databinding.ObservableField<java.lang.String> DialogText, int fieldId) {
        // Only whole-object notifications (`BR._all`), which `ObservableField.set` sends, mark bit
        // 0x1. Any other field id returns false, so nothing is rebuilt.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNotNull = false;
        boolean DialogTextGetEnableCloseButton = false;
        boolean DialogTextGetNotEmpty = false;
        boolean closeButtonVisible = false;
        java.lang.String DialogTextGet = null;
        com.telroren.guitarworld.community.dialog.VipGroupPriceDialog mVipGroupPriceModel = this.mVipGroupPriceModel;
        androidx.databinding.ObservableField<java.lang.String> DialogText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (mVipGroupPriceModel != null) {
                    // read mVipGroupPriceModel.price
                    DialogText = mVipGroupPriceModel.price;
                }
            // Observes the current price, replacing any earlier registration at index 0. A null
            // dialog object passes null here, which stops observing.
            updateRegistration(0, DialogText);


                if (mVipGroupPriceModel != null) {
                    // read (mVipGroupPriceModel) != null
                    viewModelNotNull = (mVipGroupPriceModel) != null;
                }


                // Bit 0x40 records a non-null dialog object and 0x20 a null one, on the local copy
                // only.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                if (DialogText != null) {
                    // read mVipGroupPriceModel.price.get()
                    DialogTextGet = DialogText.get();
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                    // read (mVipGroupPriceModel.price.get()) != null
                    DialogTextGetEnableCloseButton = (DialogTextGet) != null;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                    // read (mVipGroupPriceModel != null) && ((mVipGroupPriceModel.price.get()) != null)
                    DialogTextGetEnableCloseButton = ((viewModelNotNull)) && ((DialogTextGetEnableCloseButton));
                if (DialogTextGetEnableCloseButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        else {
            DialogTextGetEnableCloseButton = false;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // read !(mVipGroupPriceModel.price.get().isEmpty())
            DialogTextGetNotEmpty = !((DialogTextGet != null) ? DialogTextGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x7L) != 0 && DialogTextGetEnableCloseButton) {
            closeButtonVisible = DialogTextGetNotEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, DialogTextGet);
            com.telroren.utils.ViewUtils.setVisible(this.closeButton, closeButtonVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // With the before, on and after callbacks null, only the inverse listener remains, and
            // it reports each text change to `mEditTextInverseListener`.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditTextInverseListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
