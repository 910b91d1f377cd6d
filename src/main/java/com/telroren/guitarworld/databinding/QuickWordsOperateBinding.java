/*
 * Exposes the cancel and back text views of activity_quick_words_operate and one observable title
 * string that the layout binds. Every inflate and bind overload reaches a ViewDataBinding helper
 * with R.layout.activity_quick_words_operate. The title holder enters through the abstract
 * setOperateTitle and is read back with getOperateTitle.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class QuickWordsOperateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView quickWordsBack;

  /**
   * Because this is an ObservableField<String>, calling set on the holder can update the bound
   * title without another setOperateTitle call. Swapping in a different holder goes through the
   * setter.
   */
  @Bindable
  protected ObservableField<String> mOperateTitle;

  protected QuickWordsOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView quickWordsBack) {
    // The superclass constructor must run before the two final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.quickWordsBack = quickWordsBack;
  }

  /**
   * getOperateTitle returns mOperateTitle, which is null until assigned, so a caller that reads it
   * before any setter call gets null.
   */
  public abstract void setOperateTitle(@Nullable ObservableField<String> operateTitle);

  @Nullable
  public ObservableField<String> getOperateTitle() {
    return mOperateTitle;
  }

  @NonNull
  public static QuickWordsOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, a given root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickWordsOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickWordsOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The overloads above funnel into this one, which inflates activity_quick_words_operate and
    // returns its binding.
    return ViewDataBinding.<QuickWordsOperateBinding>inflateInternal(inflater, R.layout.activity_quick_words_operate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static QuickWordsOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<QuickWordsOperateBinding>inflateInternal(inflater, R.layout.activity_quick_words_operate, null, false, bindingComponent);
  }

  public static QuickWordsOperateBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickWordsOperateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_quick_words_operate.
    return (QuickWordsOperateBinding)bind(bindingComponent, view, R.layout.activity_quick_words_operate);
  }
}
