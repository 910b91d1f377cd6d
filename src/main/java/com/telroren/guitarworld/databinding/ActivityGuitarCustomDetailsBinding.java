/*
 * Binding base for activity_guitar_custom_details. It exposes twelve views: mostly TextView
 * buttons, one ImageView (btnApplyModify) and a RecyclerView, plus the bindable GuitarCustomItem
 * mItem. The inflate overloads without a component add DataBindingUtil's default component, and
 * all of them inflate the same layout; bind wraps an existing root and casts it. setItem is left
 * to a subclass, which decides how the item reaches the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarCustomItem;

public abstract class ActivityGuitarCustomDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView customModifyReason;

  @NonNull
  public final TextView tvRefuseModifyReason;

  @NonNull
  public final TextView detailRemainTime;

  @NonNull
  public final TextView guitarCustomDetailsEdit;

  /**
   * This is the only ImageView among the buttons, so code that treats it as a TextView would fail.
   */
  @NonNull
  public final ImageView btnApplyModify;

  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView tvContactMaker;

  @NonNull
  public final TextView btnDeleteOrder;

  @NonNull
  public final TextView btnConfirmReceive;

  @NonNull
  public final TextView btnViewQupu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until the subclass's setItem assigns it; getItem returns it unchanged.
   */
  @Bindable
  protected GuitarCustomItem mItem;

  protected ActivityGuitarCustomDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customModifyReason, TextView tvRefuseModifyReason, TextView detailRemainTime, TextView guitarCustomDetailsEdit, ImageView btnApplyModify, TextView btnCancelOrder, TextView btnComment, TextView tvContactMaker, TextView btnDeleteOrder, TextView btnConfirmReceive, TextView btnViewQupu, RecyclerView recyclerView) {
    // Each view is stored in the field matching its parameter, and none is reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.customModifyReason = customModifyReason;
    this.tvRefuseModifyReason = tvRefuseModifyReason;
    this.detailRemainTime = detailRemainTime;
    this.guitarCustomDetailsEdit = guitarCustomDetailsEdit;
    this.btnApplyModify = btnApplyModify;
    this.btnCancelOrder = btnCancelOrder;
    this.btnComment = btnComment;
    this.tvContactMaker = tvContactMaker;
    this.btnDeleteOrder = btnDeleteOrder;
    this.btnConfirmReceive = btnConfirmReceive;
    this.btnViewQupu = btnViewQupu;
    this.recyclerView = recyclerView;
  }

  /**
   * Accepts null; getItem reflects the argument only if the implementation stores it in mItem.
   */
  public abstract void setItem(@Nullable GuitarCustomItem item);

  @Nullable
  public GuitarCustomItem getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityGuitarCustomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarCustomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the tree.
    return ViewDataBinding.<ActivityGuitarCustomDetailsBinding>inflateInternal(inflater, R.layout.activity_guitar_custom_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuitarCustomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarCustomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML wait until the caller adds it
    // to a view group.
    return ViewDataBinding.<ActivityGuitarCustomDetailsBinding>inflateInternal(inflater, R.layout.activity_guitar_custom_details, null, false, component);
  }

  public static ActivityGuitarCustomDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuitarCustomDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_guitar_custom_details.
    return (ActivityGuitarCustomDetailsBinding)bind(component, view, R.layout.activity_guitar_custom_details);
  }
}
