package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.guitarworld.R;

public abstract class FeedbackBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedbackImagesVideo;

  @NonNull
  public final TextView guitarApplyButton;

  @NonNull
  public final TextView guitarApplyModifyContact;

  @Bindable
  protected ObservableField<String> mTitle;

  protected FeedbackBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView feedbackImagesVideo, TextView guitarApplyButton, TextView guitarApplyModifyContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackImagesVideo = feedbackImagesVideo;
    this.guitarApplyButton = guitarApplyButton;
    this.guitarApplyModifyContact = guitarApplyModifyContact;
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return mTitle;
  }

  @NonNull
  public static FeedbackBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackBindingBase>inflateInternal(inflater, R.layout.activity_guitar_custom_apply_modify, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackBindingBase>inflateInternal(inflater, R.layout.activity_guitar_custom_apply_modify, null, false, component);
  }

  public static FeedbackBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackBindingBase)bind(component, view, R.layout.activity_guitar_custom_apply_modify);
  }
}
