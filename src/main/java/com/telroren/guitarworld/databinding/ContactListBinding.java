/*
 * Declares the binding for fragment_contact_list, which holds five views taken from that layout
 * and two bindable variables: a LiveData keyword and an ObservableArrayList of contacts. The
 * getters return the protected fields directly, while the setters are abstract, so a concrete
 * subclass decides how a new value is stored and rebound. Every static factory ends in
 * ViewDataBinding with R.layout.fragment_contact_list. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ContactListBinding extends ViewDataBinding {
  @NonNull
  public final AZWaveSideBarView barList;

  @NonNull
  public final BorderTextView contactComplete;

  @NonNull
  public final RecyclerView contactHeadList;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected MutableLiveData<String> mKeyword;

  /**
   * A raw ObservableArrayList, so the compiler does not check the element type.
   */
  @Bindable
  protected ObservableArrayList mContacts;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots by it; the five
   * views are stored exactly as given.
   */
  protected ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AZWaveSideBarView barList, BorderTextView contactComplete, RecyclerView contactHeadList,
      RecyclerView recycleView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.contactComplete = contactComplete;
    this.contactHeadList = contactHeadList;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setKeyword(@Nullable MutableLiveData<String> Keyword);

  @Nullable
  public MutableLiveData<String> getKeyword() {
    return mKeyword;
  }

  public abstract void setContacts(@Nullable ObservableArrayList Contacts);

  @Nullable
  public ObservableArrayList getContacts() {
    return mContacts;
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated as a detached view.
    return (ContactListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_contact_list, null, false, component);
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return (ContactListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_contact_list, root, attachToRoot, component);
  }

  public static ContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the cast expects the view to
    // come from fragment_contact_list.
    return (ContactListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_contact_list);
  }
}
