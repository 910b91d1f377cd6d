/*
 * Holds final references to the 45 views of the activity_group_detail layout: LinearLayout rows,
 * TextViews, two ImageViews, a FrameLayout, a BorderLinearLayout, plain divider Views, Spaces, a
 * RecyclerView, two SwitchButtons, a TopTitleLayout and a BorderTextView. The constructor only
 * stores views its caller has already located; it looks nothing up. The static methods are the two
 * ways to get an instance: inflate creates the layout, bind wraps one that is already inflated.
 * Each short overload supplies DataBindingUtil's default component and delegates to its deprecated
 * counterpart, so every path ends in a ViewDataBinding call with R.layout.activity_group_detail.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public abstract class GroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameVIPValidity;

  @NonNull
  public final TextView groupIntroduction;

  @NonNull
  public final LinearLayout groupMsgNoNotifyLayout;

  @NonNull
  public final LinearLayout groupMsgTopLayout;

  @NonNull
  public final TextView groupNotification;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgArrowRightIntroduction;

  @NonNull
  public final LinearLayout linAllMemberAndShareView;

  /**
   * This field, linDisband, linGroupManage and linReport are TextViews despite the lin prefix that
   * the LinearLayout rows use, so treating them as LinearLayout would fail with a
   * ClassCastException.
   */
  @NonNull
  public final TextView linClearChatRecord;

  @NonNull
  public final TextView linDisband;

  @NonNull
  public final LinearLayout linGroupIntroduction;

  @NonNull
  public final TextView linGroupManage;

  @NonNull
  public final LinearLayout linGroupName;

  @NonNull
  public final LinearLayout linGroupNotice;

  @NonNull
  public final LinearLayout linMyGroupNickName;

  @NonNull
  public final TextView linReport;

  @NonNull
  public final BorderLinearLayout linVIPValidity;

  /**
   * All line* fields are typed as plain View, so only View methods such as setVisibility apply to
   * them without a cast.
   */
  @NonNull
  public final View lineChatTopping;

  @NonNull
  public final View lineClearChatRecord;

  @NonNull
  public final View lineDelAndExit;

  @NonNull
  public final View lineDisband;

  @NonNull
  public final View lineGroupManage;

  @NonNull
  public final View lineGroupName;

  @NonNull
  public final View lineGroupNotice;

  @NonNull
  public final View lineMsgNoNotify;

  @NonNull
  public final View lineMyGroupNickName;

  @NonNull
  public final View lineReport;

  @NonNull
  public final RecyclerView partMemberList;

  /**
   * The space* fields are framework Space views, which draw nothing and only take up room in the
   * layout.
   */
  @NonNull
  public final Space spaceAllMemberAndShareView;

  @NonNull
  public final Space spaceClearChatRecord;

  @NonNull
  public final Space spaceMyGroupNickName;

  @NonNull
  public final Space spaceReport;

  /**
   * Both switches are the project's SwitchButton rather than the framework Switch, so
   * checked-state and listener calls follow that class's API.
   */
  @NonNull
  public final SwitchButton swChatTopping;

  @NonNull
  public final SwitchButton swMsgNoNotify;

  @NonNull
  public final TopTitleLayout title;

  @NonNull
  public final TextView txtAllMember;

  @NonNull
  public final TextView txtDelAndExit;

  @NonNull
  public final TextView txtGroupIntroduction;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtGroupNoIntroduction;

  @NonNull
  public final TextView txtGroupNoNotification;

  @NonNull
  public final TextView txtGroupNotification;

  @NonNull
  public final TextView txtMyGroupNickName;

  /**
   * Declared as BorderTextView; the constructor fills it from the parameter named borderText.
   */
  @NonNull
  public final BorderTextView txtShareGroup;

  @NonNull
  public final TextView txtVIPValidity;

  /**
   * Arguments are positional: a caller must pass the 45 views in exactly this order, and swapping
   * two views of the same type still compiles but stores each in the other's field.
   */
  protected GroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameVIPValidity, TextView groupIntroduction, LinearLayout groupMsgNoNotifyLayout,
      LinearLayout groupMsgTopLayout, TextView groupNotification, ImageView imgArrowRight,
      ImageView imgArrowRightIntroduction, LinearLayout linAllMemberAndShareView, TextView linClearChatRecord, TextView linDisband,
      LinearLayout linGroupIntroduction, TextView linGroupManage, LinearLayout switchRowLayout,
      LinearLayout linGroupNotice, LinearLayout linMyGroupNickName, TextView linReport,
      BorderLinearLayout linVIPValidity, View lineChatTopping, View lineClearChatRecord, View lineDelAndExit, View lineDisband,
      View lineGroupManage, View lineGroupName, View lineGroupNotice, View lineMsgNoNotify, View lineMyGroupNickName, View lineReport,
      RecyclerView partMemberList, Space spaceAllMemberAndShareView, Space spaceClearChatRecord, Space spaceMyGroupNickName, Space spaceReport,
      SwitchButton swChatTopping, SwitchButton swMsgNoNotify, TopTitleLayout title,
      TextView txtAllMember, TextView txtDelAndExit, TextView txtGroupIntroduction, TextView txtGroupName,
      TextView txtGroupNoIntroduction, TextView txtGroupNoNotification, TextView txtGroupNotification, TextView txtMyGroupNickName,
      BorderTextView borderText, TextView txtVIPValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameVIPValidity = frameVIPValidity;
    this.groupIntroduction = groupIntroduction;
    this.groupMsgNoNotifyLayout = groupMsgNoNotifyLayout;
    this.groupMsgTopLayout = groupMsgTopLayout;
    this.groupNotification = groupNotification;
    this.imgArrowRight = imgArrowRight;
    this.imgArrowRightIntroduction = imgArrowRightIntroduction;
    this.linAllMemberAndShareView = linAllMemberAndShareView;
    this.linClearChatRecord = linClearChatRecord;
    this.linDisband = linDisband;
    this.linGroupIntroduction = linGroupIntroduction;
    this.linGroupManage = linGroupManage;
    // linGroupName receives the parameter named switchRowLayout, which sits in linGroupName's slot
    // of the parameter list.
    this.linGroupName = switchRowLayout;
    this.linGroupNotice = linGroupNotice;
    this.linMyGroupNickName = linMyGroupNickName;
    this.linReport = linReport;
    this.linVIPValidity = linVIPValidity;
    this.lineChatTopping = lineChatTopping;
    this.lineClearChatRecord = lineClearChatRecord;
    this.lineDelAndExit = lineDelAndExit;
    this.lineDisband = lineDisband;
    this.lineGroupManage = lineGroupManage;
    this.lineGroupName = lineGroupName;
    this.lineGroupNotice = lineGroupNotice;
    this.lineMsgNoNotify = lineMsgNoNotify;
    this.lineMyGroupNickName = lineMyGroupNickName;
    this.lineReport = lineReport;
    this.partMemberList = partMemberList;
    this.spaceAllMemberAndShareView = spaceAllMemberAndShareView;
    this.spaceClearChatRecord = spaceClearChatRecord;
    this.spaceMyGroupNickName = spaceMyGroupNickName;
    this.spaceReport = spaceReport;
    this.swChatTopping = swChatTopping;
    this.swMsgNoNotify = swMsgNoNotify;
    this.title = title;
    this.txtAllMember = txtAllMember;
    this.txtDelAndExit = txtDelAndExit;
    this.txtGroupIntroduction = txtGroupIntroduction;
    this.txtGroupName = txtGroupName;
    this.txtGroupNoIntroduction = txtGroupNoIntroduction;
    this.txtGroupNoNotification = txtGroupNoNotification;
    this.txtGroupNotification = txtGroupNotification;
    this.txtMyGroupNickName = txtMyGroupNickName;
    // txtShareGroup receives borderText, the only BorderTextView in the parameter list.
    this.txtShareGroup = borderText;
    this.txtVIPValidity = txtVIPValidity;
  }

  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the layout is created detached, and the caller adds
    // binding.getRoot() itself, for instance through setContentView.
    return ViewDataBinding.<GroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root immediately; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<GroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
  }

  public static GroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an existing view tree instead of inflating; the layout id tells it which binding
    // to build, and the result is cast to this type.
    return (GroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
  }
}
