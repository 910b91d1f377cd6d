/*
 * Abstract binding for the item_user_address layout that exposes three TextViews and two
 * ImageViews as final fields, plus a bindable AddressModel kept in mAddress. A concrete subclass
 * supplies the views through the protected constructor and implements setAddress. getAddress
 * returns whatever that implementation stored. The static inflate and bind methods are the entry
 * points. The shorter ones add DataBindingUtil's default component before delegating to the
 * overloads that name R.layout.item_user_address.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.AddressModel;

public abstract class ItemUserAddressBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setAddress; it is null until an address is set.
     */
    @Bindable
    protected AddressModel mAddress;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView itemAddressEdit;
    @NonNull
    public final ImageView itemAddressIcon;
    @NonNull
    public final TextView itemAddressName;
    @NonNull
    public final TextView itemAddressPhone;

    /**
     * Assignment is by position: the first TextView goes to nameText, the two ImageViews to
     * itemAddressEdit and then itemAddressIcon, and the last two TextViews to itemAddressName and
     * then itemAddressPhone, so a subclass must pass them in that order.
     */
    protected ItemUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView _nameText,
                                     ImageView _checkIcon, ImageView _arrowIcon, TextView _phoneText,
                                     TextView _detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = _nameText;
        this.itemAddressEdit = _checkIcon;
        this.itemAddressIcon = _arrowIcon;
        this.itemAddressName = _phoneText;
        this.itemAddressPhone = _detailText;
    }

    @NonNull
    public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachment happens only with a non-null root and
        // attachToRoot true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserAddressBinding bind(@NonNull View view) {
        // The view must have been inflated from item_user_address, since the lookup below is keyed
        // by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemUserAddressBinding>inflateInternal(inflater, R.layout.item_user_address, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // Without a root the returned view has no parent, and the caller is responsible for adding
        // it.
        return ViewDataBinding.<ItemUserAddressBinding>inflateInternal(inflater, R.layout.item_user_address, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemUserAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding found for the view and layout id is this class or a
        // subclass.
        return (ItemUserAddressBinding)bind(bindingComponent, view, R.layout.item_user_address);
    }

    /**
     * Implemented by the subclass, which decides when the bound views update; null is accepted.
     */
    public abstract void setAddress(@Nullable AddressModel address);

    @Nullable
    public AddressModel getAddress() {
        return mAddress;
    }
}
