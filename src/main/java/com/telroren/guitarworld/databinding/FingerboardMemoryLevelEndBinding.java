/*
 * Binds the activity_fingerboard_memory_level_end layout to two variables: a
 * FingerboardLevelResult and a FingerboardUserInfo. The abstract class exposes eighteen views as
 * final fields: text, icons, badges and several grouping layouts. For each variable it keeps a
 * protected field with a plain getter and an abstract setter that a subclass implements together
 * with the rebinding. Callers create instances through the static factories. Overloads without a
 * component fetch DataBindingUtil's default and forward to the deprecated ones, which pass the
 * layout id and cast the result to this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardLevelResult;
import com.telroren.models.FingerboardUserInfo;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public abstract class FingerboardMemoryLevelEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final BorderLinearLayout levelEndScoreLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View levelEndNewRecordLine;

  @NonNull
  public final ConstraintLayout levelEndRankLayout;

  @NonNull
  public final BorderTextView levelBadge;

  @NonNull
  public final ImageView levelEndClose;

  @NonNull
  public final BorderTextView nicknameBadge;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ConstraintLayout levelEndResultLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView levelEndStar2;

  @NonNull
  public final LinearLayout levelEndButtonLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView levelEndTitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView levelEndNote;

  /**
   * getLevelResult returns this field directly; nothing in this class writes it, so it is null
   * unless a subclass stores the value from setLevelResult.
   */
  @Bindable
  protected FingerboardLevelResult levelResult;

  /**
   * Same as levelResult: getUserInfo returns it, and it stays null unless the subclass's
   * setUserInfo stores the argument.
   */
  @Bindable
  protected FingerboardUserInfo userInfo;

  /**
   * The parameter order differs from the field order and repeats types: six TextViews, five
   * ImageViews, two BorderTextViews and two ConstraintLayouts. A subclass that reorders same-typed
   * arguments still compiles but wires fields to the wrong views, so match this exact order when
   * changing the layout.
   */
  protected FingerboardMemoryLevelEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout levelEndButtonLayout, ImageView levelEndClose, TextView scoreText,
      TextView timeText, BorderTextView levelBadge, ImageView avatarIcon,
      BorderTextView nicknameBadge, View levelEndNewRecordLine, TextView levelEndNote,
      ConstraintLayout levelEndRankLayout, TextView subtitleText, ConstraintLayout levelEndResultLayout,
      BorderLinearLayout levelEndScoreLayout, TextView descriptionText, ImageView levelEndStar2,
      ImageView crownIcon, ImageView shareIcon, TextView levelEndTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.levelEndScoreLayout = levelEndScoreLayout;
    this.descriptionText = descriptionText;
    this.levelEndNewRecordLine = levelEndNewRecordLine;
    this.levelEndRankLayout = levelEndRankLayout;
    this.levelBadge = levelBadge;
    this.levelEndClose = levelEndClose;
    this.nicknameBadge = nicknameBadge;
    this.crownIcon = crownIcon;
    this.scoreText = scoreText;
    this.levelEndResultLayout = levelEndResultLayout;
    this.shareIcon = shareIcon;
    this.levelEndStar2 = levelEndStar2;
    this.levelEndButtonLayout = levelEndButtonLayout;
    this.timeText = timeText;
    this.levelEndTitle = levelEndTitle;
    this.subtitleText = subtitleText;
    this.levelEndNote = levelEndNote;
  }

  /**
   * Abstract because the subclass must both store the result and schedule the views that depend on
   * it; the two setters are independent, so either may be called first.
   */
  public abstract void setLevelResult(@Nullable FingerboardLevelResult levelResult);

  @Nullable
  public FingerboardLevelResult getLevelResult() {
    return levelResult;
  }

  public abstract void setUserInfo(@Nullable FingerboardUserInfo userInfo);

  @Nullable
  public FingerboardUserInfo getUserInfo() {
    return userInfo;
  }

  /**
   * Each no-component overload fetches the default component and forwards to the deprecated
   * overload with the same other arguments.
   */
  @NonNull
  public static FingerboardMemoryLevelEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FingerboardMemoryLevelEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FingerboardMemoryLevelEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return (FingerboardMemoryLevelEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fingerboard_memory_level_end, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FingerboardMemoryLevelEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root during
    // this call.
    return (FingerboardMemoryLevelEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fingerboard_memory_level_end, root, attachToRoot, _bindingComponent);
  }

  public static FingerboardMemoryLevelEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerboardMemoryLevelEndBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of an activity_fingerboard_memory_level_end inflation, or the cast
    // to this class does not hold.
    return (FingerboardMemoryLevelEndBinding)bind(_bindingComponent, view, R.layout.activity_fingerboard_memory_level_end);
  }
}
