/*
 * Exposes the pluckedView, nameText and countText views of activity_noob_demo_plucked plus one
 * enabled-state variable. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the concrete subclass that the library builds
 * implements setEnabledLiveData.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.NoobDemoPluckedView;

public abstract class ActivityNoobDemoPluckedBinding extends ViewDataBinding {
  @NonNull
  public final NoobDemoPluckedView pluckedView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * Starts null; because it is LiveData, its changes reach the layout only while the binding has a
   * lifecycle owner.
   */
  @Bindable
  protected MutableLiveData<Boolean> mEnabledLiveData;

  protected ActivityNoobDemoPluckedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoobDemoPluckedView pluckedView, TextView nameText, TextView countText) {
    // _localFieldCount is passed straight through and sets how many observable fields the
    // superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.pluckedView = pluckedView;
    this.nameText = nameText;
    this.countText = countText;
  }

  /**
   * Left abstract, so the concrete binding decides how the value is stored and applied to the
   * layout; getEnabledLiveData only reads mEnabledLiveData.
   */
  public abstract void setEnabledLiveData(@Nullable MutableLiveData<Boolean> enabledLiveData);

  @Nullable
  public MutableLiveData<Boolean> getEnabledLiveData() {
    return mEnabledLiveData;
  }

  @NonNull
  public static ActivityNoobDemoPluckedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set, and inflates
    // with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoobDemoPluckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoobDemoPluckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityNoobDemoPluckedBinding>inflateInternal(inflater, R.layout.activity_noob_demo_plucked, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoobDemoPluckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoobDemoPluckedBinding>inflateInternal(inflater, R.layout.activity_noob_demo_plucked, null, false, component);
  }

  public static ActivityNoobDemoPluckedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoobDemoPluckedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_noob_demo_plucked.
    return (ActivityNoobDemoPluckedBinding) ViewDataBinding.bind(component, view, R.layout.activity_noob_demo_plucked);
  }
}
