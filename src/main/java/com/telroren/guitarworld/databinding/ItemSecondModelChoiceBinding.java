/*
 * Binds the item_second_model_choice layout without keeping any view references, carrying only a
 * bindable SecondModel. setModel is abstract, so how the model is shown depends on the concrete
 * subclass, while getModel returns the stored field. Every static factory inflates or binds with
 * this one layout id and casts the result.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondModel;

public abstract class ItemSecondModelChoiceBinding extends ViewDataBinding{
    @Bindable
    protected SecondModel mModel;

    /**
     * Only the component, root and slot count go to ViewDataBinding, because this binding holds no
     * view fields.
     */
    protected ItemSecondModelChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Accepts null; a concrete subclass decides how the model is applied to the layout.
     */
    public abstract void setModel(@Nullable SecondModel Model);
    @Nullable
    public SecondModel getModel() {
        // Null until a model is stored in mModel.
        return mModel;
    }
    @NonNull
    public static ItemSecondModelChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSecondModelChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecondModelChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the inflated view is returned unattached even when root is
        // given.
        return (ItemSecondModelChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_second_model_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemSecondModelChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent, so the caller must attach the returned view.
        return (ItemSecondModelChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_second_model_choice, null, false, bindingComponent);
    }
    public static ItemSecondModelChoiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSecondModelChoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on a view from item_second_model_choice; any other view makes the cast fail.
        return (ItemSecondModelChoiceBinding)bind(bindingComponent, view, R.layout.item_second_model_choice);
    }
}
