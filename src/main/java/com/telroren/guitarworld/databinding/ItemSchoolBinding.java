/*
 * Abstract binding for the item_school layout. It exposes no views of its own and carries a
 * bindable School, which a concrete subclass applies through setSchool. Static inflate and bind
 * overloads all route to ViewDataBinding.inflateInternal or bind with R.layout.item_school. When
 * no component is given, they use DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.School;

public abstract class ItemSchoolBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setSchool; getSchool returns null before that.
   */
  @Bindable
  protected School mSchool;

  protected ItemSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSchool(@Nullable School school);

  @Nullable
  public School getSchool() {
    return mSchool;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the inflated root comes back detached.
    return (ItemSchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school, null, false, bindingComponent);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_school, root, attachToRoot, bindingComponent);
  }

  public static ItemSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ItemSchoolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast needs the view to be the root of an item_school layout.
    return (ItemSchoolBinding)bind(bindingComponent, view, R.layout.item_school);
  }
}
