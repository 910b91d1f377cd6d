/*
 * Declares the view fields of the item_group_joined layout, an avatar, a group tag view and a
 * group name text, and has no bindable variable. The concrete binding maps the views and passes
 * them through the protected constructor. The static inflate and bind overloads all resolve to the
 * item_group_joined layout id, using DataBindingUtil's default component when none is supplied.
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

public abstract class ItemGroupJoinedBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final GroupTagView groupTagView;

  @NonNull
  public final TextView txtGroupName;

  protected ItemGroupJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, GroupTagView groupTagView, TextView txtGroupName) {
    // Passes the subclass's observable field count to the base; the views are stored after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.groupTagView = groupTagView;
    this.txtGroupName = txtGroupName;
  }

  @NonNull
  public static ItemGroupJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must place.
    return ViewDataBinding.<ItemGroupJoinedBinding>inflateInternal(inflater, R.layout.item_group_joined, null, false, component);
  }

  @NonNull
  public static ItemGroupJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attachToParent is false in the typical
    // adapter call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks the concrete binding class for the inflated root.
    return ViewDataBinding.<ItemGroupJoinedBinding>inflateInternal(inflater, R.layout.item_group_joined, parent, attachToParent, component);
  }

  public static ItemGroupJoinedBinding bind(@NonNull View view) {
    // Binds existing views instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupJoinedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_group_joined.
    return (ItemGroupJoinedBinding)bind(component, view, R.layout.item_group_joined);
  }
}
