/*
 * Gives typed access to activity_mine_msg: nine BorderLinearLayout rows and one FrameLayout, plus
 * a bindable MemberModel whose setter is left abstract. bind wraps an already inflated view and
 * inflate builds a new one. The short forms fill in DataBindingUtil's default component and pass
 * to the deprecated forms, which call ViewDataBinding with the layout id and cast the result.
 */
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
    public final BorderLinearLayout mineMsgBio;
    @NonNull
    public final BorderLinearLayout mineMsgBirthday;
    /**
     * The only FrameLayout field; in the constructor it is the third view argument, between the
     * birthday and gender rows.
     */
    @NonNull
    public final FrameLayout mineMsgChangeImg;
    @NonNull
    public final BorderLinearLayout mineMsgGender;
    @NonNull
    public final BorderLinearLayout mineMsgGuitarAge;
    @NonNull
    public final BorderLinearLayout mineMsgGuitarModel;
    @NonNull
    public final BorderLinearLayout mineMsgGuitarProfession;
    @NonNull
    public final BorderLinearLayout mineMsgPet;
    @NonNull
    public final BorderLinearLayout mineMsgReside;
    @NonNull
    public final BorderLinearLayout mineMsgSchool;
    /**
     * No m prefix here; getMemberModel returns this reference as stored, null until assigned.
     */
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
        // Fields and arguments both follow the alphabetical order of the field names: Bio,
        // Birthday, ChangeImg, Gender, GuitarAge, GuitarModel, GuitarProfession, Pet, Reside,
        // School. A new row must be slotted into both at the same place.
        this.mineMsgBio = borderLayoutFirst;
        this.mineMsgBirthday = borderLayoutSecond;
        this.mineMsgChangeImg = frameLayout;
        this.mineMsgGender = borderLayoutFourth;
        this.mineMsgGuitarAge = borderLayoutFifth;
        this.mineMsgGuitarModel = borderLayoutSixth;
        this.mineMsgGuitarProfession = borderLayoutSeventh;
        this.mineMsgPet = borderLayoutEighth;
        this.mineMsgReside = borderLayoutNinth;
        this.mineMsgSchool = borderLayoutTenth;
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
        // Goes to the deprecated two-argument form, which inflates with a null parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated tree is also added to parent, which in any case
        // supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Casts the ViewDataBinding returned by inflateInternal; it is a MineMsgBinding because
        // the layout id selects the binding class.
        return (MineMsgBinding)inflateInternal(inflater, R.layout.activity_mine_msg, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MineMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes have no container to apply to.
        return (MineMsgBinding)inflateInternal(inflater, R.layout.activity_mine_msg, null, false, component);
    }
}
