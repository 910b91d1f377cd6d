/*
 * Abstract binding for an express record list item, holding one SecondExpress.ExpressRecorded
 * variable whose setter a subclass implements. Static inflate overloads create the view from
 * R.layout.item_express_details_record through ViewDataBinding.inflateInternal. The bind overloads
 * wrap an already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.telroren.models.SecondExpress;

public abstract class ItemExpressDetailsRecordBinding extends ViewDataBinding {

    /**
     * Holds the bound record. The subclass setter is expected to store the value here, and
     * getExpressRecorded returns it.
     */
    @Bindable
    protected SecondExpress.ExpressRecorded mExpressRecorded;

    /**
     * _localFieldCount is the number of observable registration slots the subclass uses.
     */
    protected ItemExpressDetailsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setExpressRecorded(@Nullable SecondExpress.ExpressRecorded expressRecorded);

    @Nullable
    public SecondExpress.ExpressRecorded getExpressRecorded() {
        return mExpressRecorded;
    }

    @NonNull
    public static ItemExpressDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpressDetailsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExpressDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemExpressDetailsRecordBinding)
                ViewDataBinding
                        .<ItemExpressDetailsRecordBinding>inflateInternal(inflater, R.layout.item_express_details_record,
                                null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemExpressDetailsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                          boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemExpressDetailsRecordBinding)
                ViewDataBinding.<ItemExpressDetailsRecordBinding>inflateInternal(inflater,
                        R.layout.item_express_details_record, container, attachToParent, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static ItemExpressDetailsRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpressDetailsRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (ItemExpressDetailsRecordBinding)bind(bindingComponent, view, R.layout.item_express_details_record);
    }
}
