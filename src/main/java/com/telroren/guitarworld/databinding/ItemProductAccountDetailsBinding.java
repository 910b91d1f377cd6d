/*
 * Declares the binding type for layout item_product_account_details, which exposes no view fields
 * and one bindable ProductAccountDetails. A concrete subclass stores that value through
 * setProductAccount, and the getter returns it. The static inflate and bind overloads create or
 * attach bindings; those without a component use DataBindingUtil's default and pass this layout's
 * id to ViewDataBinding.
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
import com.telroren.models.ProductAccountDetails;

public abstract class ItemProductAccountDetailsBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setProductAccount and read through getProductAccount; null until set.
     */
    @Bindable
    protected ProductAccountDetails productAccount;

    /**
     * Only the local field count is passed on, because this layout exposes no views as fields.
     */
    protected ItemProductAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProductAccount(@Nullable ProductAccountDetails productAccount);

    public
    @Nullable
    ProductAccountDetails getProductAccount() {
        // Returns the stored reference unchanged, which is null before the setter runs.
        return productAccount;
    }

    @NonNull
    public static ItemProductAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_product_account_details; with attachToRoot true the view is added to root.
        return ViewDataBinding.<ItemProductAccountDetailsBinding>inflateInternal(inflater, R.layout.item_product_account_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemProductAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is returned detached.
        return ViewDataBinding.<ItemProductAccountDetailsBinding>inflateInternal(inflater, R.layout.item_product_account_details, null, false, component);
    }

    public static ItemProductAccountDetailsBinding bind(@NonNull View view) {
        // Binds existing views using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of item_product_account_details.
        return (ItemProductAccountDetailsBinding) bind(component, view, R.layout.item_product_account_details);
    }
}
