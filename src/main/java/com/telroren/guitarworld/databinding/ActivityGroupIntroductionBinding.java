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
  public final ImageView backImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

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
    this.contentEdit = contentEdit;
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.introLayout = introLayout;
    this.memberLayout = memberLayout;
    this.divider = divider;
    this.nameText = nameText;
    this.numberText = numberText;
    this.descriptionText = descriptionText;
    this.typeText = typeText;
    this.ownerText = ownerText;
    this.tagText = tagText;
    this.timeText = timeText;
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
