/*
 * Declares the typed view fields and two bindable variables for the activity_mixed_row_detail
 * layout, along with the static entry points that inflate or bind that layout. A concrete subclass
 * passes every view through the constructor, which stores each one in a public final field. The
 * subclass must also implement the two setters, and the getters only read back the protected
 * fields that those setters fill. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. Each passes either the given
 * component or DataBindingUtil's default one.
 */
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
  public final AppBarLayout appbar;

  @NonNull
  public final CircleImageView authorAvatar;

  @NonNull
  public final CircleImageView avatarBottom;

  @NonNull
  public final CircleImageView toolbarAvatar;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView toolbarFollowButton;

  @NonNull
  public final TextView gps;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView btnFavor;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linCommentHead;

  @NonNull
  public final ConstraintLayout lock;

  @NonNull
  public final LinearLayout linUserName;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton rangeAll;

  @NonNull
  public final RadioButton rangeAuthor;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RichTextView richText;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final TextView sortHot;

  @NonNull
  public final TextView sortTime;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final BorderTextView txtComment;

  @NonNull
  public final TextView txtChat;

  @NonNull
  public final TextView txtShareQQ;

  @NonNull
  public final TextView txtShareWeChat;

  @NonNull
  public final TextView txtShareWeChatCircle;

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

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored unchanged in
   * the field of the same name, so a caller must pass the views in exactly this parameter order,
   * or fields get the wrong views.
   */
  protected PostDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, CircleImageView authorAvatar, CircleImageView avatarBottom, CircleImageView toolbarAvatar, RecyclerView commentList, TextView followButton, TextView toolbarFollowButton, TextView gps, ImageView imgBack, ImageView btnFavor, ImageView imgComment, ImageView imgShare, LinearLayout linCommentHead, ConstraintLayout lock, LinearLayout linUserName, View line, ImageView more, TextView title, RadioButton rangeAll, RadioButton rangeAuthor, SmartRefreshLayout refreshLayout, RichTextView richText, ConstraintLayout lockLayout, TextView sortHot, TextView sortTime, TextView updateTime, BorderTextView txtComment, TextView txtChat, TextView txtShareQQ, TextView txtShareWeChat, TextView txtShareWeChatCircle, TextView btnZan, TextView authorName, TextView toolbarAuthorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.authorAvatar = authorAvatar;
    this.avatarBottom = avatarBottom;
    this.toolbarAvatar = toolbarAvatar;
    this.commentList = commentList;
    this.followButton = followButton;
    this.toolbarFollowButton = toolbarFollowButton;
    this.gps = gps;
    this.imgBack = imgBack;
    this.btnFavor = btnFavor;
    this.imgComment = imgComment;
    this.imgShare = imgShare;
    this.linCommentHead = linCommentHead;
    this.lock = lock;
    this.linUserName = linUserName;
    this.line = line;
    this.more = more;
    this.title = title;
    this.rangeAll = rangeAll;
    this.rangeAuthor = rangeAuthor;
    this.refreshLayout = refreshLayout;
    this.richText = richText;
    this.lockLayout = lockLayout;
    this.sortHot = sortHot;
    this.sortTime = sortTime;
    this.updateTime = updateTime;
    this.txtComment = txtComment;
    this.txtChat = txtChat;
    this.txtShareQQ = txtShareQQ;
    this.txtShareWeChat = txtShareWeChat;
    this.txtShareWeChatCircle = txtShareWeChatCircle;
    this.btnZan = btnZan;
    this.authorName = authorName;
    this.toolbarAuthorName = toolbarAuthorName;
  }

  /**
   * getTabSelected returns only what the implementation has stored in mTabSelected, so this setter
   * decides what the field holds.
   */
  public abstract void setTabSelected(@Nullable ObservableBoolean tabSelected);

  @Nullable
  public ObservableBoolean getTabSelected() {
    return mTabSelected;
  }

  /**
   * Accepts null. getModel then returns whatever the implementation left in mModel.
   */
  public abstract void setModel(@Nullable PostModel model);

  @Nullable
  public PostModel getModel() {
    return mModel;
  }

  @NonNull
  public static PostDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. When root is null, nothing is
    // attached.
    return ViewDataBinding.<PostDetailBaseBinding>inflateInternal(inflater, R.layout.activity_mixed_row_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout's root params are not resolved
    // against any container.
    return ViewDataBinding.<PostDetailBaseBinding>inflateInternal(inflater, R.layout.activity_mixed_row_detail, null, false, component);
  }

  public static PostDetailBaseBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from activity_mixed_row_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which generated class to build for this view, and the result is
    // then cast to this abstract type.
    return (PostDetailBaseBinding)bind(component, view, R.layout.activity_mixed_row_detail);
  }
}
