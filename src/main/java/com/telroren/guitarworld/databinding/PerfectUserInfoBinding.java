/*
 * Gives typed access to the views of activity_perfect_user_info: a frame layout, a progress bar
 * and three text views, each stored once in the constructor as a final field. The layout declares
 * no binding variables, so the class has no setters. Each static factory reaches
 * ViewDataBinding.inflateInternal or bind with the same layout id, and they differ only in parent,
 * attach flag and component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class PerfectUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is passed on to
   * ViewDataBinding, which sizes its table of listeners for observed fields from it.
   */
  protected PerfectUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView firstTextView, ProgressBar progressBar,
      TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.firstTextView = firstTextView;
    this.progressBar = progressBar;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PerfectUserInfoBinding>inflateInternal(inflater, R.layout.activity_perfect_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left detached, so the caller
    // must add binding.getRoot() to a container or pass it to setContentView.
    return ViewDataBinding.<PerfectUserInfoBinding>inflateInternal(inflater, R.layout.activity_perfect_user_info, null, false, component);
  }

  public static PerfectUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerfectUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PerfectUserInfoBinding)bind(component, view, R.layout.activity_perfect_user_info);
  }
}
