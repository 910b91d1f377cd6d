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

/**
 * Holds the views of activity_group_detail as public final fields. The class declares no bindable
 * variables, so the views are filled from outside code.
 */
public abstract class GroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final BorderLinearLayout borderLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final View divider10;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final SwitchButton muteSwitch;

  @NonNull
  public final SwitchButton pushSwitch;

  @NonNull
  public final TopTitleLayout titleLayout;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final BorderTextView shareLayout;

  @NonNull
  public final TextView labelText9;

  /**
   * Many parameters share a type side by side: ten dividers, four spaces, nine label texts and two
   * switches. A wrong order still compiles but attaches the wrong view to a field, so the order
   * must match the caller exactly.
   */
  protected GroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, TextView nameText, LinearLayout memberLayout,
      LinearLayout settingsLayout, TextView summaryText, ImageView leadingIcon,
      ImageView trailingIcon, LinearLayout actionLayout, TextView badgeText, TextView countText,
      LinearLayout infoLayout, TextView valueText, LinearLayout switchRowLayout,
      LinearLayout noticeLayout, LinearLayout footerLayout, TextView footerText,
      BorderLinearLayout borderLayout, View divider1, View divider2, View divider3, View divider4,
      View divider5, View divider6, View divider7, View divider8, View divider9, View divider10,
      RecyclerView memberList, Space spaceTop, Space spaceBottom, Space spaceLeft, Space spaceRight,
      SwitchButton muteSwitch, SwitchButton pushSwitch, TopTitleLayout titleLayout,
      TextView labelText1, TextView labelText2, TextView labelText3, TextView labelText4,
      TextView labelText5, TextView labelText6, TextView labelText7, TextView labelText8,
      BorderTextView borderText, TextView labelText9) {
    // _localFieldCount is passed straight to ViewDataBinding and sets how many observed fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.nameText = nameText;
    this.memberLayout = memberLayout;
    this.settingsLayout = settingsLayout;
    this.summaryText = summaryText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.actionLayout = actionLayout;
    this.badgeText = badgeText;
    this.countText = countText;
    this.infoLayout = infoLayout;
    this.valueText = valueText;
    this.nameLayout = switchRowLayout;
    this.noticeLayout = noticeLayout;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.borderLayout = borderLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.divider10 = divider10;
    this.memberList = memberList;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.muteSwitch = muteSwitch;
    this.pushSwitch = pushSwitch;
    this.titleLayout = titleLayout;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.shareLayout = borderText;
    this.labelText9 = labelText9;
  }

  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout name differs from the class name. activity_group_detail is the id that selects
    // this binding.
    return ViewDataBinding.<GroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and the binding is still what
    // comes back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
  }

  public static GroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_group_detail, or the cast will not hold.
    return (GroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
  }
}
