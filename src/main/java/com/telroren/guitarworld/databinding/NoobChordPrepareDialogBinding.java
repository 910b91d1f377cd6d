package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class NoobChordPrepareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView chordNum;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final Space space;

  @NonNull
  public final BorderLinearLayout container;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView contentView;

  protected NoobChordPrepareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chordNum, TextView finishTime, Space space, BorderLinearLayout container, TextView confirmView, TextView cancelView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordNum = chordNum;
    this.finishTime = finishTime;
    this.space = space;
    this.container = container;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
    this.contentView = contentView;
  }

  @NonNull
  public static NoobChordPrepareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoobChordPrepareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoobChordPrepareDialogBinding>inflateInternal(inflater, R.layout.dialog_noob_chord_prepare, root, attachToRoot, component);
  }

  @NonNull
  public static NoobChordPrepareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoobChordPrepareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoobChordPrepareDialogBinding>inflateInternal(inflater, R.layout.dialog_noob_chord_prepare, null, false, component);
  }

  public static NoobChordPrepareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoobChordPrepareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoobChordPrepareDialogBinding)bind(component, view, R.layout.dialog_noob_chord_prepare);
  }
}
