/*
 * Binds the views of the dialog_club_apply_content layout (a rounded avatar, a LinearLayout, title
 * and message text, and a close image) to one SocialClubApplyInfo held in an ObservableField.
 * Callers get an instance from inflate or bind. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id, and uses the default component
 * when none is given. The apply info is the only variable: setApplyInfo is abstract, and
 * getApplyInfo reads mApplyInfo back, which stays null until something stores it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubApplyInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ClubApplyContentBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final LinearLayout applyContentUser;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView applyContentClose;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ObservableField<SocialClubApplyInfo> mApplyInfo;

  /**
   * The parameters come in a different order from the field declarations, and each one is stored
   * by name, so a caller must pass the views in this parameter order. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected ClubApplyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, ImageView applyContentClose, RoundedImageView avatarImage,
      LinearLayout applyContentUser, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.applyContentUser = applyContentUser;
    this.messageText = messageText;
    this.applyContentClose = applyContentClose;
    this.titleText = titleText;
  }

  @NonNull
  public static ClubApplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ClubApplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is not added anywhere, and its
    // layout_ attributes are not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_club_apply_content, null, false, component);
  }

  @NonNull
  public static ClubApplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ClubApplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_club_apply_content, root, attachToRoot, component);
  }

  public static ClubApplyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ClubApplyContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClubApplyContentBinding)bind(component, view, R.layout.dialog_club_apply_content);
  }

  public abstract void setApplyInfo(@Nullable ObservableField<SocialClubApplyInfo> applyInfo);

  @Nullable
  public ObservableField<SocialClubApplyInfo> getApplyInfo() {
    return mApplyInfo;
  }
}
