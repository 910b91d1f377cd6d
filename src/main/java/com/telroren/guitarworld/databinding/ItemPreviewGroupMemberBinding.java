/*
 * Declares the binding type for item_preview_group_member and exposes the avatar image and the
 * member-name text as public final fields that are set once in the constructor. Instances come
 * from the inflate overloads or from bind, each of which returns the layout's binding typed as
 * this abstract class. The shorter overloads supply DataBindingUtil's default component.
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

public abstract class ItemPreviewGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView txtMemberName;

  /**
   * Subclasses pass in the views found in the layout, and the final fields keep them for the life
   * of the binding.
   */
  protected ItemPreviewGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatar, TextView txtMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.txtMemberName = txtMemberName;
  }

  @NonNull
  public static ItemPreviewGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewGroupMemberBinding>inflateInternal(inflater, R.layout.item_preview_group_member, null, false, component);
  }

  @NonNull
  public static ItemPreviewGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewGroupMemberBinding>inflateInternal(inflater, R.layout.item_preview_group_member, root, attachToRoot, component);
  }

  public static ItemPreviewGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as this layout by passing the layout ID.
    return (ItemPreviewGroupMemberBinding)bind(component, view, R.layout.item_preview_group_member);
  }
}
