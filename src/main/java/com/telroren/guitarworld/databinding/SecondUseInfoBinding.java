/*
 * Declares the typed holder for the fragment_second_use_info layout: one text view plus a bindable
 * second-use record whose setter a subclass implements. The static inflate and bind overloads
 * create or attach that subclass through the data binding runtime, falling back to the default
 * binding component when none is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SecondUsedInfo;

public abstract class SecondUseInfoBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected SecondUsedInfo secondUsedInfo;

  @NonNull
  public final TextView infoText;

  /**
   * infoText arrives already looked up by the subclass; _localFieldCount is the number of
   * observable slots that subclass registers.
   */
  protected SecondUseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
  }

  public abstract void setSecondUsedInfo(@Nullable SecondUsedInfo secondUsedInfo);

  @Nullable
  public SecondUsedInfo getSecondUsedInfo() {
    return secondUsedInfo;
  }

  @NonNull
  public static SecondUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SecondUseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_second_use_info, null, false, component);
  }

  @NonNull
  public static SecondUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so layout params are generated from it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SecondUseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_second_use_info, root, attachToRoot, component);
  }

  public static SecondUseInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondUseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view of this layout rather than inflating a new one.
    return (SecondUseInfoBinding)bind(component, view, R.layout.fragment_second_use_info);
  }
}
