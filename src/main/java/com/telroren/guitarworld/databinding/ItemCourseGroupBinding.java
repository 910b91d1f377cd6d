/*
 * Abstract base for the item_course_group layout: it exposes four views, among them a
 * CircleImageView avatar, and a bindable SocialGroupModel group. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with that layout id. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given, and a subclass implements
 * setGroup.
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
import com.telroren.models.SocialGroupModel;

public abstract class ItemCourseGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupApply;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected SocialGroupModel group;

  protected ItemCourseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupApply, CircleImageView avatarImage, TextView timeText, TextView countText) {
    // The four views are assigned by parameter position, so a subclass must pass them in exactly
    // this sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupApply = groupApply;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.countText = countText;
  }

  public abstract void setGroup(@Nullable SocialGroupModel group);

  @Nullable
  public SocialGroupModel getGroup() {
    return group;
  }

  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; false only uses parent for layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseGroupBinding>inflateInternal(inflater, R.layout.item_course_group, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseGroupBinding>inflateInternal(inflater, R.layout.item_course_group, null, false, component);
  }

  public static ItemCourseGroupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_course_group instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseGroupBinding)bind(component, view, R.layout.item_course_group);
  }
}
