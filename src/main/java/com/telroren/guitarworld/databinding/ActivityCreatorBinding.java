/*
 * Gives typed access to the two views of the activity_creator layout: a RecyclerView list and a
 * TopTitleLayout header. Code either inflates the layout through one of the inflate overloads or
 * wraps an already inflated root through bind. Each path passes the layout id to ViewDataBinding,
 * which builds the matching concrete binding, and the result is cast back to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityCreatorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView creatorListView;

  @NonNull
  public final TopTitleLayout topTitleLayout;

  protected ActivityCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView creatorListView, TopTitleLayout topTitleLayout) {
    // The base class keeps the root view and the count of observed fields before the two child
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.creatorListView = creatorListView;
    this.topTitleLayout = topTitleLayout;
  }

  @NonNull
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload below with DataBindingUtil's default component, so the
    // layout is inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, but with the default component filled in so
    // callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root but attaches only when attachToRoot is true; a null root means the
    // inflated views get no layout params from a parent.
    return (ActivityCreatorBinding)inflateInternal(inflater, com.telroren.guitarworld.R.layout.activity_creator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return (ActivityCreatorBinding)inflateInternal(inflater, com.telroren.guitarworld.R.layout.activity_creator, null, false, component);
  }

  public static ActivityCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose tag marks it as the root of activity_creator, and returns the binding
    // for that view.
    return (ActivityCreatorBinding)bind(component, view, com.telroren.guitarworld.R.layout.activity_creator);
  }
}
