/*
 * Binds a RecallPayDialog model to a layout with a price text, two pay-type rows and two more
 * clickable views. The pay-type rows show check or uncheck end icons, and all four clickable views
 * share one click listener. Three things set a bit in flag and ask for a rebind: setting the model
 * (0x2), invalidateAll (0x4) and a change of the model's wechatPaySelected observable (0x1).
 * executeBindings later takes those bits, clears them and refreshes only the views they cover.
 * Every read and write of flag happens inside synchronized(this), so a change that arrives while a
 * pass runs is kept for the next pass.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.RecallPayDialog;

/**
 * Concrete binding: the four tagged views and the viewModel field it uses belong to
 * ProductRecallPayDialogBinding and are filled through that constructor.
 */
public class CheckableItemBinding extends ProductRecallPayDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView titleText2;
    // pending rebind flags, all set until the first binding
    private long flag = -1L;

    /**
     * mapBindings walks root and collects the six tagged views into an array by index, with no
     * included layouts and no id map; the private constructor then hands the entries out.
     */
    public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root and index 2 the price text kept here; indices 1 and 3 to 5 go to the
        // superclass fields. The 1 is the number of observable slots, and slot 0 is used for
        // wechatPaySelected.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found these views by their tags, so each tag is set back to null once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.titleText2 = (TextView) bindings[2];
        this.titleText2.setTag(null);
        this.produceRecallButton.setTag(null);
        this.recallAliPayType.setTag(null);
        this.recallPayClose.setTag(null);
        this.recallWechatPayType.setTag(null);
        // Links this binding to its root view so it can be found again from that view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Sets the first dirty bits and schedules the first pass, so the views show the initial
        // state, which has a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                flag = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (flag != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the recallPay id; any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 309 is the id of the bound view model variable
        if (BR.recallPay == variableId) {
            setViewModel((RecallPayDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x2, which selects both the icon block and the text and
     * listener block. notifyPropertyChanged tells observers of this binding that recallPay
     * changed, then a rebind is scheduled. A null model is allowed: the next pass binds null text,
     * a null listener and the icons for a false selection.
     */
    @Override
    public void setViewModel(@Nullable RecallPayDialog ViewModel) {
        viewModel = ViewModel;
        synchronized(this) {
            flag |= 0x2L;
        }
        notifyPropertyChanged(BR.recallPay);
        super.requestRebind();
    }

    /**
     * Called by the library when a registered observable changes. Local field 0 is the slot that
     * executeBindings registers for wechatPaySelected; any other slot returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the library
     * schedule a rebind; any other property id is ignored.
     */
    private boolean onCheckedChanged(ObservableBoolean ViewModelWechatPaySelected, int fieldId) {
        switch (fieldId) {
            // 0 means the whole observable changed
            case BR._all: {
                synchronized(this) {
                        flag |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then updates only the view groups those
     * bits select. A change that arrives meanwhile sets fresh bits for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = flag;
            flag = 0;
        }
        // viewModel
        RecallPayDialog viewModel = CheckableItemBinding.this.viewModel;
        // viewModel.formatPrice()
        String viewModelFormatPrice = null;
        // viewModel.wechatPaySelected
        ObservableBoolean viewModelWechatPaySelected = null;
        // viewModel.clickListener
        IdClickAction viewModelClickListener = null;
        // viewModel.wechatPaySelected.get()
        boolean viewModelWechatPaySelectedGet = false;
        Drawable priceTextViewBindingsDrawableEnd = null;
        Drawable payButtonTextViewBindingsDrawableEnd = null;
        // recallAliPayType.getContext()
        Context priceTextGetContext = null;
        // recallWechatPayType.getContext()
        Context payButtonTextGetContext = null;

        // Any bit refreshes the selection icons. Example: if only wechatPaySelected changed,
        // dirtyFlags is 0x1. 0x1 & 0x7 is nonzero, so the icons update, but 0x1 & 0x6 is 0, so the
        // text and listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wechatPaySelected
                    viewModelWechatPaySelected = viewModel.wechatPaySelected;
                }
                // Moves listener slot 0 onto the current observable, or clears it when the model
                // or its field is null, so changes to an earlier observable no longer reach
                // onFieldChange.
                updateRegistration(0, viewModelWechatPaySelected);


                // A null model or field leaves selection false. recallAliPayType then ends with
                // icon_check and recallWechatPayType with icon_uncheck.
                if (viewModelWechatPaySelected != null) {
                    // read viewModel.wechatPaySelected.get()
                    viewModelWechatPaySelectedGet = viewModelWechatPaySelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelWechatPaySelectedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }



                // selected: recallAliPayType ends with icon_uncheck, recallWechatPayType with icon_check; otherwise the reverse
                priceTextGetContext = recallAliPayType.getContext();
                // Each drawable is loaded through its own view's context, so it is resolved
                // against that view's theme.
                priceTextViewBindingsDrawableEnd = viewModelWechatPaySelectedGet ? AppCompatResources.getDrawable(priceTextGetContext, R.drawable.icon_uncheck) : AppCompatResources.getDrawable(priceTextGetContext, R.drawable.icon_check);
                payButtonTextGetContext = recallWechatPayType.getContext();
                payButtonTextViewBindingsDrawableEnd = viewModelWechatPaySelectedGet ? AppCompatResources.getDrawable(payButtonTextGetContext, R.drawable.icon_check) : AppCompatResources.getDrawable(payButtonTextGetContext, R.drawable.icon_uncheck);
        }
        // The text and listeners depend only on the model reference. They refresh for bit 0x2 or
        // 0x4 but not for a change inside wechatPaySelected alone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.formatPrice()
                    viewModelFormatPrice = viewModel.formatPrice();
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // formatPrice() is called only in the 0x6 block, so the shown price is recomputed only
            // when the model is set or everything is invalidated.
            TextViewBindingAdapter.setText(this.titleText2, viewModelFormatPrice);
            // The same listener instance goes to all four clickable views; with a null model all
            // four get null.
            ViewBindingAdapters.setClickListener(this.produceRecallButton, viewModelClickListener);
            ViewBindingAdapters.setClickListener(this.recallAliPayType, viewModelClickListener);
            ViewBindingAdapters.setClickListener(this.recallPayClose, viewModelClickListener);
            ViewBindingAdapters.setClickListener(this.recallWechatPayType, viewModelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.recallAliPayType, priceTextViewBindingsDrawableEnd);
            TextViewBindingAdapter.setDrawableEnd(this.recallWechatPayType, payButtonTextViewBindingsDrawableEnd);
        }
    }
}
