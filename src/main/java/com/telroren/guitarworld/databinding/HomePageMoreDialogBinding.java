/*
 * Abstract binding for the dialog_home_page_more layout that holds four view references and a
 * bindable SocialRelationship, leaving the setter to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * base-class bind. Overloads that take no component pass DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SocialRelationship;
import com.telroren.widgets.border.BorderTextView;

public abstract class HomePageMoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView homePageMoreCancel;

  @NonNull
  public final TextView homePageMoreMsg;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView homePageMoreReport;

  /**
   * Returned by getSocialRelationship; it is null until a value is set.
   */
  @Bindable
  protected SocialRelationship mSocialRelationship;

  protected HomePageMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView homePageMoreCancel, TextView homePageMoreMsg, TextView secondTextView,
      TextView homePageMoreReport) {
    // _localFieldCount tells the base class how many observable slots the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.homePageMoreCancel = homePageMoreCancel;
    this.homePageMoreMsg = homePageMoreMsg;
    this.secondTextView = secondTextView;
    this.homePageMoreReport = homePageMoreReport;
  }

  public abstract void setSocialRelationship(@Nullable SocialRelationship socialRelationship);

  @Nullable
  public SocialRelationship getSocialRelationship() {
    return mSocialRelationship;
  }

  @NonNull
  public static HomePageMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageMoreDialogBinding>inflateInternal(inflater, R.layout.dialog_home_page_more, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to any container.
    return ViewDataBinding.<HomePageMoreDialogBinding>inflateInternal(inflater, R.layout.dialog_home_page_more, null, false, component);
  }

  public static HomePageMoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageMoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_home_page_more layout; the result is cast to
    // this type.
    return (HomePageMoreDialogBinding)bind(component, view, R.layout.dialog_home_page_more);
  }
}
