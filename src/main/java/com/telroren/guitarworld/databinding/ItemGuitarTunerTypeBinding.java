/*
 * Declares the binding base class for the item_guitar_tuber_type layout. It exposes one text view
 * and a bindable GuitarTunerData, and leaves setTunerData for subclasses to implement. The static
 * inflate and bind methods reach the layout through the data binding library; the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarTunerData;

public abstract class ItemGuitarTunerTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView typeView;

    /**
     * Read back by getTunerData as it is; it stays null until something assigns it.
     */
    @Bindable
    protected GuitarTunerData mTunerData;

    protected ItemGuitarTunerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , TextView typeView) {
        // _localFieldCount is the number of observable slots the concrete binding registers.
        super(_bindingComponent, _root, _localFieldCount);

        this.typeView = typeView;
    }

    public abstract void setTunerData(@Nullable GuitarTunerData tunerData);

    @Nullable
    public GuitarTunerData getTunerData() {
        return mTunerData;
    }

    @NonNull
    public static ItemGuitarTunerTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuitarTunerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGuitarTunerTypeBinding>inflateInternal(inflater, R.layout.item_guitar_tuber_type, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGuitarTunerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuitarTunerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGuitarTunerTypeBinding>inflateInternal(inflater, R.layout.item_guitar_tuber_type, root, attachToRoot, bindingComponent);
    }

    public static ItemGuitarTunerTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuitarTunerTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_guitar_tuber_type, the layout
        // id passed in the lookup.
        return (ItemGuitarTunerTypeBinding)bind(bindingComponent, view, R.layout.item_guitar_tuber_type);
    }
}
