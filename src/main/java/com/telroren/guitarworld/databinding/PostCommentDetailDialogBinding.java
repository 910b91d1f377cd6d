/*
 * Holds final references to the views of the activity_post_comment_detail_dialog layout, among
 * them an app bar, a SmartRefreshLayout, a comment RecyclerView and a ClickableSpanTextView for
 * the comment text. It also holds two bindable variables: an ObservableBoolean flag and a
 * PostCommentModel. Both setters are abstract, so a concrete subclass receives the values, and
 * each getter returns the matching protected field, null until set. The static inflate and bind
 * overloads all end in ViewDataBinding calls with R.layout.activity_post_comment_detail_dialog.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.PostCommentModel;
import com.telroren.widgets.ClickableSpanTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PostCommentDetailDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;
  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final View cancelView;
  @NonNull
  public final ImageView eighthIcon;
  @NonNull
  public final TextView fifthText;
  @NonNull
  public final ImageView fifthIcon;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final LinearLayout linCommentHead;
  @NonNull
  public final TextView fourthText;
  @NonNull
  public final ImageView fourthIcon;
  @NonNull
  public final TextView seventhText;
  @NonNull
  public final ImageView seventhIcon;
  @NonNull
  public final TextView sixthText;
  @NonNull
  public final ImageView sixthIcon;
  @NonNull
  public final LinearLayout linUserName;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final ImageView imgCommentMore;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView commentList;
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final ImageView imgEmoji;
  @NonNull
  public final View line;

  /**
   * An ObservableBoolean can change its value without a new object being set; whether the views
   * follow such a change depends on the concrete setter.
   */
  @Bindable
  protected ObservableBoolean flagState;
  /**
   * Written only by the concrete subclass; getPostComment returns it as stored.
   */
  @Bindable
  protected PostCommentModel postComment;
  @NonNull
  public final ClickableSpanTextView txtCommentContent;

  /**
   * Parameters pair with fields by position, and their order differs from the field order;
   * commentList, for example, comes fourth here. The many ImageView and TextView arguments share
   * types, so swapping two compiles but assigns the wrong view.
   */
  protected PostCommentDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CircleImageView avatarImage, View cancelView,
      RecyclerView commentList, ImageView imgBack, ImageView imgCommentMore, ImageView imgEmoji,
      ImageView fourthIcon, ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon,
      LinearLayout linCommentHead, LinearLayout linUserName, View line, ImageView eighthIcon,
      SmartRefreshLayout refreshLayout, TextView firstText, TextView secondText,
      ClickableSpanTextView txtCommentContent, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText) {
    // The local field count goes to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatarImage = avatarImage;
    this.cancelView = cancelView;
    this.eighthIcon = eighthIcon;
    this.fifthText = fifthText;
    this.fifthIcon = fifthIcon;
    this.firstText = firstText;
    this.imgBack = imgBack;
    this.linCommentHead = linCommentHead;
    this.fourthText = fourthText;
    this.fourthIcon = fourthIcon;
    this.seventhText = seventhText;
    this.seventhIcon = seventhIcon;
    this.sixthText = sixthText;
    this.sixthIcon = sixthIcon;
    this.linUserName = linUserName;
    this.secondText = secondText;
    this.imgCommentMore = imgCommentMore;
    this.refreshLayout = refreshLayout;
    this.commentList = commentList;
    this.thirdText = thirdText;
    this.imgEmoji = imgEmoji;
    this.line = line;
    this.txtCommentContent = txtCommentContent;
  }

  /**
   * Abstract: the implementation stores flagState and decides how the views react.
   */
  public abstract void setFlagState(@Nullable ObservableBoolean flagState);

  @Nullable
  public ObservableBoolean getFlagState() {
    return flagState;
  }

  /**
   * Abstract as well; getPostComment returns only what the implementation stored.
   */
  public abstract void setPostComment(@Nullable PostCommentModel postComment);

  @Nullable
  public PostCommentModel getPostComment() {
    return postComment;
  }

  @NonNull
  public static PostCommentDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostCommentDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostCommentDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must be non-null then.
    return ViewDataBinding.<PostCommentDetailDialogBinding>inflateInternal(inflater, R.layout.activity_post_comment_detail_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostCommentDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent's layout params are applied.
    return ViewDataBinding.<PostCommentDetailDialogBinding>inflateInternal(inflater, R.layout.activity_post_comment_detail_dialog, null, false, component);
  }

  public static PostCommentDetailDialogBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCommentDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning this binding type for this layout ID.
    return (PostCommentDetailDialogBinding)bind(component, view, R.layout.activity_post_comment_detail_dialog);
  }
}
