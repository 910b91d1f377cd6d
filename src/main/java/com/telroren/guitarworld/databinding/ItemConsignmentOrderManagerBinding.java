/*
 * Holds the views of the item_consignment_order_manager layout together with one bindable
 * variable, a SecondMyOrderManager named orderManager. The abstract setOrderManager is how callers
 * supply the order, and getOrderManager returns the protected field as it stands, so it yields
 * null until a value is stored. The inflate and bind entry points end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Every view field is final and assigned once in the
 * constructor.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondMyOrderManager;

public abstract class ItemConsignmentOrderManagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderManagerItemCopyExpressOrder;
    @NonNull
    public final TextView orderManagerItemCopyNumber;
    @NonNull
    public final RTextView orderManagerItemUpdatePrice;
    @NonNull
    public final RTextView orderManagerItemDelivery;
    @NonNull
    public final RTextView orderManagerItemEdit;
    @NonNull
    public final RTextView orderManagerItemExpress;
    @NonNull
    public final RTextView orderManagerItemOnSale;
    @NonNull
    public final RTextView orderManagerItemRecall;
    @NonNull
    public final RTextView orderManagerItemRetrieve;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RTextView orderManagerItemDelete;
    @NonNull
    public final RTextView orderManagerItemView;
    @NonNull
    public final LinearLayout buttonContainer;
    @Bindable
    protected SecondMyOrderManager orderManager;

    /**
     * Receives every view of the row already looked up and keeps them in final fields;
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ItemConsignmentOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView orderManagerItemCopyExpressOrder, TextView orderManagerItemCopyNumber, RTextView orderManagerItemUpdatePrice, RTextView orderManagerItemDelivery,
            RTextView orderManagerItemEdit, RTextView orderManagerItemExpress, RTextView orderManagerItemOnSale, RTextView orderManagerItemRecall,
            RTextView orderManagerItemRetrieve, TextView priceText, TextView countText, RTextView orderManagerItemDelete,
            RTextView orderManagerItemView, LinearLayout buttonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderManagerItemCopyExpressOrder = orderManagerItemCopyExpressOrder;
        this.orderManagerItemCopyNumber = orderManagerItemCopyNumber;
        this.orderManagerItemUpdatePrice = orderManagerItemUpdatePrice;
        this.orderManagerItemDelivery = orderManagerItemDelivery;
        this.orderManagerItemEdit = orderManagerItemEdit;
        this.orderManagerItemExpress = orderManagerItemExpress;
        this.orderManagerItemOnSale = orderManagerItemOnSale;
        this.orderManagerItemRecall = orderManagerItemRecall;
        this.orderManagerItemRetrieve = orderManagerItemRetrieve;
        this.priceText = priceText;
        this.countText = countText;
        this.orderManagerItemDelete = orderManagerItemDelete;
        this.orderManagerItemView = orderManagerItemView;
        this.buttonContainer = buttonContainer;
    }

    /**
     * Returns whatever was last stored, which may be null, so callers reading it must check before
     * use.
     */
    @Nullable
    public SecondMyOrderManager getOrderManager() {
        return orderManager;
    }

    /**
     * Abstract, so the code that stores the order and schedules a refresh of the row lives in a
     * concrete subclass.
     */
    public abstract void setOrderManager(@Nullable SecondMyOrderManager orderManager);

    /**
     * When attachToRoot is false, root only supplies the parent context and the item view is
     * returned detached; a list adapter would normally pass false here.
     */
    @NonNull
    public static ItemConsignmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConsignmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConsignmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates item_consignment_order_manager and returns its binding cast to this type; a
        // null bindingComponent is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_consignment_order_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemConsignmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot false, so the returned item view has no parent until
        // the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_consignment_order_manager, null, false, bindingComponent);
    }

    public static ItemConsignmentOrderManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConsignmentOrderManagerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from this layout; the cast
        // assumes the result is of this type.
        return (ItemConsignmentOrderManagerBinding)bind(bindingComponent, view, R.layout.item_consignment_order_manager);
    }
}
