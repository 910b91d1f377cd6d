/*
 * Abstract binding for the dialog_report layout. It exposes a close ImageView, six FrameLayouts,
 * two plain Views, a BorderTextView submit and a title TextView, plus one bindable ObservableInt
 * named count. The inflate overloads create the layout and the bind overloads wrap an existing
 * view of it; overloads without a component pass DataBindingUtil's default one. A concrete
 * subclass supplies the eleven views through the constructor and implements setCount.
 */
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

public abstract class ReportDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView reportDialogClose;
    @NonNull
    public final FrameLayout reportIllegalInformation;
    @NonNull
    public final FrameLayout reportImpersonateOthers;
    @NonNull
    public final View reportImpersonateOthersLine;
    @NonNull
    public final FrameLayout reportMaliciousAbuse;
    @NonNull
    public final FrameLayout reportMarketingAdvertising;
    @NonNull
    public final FrameLayout reportObscenePorn;
    @NonNull
    public final FrameLayout reportOthers;
    @NonNull
    public final View reportOthersLine;
    @NonNull
    public final BorderTextView reportSubmit;
    @NonNull
    public final TextView reportTitle;
    @Bindable
    protected ObservableInt count;

    /**
     * The six FrameLayouts share a type, as do the two Views, so a subclass that passes them in
     * the wrong order still compiles but wires the wrong view to a field.
     */
    protected ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView reportDialogClose, FrameLayout reportIllegalInformation, FrameLayout reportImpersonateOthers, View reportImpersonateOthersLine, FrameLayout reportMaliciousAbuse, FrameLayout reportMarketingAdvertising, FrameLayout reportObscenePorn, FrameLayout reportOthers, View reportOthersLine, BorderTextView reportSubmit, TextView reportTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportDialogClose = reportDialogClose;
        this.reportIllegalInformation = reportIllegalInformation;
        this.reportImpersonateOthers = reportImpersonateOthers;
        this.reportImpersonateOthersLine = reportImpersonateOthersLine;
        this.reportMaliciousAbuse = reportMaliciousAbuse;
        this.reportMarketingAdvertising = reportMarketingAdvertising;
        this.reportObscenePorn = reportObscenePorn;
        this.reportOthers = reportOthers;
        this.reportOthersLine = reportOthersLine;
        this.reportSubmit = reportSubmit;
        this.reportTitle = reportTitle;
    }

    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, matching inflate(inflater, null, false,
        // component).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_report and returns its binding, which is cast here to
        // this abstract type.
        return (ReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report, null, false, component);
    }

    public static ReportDialogBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dialog_report; the cast holds only when the binding
        // found for it is of this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ReportDialogBinding)bind(component, view, R.layout.dialog_report);
    }

    @Nullable
    public ObservableInt getCount() {
        // Returns the ObservableInt holder, which is null until assigned; its value is read with
        // get().
        return count;
    }

    /**
     * Abstract, so whether count's later changes reach the views is decided by the subclass.
     */
    public abstract void setCount(@Nullable ObservableInt count);
}
