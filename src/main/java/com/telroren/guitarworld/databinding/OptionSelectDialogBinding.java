/*
 * Abstract binding for the dialog_option_select layout that exposes its wheel view and two text
 * views as final fields, supplied by a subclass through the protected constructor. Callers get an
 * instance from the static bind and inflate overloads. The overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated forms. Those forms ask
 * ViewDataBinding to bind or inflate this layout id and cast the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class OptionSelectDialogBinding extends ViewDataBinding {

    /**
     * Views arrive positionally. Swapping tvCancel and tvSure would still compile and cast,
     * but would bind each field to the other view.
     */
    protected OptionSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WheelView options1
            , TextView tvCancel
            , TextView tvSure) {
        // The local field count is passed through unchanged, and this class registers no
        // observables of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.options1 = options1;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }
    //views
    @NonNull
    public final WheelView options1;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;

    public static OptionSelectDialogBinding bind(@NonNull View view) {
        // Delegates to the two-argument form, which does the lookup by layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OptionSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (OptionSelectDialogBinding)ViewDataBinding.bind(component, view, com.telroren.guitarworld.R.layout.dialog_option_select);
    }

    @NonNull
    public static OptionSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params for the inflated root view.
        return (OptionSelectDialogBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.dialog_option_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OptionSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached, and
        // LayoutInflater drops the root's XML layout params, so the caller must add the view to a
        // parent.
        return (OptionSelectDialogBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.dialog_option_select,
                null, false, component);
    }

}
