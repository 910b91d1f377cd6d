/*
 * Base binding for activity_group_member_select that exposes a side bar, a RecyclerView and a
 * title layout, plus one bindable variable, a MutableLiveData<String> title. The abstract setTitle
 * leaves storage and rebinding to a subclass, and getTitle returns the protected field. The static
 * overloads inflate or bind this layout through ViewDataBinding, and the default component fills
 * in when none is given.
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

public abstract class ContactsSearchBindingBase extends ViewDataBinding {
  @NonNull
  public final AZWaveSideBarView barList;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * Null until setTitle is called, so a layout expression reading it sees null before then.
   */
  @Bindable
  protected MutableLiveData<String> mTitle;

  /**
   * The three views are stored as given and are never reassigned after construction.
   */
  protected ContactsSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AZWaveSideBarView barList, RecyclerView recycleView, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.recycleView = recycleView;
    this.titleLayout = titleLayout;
  }

  /**
   * Takes the LiveData holder itself, not a String, so a caller can update the title later through
   * that same holder.
   */
  public abstract void setTitle(@Nullable MutableLiveData<String> title);

  @Nullable
  public MutableLiveData<String> getTitle() {
    return mTitle;
  }

  @NonNull
  public static ContactsSearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsSearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated view is only given root's layout parameters or is
    // also added to root.
    return ViewDataBinding.<ContactsSearchBindingBase>inflateInternal(inflater, R.layout.activity_group_member_select, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsSearchBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsSearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout as above, with no parent and no attachment.
    return ViewDataBinding.<ContactsSearchBindingBase>inflateInternal(inflater, R.layout.activity_group_member_select, null, false, component);
  }

  public static ContactsSearchBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsSearchBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view was inflated from activity_group_member_select.
    return (ContactsSearchBindingBase)bind(component, view, R.layout.activity_group_member_select);
  }
}
