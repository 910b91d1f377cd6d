/*
 * Binds R.layout.activity_group_add_member, exposing six views, among them a side letter bar, two
 * RecyclerViews and a SmartRefreshLayout. It also holds two binding variables: keyword, a
 * MutableLiveData<String>, and members, an ObservableArrayList. The concrete subclass receives the
 * inflated views through the constructor and implements both abstract setters. The getters only
 * return the stored fields and give null before a setter has run. Instances come from inflate,
 * which builds the layout, or from bind on a tree already built from it, using the default
 * component when none is given.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.AZWaveSideBarView;
import com.telroren.widgets.border.BorderTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final AZWaveSideBarView sideBar;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final BorderTextView confirmButton;

  /**
   * Because this is a LiveData, layout expressions that read it update only after
   * setLifecycleOwner has been called on the binding; without an owner, later value changes do not
   * reach the views.
   */
  @Bindable
  protected MutableLiveData<String> keyword;

  /**
   * The list has no element type, so getMembers hands callers a raw list whose elements they must
   * cast themselves.
   */
  @Bindable
  protected ObservableArrayList members;

  /**
   * contactList and selectedList share the type RecyclerView, so passing them in swapped order
   * compiles but binds each field to the other list.
   */
  protected ActivityGroupAddMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AZWaveSideBarView sideBar, RecyclerView contactList,
      RecyclerView selectedList, SmartRefreshLayout refreshLayout, TextView countView,
      BorderTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sideBar = sideBar;
    this.contactList = contactList;
    this.selectedList = selectedList;
    this.refreshLayout = refreshLayout;
    this.countView = countView;
    this.confirmButton = confirmButton;
  }

  public abstract void setKeyword(@Nullable MutableLiveData<String> keyword);

  @Nullable
  public MutableLiveData<String> getKeyword() {
    return keyword;
  }

  public abstract void setMembers(@Nullable ObservableArrayList members);

  @Nullable
  public ObservableArrayList getMembers() {
    return members;
  }

  @NonNull
  public static ActivityGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupAddMemberBinding>inflateInternal(inflater, R.layout.activity_group_add_member, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupAddMemberBinding>inflateInternal(inflater, R.layout.activity_group_add_member, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityGroupAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGroupAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding class inside DataBindingUtil; a view from a
    // different layout does not yield this type.
    return (ActivityGroupAddMemberBinding)bind(component, view, R.layout.activity_group_add_member);
  }
}
