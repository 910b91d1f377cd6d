/*
 * Typed binding for the activity_club_create_apply layout that hands callers direct references to
 * ten views: two LinearLayouts, a FrameLayout, an RTextView, three ImageViews and three TextViews.
 * No data is bound here. A concrete subclass locates the views and passes them to the constructor,
 * and after that the final fields never change. The static bind and inflate overloads all route to
 * ViewDataBinding with R.layout.activity_club_create_apply. When the caller gives no component,
 * they supply DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

public abstract class ActivityClubCreateApplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout createApply;

  @NonNull
  public final RTextView createApplyButton;

  @NonNull
  public final ImageView createApplyClose;

  @NonNull
  public final LinearLayout createApplyError;

  @NonNull
  public final TextView createApplyErrorFans;

  @NonNull
  public final ImageView createApplyErrorImageFans;

  @NonNull
  public final ImageView createApplyErrorImagePost;

  @NonNull
  public final TextView createApplyErrorPost;

  @NonNull
  public final FrameLayout createApplyLayout;

  @NonNull
  public final TextView createApplyWaiting;

  /**
   * The subclass must pass the parameters in exactly this order. Three ImageViews and three
   * TextViews share a type, so swapping two of them would still compile and would wire the fields
   * to the wrong views.
   */
  protected ActivityClubCreateApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout createApply, RTextView createApplyButton,
      ImageView createApplyClose, LinearLayout createApplyError, TextView createApplyErrorFans, ImageView createApplyErrorImageFans,
      ImageView createApplyErrorImagePost, TextView createApplyErrorPost, FrameLayout createApplyLayout, TextView createApplyWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createApply = createApply;
    this.createApplyButton = createApplyButton;
    this.createApplyClose = createApplyClose;
    this.createApplyError = createApplyError;
    this.createApplyErrorFans = createApplyErrorFans;
    this.createApplyErrorImageFans = createApplyErrorImageFans;
    this.createApplyErrorImagePost = createApplyErrorImagePost;
    this.createApplyErrorPost = createApplyErrorPost;
    this.createApplyLayout = createApplyLayout;
    this.createApplyWaiting = createApplyWaiting;
  }

  public static ActivityClubCreateApplyBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent() returns null unless one was installed with
    // DataBindingUtil.setDefaultComponent. In that case a null component is what gets passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubCreateApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClubCreateApplyBinding)bind(component, view, R.layout.activity_club_create_apply);
  }

  @NonNull
  public static ActivityClubCreateApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClubCreateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload instead of calling inflateInternal itself, so
    // both share the one cast to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubCreateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClubCreateApplyBinding)inflateInternal(inflater, R.layout.activity_club_create_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClubCreateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with a null parent and attachToRoot false: the root
    // comes back detached and without parent layout params.
    return (ActivityClubCreateApplyBinding)inflateInternal(inflater, R.layout.activity_club_create_apply, null, false, component);
  }
}
