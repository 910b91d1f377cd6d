/*
 * Abstract data binding for the fragment_mine layout. It exposes twenty-six views as public final
 * fields, among them an app bar, a tab layout, a ViewPager2 and header, stats and follow rows,
 * plus two bindable variables, a SocialUserInfo and an ObservableBoolean, each with an abstract
 * setter and a getter. A subclass constructor supplies the views; callers get an instance from
 * inflate, which inflates fragment_mine, or from bind, which wraps an existing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.widgets.LabelFlowLayout;
import com.telroren.models.SocialUserInfo;
import com.telroren.widgets.ExtendCommonTabLayout;
import com.telroren.widgets.border.BorderTextView;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ExtendCommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView shareCardButton;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LabelFlowLayout labelFlowLayout;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View messageDot;

  @NonNull
  public final BorderTextView messageCountText;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LinearLayout postsLayout;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout followingLayout;

  @NonNull
  public final BorderTextView bioText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout publicGroupView;

  /**
   * Null until setUserInfo runs; getUserInfo returns whatever was last stored, which may be null.
   */
  @Bindable
  protected SocialUserInfo userInfo;

  /**
   * Holds the ObservableBoolean instance itself; getStateFlag hands back that same object, so
   * callers toggling it act on the one the binding holds.
   */
  @Bindable
  protected ObservableBoolean stateFlag;

  /**
   * Takes the views by position and the body copies them into fields in parameter order; a
   * subclass must pass them in exactly this order, since many share a type and a swap would still
   * compile.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ExtendCommonTabLayout tabLayout, Toolbar toolbar,
      ImageView backgroundImage, LinearLayout actionLayout, TextView actionText,
      LinearLayout followLayout, TextView followText, ImageView settingsIcon,
      LinearLayout tagLayout, LabelFlowLayout labelFlowLayout, ImageView vipIcon,
      ConstraintLayout headerLayout, View divider, BorderTextView nameText, ImageView genderIcon,
      TextView levelText, LinearLayout statsLayout, CircleImageView avatarImage,
      ImageView badgeIcon, LinearLayout postsLayout, LinearLayout fansLayout,
      LinearLayout followingLayout, BorderTextView bioText, ViewPager2 viewPager,
      LinearLayout publicGroupView) {
    // _localFieldCount tells the base class how many observable slots to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.backgroundImage = backgroundImage;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.followLayout = followLayout;
    this.followText = followText;
    this.shareCardButton = settingsIcon;
    this.tagLayout = tagLayout;
    this.labelFlowLayout = labelFlowLayout;
    this.vipIcon = vipIcon;
    this.headerLayout = headerLayout;
    this.messageDot = divider;
    this.messageCountText = nameText;
    this.settingsIcon = genderIcon;
    this.levelText = levelText;
    this.statsLayout = statsLayout;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.postsLayout = postsLayout;
    this.fansLayout = fansLayout;
    this.followingLayout = followingLayout;
    this.bioText = bioText;
    this.viewPager = viewPager;
    this.publicGroupView = publicGroupView;
  }

  /**
   * Abstract, so what a new SocialUserInfo changes on screen is defined by the subclass.
   */
  public abstract void setUserInfo(@Nullable SocialUserInfo userInfo);

  @Nullable
  public SocialUserInfo getUserInfo() {
    return userInfo;
  }

  public abstract void setStateFlag(@Nullable ObservableBoolean stateFlag);

  @Nullable
  public ObservableBoolean getStateFlag() {
    return stateFlag;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to inflate(inflater, component) with the default component, giving a tree with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use when a fragment passes its container: the container supplies layout parameters, and
    // attachToRoot is normally false for fragments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads call inflateInternal with R.layout.fragment_mine; they differ only
    // in whether a parent and attach flag are given.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_mine, since the binding lookup is keyed by that
    // layout id.
    return (MineFragmentBinding)bind(component, view, R.layout.fragment_mine);
  }
}
