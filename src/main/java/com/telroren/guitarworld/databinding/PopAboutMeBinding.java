/*
 * Gives access to the title, content and edit views of the pop_about_me layout, together with the
 * single SocialUserInfo value that the layout binds. Every inflate and bind overload ends in a
 * ViewDataBinding helper with R.layout.pop_about_me. The user info comes in through the abstract
 * setUserInfo and is read back with getUserInfo.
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
import com.telroren.models.SocialUserInfo;
import com.telroren.widgets.border.BorderTextView;

public abstract class PopAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final BorderTextView contentView;

  @NonNull
  public final TextView editView;

  /**
   * This is a plain reference rather than an observable holder. If a field inside the object
   * changes, nothing here announces it, so the layout only picks it up when setUserInfo is called
   * again.
   */
  @Bindable
  protected SocialUserInfo mUserInfo;

  protected PopAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, BorderTextView contentView, TextView editView) {
    // The superclass constructor must run before the three final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentView = contentView;
    this.editView = editView;
  }

  /**
   * getUserInfo returns mUserInfo, so a subclass body has to store the value there. Until then the
   * getter returns null.
   */
  public abstract void setUserInfo(@Nullable SocialUserInfo userInfo);

  @Nullable
  public SocialUserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static PopAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root with attachToRoot false only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The overloads above funnel into this one, which inflates pop_about_me through
    // inflateInternal.
    return ViewDataBinding.<PopAboutMeBinding>inflateInternal(inflater, R.layout.pop_about_me, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PopAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above with no parent, so the view is never attached here.
    return ViewDataBinding.<PopAboutMeBinding>inflateInternal(inflater, R.layout.pop_about_me, null, false, bindingComponent);
  }

  public static PopAboutMeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAboutMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from pop_about_me.
    return (PopAboutMeBinding)bind(bindingComponent, view, R.layout.pop_about_me);
  }
}
