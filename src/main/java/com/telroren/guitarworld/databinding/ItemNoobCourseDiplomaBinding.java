/*
 * Declares the binding type for item_noob_course_diploma, which exposes no views and no variables.
 * Every inflate overload ends in inflateInternal with that layout, and bind casts the binding of
 * an existing view. The overloads that take no component fill in DataBindingUtil's default
 * component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ItemNoobCourseDiplomaBinding extends ViewDataBinding {
  protected ItemNoobCourseDiplomaBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // Passes the local field count straight through, so the concrete subclass decides how many
    // fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNoobCourseDiplomaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoobCourseDiplomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoobCourseDiplomaBinding>inflateInternal(inflater, R.layout.item_noob_course_diploma, null, false, component);
  }

  @NonNull
  public static ItemNoobCourseDiplomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoobCourseDiplomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, root supplies the layout params and attachToRoot decides whether the
    // new view is also added to it.
    return ViewDataBinding.<ItemNoobCourseDiplomaBinding>inflateInternal(inflater, R.layout.item_noob_course_diploma, root, attachToRoot, component);
  }

  public static ItemNoobCourseDiplomaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoobCourseDiplomaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as this layout by passing the layout ID.
    return (ItemNoobCourseDiplomaBinding)bind(component, view, R.layout.item_noob_course_diploma);
  }
}
