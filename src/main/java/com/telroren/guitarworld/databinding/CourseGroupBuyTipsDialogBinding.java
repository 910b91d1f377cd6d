/*
 * Gives typed access to the seven views of the dialog_course_group_buy_tips layout: a rounded
 * cover image, title and name text views, and four BorderTextView widgets for coins, video count,
 * cancel and confirm. Instances come from an inflate overload, which builds the tree, or from
 * bind, which wraps an existing tree. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that passes the
 * layout id to ViewDataBinding. The class holds no model variables, so it carries only view
 * references.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CourseGroupBuyTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgCourseCover;

  @NonNull
  public final BorderTextView txtCancel;

  @NonNull
  public final BorderTextView txtCourseCoins;

  @NonNull
  public final TextView txtCourseName;

  @NonNull
  public final BorderTextView txtCourseVideoNum;

  @NonNull
  public final BorderTextView txtSure;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are positional. Four of them are BorderTextView (txtCancel, txtCourseCoins,
   * txtCourseVideoNum, txtSure), so a reordering among them would compile silently and swap the
   * views behind those fields. Each field is final and assigned only here.
   */
  protected CourseGroupBuyTipsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgCourseCover, BorderTextView txtCancel,
      BorderTextView txtCourseCoins, TextView txtCourseName, BorderTextView txtCourseVideoNum,
      BorderTextView txtSure, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCourseCover = imgCourseCover;
    this.txtCancel = txtCancel;
    this.txtCourseCoins = txtCourseCoins;
    this.txtCourseName = txtCourseName;
    this.txtCourseVideoNum = txtCourseVideoNum;
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CourseGroupBuyTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseGroupBuyTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseGroupBuyTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.dialog_course_group_buy_tips is fixed here. A null component is
    // allowed by the annotation.
    return ViewDataBinding.<CourseGroupBuyTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_course_group_buy_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseGroupBuyTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root has no parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<CourseGroupBuyTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_course_group_buy_tips, null, false, component);
  }

  public static CourseGroupBuyTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseGroupBuyTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view tree coming from dialog_course_group_buy_tips.
    return (CourseGroupBuyTipsDialogBinding)bind(component, view, R.layout.dialog_course_group_buy_tips);
  }
}
