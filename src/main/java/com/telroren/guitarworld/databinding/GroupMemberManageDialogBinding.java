/*
 * Gives typed access to the views of the dialog_group_member_manage layout: add-member and
 * remove-member text views, a BorderTextView cancel control, and a separator view next to the add
 * option. Callers create it by inflating the layout or by binding an inflated view. Short
 * overloads add DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which
 * pass R.layout.dialog_group_member_manage to ViewDataBinding.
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

public abstract class GroupMemberManageDialogBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View lineAddMember;

  @NonNull
  public final TextView txtAddMember;

  @NonNull
  public final BorderTextView txtCancel;

  @NonNull
  public final TextView txtRemoveMember;

  /**
   * Stores the four views in final fields. txtAddMember and txtRemoveMember share the TextView
   * type, so their argument order must match the field order.
   */
  protected GroupMemberManageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineAddMember, TextView txtAddMember, BorderTextView txtCancel,
      TextView txtRemoveMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineAddMember = lineAddMember;
    this.txtAddMember = txtAddMember;
    this.txtCancel = txtCancel;
    this.txtRemoveMember = txtRemoveMember;
  }

  @NonNull
  public static GroupMemberManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the overload that takes a component, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupMemberManageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupMemberManageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows standard LayoutInflater rules. root with attachToRoot true adds the tree to root.
    // root with false only lends layout parameters.
    return ViewDataBinding.<GroupMemberManageDialogBinding>inflateInternal(inflater, R.layout.dialog_group_member_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupMemberManageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupMemberManageDialogBinding>inflateInternal(inflater, R.layout.dialog_group_member_manage, null, false, component);
  }

  public static GroupMemberManageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberManageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from dialog_group_member_manage instead of inflating a new one.
    return (GroupMemberManageDialogBinding)bind(component, view, R.layout.dialog_group_member_manage);
  }
}
