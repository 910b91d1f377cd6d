/*
 * Joins view_track_info_setting to code through five text views, two of them RTextView from the
 * commonmodule widgets package, and two binding variables: a GuitarDetailsRollingTrack and an
 * ObservableInt. Callers create the binding through inflate or bind and then supply both variables
 * through the abstract setters. Each getter returns its stored reference, which is null until its
 * setter runs.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarDetailsRollingTrack;

public abstract class TrackInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView settingPreview;

  @NonNull
  public final TextView settingPreviousStep;

  @NonNull
  public final RTextView trackSettingExit;

  @NonNull
  public final RTextView trackSettingSave;

  /**
   * Plain model reference. Unless the model type is itself observable, changing its contents later
   * does not notify the binding, so calling setRollingTrack again is how new data reaches the
   * views.
   */
  @Bindable
  protected GuitarDetailsRollingTrack mRollingTrack;

  /**
   * Observable counter. Calling set on it lets listeners see the change without replacing the
   * instance, and it is stored independently of mRollingTrack.
   */
  @Bindable
  protected ObservableInt mObservableCount;

  /**
   * trackSettingExit and trackSettingSave are stored as RTextView, so code that uses them can call
   * that widget's own methods without a cast.
   */
  protected TrackInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView settingPreview, TextView settingPreviousStep, RTextView trackSettingExit,
      RTextView trackSettingSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.settingPreview = settingPreview;
    this.settingPreviousStep = settingPreviousStep;
    this.trackSettingExit = trackSettingExit;
    this.trackSettingSave = trackSettingSave;
  }

  public abstract void setRollingTrack(@Nullable GuitarDetailsRollingTrack RollingTrack);

  @Nullable
  public GuitarDetailsRollingTrack getRollingTrack() {
    return mRollingTrack;
  }

  public abstract void setObservableCount(@Nullable ObservableInt ObservableCount);

  @Nullable
  public ObservableInt getObservableCount() {
    return mObservableCount;
  }

  @NonNull
  public static TrackInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackInfoSettingBinding>inflateInternal(inflater, R.layout.view_track_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static TrackInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackInfoSettingBinding>inflateInternal(inflater, R.layout.view_track_info_setting, null, false, component);
  }

  public static TrackInfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from view_track_info_setting. The cast
    // narrows the ViewDataBinding that the inherited bind returns.
    return (TrackInfoSettingBinding)bind(component, view, R.layout.view_track_info_setting);
  }
}
