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

/**
 * Base binding for item_public_group. It exposes six views and has no variables.
 */
public abstract class ItemPublicGroupBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final GroupTagView groupTags;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tipView;

  /**
   * Parameter order differs from the field order. Views are passed positionally, and nameView,
   * infoView, timeView and tipView share one type, so reordering parameters swaps them silently.
   */
  protected ItemPublicGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupTagView groupTags, CircleImageView avatarView, TextView nameView, TextView infoView,
      TextView timeView, TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTags = groupTags;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.infoView = infoView;
    this.timeView = timeView;
    this.tipView = tipView;
  }

  @NonNull
  public static ItemPublicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublicGroupBinding>inflateInternal(inflater, R.layout.item_public_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no parent layout params and stays detached.
    return ViewDataBinding.<ItemPublicGroupBinding>inflateInternal(inflater, R.layout.item_public_group, null, false, component);
  }

  public static ItemPublicGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublicGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_public_group, or the cast fails.
    return (ItemPublicGroupBinding)bind(component, view, R.layout.item_public_group);
  }
}
