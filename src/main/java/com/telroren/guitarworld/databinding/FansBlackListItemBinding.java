/*
 * Declares the binding type for the item_fans_black_list layout. It exposes one RTextView,
 * unblockBlack, and a bindable SocialUserInfo whose setter a concrete subclass supplies. The
 * static bind and inflate overloads all lead to ViewDataBinding.bind or inflateInternal with this
 * layout id. The shorter overloads fill in DataBindingUtil.getDefaultComponent.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialUserInfo;

public abstract class FansBlackListItemBinding extends ViewDataBinding {
  @NonNull
  public final RTextView unblockBlack;

  @Bindable
  protected SocialUserInfo socialUser;

  /**
   * Stores the view the subclass resolved, after passing the local field count up.
   */
  protected FansBlackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView unblockBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unblockBlack = unblockBlack;
  }

  @Nullable
  public SocialUserInfo getSocialUser() {
    return socialUser;
  }

  public abstract void setSocialUser(@Nullable SocialUserInfo socialUser);

  public static FansBlackListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansBlackListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the layout id resolves to, so the layout must map to a subclass of
    // this type.
    return (FansBlackListItemBinding)ViewDataBinding.bind(component, view, R.layout.item_fans_black_list);
  }

  @NonNull
  public static FansBlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component to the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FansBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FansBlackListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fans_black_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FansBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return (FansBlackListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fans_black_list, null, false, component);
  }
}
