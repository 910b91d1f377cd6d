/*
 * Wraps the views of one club member entry from the item_club_member_manage layout: an image
 * (memberManageMore), a name label and a circular avatar. It also carries the SocialClubUserInfo
 * shown there. Instances come from the static inflate overloads or from bind on a view already
 * inflated. Each overload without a component resolves DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubUserInfo;

public abstract class ItemClubMemberManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView memberManageMore;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView avatarView;

  /**
   * The member being shown; since setUserInfo is abstract, the subclass decides when and how this
   * value reaches nameText and avatarView.
   */
  @Bindable
  protected SocialClubUserInfo mUserInfo;

  /**
   * Stores the three views in constructor order; _localFieldCount goes straight to the base class.
   */
  protected ItemClubMemberManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView memberManageMore, TextView nameText, CircleImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberManageMore = memberManageMore;
    this.nameText = nameText;
    this.avatarView = avatarView;
  }

  public abstract void setUserInfo(@Nullable SocialClubUserInfo userInfo);

  @Nullable
  public SocialClubUserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ItemClubMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the layout_ parameters of the root against
    // a parent, so inside list containers prefer the overload taking root with attachToRoot false.
    return (ItemClubMemberManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_club_member_manage, null, false, component);
  }

  @NonNull
  public static ItemClubMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClubMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemClubMemberManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_club_member_manage, root, attachToRoot, component);
  }

  public static ItemClubMemberManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubMemberManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from item_club_member_manage.
    return (ItemClubMemberManageBinding)bind(component, view, R.layout.item_club_member_manage);
  }
}
