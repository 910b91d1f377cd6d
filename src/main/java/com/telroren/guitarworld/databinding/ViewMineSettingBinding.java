package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.UserDetailInfoModel;
import com.telroren.widgets.border.BorderTextView;

/**
 * Final fields for the views of view_mine_setting and one bindable userDetail.
 */
public abstract class ViewMineSettingBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final BorderTextView borderTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * Null until setUserDetail runs. getUserDetail returns whatever was last stored, including null.
   */
  @Bindable
  protected UserDetailInfoModel userDetail;

  /**
   * The 23 views arrive by position: 12 TextViews, 5 LinearLayouts, 2 plain Views and 4 others.
   * Several share a type, so a reordered argument compiles and binds the wrong view.
   */
  protected ViewMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TextView textView1, LinearLayout linearLayout1,
      BorderTextView borderTextView, TextView textView2, LinearLayout linearLayout2, View view1,
      LinearLayout linearLayout3, LinearLayout linearLayout4, View view2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6,
      ConstraintLayout constraintLayout, ImageView imageView, TextView textView7,
      TextView textView8, TextView textView9, LinearLayout linearLayout5, TextView textView10,
      TextView textView11, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.borderTextView = borderTextView;
    this.textView2 = textView2;
    this.linearLayout2 = linearLayout2;
    this.view1 = view1;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.view2 = view2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.linearLayout5 = linearLayout5;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  @Deprecated
  public static ViewMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_mine_setting.
    return (ViewMineSettingBinding)bind(component, view, R.layout.view_mine_setting);
  }

  public static ViewMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMineSettingBinding)inflateInternal(inflater, R.layout.view_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a null root, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMineSettingBinding)inflateInternal(inflater, R.layout.view_mine_setting, null, false, component);
  }

  /**
   * Implementations must write userDetail for the getter to see it.
   */
  public abstract void setUserDetail(@Nullable UserDetailInfoModel userDetail);

  @Nullable
  public UserDetailInfoModel getUserDetail() {
    return userDetail;
  }
}
