/*
 * Holds the six views of activity_vip_group_join_mode: the checkboxes banJoin and payJoin, the
 * image views imgBanJoin and imgPayJoin, and the texts txtCancel and txtSave. Inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which
 * call inflateInternal with the layout id. bind goes the same way to ViewDataBinding.bind.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Binds activity_vip_group_join_mode. It has two checkboxes, two images and two texts, and no
 * bindable variables, so the caller sets all state directly.
 */
public abstract class ActivityVipGroupJoinModeBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox banJoin;

  @NonNull
  public final ImageView imgBanJoin;

  @NonNull
  public final ImageView imgPayJoin;

  @NonNull
  public final CheckBox payJoin;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  /**
   * The arguments are assigned by position. The pairs of CheckBoxes, ImageViews and TextViews can
   * be swapped without a compile error, which would bind each field to the other view.
   */
  protected ActivityVipGroupJoinModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox1, ImageView imageView1, ImageView imageView2, CheckBox checkBox2,
      TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Positional mapping: checkBox1 becomes banJoin, imageView1 imgBanJoin, imageView2 imgPayJoin,
    // checkBox2 payJoin, textView1 txtCancel and textView2 txtSave. The argument order interleaves
    // types: a CheckBox, two ImageViews, then the second CheckBox.
    this.banJoin = checkBox1;
    this.imgBanJoin = imageView1;
    this.imgPayJoin = imageView2;
    this.payJoin = checkBox2;
    this.txtCancel = textView1;
    this.txtSave = textView2;
  }

  @NonNull
  public static ActivityVipGroupJoinModeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach; the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot only has an effect when root is non-null. root also supplies the layout params
   * for the inflated root.
   */
  @NonNull
  public static ActivityVipGroupJoinModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipGroupJoinModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Called unqualified, inflateInternal resolves to the inherited ViewDataBinding static, and
    // the cast gives its result this type. The fixed null parent and false attach match the
    // one-argument inflate.
    return (ActivityVipGroupJoinModeBinding)inflateInternal(inflater, R.layout.activity_vip_group_join_mode, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityVipGroupJoinModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same call as above, with the caller's root and attach flag passed on.
    return (ActivityVipGroupJoinModeBinding)inflateInternal(inflater, R.layout.activity_vip_group_join_mode, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must come from activity_vip_group_join_mode, or the cast to this type fails.
   */
  public static ActivityVipGroupJoinModeBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipGroupJoinModeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivityVipGroupJoinModeBinding)bind(bindingComponent, view, R.layout.activity_vip_group_join_mode);
  }
}
