/*
 * Holds typed references to the views of the dialog_post_more layout, so callers can reach the
 * cancel button, share targets, control texts and friend list without looking views up by id.
 * Instances come from the static inflate and bind methods, all of which pass
 * R.layout.dialog_post_more to ViewDataBinding. The constructor only stores each view in a final
 * field once the base class is set up.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogPostMoreBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView cancel;

  /**
   * This is the one view marked nullable, so code that uses menuContainer must check it for null
   * first; every other field is annotated non-null.
   */
  @Nullable
  public final BorderLinearLayout menuContainer;

  @NonNull
  public final ConstraintLayout controlView;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final View line;

  @NonNull
  public final View lineFriend;

  @NonNull
  public final TextView shareTo;

  @NonNull
  public final View shareView;

  @NonNull
  public final TextView txtControl1;

  @NonNull
  public final TextView txtControl2;

  @NonNull
  public final TextView txtControl3;

  @NonNull
  public final TextView txtControl4;

  @NonNull
  public final TextView txtControl5;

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
   * Receives the views already found in the inflated hierarchy and stores them unchanged. Because
   * every field is final, the set of views is fixed for the binding's lifetime.
   */
  protected DialogPostMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView cancel, BorderLinearLayout menuContainer, ConstraintLayout controlView,
      RecyclerView friendList, View line, View lineFriend, TextView shareTo,
      View shareView, TextView txtControl1, TextView txtControl2, TextView txtControl3,
      TextView txtControl4, TextView txtControl5, TextView txtShareQQ, TextView txtShareQQSpace,
      TextView txtShareWeChat, TextView txtShareWeChatCircle, TextView txtShareWeiBo) {
    // Java requires the base constructor to run first; it links the binding to the root view and
    // the binding component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.menuContainer = menuContainer;
    this.controlView = controlView;
    this.friendList = friendList;
    this.line = line;
    this.lineFriend = lineFriend;
    this.shareTo = shareTo;
    this.shareView = shareView;
    this.txtControl1 = txtControl1;
    this.txtControl2 = txtControl2;
    this.txtControl3 = txtControl3;
    this.txtControl4 = txtControl4;
    this.txtControl5 = txtControl5;
    this.txtShareQQ = txtShareQQ;
    this.txtShareQQSpace = txtShareQQSpace;
    this.txtShareWeChat = txtShareWeChat;
    this.txtShareWeChatCircle = txtShareWeChatCircle;
    this.txtShareWeiBo = txtShareWeiBo;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static DialogPostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root supplies only layout parameters; with true, the inflated
    // view is also added to it.
    return ViewDataBinding.<DialogPostMoreBinding>inflateInternal(inflater, R.layout.dialog_post_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater builds no parent-based layout parameters for the root
    // view, which comes back detached.
    return ViewDataBinding.<DialogPostMoreBinding>inflateInternal(inflater, R.layout.dialog_post_more, null, false, component);
  }

  public static DialogPostMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_post_more layout; the base bind looks up
    // the binding by that layout id.
    return (DialogPostMoreBinding)bind(component, view, R.layout.dialog_post_more);
  }
}
