/*
 * Exposes the inputText and clearImage views of view_user_attention_header plus one String
 * LiveData variable. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the library-built subclass implements setTextLiveData.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;

public abstract class ViewUserAttentionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final ImageView clearImage;

  /**
   * Starts null; LiveData changes reach the layout only while a lifecycle owner is set on the
   * binding.
   */
  @Bindable
  protected MutableLiveData<String> mTextLiveData;

  protected ViewUserAttentionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText inputText, ImageView clearImage) {
    // The field count is passed through to size the superclass's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.clearImage = clearImage;
  }

  /**
   * Abstract, so the concrete binding decides how the LiveData reaches mTextLiveData and the
   * layout.
   */
  public abstract void setTextLiveData(@Nullable MutableLiveData<String> textLiveData);

  @Nullable
  public MutableLiveData<String> getTextLiveData() {
    return mTextLiveData;
  }

  @NonNull
  public static ViewUserAttentionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set, and inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserAttentionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserAttentionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout params.
    return ViewDataBinding.<ViewUserAttentionHeaderBinding>inflateInternal(inflater, R.layout.view_user_attention_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUserAttentionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserAttentionHeaderBinding>inflateInternal(inflater, R.layout.view_user_attention_header, null, false, component);
  }

  public static ViewUserAttentionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserAttentionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from view_user_attention_header.
    return (ViewUserAttentionHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_user_attention_header);
  }
}
