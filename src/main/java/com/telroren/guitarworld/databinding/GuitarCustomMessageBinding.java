package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;

public abstract class GuitarCustomMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout bottomLeftLayout;

  @NonNull
  public final LinearLayout bottomRightLayout;

  @NonNull
  public final TextView view2;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @Bindable
  protected GuitarCustomMessageViewModel viewModel;

  @Bindable
  protected ObservableBoolean observableFlag;

  protected GuitarCustomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout titleLayout, ConstraintLayout contentLayout, TextView titleView, LinearLayout bottomLeftLayout, LinearLayout bottomRightLayout, TextView view2, LinearLayout leftLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.bottomLeftLayout = bottomLeftLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.view2 = view2;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setViewModel(@Nullable GuitarCustomMessageViewModel viewModel);

  @Nullable
  public GuitarCustomMessageViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setObservableFlag(@Nullable ObservableBoolean observableFlag);

  @Nullable
  public ObservableBoolean getObservableFlag() {
    return observableFlag;
  }

  @NonNull
  public static GuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuitarCustomMessageBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_message, root, attachToRoot, component);
  }

  @NonNull
  public static GuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarCustomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GuitarCustomMessageBinding>inflateInternal(inflater, R.layout.fragment_guitar_custom_message, null, false, component);
  }

  public static GuitarCustomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarCustomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuitarCustomMessageBinding)bind(component, view, R.layout.fragment_guitar_custom_message);
  }
}
