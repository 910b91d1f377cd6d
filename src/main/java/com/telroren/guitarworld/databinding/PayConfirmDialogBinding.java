/*
 * Drives a pay confirmation dialog's check icon and confirm button fill color from one
 * ObservableBoolean. setConfirmEnabled registers the observable at local slot 0, so replacing it
 * and a later set() on it both mark bit 0x1 dirty; the second path goes through onFieldChange and
 * onChangeChecked. executeBindings takes and clears the flags under the object's lock, reads the
 * boolean, picks a drawable and a color, and applies both. This happens when bit 0x1 or the
 * invalidate-all bit 0x2 is set. The constructor ends with invalidateAll, so the views are set
 * once even with no observable.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class PayConfirmDialogBinding extends PayConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-bearing views sit at slots 3 to 8; slots 1 and 2, found by binding tags, hold the bound
     * icon and button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pay_confirmation_argument_layout, 5);
        sViewsWithIds.put(R.id.pay_confirmation_argument_line, 4);
        sViewsWithIds.put(R.id.pay_confirmation_argument_text, 6);
        sViewsWithIds.put(R.id.pay_confirmation_value, 3);
        sViewsWithIds.put(R.id.pay_confirmation_recharge, 7);
        sViewsWithIds.put(R.id.pay_confirmation_close, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PayConfirmDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PayConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0 for the observable; two of the
        // superclass view parameters receive null here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.telroren.widgets.border.BorderTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , null
            , (android.widget.TextView) bindings[7]
            , null
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // imageIcon and confirmButton are the superclass fields filled from slots 1 and 2 just
        // above; their binding tags are cleared like the root's.
        this.imageIcon.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, which mask 0x3 includes, so the first pass shows the unchecked state
        // before any observable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.argumentChoice is accepted and routed to setConfirmEnabled; any other id returns
        // false.
        if (BR.argumentChoice == variableId) {
            setConfirmEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmEnabled(@Nullable androidx.databinding.ObservableBoolean ConfirmEnabled) {
        // updateRegistration moves the slot 0 listener from any previous observable to this one,
        // so set() on an old observable no longer triggers rebinds.
        updateRegistration(0, ConfirmEnabled);
        this.confirmEnabled = ConfirmEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.argumentChoice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, the one made in setConfirmEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean ConfirmEnabled, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all, so this branch marks bit 0x1, and
        // true tells the framework a rebind is needed.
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
            // Flags are copied and zeroed in one locked step so a change arriving during the
            // rebuild sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean confirmEnabled = PayConfirmDialogBinding.this.confirmEnabled;
        boolean checked = false;
        int payConfirmationConfirmColor = 0;
        Drawable imageIconDrawable = null;

        // Mask 0x3 is the observable bit 0x1 or the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null observable leaves checked false, giving the unchecked icon and the lighter
            // fill.
            if (confirmEnabled != null) {
                // read confirmEnabled.get()
                checked = confirmEnabled.get();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(checked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
            // read checked ? @drawable/ic_check_green : @drawable/icon_uncheck
            imageIconDrawable = AppCompatResources.getDrawable(imageIcon.getContext(), checked ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
            // read checked ? @color/color_52CC72 : @color/color_52CC72_50
            payConfirmationConfirmColor = ViewDataBinding.getColorFromResource(confirmButton, checked ? R.color.color_52CC72 : R.color.color_52CC72_50);
        }
        // Applies both results under the same mask. Example: checked true sets ic_check_green on
        // imageIcon and color_52CC72 as the button fill, while false sets icon_uncheck and
        // color_52CC72_50; the color is resolved through the button's context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, imageIconDrawable);
            this.confirmButton.setLayout_fill_color(payConfirmationConfirmColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmEnabled
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of confirmEnabled.get()
    flag mapping end*/
}
