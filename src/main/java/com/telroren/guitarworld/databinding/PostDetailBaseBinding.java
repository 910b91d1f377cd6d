package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.lib.richtext.RichTextView;
import com.telroren.models.PostModel;
import com.telroren.widgets.border.BorderTextView;

public abstract class PostDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView authorAvatar;

  @NonNull
  public final CircleImageView myAvatar;

  @NonNull
  public final CircleImageView toolbarAvatar;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView toolbarFollowButton;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFavor;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final LinearLayout linCommentHead;

  @NonNull
  public final ConstraintLayout lock;

  @NonNull
  public final LinearLayout linUserName;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView toolbarMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton rangeAll;

  @NonNull
  public final RadioButton rangeAuthor;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RichTextView richTextView;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final TextView sortHot;

  @NonNull
  public final TextView sortTime;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final BorderTextView commentInput;

  @NonNull
  public final TextView txtChat;

  @NonNull
  public final TextView shareOther;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareMoments;

  @NonNull
  public final TextView btnZan;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView toolbarAuthorName;

  @Bindable
  protected ObservableBoolean mTabSelected;

  @Bindable
  protected PostModel mModel;

  protected PostDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CircleImageView authorAvatar, CircleImageView myAvatar, CircleImageView toolbarAvatar, RecyclerView commentRecyclerView, TextView followButton, TextView toolbarFollowButton, TextView txtLocation, ImageView btnBack, ImageView btnFavor, ImageView btnComment, ImageView btnMore, LinearLayout linCommentHead, ConstraintLayout lock, LinearLayout linUserName, View line, ImageView toolbarMore, TextView title, RadioButton rangeAll, RadioButton rangeAuthor, SmartRefreshLayout refreshLayout, RichTextView richTextView, ConstraintLayout lockLayout, TextView sortHot, TextView sortTime, TextView updateTime, BorderTextView commentInput, TextView txtChat, TextView shareOther, TextView shareWechat, TextView shareMoments, TextView btnZan, TextView authorName, TextView toolbarAuthorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.authorAvatar = authorAvatar;
    this.myAvatar = myAvatar;
    this.toolbarAvatar = toolbarAvatar;
    this.commentRecyclerView = commentRecyclerView;
    this.followButton = followButton;
    this.toolbarFollowButton = toolbarFollowButton;
    this.txtLocation = txtLocation;
    this.btnBack = btnBack;
    this.btnFavor = btnFavor;
    this.btnComment = btnComment;
    this.btnMore = btnMore;
    this.linCommentHead = linCommentHead;
    this.lock = lock;
    this.linUserName = linUserName;
    this.line = line;
    this.toolbarMore = toolbarMore;
    this.title = title;
    this.rangeAll = rangeAll;
    this.rangeAuthor = rangeAuthor;
    this.refreshLayout = refreshLayout;
    this.richTextView = richTextView;
    this.lockLayout = lockLayout;
    this.sortHot = sortHot;
    this.sortTime = sortTime;
    this.updateTime = updateTime;
    this.commentInput = commentInput;
    this.txtChat = txtChat;
    this.shareOther = shareOther;
    this.shareWechat = shareWechat;
    this.shareMoments = shareMoments;
    this.btnZan = btnZan;
    this.authorName = authorName;
    this.toolbarAuthorName = toolbarAuthorName;
  }

  public abstract void setTabSelected(@Nullable ObservableBoolean tabSelected);

  @Nullable
  public ObservableBoolean getTabSelected() {
    return mTabSelected;
  }

  public abstract void setModel(@Nullable PostModel model);

  @Nullable
  public PostModel getModel() {
    return mModel;
  }

  @NonNull
  public static PostDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostDetailBaseBinding>inflateInternal(inflater, R.layout.activity_mixed_row_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostDetailBaseBinding>inflateInternal(inflater, R.layout.activity_mixed_row_detail, null, false, component);
  }

  public static PostDetailBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostDetailBaseBinding)bind(component, view, R.layout.activity_mixed_row_detail);
  }
}
