/*
 * Exposes the two views of the activity_change_guitar_model layout together with a bindable
 * ObservableField<String> for the guitar model text. getGuitarModel returns mGuitarModel, while
 * setGuitarModel is abstract and left to a concrete subclass. The bind and inflate overloads
 * without a component fetch the default one and funnel into ViewDataBinding with this layout id.
 */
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
import com.telroren.widgets.border.BorderEditText;

public abstract class ActivityChangeGuitarModelBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleLayout changeGuitarModel;

  @NonNull
  public final BorderEditText modelInput;

  /**
   * Null until a subclass assigns it, so callers of getGuitarModel must handle a null result.
   */
  @Bindable
  protected ObservableField<String> mGuitarModel;

  protected ActivityChangeGuitarModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopTitleLayout changeGuitarModel, BorderEditText modelInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeGuitarModel = changeGuitarModel;
    this.modelInput = modelInput;
  }

  /**
   * Abstract, so how the value is stored and observed is up to the concrete subclass; null is an
   * accepted argument.
   */
  public abstract void setGuitarModel(@Nullable ObservableField<String> guitarModel);

  @Nullable
  public ObservableField<String> getGuitarModel() {
    return mGuitarModel;
  }

  public static ActivityChangeGuitarModelBinding bind(@NonNull View view) {
    return ActivityChangeGuitarModelBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeGuitarModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with the component first, then casts the result to
    // this class.
    return (ActivityChangeGuitarModelBinding)bind(component, view, R.layout.activity_change_guitar_model);
  }

  @NonNull
  public static ActivityChangeGuitarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityChangeGuitarModelBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeGuitarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated hierarchy unattached.
    return (ActivityChangeGuitarModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_guitar_model, null, false, component);
  }

  @NonNull
  public static ActivityChangeGuitarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ActivityChangeGuitarModelBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeGuitarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The common end point for the parent-taking overloads; attachToParent decides whether parent
    // receives the new root view.
    return (ActivityChangeGuitarModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_guitar_model, parent, attachToParent, component);
  }
}
