/*
 * Declares the abstract binding for the item_pu_make_evaluation layout. It exposes the two views
 * passed to its constructor and holds a bindable MakeEvaluation that subclasses set through
 * setMakeEvaluation. Each static inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, which hands the layout
 * resource to ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.MakeEvaluation;

public abstract class ItemPuMakeEvaluationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout replayLayout;
    @NonNull
    public final ImageView avatarImage;



    /**
     * Written only by subclasses through setMakeEvaluation; getMakeEvaluation returns null until
     * then.
     */
    @Bindable
    protected MakeEvaluation makeEvaluation;

    /**
     * Stores the two views a subclass takes from its binding array. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ItemPuMakeEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout replayLayout
        , ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replayLayout = replayLayout;
        this.avatarImage = avatarImage;
    }

    public abstract void setMakeEvaluation(@Nullable MakeEvaluation makeEvaluation);

    @Nullable
    public MakeEvaluation getMakeEvaluation() {
        return makeEvaluation;
    }

    @NonNull
    public static ItemPuMakeEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemPuMakeEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // binding's root view itself.
        return ViewDataBinding.<ItemPuMakeEvaluationBinding>inflateInternal(inflater, R.layout.item_pu_make_evaluation, null, false, component);
    }


    @NonNull
    public static ItemPuMakeEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemPuMakeEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemPuMakeEvaluationBinding>inflateInternal(inflater, R.layout.item_pu_make_evaluation, root, attachToRoot, component);
    }


    public static ItemPuMakeEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemPuMakeEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for a view already inflated from item_pu_make_evaluation to this type.
        return (ItemPuMakeEvaluationBinding)ViewDataBinding.bind(component, view, R.layout.item_pu_make_evaluation);
    }
}
