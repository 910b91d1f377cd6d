/*
 * Declares the binding type for the skill item layout. Static factories inflate or attach that
 * layout and return its binding. The single data variable lives in a protected field that the
 * concrete class fills through the abstract setter.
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
import com.telroren.models.PuMakerSkillItem;

public abstract class PuMakerSkillItemBinding extends ViewDataBinding {

    @NonNull
    public static PuMakerSkillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PuMakerSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PuMakerSkillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the row is inflated without attaching
        // it to any view.
        return (PuMakerSkillItemBinding) inflateInternal(inflater, R.layout.item_pu_maker_skill_layout, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PuMakerSkillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PuMakerSkillItemBinding) inflateInternal(inflater, R.layout.item_pu_maker_skill_layout, root, attachToRoot, component);
    }
    public static PuMakerSkillItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PuMakerSkillItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view that already holds this layout; the layout id chooses which
        // binding class is built.
        return (PuMakerSkillItemBinding)bind(component, view, R.layout.item_pu_maker_skill_layout);
    }

    @Nullable
    public PuMakerSkillItem getPuMakerSkillItem() {
        return puMakerSkillItem;
    }
    public abstract void setPuMakerSkillItem(@Nullable PuMakerSkillItem puMakerSkillItem);

    protected PuMakerSkillItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount);
    }

    // variables
    @Bindable
    protected PuMakerSkillItem puMakerSkillItem;
}
