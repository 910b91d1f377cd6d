/*
 * Binds the activity_noob_demo_press layout, exposing a NoobDemoPressView, two text views and a
 * bindable MutableLiveData<Boolean> press state. The inflate overloads build instances and the
 * bind overloads attach to a view already inflated; all of them go through the ViewDataBinding
 * helpers with that layout id. The press state setter is abstract, so how the views follow the
 * LiveData depends on the concrete subclass.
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
import com.telroren.guitarworld.noob.widgets.NoobDemoPressView;

public abstract class NoobDemoPressBinding extends ViewDataBinding {
  @NonNull
  public final NoobDemoPressView pressDemoView;

  @NonNull
  public final TextView pressJump;

  @NonNull
  public final TextView secondaryText;

  /**
   * For layout expressions to track changes of this LiveData, the binding needs a lifecycle owner
   * set through setLifecycleOwner; without one the library does not observe it.
   */
  @Bindable
  protected MutableLiveData<Boolean> pressState;

  protected NoobDemoPressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoobDemoPressView pressDemoView, TextView pressJump, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pressDemoView = pressDemoView;
    this.pressJump = pressJump;
    this.secondaryText = secondaryText;
  }

  @Deprecated
  public static NoobDemoPressBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses R.layout.activity_noob_demo_press; the cast assumes that id maps to this class.
    return (NoobDemoPressBinding)bind(component, view, R.layout.activity_noob_demo_press);
  }

  public static NoobDemoPressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoobDemoPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NoobDemoPressBinding)inflateInternal(inflater, R.layout.activity_noob_demo_press, root, attachToRoot, component);
  }

  @NonNull
  public static NoobDemoPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoobDemoPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoobDemoPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the caller must place the returned view in a hierarchy.
    return (NoobDemoPressBinding)inflateInternal(inflater, R.layout.activity_noob_demo_press, null, false, component);
  }

  public abstract void setPressState(@Nullable MutableLiveData<Boolean> pressState);

  @Nullable
  public MutableLiveData<Boolean> getPressState() {
    // Returns the stored LiveData reference, null until a subclass assigns it.
    return pressState;
  }
}
