/*
 * Gives typed access to the two containers of the view_detail_marker_line layout and holds two
 * bindable values: a marker position and a ViewDetailMarkerLine instance. Each value has an
 * abstract setter and a getter that returns the stored field. The two values are independent of
 * each other. Bindings are created by the static inflate methods or by bind on an inflated root.
 * The short overloads only add the default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewDetailMarkerLine;

public abstract class ViewDetailMarkerLineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reentryLineEnd;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This is a boxed Integer, so it can be null. A caller that unboxes getMarkerPosition into an
   * int gets a NullPointerException while no value has been set.
   */
  @Bindable
  protected Integer markerPosition;

  /**
   * Java starts this as null, and no code here assigns it, so getMarkerLine returns null until
   * setMarkerLine runs.
   */
  @Bindable
  protected ViewDetailMarkerLine markerLine;

  protected ViewDetailMarkerLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reentryLineEnd, FrameLayout frameContainer) {
    // The base class keeps the component, the root view and the observed field count before the
    // two containers are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.reentryLineEnd = reentryLineEnd;
    this.frameContainer = frameContainer;
  }

  public abstract void setMarkerPosition(@Nullable Integer markerPosition);

  @Nullable
  public Integer getMarkerPosition() {
    return markerPosition;
  }

  public abstract void setMarkerLine(@Nullable ViewDetailMarkerLine markerLine);

  @Nullable
  public ViewDetailMarkerLine getMarkerLine() {
    return markerLine;
  }

  @NonNull
  public static ViewDetailMarkerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailMarkerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDetailMarkerLineBinding>inflateInternal(inflater, R.layout.view_detail_marker_line, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailMarkerLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailMarkerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDetailMarkerLineBinding>inflateInternal(inflater, R.layout.view_detail_marker_line, null, false, component);
  }

  public static ViewDetailMarkerLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailMarkerLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the view_detail_marker_line layout id and casts the base result to this type.
    return (ViewDetailMarkerLineBinding)bind(component, view, R.layout.view_detail_marker_line);
  }
}
