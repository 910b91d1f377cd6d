/*
 * Abstract binding for the item_preview_group_member_add_sub layout, exposing an avatar image and
 * a member name text with no bindable variables. The static inflate and bind overloads all resolve
 * through that layout id, fill in the default binding component when none is given, and cast the
 * ViewDataBinding result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class PreviewGroupMemberAddSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView txtMemberName;

  protected PreviewGroupMemberAddSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAvatar, TextView txtMemberName) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.txtMemberName = txtMemberName;
  }

  @NonNull
  public static PreviewGroupMemberAddSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewGroupMemberAddSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PreviewGroupMemberAddSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_preview_group_member_add_sub, null, false, bindingComponent);
  }

  @NonNull
  public static PreviewGroupMemberAddSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewGroupMemberAddSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PreviewGroupMemberAddSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_preview_group_member_add_sub, root, attachToRoot, bindingComponent);
  }

  public static PreviewGroupMemberAddSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewGroupMemberAddSubBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_preview_group_member_add_sub, the
    // layout id passed here.
    return (PreviewGroupMemberAddSubBinding)bind(bindingComponent, view, R.layout.item_preview_group_member_add_sub);
  }
}
