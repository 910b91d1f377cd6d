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

/**
 * Abstract binding for the item_integral_task_note layout. It only exposes the views it holds and
 * the static factories. The public fields are non-null views taken from that layout.
 */
public abstract class IntegralTaskNoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView note;
    @NonNull
    public final TextView points;
    @NonNull
    public final BorderTextView noteTag;
    @NonNull
    public final TextView title;

    /**
     * A subclass passes the views in this parameter order, which differs from the field order.
     */
    protected IntegralTaskNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView icon, BorderTextView noteTag, TextView title, TextView points, TextView note) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.noteTag = noteTag;
        this.title = title;
        this.points = points;
        this.note = note;
    }

    public static IntegralTaskNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntegralTaskNoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of item_integral_task_note.
        return (IntegralTaskNoteBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_integral_task_note);
    }

    @NonNull
    public static IntegralTaskNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralTaskNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
        // With a null parent and no attach, the layout's root layout_ attributes are not applied
        // until the caller adds the view somewhere.
        return (IntegralTaskNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_task_note, null, false, bindingComponent);
    }
}
