/*
 * Declares the binding for item_nearby_user: a CircleImageView, a plain View, a LabelFlowLayout
 * and five TextViews exposed as final fields, plus a bindable SocialUserInfo. Every inflate
 * overload ends in inflateInternal with that layout, bind casts the binding for an existing view,
 * and overloads without a component use DataBindingUtil's default. setSocialUserInfo is abstract,
 * so how the user data reaches the views is left to the implementing class.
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

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.widgets.LabelFlowLayout;
import com.telroren.models.SocialUserInfo;

public abstract class NearbyUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView nearbyUserV1;

  @NonNull
  public final TextView nearbyUserV7;

  @NonNull
  public final View nearbyUserV2;

  @NonNull
  public final LabelFlowLayout labelFlowLayout;

  @NonNull
  public final TextView nearbyUserV6;

  @NonNull
  public final TextView nearbyUserV4;

  @NonNull
  public final TextView nearbyUserV5;

  @NonNull
  public final TextView nearbyUserV3;

  /**
   * Null until assigned; getSocialUserInfo hands back whatever it holds.
   */
  @Bindable
  protected SocialUserInfo mSocialUserInfo;

  protected NearbyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView nearbyUserV1, TextView nearbyUserV7, View nearbyUserV2, LabelFlowLayout labelFlowLayout,
      TextView nearbyUserV6, TextView nearbyUserV4, TextView nearbyUserV5, TextView nearbyUserV3) {
    // Parameters are assigned by position and do not follow the numeric suffixes: nearbyUserV7
    // comes second and nearbyUserV3 last. Five of them are TextViews, so a caller that swaps two
    // still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.nearbyUserV1 = nearbyUserV1;
    this.nearbyUserV7 = nearbyUserV7;
    this.nearbyUserV2 = nearbyUserV2;
    this.labelFlowLayout = labelFlowLayout;
    this.nearbyUserV6 = nearbyUserV6;
    this.nearbyUserV4 = nearbyUserV4;
    this.nearbyUserV5 = nearbyUserV5;
    this.nearbyUserV3 = nearbyUserV3;
  }

  public abstract void setSocialUserInfo(@Nullable SocialUserInfo socialUserInfo);

  @Nullable
  public SocialUserInfo getSocialUserInfo() {
    return mSocialUserInfo;
  }

  @NonNull
  public static NearbyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NearbyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<NearbyUserBinding>inflateInternal(inflater, R.layout.item_nearby_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NearbyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<NearbyUserBinding>inflateInternal(inflater, R.layout.item_nearby_user, null, false, component);
  }

  public static NearbyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind finds or creates for view under item_nearby_user.
    return (NearbyUserBinding)bind(component, view, R.layout.item_nearby_user);
  }
}
