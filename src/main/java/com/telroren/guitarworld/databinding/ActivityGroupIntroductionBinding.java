package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;

/**
 * Typed view references for R.layout.activity_group_introduction. All thirteen views are set once
 * in the constructor and never reassigned.
 */
public abstract class ActivityGroupIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutBack;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatEditText groupBaseInfoEdit;

  @NonNull
  public final LinearLayout groupBaseInfoRoot;

  @NonNull
  public final LinearLayout groupBaseInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView layoutTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameter order differs from field order: contentEdit comes first, then backImage and
   * avatarImage. Callers must pass views in this parameter order.
   */
  protected ActivityGroupIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText contentEdit, ImageView backImage,
      CircleImageView avatarImage, LinearLayout introLayout, LinearLayout memberLayout, View divider,
      TextView nameText, TextView numberText, TextView descriptionText, TextView typeText,
      TextView ownerText, TextView tagText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBaseInfoEdit = contentEdit;
    this.layoutBack = backImage;
    this.ivAvatar = avatarImage;
    this.groupBaseInfoRoot = introLayout;
    this.groupBaseInfo = memberLayout;
    this.divider = divider;
    this.tvCount = nameText;
    this.tvClear = numberText;
    this.tvDesc = descriptionText;
    this.layoutTitle = typeText;
    this.tvTag = ownerText;
    this.tvName = tagText;
    this.tvConfirm = timeText;
  }

  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever DataBindingUtil.getDefaultComponent() holds as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupIntroductionBinding>inflateInternal(inflater, R.layout.activity_group_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached and attachToRoot is forced to false.
    return ViewDataBinding.<ActivityGroupIntroductionBinding>inflateInternal(inflater, R.layout.activity_group_introduction, null, false, component);
  }

  public static ActivityGroupIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityGroupIntroductionBinding)bind(component, view, R.layout.activity_group_introduction);
  }
}
