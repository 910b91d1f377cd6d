/*
 * Binds a price-editing dialog to a PriceUpdateDialog item in both directions. The item's
 * priceText field is shown in the priceInput edit text, and an inverse listener writes the user's
 * edits back into that field. setPriceItem stores the item and marks it dirty. executeBindings
 * then registers priceText as local observable 0, so later set calls on it come back through
 * onFieldChange and trigger another pass. Each pass also colours a separate text view color_99
 * when the price is null or empty, and color_33 otherwise. The text watcher that feeds the inverse
 * listener is attached only on passes carrying the 0x4 bit that invalidateAll sets.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.PriceUpdateDialog;

public class UpdatePriceBinding extends SoldOrderPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the cancel and confirm ids to slots 3 and 4 of the five-slot array; slots 0 to 2 hold
     * the root layout, the coloured text view and the price input.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.update_stock_cancel, 3);
        sViewsWithIds.put(R.id.update_price_sure, 4);
    }
    // views
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener priceInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher reports an edit and copies the input's current text into
        // priceItem.priceText. It does nothing when the item or its field is null, so edits made
        // before setPriceItem stay only in the view.
        @Override
        public void onChange() {
            // Inverse of priceItem.priceText.get()
            //         is priceItem.priceText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(priceInput);
            // localize variables for thread safety
            // priceItem
            com.telroren.guitarworld.second.widgets.PriceUpdateDialog priceItem = mPriceItem;
            // priceItem != null
            boolean priceItemJavaLangObjectNull = false;
            // priceItem.priceText
            ObservableField<java.lang.String> priceItemPriceText = null;



            priceItemJavaLangObjectNull = (priceItem) != (null);
            if (priceItemJavaLangObjectNull) {


                priceItemPriceText = priceItem.priceText;

                // Setting the field notifies the listener registered in executeBindings, which
                // schedules a rebind that writes the same text back to priceInput.
                if (priceItemPriceText != null) {
                    // read priceItem.priceText.set((java.lang.String) callbackArg_0)
                    priceItemPriceText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // status bit flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceItem.priceText
        flag 1 (0x2L): priceItem
        flag 2 (0x4L): null
    flag mapping end*/

    public UpdatePriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpdatePriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for priceItem.priceText; the views passed are the
        // input (slot 2), confirm (slot 4) and cancel (slot 3).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.priceInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which passes every 0x7 test below and is also the only bit that
                // installs the text watcher.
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
        // Only BR.priceDialog is accepted, and its value is cast to PriceUpdateDialog.
        if (BR.priceDialog == variableId) {
            setPriceItem((com.telroren.guitarworld.second.widgets.PriceUpdateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceItem(@Nullable PriceUpdateDialog priceItem) {
        // Sets bit 0x2 but does not register priceText; that registration happens on the next
        // executeBindings pass.
        this.mPriceItem = priceItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceItemPriceText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceItemPriceText(ObservableField<java.lang.String> PriceItemPriceText, int fieldId) {
        // BR._all marks the field as changed; notifications with another field id are reported as
        // unhandled.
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared together, so a priceText change during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        PriceUpdateDialog priceItem = mPriceItem;
        // Starts true so a null item, field or value counts as empty when the colour is chosen.
        boolean priceTextEmpty = true;
        int mboundView1TextColor = 0;
        java.lang.String priceItemPriceTextGet = null;
        boolean priceItemPriceTextGetNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<java.lang.String> priceItemPriceText = null;
            if (priceItem != null) {
                // read priceItem.priceText
                priceItemPriceText = priceItem.priceText;
            }
            // Called even when the field is null, so a field from a previously bound item stops
            // being observed when the item changes or is cleared.
            updateRegistration(0, priceItemPriceText);
            if (priceItemPriceText != null) {
                // read priceItem.priceText.get()
                priceItemPriceTextGet = priceItemPriceText.get();
            }
            // read priceItem.priceText.get() == null
            priceItemPriceTextGetNull = (priceItemPriceTextGet) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(priceItemPriceTextGetNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // read priceItem.priceText.get().isEmpty()
        boolean priceItemPriceTextGetIsEmpty = (dirtyFlags & 0x20L) != 0 && priceItemPriceTextGet != null ? priceItemPriceTextGet.isEmpty() : false;
        // Example: for "" the value is non-null, bit 0x20 was set, isEmpty gives true and the text
        // turns color_99. For "12" it gives false and color_33. For null, priceTextEmpty keeps its
        // initial true.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!priceItemPriceTextGetNull) {
                priceTextEmpty = priceItemPriceTextGetIsEmpty;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(priceTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            mboundView1TextColor = ViewDataBinding.getColorFromResource(mboundView1, priceTextEmpty ? R.color.color_99 : R.color.color_33);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(mboundView1TextColor);
            // Writes the value to the input on every dirty pass, including passes started by the
            // inverse listener's own write.
            TextViewBindingAdapter.setText(this.priceInput, priceItemPriceTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under the 0x4 bit, so ordinary price changes do not reinstall the watcher.
            // The three null callbacks mean the watcher reports only to the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceInputandroidTextAttrChanged);
        }
    }
}
