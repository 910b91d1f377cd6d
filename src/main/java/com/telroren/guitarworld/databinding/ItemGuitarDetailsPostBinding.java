/*
 * Base binding for the guitar details post item. It exposes no views as fields, only the bindable
 * PostModel. Its inflate and bind overloads resolve to ViewDataBinding on
 * R.layout.item_guitar_details_post, and the concrete subclass implements setPost.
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

import com.telroren.guitarworld.R;
import com.telroren.models.PostModel;

public abstract class ItemGuitarDetailsPostBinding extends ViewDataBinding {

  @Bindable
  protected PostModel mPost;

  /**
   * Only the observable field count reaches the superclass, since this class stores no view
   * fields.
   */
  protected ItemGuitarDetailsPostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGuitarDetailsPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuitarDetailsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemGuitarDetailsPostBinding>inflateInternal(inflater, R.layout.item_guitar_details_post, null, false, component);
  }

  @NonNull
  public static ItemGuitarDetailsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuitarDetailsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuitarDetailsPostBinding>inflateInternal(inflater, R.layout.item_guitar_details_post, root, attachToRoot, component);
  }

  public static ItemGuitarDetailsPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuitarDetailsPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.item_guitar_details_post mapping to a subclass of this type.
    return (ItemGuitarDetailsPostBinding)bind(component, view, R.layout.item_guitar_details_post);
  }

  @Nullable
  public PostModel getPost() {
    // Returns the last PostModel stored, or null if none has been set.
    return mPost;
  }

  public abstract void setPost(@Nullable PostModel post);
}
