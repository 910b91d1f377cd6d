/*
 * Declares the typed view holder for the course comment detail layout: five final fields give
 * direct access to its TopTitleLayout title bar, RecyclerView, SmartRefreshLayout, reply TextView
 * and tvReplyCommentEmoji ImageView. Callers get an instance only through the static bind and
 * inflate methods, and every one of them ends in a ViewDataBinding helper keyed by
 * R.layout.activity_course_comment_detai. The concrete subclass those helpers return fills the
 * fields through the protected constructor. No bindable variable is declared, so the binding
 * carries view references only.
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
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CourseCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleLayout commentDetailsTopTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvReplyComment;

  @NonNull
  public final ImageView tvReplyCommentEmoji;

  /**
   * Each view argument is stored once into a final field; the base constructor records the
   * component, the root view and the count of fields it must observe.
   */
  protected CourseCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleLayout commentDetailsTopTitle, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      TextView tvReplyComment, ImageView tvReplyCommentEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDetailsTopTitle = commentDetailsTopTitle;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvReplyComment = tvReplyComment;
    this.tvReplyCommentEmoji = tvReplyCommentEmoji;
  }

  public static CourseCommentDetailBinding bind(@NonNull View root) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseCommentDetailBinding bind(@NonNull View root,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for an already inflated root against this layout
    // id; the cast relies on the root having come from that layout.
    return (CourseCommentDetailBinding)bind(component, root, R.layout.activity_course_comment_detai);
  }

  @NonNull
  public static CourseCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseCommentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (CourseCommentDetailBinding)inflateInternal(inflater, R.layout.activity_course_comment_detai, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CourseCommentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // view hierarchy itself.
    return (CourseCommentDetailBinding)inflateInternal(inflater, R.layout.activity_course_comment_detai, null, false, component);
  }
}
