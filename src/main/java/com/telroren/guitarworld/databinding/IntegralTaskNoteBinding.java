/*
 * Abstract binding for the item_integral_task_note layout that exposes its five views as public
 * final fields and has no bindable variables. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. When no component is given, each
 * uses DataBindingUtil's default component, and each casts the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class IntegralTaskNoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgTaskIcon;
    @NonNull
    public final TextView txtTaskRemark;
    @NonNull
    public final TextView txtTaskPrize;
    @NonNull
    public final BorderTextView txtDoTask;
    @NonNull
    public final TextView txtTaskNote;

    /**
     * Parameter order differs from the field declaration order, so a subclass must pass each view
     * to its matching parameter. The four TextView-typed views would compile in any order but bind
     * the wrong fields.
     */
    protected IntegralTaskNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imgTaskIcon, BorderTextView txtDoTask, TextView txtTaskNote, TextView txtTaskPrize, TextView txtTaskRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTaskIcon = imgTaskIcon;
        this.txtDoTask = txtDoTask;
        this.txtTaskNote = txtTaskNote;
        this.txtTaskPrize = txtTaskPrize;
        this.txtTaskRemark = txtTaskRemark;
    }

    public static IntegralTaskNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntegralTaskNoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout id is an
        // IntegralTaskNoteBinding.
        return (IntegralTaskNoteBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_integral_task_note);
    }

    @NonNull
    public static IntegralTaskNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the overload that passes a null parent and attachToRoot false, so the caller
        // must add the returned root to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralTaskNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root as well as bound.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralTaskNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IntegralTaskNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_task_note, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IntegralTaskNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IntegralTaskNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_task_note, null, false, bindingComponent);
    }
}
