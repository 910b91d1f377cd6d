/*
 * Abstract binding for the activity_group_member_list layout. It holds seven non-null view
 * references, covering the member RecyclerView, its SwipeRefreshLayout, a title bar and a
 * cancel/delete header, plus one bindable LiveData search keyword. A concrete subclass supplies
 * setSearchKeyword and passes the views up through the constructor, which stores them as given.
 * Every static inflate and bind overload ends in ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is passed.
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

public abstract class GroupMemberListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView memberList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshView;
    @NonNull
    public final android.widget.RelativeLayout relTitleDelete;
    @NonNull
    public final com.telroren.widgets.TopTitleLayout title;
    @NonNull
    public final android.widget.TextView txtCancel;
    @NonNull
    public final android.widget.TextView txtDelete;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Only a subclass's setSearchKeyword assigns this, so getSearchKeyword returns null until that
     * call.
     */
    @Bindable
    protected androidx.lifecycle.MutableLiveData<java.lang.String> mSearchKeyword;

    protected GroupMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView memberList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshView
        , android.widget.RelativeLayout relTitleDelete
        , com.telroren.widgets.TopTitleLayout title
        , android.widget.TextView txtCancel
        , android.widget.TextView txtDelete
        , android.widget.TextView txtTitle
    ) {
        // _localFieldCount tells the base how many observable slots the concrete subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.memberList = memberList;
        this.refreshView = refreshView;
        this.relTitleDelete = relTitleDelete;
        this.title = title;
        this.txtCancel = txtCancel;
        this.txtDelete = txtDelete;
        this.txtTitle = txtTitle;
    }

    public abstract void setSearchKeyword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> searchKeyword);

    @Nullable
    public androidx.lifecycle.MutableLiveData<java.lang.String> getSearchKeyword() {
        return mSearchKeyword;
    }

    @NonNull
    public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root receives no layout params from a
        // container.
        return (GroupMemberListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_member_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation goes through this layout id, so the returned instance is the binding class
        // registered for it.
        return (GroupMemberListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_member_list, root, attachToRoot, component);
    }
    public static GroupMemberListBinding bind(@NonNull View view) {
        // Uses the default component, like the no-component inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupMemberListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from activity_group_member_list, since the result is
        // cast to this class.
        return (GroupMemberListBinding)bind(component, view, R.layout.activity_group_member_list);
    }
}
