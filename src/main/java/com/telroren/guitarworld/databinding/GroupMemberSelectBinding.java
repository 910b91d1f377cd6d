/*
 * Exposes the alphabet side bar, the member RecyclerView and the title bar of the
 * activity_group_member_select layout as final fields. It also declares a bindable LiveData title
 * for a concrete subclass to apply. inflate builds that layout and bind wraps an existing tree,
 * each returning the subclass that implements setTitle. Component-free overloads fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.AZWaveSideBarView;
import com.telroren.widgets.TopTitleLayout;

public abstract class GroupMemberSelectBinding extends ViewDataBinding {
  @NonNull
  public final AZWaveSideBarView barList;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * LiveData, so text changes after setTitle can reach the views once the binding has a lifecycle
   * owner. getTitle returns this same object.
   */
  @Bindable
  protected MutableLiveData<String> title;

  /**
   * Arguments must come as barList, recycleView, titleLayout; each is stored in the final field
   * of the same name.
   */
  protected GroupMemberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AZWaveSideBarView barList, RecyclerView recycleView, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.recycleView = recycleView;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract: the concrete binding stores the value in title. Passing null is allowed by the
   * annotation.
   */
  public abstract void setTitle(@Nullable MutableLiveData<String> title);

  @Nullable
  public MutableLiveData<String> getTitle() {
    return title;
  }

  @NonNull
  public static GroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that use a custom DataBindingComponent must
    // call the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMemberSelectBinding>inflateInternal(inflater, R.layout.activity_group_member_select, root, attachToRoot, component);
  }

  @NonNull
  public static GroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout
    // parameters from a container.
    return ViewDataBinding.<GroupMemberSelectBinding>inflateInternal(inflater, R.layout.activity_group_member_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_group_member_select instead of inflating a new
   * one.
   */
  public static GroupMemberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupMemberSelectBinding)bind(component, view, R.layout.activity_group_member_select);
  }
}
