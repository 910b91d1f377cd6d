package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.MemberModel;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Typed view holder for R.layout.activity_mine_msg. All views are final and set once. Only
 * memberModel can change, through setMemberModel.
 */
public abstract class MineMsgBinding extends ViewDataBinding {
    @NonNull
    public final BorderLinearLayout itemBio;
    @NonNull
    public final BorderLinearLayout itemBirthday;
    @NonNull
    public final FrameLayout itemAvatar;
    @NonNull
    public final BorderLinearLayout itemGender;
    @NonNull
    public final BorderLinearLayout itemGuitarAge;
    @NonNull
    public final BorderLinearLayout itemGuitarModel;
    @NonNull
    public final BorderLinearLayout itemOccupation;
    @NonNull
    public final BorderLinearLayout itemPetName;
    @NonNull
    public final BorderLinearLayout itemReside;
    @NonNull
    public final BorderLinearLayout itemSchool;
    @Bindable
    protected MemberModel memberModel;

    /**
     * Arguments are assigned by position. Swapping two BorderLinearLayout arguments still compiles
     * but attaches fields to the wrong views, so callers must keep this exact order.
     */
    protected MineMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     BorderLinearLayout borderLayoutFirst, BorderLinearLayout borderLayoutSecond,
                                     FrameLayout frameLayout, BorderLinearLayout borderLayoutFourth, BorderLinearLayout borderLayoutFifth,
                                     BorderLinearLayout borderLayoutSixth, BorderLinearLayout borderLayoutSeventh,
                                     BorderLinearLayout borderLayoutEighth, BorderLinearLayout borderLayoutNinth,
                                     BorderLinearLayout borderLayoutTenth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBio = borderLayoutFirst;
        this.itemBirthday = borderLayoutSecond;
        this.itemAvatar = frameLayout;
        this.itemGender = borderLayoutFourth;
        this.itemGuitarAge = borderLayoutFifth;
        this.itemGuitarModel = borderLayoutSixth;
        this.itemOccupation = borderLayoutSeventh;
        this.itemPetName = borderLayoutEighth;
        this.itemReside = borderLayoutNinth;
        this.itemSchool = borderLayoutTenth;
    }

    public abstract void setMemberModel(@Nullable MemberModel memberModel);

    @Nullable
    public MemberModel getMemberModel() {
        return this.memberModel;
    }

    public static MineMsgBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineMsgBinding bind(@NonNull View root, @Nullable Object component) {
        // The root must come from activity_mine_msg, because the bind call is keyed to that layout
        // id.
        return (MineMsgBinding)bind(component, root, R.layout.activity_mine_msg);
    }

    @NonNull
    public static MineMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (MineMsgBinding)inflateInternal(inflater, R.layout.activity_mine_msg, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MineMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MineMsgBinding)inflateInternal(inflater, R.layout.activity_mine_msg, null, false, component);
    }
}
