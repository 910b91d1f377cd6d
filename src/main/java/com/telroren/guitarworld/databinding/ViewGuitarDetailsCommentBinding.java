package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.QuCommentResponse;

/**
 * Binding for view_guitar_details_comment, with two RecyclerViews and one model variable.
 */
public abstract class ViewGuitarDetailsCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final View divider;

  /**
   * Stays null until setComment is called. getComment hands back that same reference.
   */
  @Bindable
  protected QuCommentResponse comment;

  protected ViewGuitarDetailsCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, LinearLayout footerLayout,
      RecyclerView commentRecyclerView, RecyclerView replyRecyclerView, LinearLayout inputLayout,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.replyRecyclerView = replyRecyclerView;
    this.inputLayout = inputLayout;
    this.divider = divider;
  }

  public abstract void setComment(@Nullable QuCommentResponse comment);

  @Nullable
  public QuCommentResponse getComment() {
    return comment;
  }

  @NonNull
  public static ViewGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only shapes layout params and the caller adds the view.
   */
  @NonNull
  public static ViewGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewGuitarDetailsCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_guitar_details_comment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root view is created without layout params.
    return (ViewGuitarDetailsCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_guitar_details_comment, null, false, bindingComponent);
  }

  /**
   * Uses the default component. view must be the root of view_guitar_details_comment.
   */
  public static ViewGuitarDetailsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuitarDetailsCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewGuitarDetailsCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_guitar_details_comment);
  }
}
