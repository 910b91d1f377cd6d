/*
 * Abstract base for the item_fingerbpard_level layout: it holds an ImageView, a plain View named
 * fingerboardLevelLine and a TextView, plus a bindable FingerboardLevel level. Inflation and
 * binding go through static overloads that default the component to
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or bind.
 * setLevel is left to a subclass.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardLevel;

public abstract class ItemFingerboardLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View fingerboardLevelLine;

  @NonNull
  public final TextView fingerboardLevelText;

  @Bindable
  protected FingerboardLevel level;

  protected ItemFingerboardLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View fingerboardLevelLine, TextView fingerboardLevelText) {
    // _localFieldCount tells the base class how many observable slots to reserve for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.fingerboardLevelLine = fingerboardLevelLine;
    this.fingerboardLevelText = fingerboardLevelText;
  }

  public abstract void setLevel(@Nullable FingerboardLevel level);

  @Nullable
  public FingerboardLevel getLevel() {
    return level;
  }

  @NonNull
  public static ItemFingerboardLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFingerboardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false only uses parent to build layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFingerboardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFingerboardLevelBinding>inflateInternal(inflater, R.layout.item_fingerbpard_level, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFingerboardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller adds the root to a
    // container.
    return ViewDataBinding.<ItemFingerboardLevelBinding>inflateInternal(inflater, R.layout.item_fingerbpard_level, null, false, component);
  }

  public static ItemFingerboardLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFingerboardLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the binder picks the binding for the given view, and the result is
    // cast to this type.
    return (ItemFingerboardLevelBinding)bind(component, view, R.layout.item_fingerbpard_level);
  }
}
