/*
 * Holds direct references to the six views of the public group item and supplies static inflate
 * and bind entry points for R.layout.item_public_group. There is no bindable variable, so callers
 * fill these views themselves through the public final fields. The fields are set once in the
 * constructor and never change.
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

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.message.widgets.GroupTagView;

public abstract class ItemPublicGroupBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so a subclass must pass a real view for every
   * parameter.
   */
  @NonNull
  public final CircleImageView imgGroupHead;

  @NonNull
  public final TextView txtGroupDescribe;

  @NonNull
  public final GroupTagView groupTagView;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtGroupMemberNum;

  @NonNull
  public final TextView txtGroupName;

  /**
   * Parameter order differs from the field order. Views are passed positionally, and txtAction,
   * txtGroupDescribe, txtGroupMemberNum and txtGroupName share one type, so reordering parameters swaps them silently.
   */
  protected ItemPublicGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupTagView groupTagView, CircleImageView imgGroupHead, TextView txtAction, TextView txtGroupDescribe,
      TextView txtGroupMemberNum, TextView txtGroupName) {
    // _localFieldCount is the number of observed slots the subclass tracks; it is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTagView = groupTagView;
    this.imgGroupHead = imgGroupHead;
    this.txtAction = txtAction;
    this.txtGroupDescribe = txtGroupDescribe;
    this.txtGroupMemberNum = txtGroupMemberNum;
    this.txtGroupName = txtGroupName;
  }

  @NonNull
  public static ItemPublicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument inflate, so both forms
    // produce the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root. With false, root only provides layout
    // parameters, as an adapter row usually needs.
    return ViewDataBinding.<ItemPublicGroupBinding>inflateInternal(inflater, R.layout.item_public_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated item gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemPublicGroupBinding>inflateInternal(inflater, R.layout.item_public_group, null, false, component);
  }

  public static ItemPublicGroupBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from item_public_group, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublicGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework result is cast to this type, so the view's layout decides whether the cast
    // holds.
    return (ItemPublicGroupBinding)bind(component, view, R.layout.item_public_group);
  }
}
