/*
 * Declares the binding surface for R.layout.fragment_club_member. It holds six views: a
 * RecyclerView with a SmartRefreshLayout, a search AppCompatEditText with a clear ImageView, and
 * empty and count TextViews. It also holds two bindable LiveData variables, a search keyword and a
 * loading state. The setters are abstract and implemented by the concrete subclass the library
 * creates. The getters only read the protected fields, so both return null until a setter assigns
 * them.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 社团成员
 */
public abstract class FragmentClubMemberBinding extends ViewDataBinding {

    /**
     * A LiveData used as a binding variable only drives view updates while the binding has a
     * lifecycle owner set through setLifecycleOwner.
     */
    @Bindable
    protected MutableLiveData<String> searchKeyword;

    @Bindable
    protected MutableLiveData<Boolean> loadingState;

    @NonNull
    public final RecyclerView clubMemberRecyclerView;

    @NonNull
    public final SmartRefreshLayout clubMemberRefreshLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final ImageView clearButton;

    /**
     * Views are stored by parameter position; emptyText and countText are both TextView, so
     * swapping them compiles but binds the wrong views.
     */
    protected FragmentClubMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView clubMemberRecyclerView,
                                        SmartRefreshLayout clubMemberRefreshLayout, TextView emptyText, TextView countText,
                                        AppCompatEditText searchInput, ImageView clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clubMemberRecyclerView = clubMemberRecyclerView;
        this.clubMemberRefreshLayout = clubMemberRefreshLayout;
        this.emptyText = emptyText;
        this.countText = countText;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
    }

    /**
     * Abstract: the subclass stores the new LiveData and decides how it is observed and rebound.
     */
    public abstract void setSearchKeyword(@Nullable MutableLiveData<String> keyword);

    @Nullable
    public MutableLiveData<String> getSearchKeyword() {
        return searchKeyword;
    }

    /**
     * Same contract as setSearchKeyword, for the Boolean loading state.
     */
    public abstract void setLoadingState(@Nullable MutableLiveData<Boolean> state);

    @Nullable
    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    @NonNull
    public static FragmentClubMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the fragment must attach or return
        // getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClubMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToParent) {
        // attachToParent true adds the view to root; false only uses root for layout params.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClubMemberBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object component) {
        // The cast throws ClassCastException if a binding of another class is returned for this
        // layout id.
        return (FragmentClubMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club_member, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentClubMemberBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentClubMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club_member, null, false, component);
    }

    public static FragmentClubMemberBinding bind(@NonNull View view) {
        // Binds an existing view of this layout, e.g. one already inflated in onCreateView, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClubMemberBinding bind(@NonNull View view,
                                                                  @Nullable Object component) {
        return (FragmentClubMemberBinding) ViewDataBinding.bind(component, view, R.layout.fragment_club_member);
    }
}
