/*
 * Binds the activity_guitar_detail_bought layout and exposes twelve of its views as final fields,
 * among them a lockable nested scroll view, a web view for video and several custom setting views.
 * Besides the views, it carries two bindable variables that layout expressions can read: the
 * owning GuitarDetailBoughtActivity and a GuitarDetailsScrollInfo. The setters are abstract, so
 * storing each value is left to the concrete subclass, while the getters here only return the
 * protected field. Creation goes through inflate or bind, which pass the layout id and the default
 * component to the data binding library.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.music.widgets.ViewGuitarDetailsBoughtControl;
import com.telroren.guitarworld.music.widgets.ViewReentryLineSetting;
import com.telroren.guitarworld.music.widgets.ViewReentryTriggerLine;
import com.telroren.guitarworld.music.widgets.ViewTrackInfoSetting;
import com.telroren.models.GuitarDetailsScrollInfo;
import com.telroren.widgets.LockableNestedScrollView;
import com.telroren.widgets.advisory.NewsDetailWebView;

public abstract class ActivityGuitarDetailBoughtBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout controlFrame;

  @NonNull
  public final ViewGuitarDetailsBoughtControl detailsBoughtControlLayout;

  @NonNull
  public final NewsDetailWebView detailsBoughtVideoWebView;

  @NonNull
  public final ImageView detailsBoughtVideoWebViewClose;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final ImageView detailsGuitarScrollReplay;

  @NonNull
  public final LinearLayout detailsImageContainer;

  @NonNull
  public final ViewReentryLineSetting reentryLineSetting;

  @NonNull
  public final LockableNestedScrollView detailsScrollView;

  @NonNull
  public final ViewTrackInfoSetting trackInfoSetting;

  @NonNull
  public final ViewReentryTriggerLine reentryTriggerLine;

  @NonNull
  public final FrameLayout fillVideoContainer;

  @Bindable
  protected GuitarDetailBoughtActivity activity;

  /**
   * Scroll state object for layout expressions to bind against. Like activity, it is assigned by
   * subclass code, because the setter here is abstract.
   */
  @Bindable
  protected GuitarDetailsScrollInfo scrollInfo;

  /**
   * Parameter order must match the views the subclass found: controlFrame first and fillVideoContainer
   * last. That order is not the layout's visual order.
   */
  protected ActivityGuitarDetailBoughtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout controlFrame,
      ViewGuitarDetailsBoughtControl detailsBoughtControlLayout, NewsDetailWebView detailsBoughtVideoWebView, ImageView detailsBoughtVideoWebViewClose,
      FrameLayout detailsContainer, ImageView detailsGuitarScrollReplay, LinearLayout detailsImageContainer,
      ViewReentryLineSetting reentryLineSetting, LockableNestedScrollView detailsScrollView,
      ViewTrackInfoSetting trackInfoSetting, ViewReentryTriggerLine reentryTriggerLine,
      FrameLayout fillVideoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlFrame = controlFrame;
    this.detailsBoughtControlLayout = detailsBoughtControlLayout;
    this.detailsBoughtVideoWebView = detailsBoughtVideoWebView;
    this.detailsBoughtVideoWebViewClose = detailsBoughtVideoWebViewClose;
    this.detailsContainer = detailsContainer;
    this.detailsGuitarScrollReplay = detailsGuitarScrollReplay;
    this.detailsImageContainer = detailsImageContainer;
    this.reentryLineSetting = reentryLineSetting;
    this.detailsScrollView = detailsScrollView;
    this.trackInfoSetting = trackInfoSetting;
    this.reentryTriggerLine = reentryTriggerLine;
    this.fillVideoContainer = fillVideoContainer;
  }

  /**
   * The concrete subclass must write the value into the protected activity field, or getActivity
   * will keep returning the old value.
   */
  public abstract void setActivity(@Nullable GuitarDetailBoughtActivity activity);

  @Nullable
  public GuitarDetailBoughtActivity getActivity() {
    return activity;
  }

  /**
   * Same contract as setActivity: the subclass must write the scrollInfo field, or getScrollInfo
   * will keep returning the previous object.
   */
  public abstract void setScrollInfo(@Nullable GuitarDetailsScrollInfo scrollInfo);

  @Nullable
  public GuitarDetailsScrollInfo getScrollInfo() {
    return scrollInfo;
  }

  @NonNull
  public static ActivityGuitarDetailBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuitarDetailBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarDetailBoughtBinding>inflateInternal(inflater, R.layout.activity_guitar_detail_bought, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuitarDetailBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuitarDetailBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so callers attach the returned root themselves.
    return ViewDataBinding.<ActivityGuitarDetailBoughtBinding>inflateInternal(inflater, R.layout.activity_guitar_detail_bought, null, false, component);
  }

  public static ActivityGuitarDetailBoughtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuitarDetailBoughtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on the layout id matching.
    return (ActivityGuitarDetailBoughtBinding)bind(component, view, R.layout.activity_guitar_detail_bought);
  }
}
