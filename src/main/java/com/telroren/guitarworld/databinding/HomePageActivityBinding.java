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

/**
 * Holds the views of activity_home_page. Subclasses supply the two variable setters.
 */
public abstract class HomePageActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RTextView actionButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final BorderTextView followButton;

  @NonNull
  public final BorderTextView messageButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LabelFlowLayout labelFlow;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final LockableViewPager contentPager;

  @NonNull
  public final RTextView editButton;

  @NonNull
  public final LinearLayout followingLayout;

  @NonNull
  public final RTextView shareButton;

  @NonNull
  public final ExtendSlidingTabLayout slidingTabLayout;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout postsLayout;

  /**
   * Both variables are set only through the abstract setters below; the getters return the field
   * as stored, which may be null.
   */
  @Bindable
  protected ObservableBoolean observableFlag;

  @Bindable
  protected SocialUserInfo socialUserInfo;

  /**
   * The parameter order differs from the field order. Many views share a type (seven
   * LinearLayouts, four ImageViews, three TextViews, three RTextViews), so swapping two arguments
   * still compiles but binds the wrong view.
   */
  protected HomePageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ExtendSlidingTabLayout slidingTabLayout, ImageView backImage,
      Toolbar toolbar, RTextView actionButton, ImageView coverImage, LinearLayout headerLayout,
      TextView infoText, LinearLayout fansLayout, TextView titleText, LinearLayout followLayout,
      LabelFlowLayout labelFlow, ImageView moreImage, TextView nicknameText,
      LinearLayout followingLayout, CircleImageView avatarImage, LinearLayout statsLayout,
      LinearLayout infoLayout, LinearLayout postsLayout, BorderTextView followButton,
      BorderTextView messageButton, ImageView settingsImage, RTextView editButton,
      RTextView shareButton, LockableViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.followButton = followButton;
    this.messageButton = messageButton;
    this.headerLayout = headerLayout;
    this.coverImage = coverImage;
    this.labelFlow = labelFlow;
    this.moreImage = moreImage;
    this.infoText = infoText;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.settingsImage = settingsImage;
    this.contentPager = contentPager;
    this.editButton = editButton;
    this.followingLayout = followingLayout;
    this.shareButton = shareButton;
    this.slidingTabLayout = slidingTabLayout;
    this.statsLayout = statsLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.nicknameText = nicknameText;
    this.infoLayout = infoLayout;
    this.postsLayout = postsLayout;
  }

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
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root whose layout params do not come
    // from any parent.
    return (HomePageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_home_page.
   */
  public static HomePageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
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
    // Every inflate overload ends here with the same layout id.
    return (HomePageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }
}
