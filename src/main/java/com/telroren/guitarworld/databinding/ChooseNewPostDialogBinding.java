/*
 * Gives typed access to the views of the dialog_choose_new_post layout: a cancel ImageView and two
 * TextView options. Callers either inflate the layout through an inflate overload or wrap an
 * inflated view with bind. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that takes an explicit component, and that overload calls into
 * ViewDataBinding with R.layout.dialog_choose_new_post.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ChooseNewPostDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView txtMixedRow;

  @NonNull
  public final TextView txtVideo;

  /**
   * The views are final and are set only here. txtMixedRow and txtVideo are both TextView, so
   * swapping their argument order would still compile but would bind each field to the wrong view.
   */
  protected ChooseNewPostDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, TextView txtMixedRow, TextView txtVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.txtMixedRow = txtMixedRow;
    this.txtVideo = txtVideo;
  }

  @NonNull
  public static ChooseNewPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to inflate(inflater, component), not to the four-argument form. The result matches
    // inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseNewPostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseNewPostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // These are standard LayoutInflater rules. With a non-null root and attachToRoot true, the
    // layout is added to root. With a non-null root and attachToRoot false, root only supplies
    // layout parameters and nothing is attached.
    return ViewDataBinding.<ChooseNewPostDialogBinding>inflateInternal(inflater, R.layout.dialog_choose_new_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseNewPostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChooseNewPostDialogBinding>inflateInternal(inflater, R.layout.dialog_choose_new_post, null, false, component);
  }

  public static ChooseNewPostDialogBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseNewPostDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseNewPostDialogBinding)bind(component, view, R.layout.dialog_choose_new_post);
  }
}
