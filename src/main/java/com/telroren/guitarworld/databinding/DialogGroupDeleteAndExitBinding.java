/*
 * Binds the dialog_group_delete_and_exit layout, exposing two BorderTextViews and a TextView with
 * no bindable variables, so the class only holds view references. The inflate overloads build that
 * fixed layout and the bind overloads wrap a tree already inflated from it. Each reaches
 * ViewDataBinding with DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogGroupDeleteAndExitBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView txtCancel;

  @NonNull
  public final BorderTextView txtSure;

  @NonNull
  public final TextView txtTitle;

  /**
   * txtCancel and txtSure share a type and are assigned by position. Swapping them would
   * silently reverse the buttons.
   */
  protected DialogGroupDeleteAndExitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderTextView txtCancel, BorderTextView txtSure,
      TextView txtTitle) {
    // The layout has no variables, so only the views follow the three ViewDataBinding arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogGroupDeleteAndExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates detached with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGroupDeleteAndExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component to the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupDeleteAndExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogGroupDeleteAndExitBinding>inflateInternal(inflater, R.layout.dialog_group_delete_and_exit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGroupDeleteAndExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDeleteAndExitBinding>inflateInternal(inflater, R.layout.dialog_group_delete_and_exit, null, false, component);
  }

  public static DialogGroupDeleteAndExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupDeleteAndExitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The passed view must be the root of a dialog_group_delete_and_exit tree.
    return (DialogGroupDeleteAndExitBinding)bind(component, view, R.layout.dialog_group_delete_and_exit);
  }
}
