/*
 * Binds a price dialog to a PriceEditViewModel set through setItem, keeping two text inputs in
 * step with its priceText and quantityText fields and switching icons, a label and visibility on
 * its mode field. setItem, the observable callbacks and invalidateAll each mark bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-registers
 * the three observables and writes only the views whose bits are set. Two inverse listeners copy
 * typed text back into the model.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.PriceEditViewModel;
import com.telroren.utils.ViewUtils;

public class UpdateProductPriceBindingImpl extends DialogFreeTradeUpdatePriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_stock_cancel, 11);
        sViewsWithIds.put(R.id.update_product_price_sure, 12);
    }
    // views
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout rootLayout;
    /**
     * These six views are held only here because executeBindings alone uses them: text colors for
     * the two titles and two hints, and visibility for modeLayout.
     */
    @NonNull
    private final android.widget.TextView titleFirst;
    @NonNull
    private final android.widget.TextView titleSecond;
    @NonNull
    private final android.widget.LinearLayout modeLayout;
    @NonNull
    private final android.widget.TextView hintFirst;
    @NonNull
    private final android.widget.TextView hintSecond;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of priceInput's text into item.priceText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(priceInput);
            // If there is no item or no priceText field, the typed text is not stored anywhere.
            PriceEditViewModel priceEditViewModel = item;
            if (priceEditViewModel != null) {
                ObservableField<String> priceText = priceEditViewModel.priceText;
                if (priceText != null) {
                    // Setting the field notifies onFirstFieldChanged, so a rebind follows and
                    // writes the text back. TextViewBindingAdapter.setText leaves the input alone
                    // when its text has not changed.
                    priceText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like firstTextListener, but for quantityInput and item.quantityText, with the same
     * null handling.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of quantityInput's text into item.quantityText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(quantityInput);
            PriceEditViewModel priceEditViewModel = item;
            if (priceEditViewModel != null) {
                ObservableField<String> quantityText = priceEditViewModel.quantityText;
                if (quantityText != null) {
                    quantityText.set(callbackArg_0);
                }
            }
        }
    };

    public UpdateProductPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 10 hold the tagged views cast in the private constructor,
        // and 11 and 12 are the two IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UpdateProductPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables tracked by local ID, matching IDs 0 to 2 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            // confirmText is the 确定 view (update_product_price_sure, 12), not 取消 (11).
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        this.rootLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        // Each mapped view has its tag cleared so the marker used to find it does not stay on the
        // view.
        this.rootLayout.setTag(null);
        this.titleFirst = (android.widget.TextView) bindings[1];
        this.titleFirst.setTag(null);
        this.titleSecond = (android.widget.TextView) bindings[3];
        this.titleSecond.setTag(null);
        this.modeLayout = (android.widget.LinearLayout) bindings[4];
        this.modeLayout.setTag(null);
        this.hintFirst = (android.widget.TextView) bindings[5];
        this.hintFirst.setTag(null);
        this.hintSecond = (android.widget.TextView) bindings[8];
        this.hintSecond.setTag(null);
        this.titleText.setTag(null);
        this.priceInput.setTag(null);
        this.unitText.setTag(null);
        this.currencyText.setTag(null);
        this.quantityInput.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every field is assigned, because it requests the first
        // binding pass that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, the full-rebind bit. Every section test in executeBindings
                // includes it (masks 0x19, 0x1a, 0x1c and 0x10), so all views are rewritten and
                // the text watchers are attached.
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
        // Only BR.priceDialog is accepted, and it goes through setItem so the dirty bit and change
        // notice are raised; any other ID returns false without changing state.
        if (BR.priceDialog == variableId) {
            setItem((com.telroren.guitarworld.second.widgets.PriceEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telroren.guitarworld.second.widgets.PriceEditViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 3 makes all three data sections recompute, because the new item may hold
            // different priceText, quantityText and mode objects that must be registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.priceDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for priceText, 1 for
        // quantityText, 2 for mode.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onModeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField and ObservableInt report
        // when set, marks the bit. Returning true asks the library to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModeChanged(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 covers everything derived from mode: modeLayout and unitText visibility,
                // the unitText label and both check icons.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change made during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceEditViewModel item = this.item;
        String priceTextValue;
        boolean priceTextNull;
        String quantityTextValue;
        boolean quantityTextNull;
        boolean modeNotZero;
        Drawable currencyDrawable;
        Drawable titleDrawable;
        boolean modeZero;
        String shippingText;

        // 0x1f covers bits 0 to 4. If none is set, every derived value falls to its default in the
        // final else.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The price section runs when priceText changed (bit 0), the item changed (bit 3) or a
            // full rebind is due (bit 4).
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> priceText = (item != null) ? item.priceText : null;
                // Registering again on every pass moves the listener onto whatever priceText
                // object the current item holds, and drops it when the item or field is null.
                updateRegistration(0, priceText);
                priceTextValue = (priceText != null) ? priceText.get() : null;
                priceTextNull = priceTextValue == null;
                if (priceTextNull) {
                    // 0x40 and 0x20 record whether the text was null. Only 0x20 gates the isEmpty
                    // check below, so a null value never reaches isEmpty.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            } else {
                priceTextNull = false;
                priceTextValue = null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> quantityText = (item != null) ? item.quantityText : null;
                updateRegistration(1, quantityText);
                quantityTextValue = (quantityText != null) ? quantityText.get() : null;
                quantityTextNull = quantityTextValue == null;
                if (quantityTextNull) {
                    // Same pattern as the price: 0x4000 marks null and 0x2000 marks present, and
                    // 0x2000 gates the isEmpty call.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            } else {
                quantityTextValue = null;
                quantityTextNull = false;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt mode = (item != null) ? item.mode : null;
                updateRegistration(2, mode);
                // A missing item or mode field counts as mode 0, which passes true for modeLayout
                // and false for unitText to ViewUtils.setVisible.
                int modeValue = (mode != null) ? mode.get() : 0;
                modeNotZero = modeValue != 0;
                modeZero = modeValue == 0;
                boolean modeOne = modeValue == 1;
                boolean modeTwo = modeValue == 2;
                dirtyFlags |= modeOne ? 0x110000L : 0x88000L;
                dirtyFlags |= modeTwo ? 0x1000L : 0x800L;
                Context context = currencyText.getContext();
                // Mode 1 puts the checked icon on currencyText and picks the first of two fixed
                // labels; mode 2 puts the checked icon on titleText. For example, mode 2 gives
                // titleText icon_check, currencyText icon_uncheck and the second label, while mode
                // 0 leaves both icons unchecked.
                currencyDrawable = modeOne ? AppCompatResources.getDrawable(context, R.drawable.icon_check)
                        : AppCompatResources.getDrawable(context, R.drawable.icon_uncheck);
                shippingText = modeOne ? "\u5305\u90ae" : "\u6309\u8ddd\u79bb\u4f30\u7b97";
                titleDrawable = modeTwo ? AppCompatResources.getDrawable(titleText.getContext(), R.drawable.icon_check)
                        : AppCompatResources.getDrawable(titleText.getContext(), R.drawable.icon_uncheck);
            } else {
                titleDrawable = null;
                modeZero = false;
                currencyDrawable = null;
                shippingText = null;
                modeNotZero = false;
            }
        } else {
            titleDrawable = null;
            modeZero = false;
            currencyDrawable = null;
            quantityTextValue = null;
            shippingText = null;
            modeNotZero = false;
            priceTextValue = null;
            priceTextNull = false;
            quantityTextNull = false;
        }

        // Both default to false and are only computed when the text is present; a null text is
        // treated as empty later, inside its own section.
        boolean quantityTextEmpty;
        if ((dirtyFlags & 0x2000L) != 0 && quantityTextValue != null) {
            quantityTextEmpty = quantityTextValue.isEmpty();
        } else {
            quantityTextEmpty = false;
        }
        boolean priceTextEmpty;
        if ((dirtyFlags & 0x20L) != 0 && priceTextValue != null) {
            priceTextEmpty = priceTextValue.isEmpty();
        } else {
            priceTextEmpty = false;
        }

        // hints are grey while the price is null or empty
        int hintFirstColor;
        int hintSecondColor;
        if ((dirtyFlags & 0x19L) != 0) {
            // A null price counts as empty. For example, a null or "" price gives both hints
            // color_99, while "12" gives color_33.
            if (priceTextNull) {
                priceTextEmpty = true;
            }
            dirtyFlags |= priceTextEmpty ? 0x440000L : 0x220000L;
            hintFirstColor = priceTextEmpty ? getColorFromResource(hintFirst, R.color.color_99)
                    : getColorFromResource(hintFirst, R.color.color_33);
            hintSecondColor = priceTextEmpty ? getColorFromResource(hintSecond, R.color.color_99)
                    : getColorFromResource(hintSecond, R.color.color_33);
        } else {
            hintFirstColor = 0;
            hintSecondColor = 0;
        }

        // titles are grey while the quantity is null or empty
        int titleFirstColor;
        int titleSecondColor;
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same rule applies to the titles, driven by quantityText: for example, "3" gives
            // color_33 to both titles, and null gives color_99.
            if (quantityTextNull) {
                quantityTextEmpty = true;
            }
            dirtyFlags |= quantityTextEmpty ? 0x500L : 0x280L;
            titleFirstColor = quantityTextEmpty ? getColorFromResource(titleFirst, R.color.color_99)
                    : getColorFromResource(titleFirst, R.color.color_33);
            titleSecondColor = quantityTextEmpty ? getColorFromResource(titleSecond, R.color.color_99)
                    : getColorFromResource(titleSecond, R.color.color_33);
        } else {
            titleSecondColor = 0;
            titleFirstColor = 0;
        }

        // Views are written only for sections whose bits are set, so a price edit (bit 0) touches
        // neither the quantity input nor the mode views.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleFirst.setTextColor(titleFirstColor);
            this.titleSecond.setTextColor(titleSecondColor);
            TextViewBindingAdapter.setText(this.quantityInput, quantityTextValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // modeLayout is shown only in mode 0, while unitText, with the label chosen above, is
            // shown in any other mode.
            ViewUtils.setVisible(this.modeLayout, modeZero);
            TextViewBindingAdapter.setDrawableStart(this.titleText, titleDrawable);
            TextViewBindingAdapter.setText(this.unitText, shippingText);
            ViewUtils.setVisible(this.unitText, modeNotZero);
            TextViewBindingAdapter.setDrawableStart(this.currencyText, currencyDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.hintFirst.setTextColor(hintFirstColor);
            this.hintSecond.setTextColor(hintSecondColor);
            TextViewBindingAdapter.setText(this.priceInput, priceTextValue);
        }
        // The watchers are attached only on a full rebind, the bit that invalidateAll sets, not on
        // each text change. The three nulls leave out the before, on and after callbacks.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, secondTextListener);
        }
    }
    // dirty flag: bits 0-2 item.priceText, item.quantityText, item.mode; bit 3 item; bit 4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
