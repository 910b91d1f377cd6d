/*
 * Declares the abstract binding for one group-apply list item. It holds its three views, a user
 * photo, a user name and a handle button, and a bindable SocialGroupApplyInfo that a subclass sets
 * through setApplyInfo. The static inflate and bind methods all go to the item_group_apply_info
 * layout; the overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialGroupApplyInfo;

public abstract class ItemGroupApplyInfoBinding extends ViewDataBinding {

    @NonNull
    public final RTextView applyInfoHandle;

    @Bindable
    protected SocialGroupApplyInfo applyInfo;

    protected ItemGroupApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RTextView applyInfoHandle
            , TextView applyInfoUserName
            , CircleImageView applyInfoUserPhoto
    ) {
        // _localFieldCount is how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyInfoHandle = applyInfoHandle;
        this.applyInfoUserName = applyInfoUserName;
        this.applyInfoUserPhoto = applyInfoUserPhoto;
    }

    public abstract void setApplyInfo( @Nullable SocialGroupApplyInfo ApplyInfo);
    @Nullable
    public SocialGroupApplyInfo getApplyInfo() {
        return applyInfo;
    }

    @NonNull
    @Deprecated
    public static ItemGroupApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_group_apply_info and returns the binding created for it,
        // cast to this type.
        return (ItemGroupApplyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_group_apply_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned unattached.
        return (ItemGroupApplyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_group_apply_info, null, false, component);
    }

    @Deprecated
    public static ItemGroupApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_group_apply_info; a view from a different layout
        // will not produce this binding.
        return (ItemGroupApplyInfoBinding) ViewDataBinding.bind(component, view, R.layout.item_group_apply_info);
    }

    public static ItemGroupApplyInfoBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final CircleImageView applyInfoUserPhoto;

    @NonNull
    public final TextView applyInfoUserName;
}
