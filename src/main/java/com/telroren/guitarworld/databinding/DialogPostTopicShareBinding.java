/*
 * Gives typed access to twelve views of the dialog_post_topic_share layout. These are a cancel
 * button, two ConstraintLayout groups, a plain divider View, a heading and six TextViews used as
 * share and control targets. The class is abstract, and a subclass supplies every view through the
 * protected constructor. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads funnel into ViewDataBinding.bind. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogPostTopicShareBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView cancel;

  @NonNull
  public final BorderLinearLayout containerView;

  @NonNull
  public final ConstraintLayout controlView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView shareTo;

  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final TextView txtControl1;

  @NonNull
  public final TextView txtShareQQ;

  @NonNull
  public final TextView txtShareQQSpace;

  @NonNull
  public final TextView txtShareWeChat;

  @NonNull
  public final TextView txtShareWeChatCircle;

  @NonNull
  public final TextView txtShareWeiBo;

  /**
   * The subclass must pass the views in exactly this parameter order, because each argument is
   * stored into the field of the same position. The local field count is forwarded unchanged to
   * ViewDataBinding.
   */
  protected DialogPostTopicShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderTextView cancel, BorderLinearLayout containerView,
      ConstraintLayout controlView, View line, TextView shareTo, ConstraintLayout shareView,
      TextView txtControl1, TextView txtShareQQ, TextView txtShareQQSpace,
      TextView txtShareWeChat, TextView txtShareWeChatCircle, TextView txtShareWeiBo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.containerView = containerView;
    this.controlView = controlView;
    this.line = line;
    this.shareTo = shareTo;
    this.shareView = shareView;
    this.txtControl1 = txtControl1;
    this.txtShareQQ = txtShareQQ;
    this.txtShareQQSpace = txtShareQQSpace;
    this.txtShareWeChat = txtShareWeChat;
    this.txtShareWeChatCircle = txtShareWeChatCircle;
    this.txtShareWeiBo = txtShareWeiBo;
  }

  @NonNull
  public static DialogPostTopicShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so the caller decides where the view tree is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPostTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. The method still returns the
    // binding, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostTopicShareBinding>inflateInternal(inflater, R.layout.dialog_post_topic_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPostTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<DialogPostTopicShareBinding>inflateInternal(inflater, R.layout.dialog_post_topic_share, null, false, component);
  }

  public static DialogPostTopicShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostTopicShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_post_topic_share. Views from other
    // layouts do not yield this binding type.
    return (DialogPostTopicShareBinding)ViewDataBinding.bind(component, view, R.layout.dialog_post_topic_share);
  }
}
