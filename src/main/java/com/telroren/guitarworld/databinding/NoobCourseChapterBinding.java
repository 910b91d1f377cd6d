package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class NoobCourseChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  protected NoobCourseChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, View divider, ImageView thumbnail,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.divider = divider;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
  }

  @NonNull
  public static NoobCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoobCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NoobCourseChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_noob_course_chapter, null, false, bindingComponent);
  }

  @NonNull
  public static NoobCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoobCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (NoobCourseChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_noob_course_chapter, root, attachToRoot, bindingComponent);
  }

  public static NoobCourseChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoobCourseChapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NoobCourseChapterBinding)bind(bindingComponent, view, R.layout.item_noob_course_chapter);
  }
}
