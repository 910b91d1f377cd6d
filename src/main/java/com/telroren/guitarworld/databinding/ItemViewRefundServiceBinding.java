/*
 * Backs the item_view_refund_service layout: it exposes one RecyclerView and holds one bindable
 * refund object. Instances come from the static inflate and bind methods, and subclasses implement
 * setRefund to store the object the layout reads. getRefund returns that stored object, null
 * before any set.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondRefundService;

public abstract class ItemViewRefundServiceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView refundDetailsCredentialImages;

    // variables
    @Bindable
    protected SecondRefundService refund;

    @Nullable
    public SecondRefundService getRefund() {
        return this.refund;
    }
    public abstract void setRefund(@Nullable SecondRefundService refund);

    protected ItemViewRefundServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView refundDetailsCredentialImages
        ) {
        // _localFieldCount sizes ViewDataBinding's slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.refundDetailsCredentialImages = refundDetailsCredentialImages;
    }

    @NonNull
    public static ItemViewRefundServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which stays null unless set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemViewRefundServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_view_refund_service with root as parent and adds it to root only when
        // attachToRoot is true.
        return (ItemViewRefundServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_refund_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViewRefundServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemViewRefundServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the layout params of the layout's top element are not applied.
        return (ItemViewRefundServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_refund_service, null, false, bindingComponent);
    }
    public static ItemViewRefundServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemViewRefundServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding subclass for view; the cast holds only if that subclass
        // extends this type.
        return (ItemViewRefundServiceBinding)bind(bindingComponent, view, R.layout.item_view_refund_service);
    }
}
