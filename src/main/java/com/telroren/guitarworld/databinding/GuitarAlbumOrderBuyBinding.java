/*
 * Binds the album order-and-buy screen. It exposes the address row, title bar, pay button and
 * cover image as typed fields, and it declares three layout variables: an album, a live address
 * and an order count. The abstract setters are left to the implementing subclass, and the getters
 * return whatever the protected @Bindable fields hold. Callers create the binding through inflate
 * or bind and then supply the variables. The address is a MutableLiveData, so changes to its value
 * reach the layout only while a lifecycle owner is set on the binding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.models.AddressModel;
import com.telroren.models.GuitarAlbum;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GuitarAlbumOrderBuyBinding extends ViewDataBinding {
    @NonNull
    public final BorderLinearLayout albumOrderAddressLayout;
    @NonNull
    public final TopTitleLayout albumOrderBuyTitleLayout;
    @NonNull
    public final Button guitarAlbumGoPay;
    @NonNull
    public final RoundedImageView guitarImage;
    @Bindable
    protected GuitarAlbum mGuitarAlbum;
    /**
     * Held as LiveData so the address can change after binding without another call to setAddress.
     */
    @Bindable
    protected MutableLiveData<AddressModel> mAddress;
    /**
     * ObservableInt lets the count change in place through set(). The getter returns the holder,
     * not the number, and may return null.
     */
    @Bindable
    protected ObservableInt mOrderCount;

    protected GuitarAlbumOrderBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, BorderLinearLayout albumOrderAddressLayout,
            TopTitleLayout albumOrderBuyTitleLayout, Button guitarAlbumGoPay, RoundedImageView guitarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumOrderAddressLayout = albumOrderAddressLayout;
        this.albumOrderBuyTitleLayout = albumOrderBuyTitleLayout;
        this.guitarAlbumGoPay = guitarAlbumGoPay;
        this.guitarImage = guitarImage;
    }

    /**
     * Abstract, so the concrete binding decides how the album reaches the views. getGuitarAlbum
     * only reports the protected field.
     */
    public abstract void setGuitarAlbum(@Nullable GuitarAlbum guitarAlbum);

    @Nullable
    public GuitarAlbum getGuitarAlbum() {
        return mGuitarAlbum;
    }

    public abstract void setAddress(@Nullable MutableLiveData<AddressModel> address);

    @Nullable
    public MutableLiveData<AddressModel> getAddress() {
        return mAddress;
    }

    public abstract void setOrderCount(@Nullable ObservableInt orderCount);

    @Nullable
    public ObservableInt getOrderCount() {
        return mOrderCount;
    }

    @NonNull
    public static GuitarAlbumOrderBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuitarAlbumOrderBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later. With true, the view is added to root at once.
        return ViewDataBinding.<GuitarAlbumOrderBuyBinding>inflateInternal(inflater, R.layout.activity_guitar_album_order_buy, root,
                attachToRoot, component);
    }

    @NonNull
    public static GuitarAlbumOrderBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuitarAlbumOrderBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GuitarAlbumOrderBuyBinding>inflateInternal(inflater, R.layout.activity_guitar_album_order_buy, null, false,
                component);
    }

    public static GuitarAlbumOrderBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuitarAlbumOrderBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree, and the cast assumes it came from
        // activity_guitar_album_order_buy.
        return (GuitarAlbumOrderBuyBinding)bind(component, view, R.layout.activity_guitar_album_order_buy);
    }
}
