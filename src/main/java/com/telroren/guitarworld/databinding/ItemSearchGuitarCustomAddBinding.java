/*
 * Declares the abstract data-binding class for the item_search_guitar_custom_add layout, holding
 * one GuitarCustomCount variable that a concrete subclass stores through setGuitarCustomCount.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout's id, and each
 * bind overload ends in ViewDataBinding.bind; the shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarCustomCount;

public abstract class ItemSearchGuitarCustomAddBinding extends ViewDataBinding {
    /**
     * Bindable exposes this property to change notification. The field holds whatever the subclass
     * setter last stored and is null until a setter runs.
     */
    @Bindable
    protected GuitarCustomCount guitarCustomCount;
    protected ItemSearchGuitarCustomAddBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setGuitarCustomCount(@Nullable GuitarCustomCount GuitarCustomCount);
    @Nullable
    public GuitarCustomCount getGuitarCustomCount() {
        return guitarCustomCount;
    }
    
    
    
    
    
    
    
    
    @NonNull
    public static ItemSearchGuitarCustomAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component and leaves root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    
    
    
    @Deprecated
    public static ItemSearchGuitarCustomAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which resource to inflate. attachToRoot decides
        // whether the new view is added to root or root only supplies layout parameters.
        return ViewDataBinding.<ItemSearchGuitarCustomAddBinding>inflateInternal(inflater, R.layout.item_search_guitar_custom_add, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchGuitarCustomAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    
    
    
    @Deprecated
    public static ItemSearchGuitarCustomAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached view that has no parent layout parameters.
        return ViewDataBinding.<ItemSearchGuitarCustomAddBinding>inflateInternal(inflater, R.layout.item_search_guitar_custom_add, null, false, component);
    }
    public static ItemSearchGuitarCustomAddBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    
    
    
    @Deprecated
    public static ItemSearchGuitarCustomAddBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemSearchGuitarCustomAddBinding)bind(component, view, R.layout.item_search_guitar_custom_add);
    }
}
