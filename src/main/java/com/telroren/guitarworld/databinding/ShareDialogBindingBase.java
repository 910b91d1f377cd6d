/*
 * Declares the views and the collected variable of the dialog_share_report_musice layout for a
 * concrete binding to fill in. The static inflate and bind methods create a binding for that
 * layout or attach one to an existing view. The subclass the library builds supplies setCollected
 * and the rebind logic. Every view field is final and set once by the constructor from the views
 * the subclass found.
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
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

public abstract class ShareDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutCorrectErrorsPrizes;

  @NonNull
  public final View redDotView;

  @NonNull
  public final TextView shareTo;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvCopyPassword;

  @NonNull
  public final TextView tvCorrectErrorsPrizes;

  @NonNull
  public final TextView tvInfringementComplaint;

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
   * A nullable Boolean, so it can be true, false or not yet set; getCollected returns null until a
   * setter runs.
   */
  @Bindable
  protected java.lang.Boolean collected;

  protected ShareDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutCorrectErrorsPrizes, View redDotView, TextView shareTo, TextView tvCollection, TextView tvCopyLink, TextView tvCopyPassword, TextView tvCorrectErrorsPrizes, TextView tvInfringementComplaint, RTextView tvShareCancel, TextView tvShareQq, TextView tvShareQqZone, TextView tvShareWechat, TextView tvShareWechatCircle, TextView tvShareWeibo) {
    // _localFieldCount tells the base class how many observed-field slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCorrectErrorsPrizes = layoutCorrectErrorsPrizes;
    this.redDotView = redDotView;
    this.shareTo = shareTo;
    this.tvCollection = tvCollection;
    this.tvCopyLink = tvCopyLink;
    this.tvCopyPassword = tvCopyPassword;
    this.tvCorrectErrorsPrizes = tvCorrectErrorsPrizes;
    this.tvInfringementComplaint = tvInfringementComplaint;
    this.tvShareCancel = tvShareCancel;
    this.tvShareQq = tvShareQq;
    this.tvShareQqZone = tvShareQqZone;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
    this.tvShareWeibo = tvShareWeibo;
  }

  /**
   * Abstract so that the concrete binding can store the value, set its own dirty bit and schedule
   * a rebind.
   */
  public abstract void setCollected(@Nullable java.lang.Boolean collected);

  @Nullable
  public java.lang.Boolean getCollected() {
    return collected;
  }

  @NonNull
  public static ShareDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ShareDialogBindingBase>inflateInternal(inflater, R.layout.dialog_share_report_musice, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a container and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShareDialogBindingBase>inflateInternal(inflater, R.layout.dialog_share_report_musice, null, false, component);
  }

  public static ShareDialogBindingBase bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding chosen by layout id, which is cast here to this
    // type.
    return (ShareDialogBindingBase)bind(component, view, R.layout.dialog_share_report_musice);
  }
}
