/*
 * Gives typed access to four views of fragment_invoice_apply_message. It holds five binding
 * variables: an ObservableInt counter and four MutableLiveData<String> holders for remark, title,
 * content and hint. The setters are abstract and left to a subclass, and each getter returns its
 * protected field, which is null until stored. Data binding follows LiveData only while the
 * binding has a lifecycle owner, so later values set on these holders depend on setLifecycleOwner
 * having been called. Instances come from inflate or bind, and both delegate to ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;

public abstract class InvoiceApplyMessageBinding extends ViewDataBinding {
  /**
   * Observable holder: its value can change later without a new setCounter call, because the field
   * keeps the same instance.
   */
  @Bindable
  protected ObservableInt mCounter;

  /**
   * The four LiveData fields keep whatever holder instance was stored, so values set on that
   * holder later are read from the same object.
   */
  @Bindable
  protected MutableLiveData<String> mRemark;

  @Bindable
  protected MutableLiveData<String> mTitle;

  @Bindable
  protected MutableLiveData<String> mContent;

  @Bindable
  protected MutableLiveData<String> mHint;

  @NonNull
  public final TextView invoiceApplyAmount;

  @NonNull
  public final TextView invoiceApplyButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView sendImage;

  /**
   * Views are assigned by position in pairs of one type, first two TextViews and then two
   * ImageViews, so a swap within a pair would still compile.
   */
  protected InvoiceApplyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invoiceApplyAmount, TextView invoiceApplyButton, ImageView closeImage, ImageView sendImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceApplyAmount = invoiceApplyAmount;
    this.invoiceApplyButton = invoiceApplyButton;
    this.closeImage = closeImage;
    this.sendImage = sendImage;
  }

  /**
   * Left to the subclass, as are the four LiveData setters below; each getter only reads its
   * field.
   */
  public abstract void setCounter(@Nullable ObservableInt counter);

  @Nullable
  public ObservableInt getCounter() {
    return mCounter;
  }

  public abstract void setRemark(@Nullable MutableLiveData<String> remark);

  @Nullable
  public MutableLiveData<String> getRemark() {
    return mRemark;
  }

  public abstract void setTitle(@Nullable MutableLiveData<String> title);

  @Nullable
  public MutableLiveData<String> getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable MutableLiveData<String> content);

  @Nullable
  public MutableLiveData<String> getContent() {
    return mContent;
  }

  public abstract void setHint(@Nullable MutableLiveData<String> hint);

  @Nullable
  public MutableLiveData<String> getHint() {
    return mHint;
  }

  /**
   * Forwards with DataBindingUtil.getDefaultComponent(); with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static InvoiceApplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceApplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false for attaching, so the returned root stands alone until the caller
   * adds it to a container.
   */
  @Deprecated
  @NonNull
  public static InvoiceApplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<InvoiceApplyMessageBinding>inflateInternal(inflater, R.layout.fragment_invoice_apply_message, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InvoiceApplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here, in the overload above and in bind must all name
    // fragment_invoice_apply_message.
    return ViewDataBinding.<InvoiceApplyMessageBinding>inflateInternal(inflater, R.layout.fragment_invoice_apply_message, root, attachToRoot, bindingComponent);
  }

  public static InvoiceApplyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceApplyMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's binding for view to this class.
    return (InvoiceApplyMessageBinding)bind(bindingComponent, view, R.layout.fragment_invoice_apply_message);
  }
}
