/*
 * Abstract data-binding holder for R.layout.activity_club_create. It exposes eight views, two of
 * them AppCompatEditText inputs, plus five bindable variables: a Boolean flag, an ObservableInt
 * counter and three MutableLiveData<String> holders. Each variable has an abstract setter that the
 * concrete subclass implements and a plain getter here. Inflation and binding use the same static
 * overloads as the other bindings, all ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and they use the default component when none is
 * passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class ClubCreateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText descInput;
    @NonNull
    public final FrameLayout clubCreatePic;
    @NonNull
    public final BorderTextView submitButton;
    @NonNull
    public final TextView clubEditRestrictions;
    /**
     * Boxed Boolean, so null is a third state distinct from false until a value is set.
     */
    @Bindable
    protected Boolean mEnabled;
    /**
     * ObservableInt notifies its listeners when its value changes, so once the subclass registers
     * it the layout can follow count changes without a new call to setCounter.
     */
    @Bindable
    protected ObservableInt mCounter;
    /**
     * LiveData variables are only observed by a binding that has a LifecycleOwner set through
     * setLifecycleOwner; without one, later values posted to these holders do not reach the views.
     */
    @Bindable
    protected MutableLiveData<String> mNameData;
    @Bindable
    protected MutableLiveData<String> mDescData;
    @Bindable
    protected MutableLiveData<String> mTagData;

    /**
     * Receives the views in the order the subclass maps them; the base constructor must run first
     * because it sets up the root and the change tracking.
     */
    protected ClubCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backView
        , ImageView iconView
        , TextView titleView
        , AppCompatEditText nameInput
        , AppCompatEditText descInput
        , FrameLayout clubCreatePic
        , BorderTextView submitButton
        , TextView clubEditRestrictions
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.nameInput = nameInput;
        this.descInput = descInput;
        this.clubCreatePic = clubCreatePic;
        this.submitButton = submitButton;
        this.clubEditRestrictions = clubEditRestrictions;
    }

    /**
     * Implemented by the concrete binding; the getter below returns whatever was last stored,
     * including null.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);
    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    /**
     * Passing a new ObservableInt replaces the tracked instance; changes to the old one should no
     * longer affect the layout once the subclass re-registers.
     */
    public abstract void setCounter(@Nullable ObservableInt counter);
    @Nullable
    public ObservableInt getCounter() {
        return mCounter;
    }

    /**
     * The name, description and tag setters each take a separate MutableLiveData, so each text can
     * be replaced or observed on its own.
     */
    public abstract void setNameData(@Nullable MutableLiveData<String> nameData);
    @Nullable
    public MutableLiveData<String> getNameData() {
        return mNameData;
    }

    public abstract void setDescData(@Nullable MutableLiveData<String> descData);
    @Nullable
    public MutableLiveData<String> getDescData() {
        return mDescData;
    }

    public abstract void setTagData(@Nullable MutableLiveData<String> tagData);
    @Nullable
    public MutableLiveData<String> getTagData() {
        return mTagData;
    }

    @NonNull
    public static ClubCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent; see the two-argument overload below for the
        // resulting null root and false attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClubCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClubCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast depends on activity_club_create being registered to a ClubCreateBinding
        // subclass; any other mapping would throw ClassCastException.
        return (ClubCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_club_create, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ClubCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root and false attach mean the caller must add the returned root view to a
        // container itself.
        return (ClubCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_club_create, null, false, bindingComponent);
    }

    public static ClubCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClubCreateBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_club_create tree, since the binding is
        // looked up by that layout id.
        return (ClubCreateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_club_create);
    }
}
