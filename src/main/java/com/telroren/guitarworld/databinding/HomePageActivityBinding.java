/*
 * Gives typed access to the views of the activity_home_page layout, plus two bindable variables:
 * an ObservableBoolean flag and a SocialUserInfo. The views include the app bar and toolbar, the
 * avatar and name area, the follow and message buttons, the fan and follow layouts, a tab strip
 * and a lockable view pager. A layout-specific subclass implements both setters and fills these
 * fields through its constructor. Callers create instances with inflate when they own the view
 * tree, or with bind when the tree already exists. They then set the variables so the next binding
 * pass can populate the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.widgets.LabelFlowLayout;
import com.telroren.models.SocialUserInfo;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.border.BorderTextView;

public abstract class HomePageActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RTextView actionButton;

  @NonNull
  public final ImageView homePageBack;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final BorderTextView followButton;

  @NonNull
  public final BorderTextView messageButton;

  @NonNull
  public final LinearLayout linUserSocialInfo;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LabelFlowLayout mineLabelFlowLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView mineBio;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView userInfoFollowed;

  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final RTextView userInfoPrivateMessage;

  @NonNull
  public final LinearLayout mineNameLayout;

  @NonNull
  public final RTextView shareButton;

  @NonNull
  public final ExtendSlidingTabLayout eSlidingTabLayout;

  @NonNull
  public final LinearLayout minePostFans;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar homePageToolbar;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout minePostFollow;

  @NonNull
  public final LinearLayout minePostZan;

  /**
   * Stored by the subclass setter and returned as-is by getObservableFlag; null until a flag has
   * been set.
   */
  @Bindable
  protected ObservableBoolean observableFlag;

  /**
   * Holds the user model last passed to setSocialUserInfo; the getter reads only this field.
   */
  @Bindable
  protected SocialUserInfo socialUserInfo;

  /**
   * The parameter order differs from the field declaration order, so subclasses must pass each
   * view in the position shown here; swapping two views of the same type, such as two
   * LinearLayouts, would still compile but wire the wrong view to the field.
   */
  protected HomePageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ExtendSlidingTabLayout eSlidingTabLayout, ImageView homePageBack,
      Toolbar homePageToolbar, RTextView actionButton, ImageView imgSearch, LinearLayout linUserSocialInfo,
      TextView mineBio, LinearLayout fansLayout, TextView titleText, LinearLayout followLayout,
      LabelFlowLayout mineLabelFlowLayout, ImageView moreImage, TextView nicknameText,
      LinearLayout mineNameLayout, CircleImageView avatarImage, LinearLayout minePostFans,
      LinearLayout minePostFollow, LinearLayout minePostZan, BorderTextView followButton,
      BorderTextView messageButton, ImageView userInfoFollowed, RTextView userInfoPrivateMessage,
      RTextView shareButton, LockableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.homePageBack = homePageBack;
    this.avatarImage = avatarImage;
    this.followButton = followButton;
    this.messageButton = messageButton;
    this.linUserSocialInfo = linUserSocialInfo;
    this.imgSearch = imgSearch;
    this.mineLabelFlowLayout = mineLabelFlowLayout;
    this.moreImage = moreImage;
    this.mineBio = mineBio;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.userInfoFollowed = userInfoFollowed;
    this.viewPager = viewPager;
    this.userInfoPrivateMessage = userInfoPrivateMessage;
    this.mineNameLayout = mineNameLayout;
    this.shareButton = shareButton;
    this.eSlidingTabLayout = eSlidingTabLayout;
    this.minePostFans = minePostFans;
    this.titleText = titleText;
    this.homePageToolbar = homePageToolbar;
    this.nicknameText = nicknameText;
    this.minePostFollow = minePostFollow;
    this.minePostZan = minePostZan;
  }

  /**
   * Abstract so the layout-specific subclass decides how a new flag reaches the views; the getter
   * below only returns the stored field.
   */
  public abstract void setObservableFlag(@Nullable ObservableBoolean observableFlag);

  @Nullable
  public ObservableBoolean getObservableFlag() {
    return observableFlag;
  }

  public abstract void setSocialUserInfo(@Nullable SocialUserInfo socialUserInfo);

  @Nullable
  public SocialUserInfo getSocialUserInfo() {
    return socialUserInfo;
  }

  @NonNull
  public static HomePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Both single-argument factories use DataBindingUtil.getDefaultComponent(), so binding
    // adapters come from whatever default component the app has configured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached and must be added to a
    // hierarchy, typically via setContentView(getRoot()).
    return (HomePageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  public static HomePageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree inflated from activity_home_page rather than creating views; the
    // result is cast to this abstract type.
    return (HomePageActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_home_page);
  }

  @NonNull
  public static HomePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // build the layout parameters.
    return (HomePageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }
}
