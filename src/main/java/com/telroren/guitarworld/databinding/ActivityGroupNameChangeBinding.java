/*
 * Maps the views of the activity_group_name_change layout (an edit field and three text views) to
 * typed final fields, and provides factories that create or attach the binding. The inflate
 * overloads go to ViewDataBinding.inflateInternal with R.layout.activity_group_name_change, and
 * the bind overloads go to the base bind with that id. The four views are set once in the
 * protected constructor and never reassigned.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderEditText;

/**
 * Abstract: the base instantiates a subclass for this layout, and callers receive it typed as this
 * class.
 */
public abstract class ActivityGroupNameChangeBinding extends ViewDataBinding {
  @NonNull
  public final BorderEditText edtGroupName;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtBytes;

  @NonNull
  public final TextView txtSave;

  /**
   * Arguments are stored in declaration order. The super call runs first, as Java requires, so the
   * base is ready before any field is set.
   */
  protected ActivityGroupNameChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderEditText edtGroupName, TextView txtCancel,
      TextView txtBytes, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtGroupName = edtGroupName;
    this.txtCancel = txtCancel;
    this.txtBytes = txtBytes;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ActivityGroupNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so adapters registered globally through
    // DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the root
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is already a child of root when
    // this returns.
    return ViewDataBinding.<ActivityGroupNameChangeBinding>inflateInternal(inflater, R.layout.activity_group_name_change, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNameChangeBinding>inflateInternal(inflater, R.layout.activity_group_name_change, null, false, component);
  }

  public static ActivityGroupNameChangeBinding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNameChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the base selects the binding class, so a view from any other layout
    // fails the cast.
    return (ActivityGroupNameChangeBinding)bind(component, view, R.layout.activity_group_name_change);
  }
}
