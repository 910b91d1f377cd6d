/*
 * Holds typed references to the views of the activity_post_comment_detail layout, among them the
 * app bar, refresh layout, comment list, avatar and comment text views, plus two bindable
 * variables: a PostCommentModel and an ObservableBoolean flag. Callers get an instance from a
 * static inflate overload, which inflates the layout, or from a bind overload, which wraps a view
 * already inflated from it. Every overload ends in the ViewDataBinding helpers with the same
 * layout id. The setters for the two variables are abstract, so a concrete subclass decides how a
 * new value reaches the views, while the getters return the protected fields.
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
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPostCommentDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and declared NonNull, and the constructor sets each one once, so no
   * field can point at another view later in the binding's life.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ImageView imgCommentMore;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linCommentHead;

  @NonNull
  public final LinearLayout linUserName;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TopTitleLayout titleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ClickableSpanTextView txtCommentContent;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * flag and comment start as null; the Bindable mark gives each a property id so that a change
   * can be announced to observers of the binding.
   */
  @Bindable
  protected ObservableBoolean flag;

  @Bindable
  protected PostCommentModel comment;

  /**
   * Views are matched by position. Many share a type, such as imgCommentMore to imageView7 and
   * textView1 to textView6. Swapping two of them still compiles but binds the wrong views.
   */
  protected ActivityPostCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CircleImageView avatarImage,
      RecyclerView commentList, ImageView imgCommentMore, ImageView imgEmoji, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linCommentHead,
      LinearLayout linUserName, View line, ImageView imageView7,
      TopTitleLayout titleLayout, SmartRefreshLayout refreshLayout, TextView textView1,
      TextView textView2, ClickableSpanTextView txtCommentContent, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6) {
    // The superclass keeps the root view and component and uses _localFieldCount to size its slots
    // for observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatarImage = avatarImage;
    this.commentList = commentList;
    this.imgCommentMore = imgCommentMore;
    this.imgEmoji = imgEmoji;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linCommentHead = linCommentHead;
    this.linUserName = linUserName;
    this.line = line;
    this.imageView7 = imageView7;
    this.titleLayout = titleLayout;
    this.refreshLayout = refreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.txtCommentContent = txtCommentContent;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Deprecated
  public static ActivityPostCommentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the data binding library to bind component and view for activity_post_comment_detail;
    // the cast succeeds only if the library's binding for that layout is this class, and view is
    // expected to be that layout's root.
    return (ActivityPostCommentDetailBinding)bind(component, view, R.layout.activity_post_comment_detail);
  }

  public static ActivityPostCommentDetailBinding bind(@NonNull View view) {
    // Same as the overload above, with DataBindingUtil's default component, which is null unless
    // the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_post_comment_detail with inflater; when attachToRoot is true the new view
    // is added to root, and when root is null the layout's own root layout parameters are not
    // applied.
    return (ActivityPostCommentDetailBinding)inflateInternal(inflater, R.layout.activity_post_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned binding's root view has no
    // parent and the caller must add it to a hierarchy.
    return (ActivityPostCommentDetailBinding)inflateInternal(inflater, R.layout.activity_post_comment_detail, null, false, component);
  }

  /**
   * Abstract: the concrete subclass stores the new flag and decides how the views react; the
   * annotation allows null.
   */
  public abstract void setFlag(@Nullable ObservableBoolean flag);

  @Nullable
  public ObservableBoolean getFlag() {
    // Returns the field as it is, which stays null until a subclass assigns it.
    return flag;
  }

  /**
   * Abstract like setFlag; a null comment is permitted.
   */
  public abstract void setComment(@Nullable PostCommentModel comment);

  @Nullable
  public PostCommentModel getComment() {
    // Returns the stored comment reference, null before any assignment.
    return comment;
  }
}
