/*
 * Exposes the views of the fragment_club_detail_group layout: an arrow image, two RecyclerViews
 * and two LinearLayouts. It declares no bindable variables, so it only supplies view references.
 * Creation goes through the static bind and inflate overloads. Each one forwards to
 * ViewDataBinding's bind or inflateInternal with this layout id and casts the result, using
 * DataBindingUtil's default component when none is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class FragmentClubDetailGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgGroupArrow;
    @NonNull
    public final RecyclerView joinedGroupList;
    @NonNull
    public final LinearLayout linGroupCreate;
    @NonNull
    public final LinearLayout linGroupNoJoin;
    @NonNull
    public final RecyclerView noJoinGroupList;

    /**
     * Order matters here. joinedGroupList and noJoinGroupList are both RecyclerViews, and linGroupCreate and
     * linGroupNoJoin are both LinearLayouts, so a swapped argument compiles but binds the wrong view.
     */
    protected FragmentClubDetailGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgGroupArrow, RecyclerView joinedGroupList, LinearLayout linGroupCreate, LinearLayout linGroupNoJoin, RecyclerView noJoinGroupList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGroupArrow = imgGroupArrow;
        this.joinedGroupList = joinedGroupList;
        this.linGroupCreate = linGroupCreate;
        this.linGroupNoJoin = linGroupNoJoin;
        this.noJoinGroupList = noJoinGroupList;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentClubDetailGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClubDetailGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for fragment_club_detail_group is of this type.
        return (FragmentClubDetailGroupBinding)bind(component, view, R.layout.fragment_club_detail_group);
    }

    @NonNull
    public static FragmentClubDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentClubDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClubDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads accept an explicit component; the non-deprecated ones always
        // pass DataBindingUtil's default component.
        return (FragmentClubDetailGroupBinding)inflateInternal(inflater, R.layout.fragment_club_detail_group, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentClubDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view without parent layout
        // params.
        return (FragmentClubDetailGroupBinding)inflateInternal(inflater, R.layout.fragment_club_detail_group, (ViewGroup)null, false, component);
    }
}
