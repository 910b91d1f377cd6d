/*
 * Holds the one ImageView and bindable chord of the item_guitar_print_select layout, plus static
 * helpers to inflate or bind it. setChord is abstract and is supplied by the subclass the data
 * binding runtime returns. Every overload ends in inflateInternal or ViewDataBinding's bind, with
 * DataBindingUtil's default component filled in when none is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

public abstract class GuitarPrintSelectItemBinding extends ViewDataBinding {

    /**
     * The only view field; the subclass constructor passes it in.
     */
    @NonNull
    public final ImageView itemGuitarCircleClick;
    /**
     * The last chord passed to setChord; getChord returns it, or null until one is set.
     */
    @Bindable
    protected GuitarChordItem chord;

    protected GuitarPrintSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemGuitarCircleClick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGuitarCircleClick = itemGuitarCircleClick;
    }

    /**
     * Implemented by the concrete binding; null is allowed.
     */
    public abstract void setChord(@Nullable GuitarChordItem chord);

    @Nullable
    public GuitarChordItem getChord() {
        return chord;
    }

    @NonNull
    public static GuitarPrintSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuitarPrintSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuitarPrintSelectItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the runtime returning this class's subclass for
        // item_guitar_print_select.
        return (GuitarPrintSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_print_select, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GuitarPrintSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the layout's root view gets no parent layout params.
        return (GuitarPrintSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_print_select, null, false, component);
    }

    public static GuitarPrintSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuitarPrintSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order (component, view, layout id) resolves to ViewDataBinding's static
        // bind, so this does not call itself.
        return (GuitarPrintSelectItemBinding) bind(component, view, R.layout.item_guitar_print_select);
    }
}
