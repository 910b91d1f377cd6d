/*
 * Abstract binding for the item_noob_course_chapter layout. It exposes five views: completed, full
 * and position images, a lock view and a title text. It has no bindable variable. The static
 * inflate and bind overloads fall back to the default binding component and cast the
 * ViewDataBinding result to this type.
 */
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
  public final ImageView imgCompleted;

  @NonNull
  public final ImageView imgFull;

  /**
   * Typed only as View, so callers get no ImageView methods on it without a cast.
   */
  @NonNull
  public final View imgLock;

  @NonNull
  public final ImageView imgPosition;

  @NonNull
  public final TextView txtTitle;

  protected NoobCourseChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCompleted, ImageView imgFull, View imgLock, ImageView imgPosition,
      TextView txtTitle) {
    // The subclass passes the resolved views here, and they stay fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCompleted = imgCompleted;
    this.imgFull = imgFull;
    this.imgLock = imgLock;
    this.imgPosition = imgPosition;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static NoobCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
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
    // The parent is used for layout parameters, and attachToRoot decides whether the item is added
    // to it.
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
    // The cast relies on the view having been inflated from item_noob_course_chapter, the layout
    // id passed here.
    return (NoobCourseChapterBinding)bind(bindingComponent, view, R.layout.item_noob_course_chapter);
  }
}
