/*
 * Declares the binding type for the brand choice item layout. Its static inflate and bind
 * factories all end in the two deprecated overloads that take an explicit component. The
 * SecondBrand variable sits in a protected field that only the abstract setter, left to the
 * concrete binding, is meant to change.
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
import com.telroren.models.SecondBrand;

public abstract class SecondBrandChoiceItemBinding extends ViewDataBinding {

    @NonNull
    public static SecondBrandChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SecondBrandChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecondBrandChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is built with no parent and not attached, so the caller adds it to a container
        // itself.
        return (SecondBrandChoiceItemBinding) inflateInternal(inflater, R.layout.item_second_brand_choice, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SecondBrandChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root at once.
        return (SecondBrandChoiceItemBinding) inflateInternal(inflater, R.layout.item_second_brand_choice, root, attachToRoot, component);
    }
    public static SecondBrandChoiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SecondBrandChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for an existing view of this
        // layout.
        return (SecondBrandChoiceItemBinding)bind(component, view, R.layout.item_second_brand_choice);
    }

    @Nullable
    public SecondBrand getSecondBrand() {
        return secondBrand;
    }
    public abstract void setSecondBrand(@Nullable SecondBrand secondBrand);

    protected SecondBrandChoiceItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount);
    }

    // variables
    @Bindable
    protected SecondBrand secondBrand;
}
