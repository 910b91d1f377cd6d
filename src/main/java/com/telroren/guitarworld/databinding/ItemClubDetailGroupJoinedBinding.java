/*
 * Exposes the three views of the item_club_detail_group_joined layout to code that fills a
 * joined-group row: an avatar, a group tag view and a group-name text. There are no bindable
 * variables. The static overloads either bind an existing view or inflate the layout. The
 * overloads without a component forward to the deprecated variants with the library's default
 * component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClubDetailGroupJoinedBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.telroren.commonmodule.widgets.CircleImageView avatar;
    @NonNull
    public final com.telroren.guitarworld.message.widgets.GroupTagView groupTagView;
    @NonNull
    public final android.widget.TextView txtGroupName;

    /**
     * The subclass passes the three views it found in the layout. They become final public fields
     * for the life of the binding.
     */
    protected ItemClubDetailGroupJoinedBinding(Object bindingComponent, View root, int localFieldCount,
                                               com.telroren.commonmodule.widgets.CircleImageView avatar,
                                               com.telroren.guitarworld.message.widgets.GroupTagView groupTagView,
                                               android.widget.TextView txtGroupName) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.groupTagView = groupTagView;
        this.txtGroupName = txtGroupName;
    }
    /**
     * Binds a view that was inflated elsewhere. The layout id passed on decides which binding
     * class the library builds.
     */
    public static ItemClubDetailGroupJoinedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClubDetailGroupJoinedBinding bind(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        return (ItemClubDetailGroupJoinedBinding)bind(bindingComponent, view, com.telroren.guitarworld.R.layout.item_club_detail_group_joined);
    }

    @NonNull
    public static ItemClubDetailGroupJoinedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClubDetailGroupJoinedBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the intended parent with attachToRoot false gives the view correct layout
        // parameters without adding it to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClubDetailGroupJoinedBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemClubDetailGroupJoinedBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.item_club_detail_group_joined, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemClubDetailGroupJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return (ItemClubDetailGroupJoinedBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.item_club_detail_group_joined, null, false, bindingComponent);
    }

}
