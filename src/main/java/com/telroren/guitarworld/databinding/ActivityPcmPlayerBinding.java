/*
 * Exposes the four text views of the activity_pcm_player layout (contnue, release, start, stop) as
 * final typed fields, and provides the inflate and bind factories for them. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and all of them reach
 * ViewDataBinding.inflateInternal with the activity_pcm_player id. bind attaches the binding to a
 * view hierarchy that was already inflated. The class is abstract, so a subclass passes the views
 * to the protected constructor.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class ActivityPcmPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView contnue;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView stop;

  protected ActivityPcmPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contnue, TextView release, TextView start, TextView stop) {
    // The base constructor receives the root and the local observable count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The field name contnue is kept exactly as spelled, because callers reference it under that
    // name.
    this.contnue = contnue;
    this.release = release;
    this.start = start;
    this.stop = stop;
  }

  @NonNull
  public static ActivityPcmPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPcmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPcmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPcmPlayerBinding>inflateInternal(inflater, R.layout.activity_pcm_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPcmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add binding.getRoot() to its own hierarchy.
    return ViewDataBinding.<ActivityPcmPlayerBinding>inflateInternal(inflater, R.layout.activity_pcm_player, null, false, component);
  }

  public static ActivityPcmPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPcmPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the cast because the shared bind helper returns the base ViewDataBinding type.
    return (ActivityPcmPlayerBinding)bind(component, view, R.layout.activity_pcm_player);
  }
}
