/*
 * Declares the view references and one bindable value for the dialog_share_report_land layout,
 * leaving the Boolean setter abstract for a concrete subclass. Every static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with the same layout id. When no
 * component is given, the overload fills in DataBindingUtil's default component, then casts the
 * result to this type. Callers only read the public final view fields and the checked value.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class DialogShareReportLandBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout shareContainer;
    @NonNull
    public final TextView shareWechat;
    @NonNull
    public final TextView tvCopyLink;
    @NonNull
    public final TextView tvCopyPassword;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvShareQq;
    @NonNull
    public final TextView tvShareQqZone;
    @NonNull
    public final TextView tvShareWechat;
    @NonNull
    public final TextView tvShareWechatCircle;
    @NonNull
    public final TextView tvShareWeibo;

    /**
     * Only getChecked reads this field and nothing in this class writes it, so its value is
     * whatever a subclass's setChecked stores.
     */
    @Bindable
    protected Boolean mChecked;

    /**
     * Stores the views it is handed and passes the component, root and count of observed local
     * fields to the superclass. Nine of the ten views are TextViews, so the argument order must
     * match the layout's view order exactly. A swapped pair still compiles.
     */
    protected DialogShareReportLandBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout shareContainer, TextView shareWechat, TextView tvCopyLink, TextView tvCopyPassword, TextView tvReport, TextView tvShareQq, TextView tvShareQqZone, TextView tvShareWechat, TextView tvShareWechatCircle, TextView tvShareWeibo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareContainer = shareContainer;
        this.shareWechat = shareWechat;
        this.tvCopyLink = tvCopyLink;
        this.tvCopyPassword = tvCopyPassword;
        this.tvReport = tvReport;
        this.tvShareQq = tvShareQq;
        this.tvShareQqZone = tvShareQqZone;
        this.tvShareWechat = tvShareWechat;
        this.tvShareWechatCircle = tvShareWechatCircle;
        this.tvShareWeibo = tvShareWeibo;
    }

    /**
     * Binds a view that is already inflated, using the default component, by way of the deprecated
     * overload below.
     */
    public static DialogShareReportLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareReportLandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that binding a view inflated from dialog_share_report_land yields this
        // type.
        return (DialogShareReportLandBinding)bind(component, view, R.layout.dialog_share_report_land);
    }

    @NonNull
    public static DialogShareReportLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareReportLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareReportLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogShareReportLandBinding)inflateInternal(inflater, R.layout.dialog_share_report_land, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogShareReportLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is returned detached and gets
        // no layout params from a parent.
        return (DialogShareReportLandBinding)inflateInternal(inflater, R.layout.dialog_share_report_land, (ViewGroup)null, false, component);
    }
    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }
    /**
     * Abstract here, so storing the value and refreshing views are left to the subclass.
     */
    public abstract void setChecked(@Nullable Boolean checked);
}
