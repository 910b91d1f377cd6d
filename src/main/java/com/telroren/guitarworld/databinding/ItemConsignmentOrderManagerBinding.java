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

/**
 * View holder for item_consignment_order_manager, with one bindable order manager. The views are
 * final and non-null once constructed.
 */
public abstract class ItemConsignmentOrderManagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final RTextView statusButton;
    @NonNull
    public final RTextView detailButton;
    @NonNull
    public final RTextView cancelButton;
    @NonNull
    public final RTextView payButton;
    @NonNull
    public final RTextView confirmButton;
    @NonNull
    public final RTextView refundButton;
    @NonNull
    public final RTextView commentButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RTextView deleteButton;
    @NonNull
    public final RTextView contactButton;
    @NonNull
    public final LinearLayout buttonContainer;
    /**
     * Read by getOrderManager and written by the concrete setOrderManager.
     */
    @Bindable
    protected SecondMyOrderManager orderManager;

    protected ItemConsignmentOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView orderNoText, TextView orderTimeText, RTextView statusButton, RTextView detailButton,
            RTextView cancelButton, RTextView payButton, RTextView confirmButton, RTextView refundButton,
            RTextView commentButton, TextView priceText, TextView countText, RTextView deleteButton,
            RTextView contactButton, LinearLayout buttonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderNoText = orderNoText;
        this.orderTimeText = orderTimeText;
        this.statusButton = statusButton;
        this.detailButton = detailButton;
        this.cancelButton = cancelButton;
        this.payButton = payButton;
        this.confirmButton = confirmButton;
        this.refundButton = refundButton;
        this.commentButton = commentButton;
        this.priceText = priceText;
        this.countText = countText;
        this.deleteButton = deleteButton;
        this.contactButton = contactButton;
        this.buttonContainer = buttonContainer;
    }

    @Nullable
    public SecondMyOrderManager getOrderManager() {
        return orderManager;
    }

    /**
     * Implemented by the concrete binding for this layout.
     */
    public abstract void setOrderManager(@Nullable SecondMyOrderManager orderManager);

    @NonNull
    public static ItemConsignmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the item view is not added
        // to root.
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
        // A null bindingComponent is passed through as is.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_consignment_order_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemConsignmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_consignment_order_manager, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view, which must come from item_consignment_order_manager.
     */
    public static ItemConsignmentOrderManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConsignmentOrderManagerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast expects the binding created for item_consignment_order_manager.
        return (ItemConsignmentOrderManagerBinding)bind(bindingComponent, view, R.layout.item_consignment_order_manager);
    }
}
