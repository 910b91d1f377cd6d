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

/**
 * Holds the views of activity_fingerboard_memory_level_end. It has two separate bound variables,
 * the level result and the user info.
 */
public abstract class FingerboardMemoryLevelEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final BorderLinearLayout borderLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final BorderTextView levelBadge;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final BorderTextView nicknameBadge;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected FingerboardLevelResult levelResult;

  @Bindable
  protected FingerboardUserInfo userInfo;

  /**
   * The parameter order differs from the field order. Views are passed by position, so any reorder
   * must match the subclass's call, not the field list.
   */
  protected FingerboardMemoryLevelEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout resultLayout, ImageView rankIcon, TextView scoreText,
      TextView timeText, BorderTextView levelBadge, ImageView avatarIcon,
      BorderTextView nicknameBadge, View dividerView, TextView titleText,
      ConstraintLayout infoLayout, TextView subtitleText, ConstraintLayout shareLayout,
      BorderLinearLayout borderLayout, TextView descriptionText, ImageView starIcon,
      ImageView crownIcon, ImageView shareIcon, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.borderLayout = borderLayout;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.infoLayout = infoLayout;
    this.levelBadge = levelBadge;
    this.rankIcon = rankIcon;
    this.nicknameBadge = nicknameBadge;
    this.crownIcon = crownIcon;
    this.scoreText = scoreText;
    this.shareLayout = shareLayout;
    this.shareIcon = shareIcon;
    this.starIcon = starIcon;
    this.resultLayout = resultLayout;
    this.timeText = timeText;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * The concrete subclass stores the result. Null is accepted.
   */
  public abstract void setLevelResult(@Nullable FingerboardLevelResult levelResult);

  @Nullable
  public FingerboardLevelResult getLevelResult() {
    return levelResult;
  }

  /**
   * The concrete subclass stores the user info. Null is accepted.
   */
  public abstract void setUserInfo(@Nullable FingerboardUserInfo userInfo);

  @Nullable
  public FingerboardUserInfo getUserInfo() {
    return userInfo;
  }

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
    // Inflates with no parent, so the root comes back detached and has no parent layout params.
    return (FingerboardMemoryLevelEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fingerboard_memory_level_end, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FingerboardMemoryLevelEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FingerboardMemoryLevelEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fingerboard_memory_level_end, root, attachToRoot, _bindingComponent);
  }

  public static FingerboardMemoryLevelEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerboardMemoryLevelEndBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of an already inflated activity_fingerboard_memory_level_end
    // layout.
    return (FingerboardMemoryLevelEndBinding)bind(_bindingComponent, view, R.layout.activity_fingerboard_memory_level_end);
  }
}
