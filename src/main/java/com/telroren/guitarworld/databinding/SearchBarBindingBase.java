/*
 * Declares the RecyclerView and clear-icon fields plus a bindable title LiveData for the
 * activity_graduate_school layout, together with static inflate and bind helpers. Every helper
 * reaches inflateInternal or bind with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass supplies
 * the views through the constructor and implements setTitle. getTitle returns mTitle as it stands,
 * which is null until something assigns it.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.guitarworld.R;

public abstract class SearchBarBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchClearIcon;

  @Bindable
  protected MutableLiveData<String> mTitle;

  protected SearchBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageView searchClearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchClearIcon = searchClearIcon;
  }

  public abstract void setTitle(@Nullable MutableLiveData<String> title);

  @Nullable
  public MutableLiveData<String> getTitle() {
    return mTitle;
  }

  @NonNull
  public static SearchBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<SearchBarBindingBase>inflateInternal(inflater, R.layout.activity_graduate_school, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root comes back unattached, and its layout parameters come only
    // from the layout file.
    return ViewDataBinding.<SearchBarBindingBase>inflateInternal(inflater, R.layout.activity_graduate_school, null, false, component);
  }

  public static SearchBarBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (SearchBarBindingBase)bind(component, view, R.layout.activity_graduate_school);
  }
}
