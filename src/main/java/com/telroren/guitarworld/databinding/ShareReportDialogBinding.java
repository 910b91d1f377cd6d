/*
 * Exposes the views of the dialog_share_report layout (ten TextViews and an RTextView cancel
 * control) and one bindable variable, reportEnabled. The inflate and bind factories create or
 * attach the layout through the data binding library. setReportEnabled is abstract, so the
 * concrete binding decides how the value reaches the views, while getReportEnabled reads the
 * protected field.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

public abstract class ShareReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareTo;

  @NonNull
  public final TextView shareWechatText;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvCopyPassword;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final RTextView tvShareCancel;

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
   * It is a Boolean so it can hold null. Java starts the field at null until something assigns it,
   * and unboxing null throws NullPointerException.
   */
  @Bindable
  protected Boolean reportEnabled;

  /**
   * The concrete binding passes the views in this order. The ten TextView parameters are matched
   * only by position.
   */
  protected ShareReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareTo, TextView shareWechatText, TextView tvCopyLink, TextView tvCopyPassword,
      TextView tvReport, RTextView tvShareCancel, TextView tvShareQq, TextView tvShareQqZone,
      TextView tvShareWechat, TextView tvShareWechatCircle, TextView tvShareWeibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareTo = shareTo;
    this.shareWechatText = shareWechatText;
    this.tvCopyLink = tvCopyLink;
    this.tvCopyPassword = tvCopyPassword;
    this.tvReport = tvReport;
    this.tvShareCancel = tvShareCancel;
    this.tvShareQq = tvShareQq;
    this.tvShareQqZone = tvShareQqZone;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
    this.tvShareWeibo = tvShareWeibo;
  }

  /**
   * Abstract, so the concrete binding class decides how the value is stored and applied to the
   * views.
   */
  public abstract void setReportEnabled(@Nullable Boolean reportEnabled);

  @Nullable
  public Boolean getReportEnabled() {
    return reportEnabled;
  }

  @NonNull
  public static ShareReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal creates the view tree from dialog_share_report together with its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_report, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ShareReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_report, null, false, component);
  }

  public static ShareReportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the existing view, and the
    // cast relies on that id.
    return (ShareReportDialogBinding)bind(component, view, R.layout.dialog_share_report);
  }
}
