/*
 * Binds the activity_identity_check_verify layout without exposing any views or variables, so it
 * serves only to inflate or attach that layout through data binding. The factories fill in
 * DataBindingUtil's default component and let the ViewDataBinding base resolve the layout id, then
 * cast the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class IdentityCheckVerifyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no views that carry ids.
   */
  protected IdentityCheckVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  //inflate
    @NonNull
  public static IdentityCheckVerifyBinding inflate(@NonNull LayoutInflater inflater){
    // Inflates with no parent, so the caller must attach the root itself.
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    @NonNull
  public static IdentityCheckVerifyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component){
    // The cast depends on the layout id matching the binding class registered for it.
    return (IdentityCheckVerifyBinding)inflateInternal(inflater, R.layout.activity_identity_check_verify, null, false, component);
  }
    @NonNull
  public static IdentityCheckVerifyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot){
    // The parent's layout params are applied; attaching is optional.
    return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    @NonNull
  public static IdentityCheckVerifyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
    return (IdentityCheckVerifyBinding)inflateInternal(inflater, R.layout.activity_identity_check_verify, root, attachToRoot, component);
  }
  //binds
  public static IdentityCheckVerifyBinding bind(@NonNull View view){
    // Returns the binding already tied to the view, or builds one if the view came from this
    // layout.
    return  bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  public static IdentityCheckVerifyBinding bind(@NonNull View view,
    @Nullable Object component){
    return (IdentityCheckVerifyBinding)bind(component, view, R.layout.activity_identity_check_verify);
  }
}
