/*
 * Gives typed access to the group settings views of the activity_group_manage layout: rows,
 * switches, labels and the related-course cover. It has no bindable variables, so callers read and
 * write the views directly after creating the binding with inflate or bind. Every factory method
 * resolves to the same layout id. The two-argument bind casts whatever binding ViewDataBinding
 * returns for the view. The constructor fixes all twenty-six views once, in their declared order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;

/**
 * Abstract: a concrete subclass supplies the binding hooks, and this class only stores views.
 */
public abstract class GroupSettingBindingBase extends ViewDataBinding {
  /**
   * groupIntroduction, txtGroupIntroduction and txtGroupNoIntroduction are three separate views.
   * Nothing here decides which of them is shown.
   */
  @NonNull
  public final TextView groupIntroduction;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgCloseCourse;

  /**
   * Typed as RoundedImageView, so its rounding options can be reached without a cast.
   */
  @NonNull
  public final RoundedImageView imgCourseCover;

  @NonNull
  public final ImageView imgRelatedCourseArrow;

  /**
   * linChangeGroupOwner is a TextView, unlike the other lin fields, which are LinearLayouts. Code
   * that treats every lin field as a layout must leave this one out.
   */
  @NonNull
  public final TextView linChangeGroupOwner;

  @NonNull
  public final LinearLayout linChooseRelatedCourse;

  @NonNull
  public final LinearLayout linGroupAvatar;

  @NonNull
  public final LinearLayout linGroupIntroduction;

  @NonNull
  public final LinearLayout linGroupJoinMode;

  @NonNull
  public final LinearLayout linGroupManager;

  @NonNull
  public final LinearLayout linGroupMute;

  @NonNull
  public final LinearLayout linRelatedCourse;

  @NonNull
  public final LinearLayout linSwGroupPublic;

  @NonNull
  public final LinearLayout linSwGroupSharePost;

  @NonNull
  public final LinearLayout linVipPriceView;

  /**
   * Neither switch gets a listener or a state here. Callers set both on the SwitchButton directly.
   */
  @NonNull
  public final SwitchButton swGroupPublic;

  @NonNull
  public final SwitchButton swGroupSharePost;

  @NonNull
  public final TextView txtCourseTitle;

  @NonNull
  public final TextView txtGroupAvatar;

  @NonNull
  public final TextView txtGroupIntroduction;

  @NonNull
  public final TextView txtGroupJoinMode;

  @NonNull
  public final TextView txtGroupManager;

  @NonNull
  public final TextView txtGroupNoIntroduction;

  @NonNull
  public final TextView txtVIPPolicy;

  @NonNull
  public final TextView txtVIPPrice;

  /**
   * Takes twenty-six views after the three base arguments. A subclass must pass them in exactly
   * this order, because two views of the same type swapped would still compile and bind the wrong
   * field.
   */
  protected GroupSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView groupIntroduction, ImageView imgArrowRight, ImageView imgCloseCourse, RoundedImageView imgCourseCover, ImageView imgRelatedCourseArrow, TextView linChangeGroupOwner, LinearLayout linChooseRelatedCourse, LinearLayout linGroupAvatar, LinearLayout linGroupIntroduction, LinearLayout linGroupJoinMode, LinearLayout linGroupManager, LinearLayout linGroupMute, LinearLayout linRelatedCourse, LinearLayout linSwGroupPublic, LinearLayout linSwGroupSharePost, LinearLayout linVipPriceView, SwitchButton swGroupPublic, SwitchButton swGroupSharePost, TextView txtCourseTitle, TextView txtGroupAvatar, TextView txtGroupIntroduction, TextView txtGroupJoinMode, TextView txtGroupManager, TextView txtGroupNoIntroduction, TextView txtVIPPolicy, TextView txtVIPPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIntroduction = groupIntroduction;
    this.imgArrowRight = imgArrowRight;
    this.imgCloseCourse = imgCloseCourse;
    this.imgCourseCover = imgCourseCover;
    this.imgRelatedCourseArrow = imgRelatedCourseArrow;
    this.linChangeGroupOwner = linChangeGroupOwner;
    this.linChooseRelatedCourse = linChooseRelatedCourse;
    this.linGroupAvatar = linGroupAvatar;
    this.linGroupIntroduction = linGroupIntroduction;
    this.linGroupJoinMode = linGroupJoinMode;
    this.linGroupManager = linGroupManager;
    this.linGroupMute = linGroupMute;
    this.linRelatedCourse = linRelatedCourse;
    this.linSwGroupPublic = linSwGroupPublic;
    this.linSwGroupSharePost = linSwGroupSharePost;
    this.linVipPriceView = linVipPriceView;
    this.swGroupPublic = swGroupPublic;
    this.swGroupSharePost = swGroupSharePost;
    this.txtCourseTitle = txtCourseTitle;
    this.txtGroupAvatar = txtGroupAvatar;
    this.txtGroupIntroduction = txtGroupIntroduction;
    this.txtGroupJoinMode = txtGroupJoinMode;
    this.txtGroupManager = txtGroupManager;
    this.txtGroupNoIntroduction = txtGroupNoIntroduction;
    this.txtVIPPolicy = txtVIPPolicy;
    this.txtVIPPrice = txtVIPPrice;
  }

  /**
   * Same as the deprecated four-argument form, with DataBindingUtil's default component.
   */
  @NonNull
  public static GroupSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory method here uses R.layout.activity_group_manage. The layout name does not
    // match the class name.
    return ViewDataBinding.<GroupSettingBindingBase>inflateInternal(inflater, R.layout.activity_group_manage, root, attachToRoot, component);
  }

  @NonNull
  public static GroupSettingBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<GroupSettingBindingBase>inflateInternal(inflater, R.layout.activity_group_manage, null, false, component);
  }

  public static GroupSettingBindingBase bind(@NonNull View view) {
    // For a root that is already inflated. The default component comes from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupSettingBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_group_manage layout.
    return (GroupSettingBindingBase)bind(component, view, R.layout.activity_group_manage);
  }
}
