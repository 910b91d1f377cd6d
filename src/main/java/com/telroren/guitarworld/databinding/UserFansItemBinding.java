/*
 * Declares the binding base for item_user_fans. Five child views are kept as public final fields
 * and a user is bindable, with setUser left to the concrete subclass. Every inflate and bind
 * overload resolves to ViewDataBinding with the item_user_fans layout id, and the overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.TriangleView;
import com.telroren.models.SocialUserInfo;
import com.telroren.widgets.border.BorderFrameLayout;

public abstract class UserFansItemBinding extends ViewDataBinding {
  @NonNull
  public final TriangleView triangle;

  @NonNull
  public final RTextView userAttentionButton;

  @NonNull
  public final RTextView userAttentionButton1;

  @NonNull
  public final LinearLayout userFansMineLayout;

  @NonNull
  public final BorderFrameLayout userFansMore;

  /**
   * getUser hands back this field as stored, so it is null until a user is set.
   */
  @Bindable
  protected SocialUserInfo mUser;

  protected UserFansItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TriangleView triangle, RTextView userAttentionButton, RTextView userAttentionButton1,
      LinearLayout userFansMineLayout, BorderFrameLayout userFansMore) {
    // The superclass receives the root and the field count first. The views are then stored in
    // parameter order, with the two attention buttons kept as separate fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.triangle = triangle;
    this.userAttentionButton = userAttentionButton;
    this.userAttentionButton1 = userAttentionButton1;
    this.userFansMineLayout = userFansMineLayout;
    this.userFansMore = userFansMore;
  }

  public abstract void setUser(@Nullable SocialUserInfo user);

  @Nullable
  public SocialUserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static UserFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFansItemBinding>inflateInternal(inflater, R.layout.item_user_fans, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFansItemBinding>inflateInternal(inflater, R.layout.item_user_fans, null, false, component);
  }

  public static UserFansItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFansItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_user_fans.
    return (UserFansItemBinding)bind(component, view, R.layout.item_user_fans);
  }
}
