package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

/**
 * Base type for dialog_report. It exposes eleven views and one bindable ObservableInt named count,
 * whose setter is left to the layout-specific subclass.
 */
public abstract class ReportDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final FrameLayout reasonFrame;
    @NonNull
    public final FrameLayout detailFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout optionFrame;
    @NonNull
    public final FrameLayout submitFrame;
    @NonNull
    public final FrameLayout cancelFrame;
    @NonNull
    public final FrameLayout confirmFrame;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final BorderTextView titleText;
    @NonNull
    public final TextView hintText;
    /**
     * count starts as null, and getCount returns null until setCount has been called.
     */
    @Bindable
    protected ObservableInt count;

    /**
     * The subclass passes the views in exactly this parameter order. Adding, removing or
     * reordering a view means changing both sides.
     */
    protected ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, FrameLayout reasonFrame, FrameLayout detailFrame, View divider, FrameLayout optionFrame, FrameLayout submitFrame, FrameLayout cancelFrame, FrameLayout confirmFrame, View bottomDivider, BorderTextView titleText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.reasonFrame = reasonFrame;
        this.detailFrame = detailFrame;
        this.divider = divider;
        this.optionFrame = optionFrame;
        this.submitFrame = submitFrame;
        this.cancelFrame = cancelFrame;
        this.confirmFrame = confirmFrame;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so the result matches the four-argument overload given that
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because R.layout.dialog_report is fixed here as the layout id.
        return (ReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report, null, false, component);
    }

    /**
     * The view is expected to have been inflated from dialog_report, the layout id used in the
     * overload below.
     */
    public static ReportDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ReportDialogBinding)bind(component, view, R.layout.dialog_report);
    }

    @Nullable
    public ObservableInt getCount() {
        return count;
    }

    public abstract void setCount(@Nullable ObservableInt count);
}
