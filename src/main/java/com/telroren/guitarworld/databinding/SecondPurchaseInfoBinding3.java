/*
 * Binds the fragment_second_purchase_info layout, exposing a title text, a price input and a
 * submit button. It carries two bindable values: a SecondPurchaseInfo and a
 * MutableLiveData<String> note. Each value has an abstract setter left to a concrete subclass and
 * a getter that returns the protected field. Instances come from the static inflate and bind
 * overloads, which pass the layout id to ViewDataBinding and use the default component when none
 * is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondPurchaseInfo;

public abstract class SecondPurchaseInfoBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatEditText priceInput;

    @NonNull
    public final TextView submitButton;

    @Bindable
    protected SecondPurchaseInfo purchaseInfo;

    /**
     * Because this is LiveData, data binding observes the note only while the binding has a
     * lifecycle owner set through setLifecycleOwner.
     */
    @Bindable
    protected MutableLiveData<String> note;

    protected SecondPurchaseInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, AppCompatEditText priceInput, TextView submitButton) {
        // The super call runs first; the three view fields are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.priceInput = priceInput;
        this.submitButton = submitButton;
    }

    public abstract void setPurchaseInfo(@Nullable SecondPurchaseInfo purchaseInfo);

    @Nullable
    public SecondPurchaseInfo getPurchaseInfo() {
        // Null until a value is stored, since the field has no initializer.
        return purchaseInfo;
    }

    public abstract void setNote(@Nullable MutableLiveData<String> note);

    @Nullable
    public MutableLiveData<String> getNote() {
        return note;
    }

    @NonNull
    public static SecondPurchaseInfoBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the caller must add the returned root, and its XML layout
        // parameters are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SecondPurchaseInfoBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SecondPurchaseInfoBinding3>inflateInternal(inflater, R.layout.fragment_second_purchase_info, null, false, component);
    }

    @NonNull
    public static SecondPurchaseInfoBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent keeps its layout parameters; attachToRoot true also attaches the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SecondPurchaseInfoBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SecondPurchaseInfoBinding3>inflateInternal(inflater, R.layout.fragment_second_purchase_info, root, attachToRoot, component);
    }

    public static SecondPurchaseInfoBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecondPurchaseInfoBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_second_purchase_info.
        return (SecondPurchaseInfoBinding3) ViewDataBinding.bind(component, view, R.layout.fragment_second_purchase_info);
    }
}
