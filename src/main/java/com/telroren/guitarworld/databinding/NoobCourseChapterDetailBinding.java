/*
 * Declares the six views of the activity_noob_course_chapter_detail layout and builds bindings for
 * it by inflating the layout or by binding an existing root view. The class declares no bindable
 * variable or setter; the views are reached through its public final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.PicksView;

public abstract class NoobCourseChapterDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView moduleList;

  @NonNull
  public final PicksView picksView;

  @NonNull
  public final TextView txtGuitarStructure;

  @NonNull
  public final TextView txtShare;

  /**
   * txtGuitarStructure and txtShare share a type. Their order must match the subclass's call.
   */
  protected NoobCourseChapterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chapterTitle, ImageView imgBack, RecyclerView moduleList,
      PicksView picksView, TextView txtGuitarStructure, TextView txtShare) {
    // The super call takes the observed field count first; the views are then stored in final
    // fields and cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterTitle = chapterTitle;
    this.imgBack = imgBack;
    this.moduleList = moduleList;
    this.picksView = picksView;
    this.txtGuitarStructure = txtGuitarStructure;
    this.txtShare = txtShare;
  }

  @NonNull
  public static NoobCourseChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil and no parent, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoobCourseChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NoobCourseChapterDetailBinding>inflateInternal(inflater, R.layout.activity_noob_course_chapter_detail, null, false, bindingComponent);
  }

  @NonNull
  public static NoobCourseChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view gets root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoobCourseChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NoobCourseChapterDetailBinding>inflateInternal(inflater, R.layout.activity_noob_course_chapter_detail, root, attachToRoot, bindingComponent);
  }

  public static NoobCourseChapterDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_noob_course_chapter_detail layout; binding
    // any other view fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoobCourseChapterDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NoobCourseChapterDetailBinding)bind(bindingComponent, view, R.layout.activity_noob_course_chapter_detail);
  }
}
