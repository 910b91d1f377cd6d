/*
 * Gives typed access to the four views of fragment_guitar_custom_sure. It also holds three binding
 * variables: an ObservableBoolean check state, a GuitarCustomPrice and a
 * GuitarCustomMessageViewModel. The setters are abstract and left to a subclass, and the getters
 * only return the protected fields, so they yield null until a value is stored. Instances come
 * from inflate, which builds the layout, or from bind, which wraps a view already built from it.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;
import com.telroren.models.GuitarCustomPrice;
import com.telroren.widgets.border.BorderTextView;

public abstract class GuitarCustomSureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView customSureArgumentText;

  @NonNull
  public final BorderTextView borderText;

  @NonNull
  public final TextView customSureRecharge;

  /**
   * ObservableBoolean is an observable holder, so its value can change after it is stored here
   * without another setChecked call; the field keeps the same instance.
   */
  @Bindable
  protected ObservableBoolean mChecked;

  @Bindable
  protected GuitarCustomPrice mPrice;

  @Bindable
  protected GuitarCustomMessageViewModel mMessageViewModel;

  /**
   * Views are assigned by position; customSureArgumentText and customSureRecharge are both
   * TextViews, so swapping them in a call would still compile.
   */
  protected GuitarCustomSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView customSureArgumentText, BorderTextView borderText, TextView customSureRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.customSureArgumentText = customSureArgumentText;
    this.borderText = borderText;
    this.customSureRecharge = customSureRecharge;
  }

  /**
   * Left to the subclass, as are setPrice and setMessageViewModel; each getter only reads its
   * field.
   */
  public abstract void setChecked(@Nullable ObservableBoolean checked);

  @Nullable
  public ObservableBoolean getChecked() {
    return mChecked;
  }

  public abstract void setPrice(@Nullable GuitarCustomPrice price);

  @Nullable
  public GuitarCustomPrice getPrice() {
    return mPrice;
  }

  public abstract void setMessageViewModel(@Nullable GuitarCustomMessageViewModel messageViewModel);

  @Nullable
  public GuitarCustomMessageViewModel getMessageViewModel() {
    return mMessageViewModel;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil.getDefaultComponent(); with
   * attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static GuitarCustomSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static GuitarCustomSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuitarCustomSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GuitarCustomSureBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_sure, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GuitarCustomSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here, in the overload above and in bind must all name
    // fragment_guitar_custom_sure.
    return ViewDataBinding.<GuitarCustomSureBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_sure, root, attachToRoot, bindingComponent);
  }

  public static GuitarCustomSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the library's bind for a view inflated from fragment_guitar_custom_sure and casts
   * the result to this class.
   */
  @Deprecated
  public static GuitarCustomSureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GuitarCustomSureBinding)bind(bindingComponent, view, R.layout.fragment_guitar_custom_sure);
  }
}
