package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public abstract class ChangePetActivityBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleLayout changePetTitleBar;

  /**
   * The field holds the ObservableField itself, not its current string, so later set calls on that
   * field are separate from replacing it through setTitleField.
   */
  @Bindable
  protected ObservableField<String> mTitleField;

  protected ChangePetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleLayout changePetTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePetTitleBar = changePetTitleBar;
  }

  /**
   * getTitleField only returns mTitleField, so an implementation that does not store its argument
   * there makes the getter return null.
   */
  public abstract void setTitleField(@Nullable ObservableField<String> titleField);

  @Nullable
  public ObservableField<String> getTitleField() {
    return mTitleField;
  }

  @NonNull
  public static ChangePetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a null parent and no attachment to a root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_change_pet through inflateInternal, attaching to root only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ChangePetActivityBinding>inflateInternal(inflater, R.layout.activity_change_pet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangePetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ChangePetActivityBinding>inflateInternal(inflater, R.layout.activity_change_pet, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_change_pet.
   */
  public static ChangePetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePetActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangePetActivityBinding)bind(component, view, R.layout.activity_change_pet);
  }
}
