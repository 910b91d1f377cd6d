/*
 * Declares the abstract binding for the item_guitar_rank layout, which holds one bindable
 * GuitarRank and exposes one view. Its static helpers either inflate the layout or attach to an
 * existing view through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which hold the real inflate and bind calls.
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
import com.telroren.models.GuitarRank;

public abstract class ItemGuitarRankBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GuitarRank rank;
    // views
    @NonNull
    public final View itemGuitarRankIndicator;

    /**
     * The parameter named itemGuitarRankIndicator goes to super as the root view, while root1
     * becomes the public itemGuitarRankIndicator field. Callers must pass them in that order.
     */
    protected ItemGuitarRankBinding(Object bindingComponent, View itemGuitarRankIndicator, int localFieldCount
            , View root1
            ) {
        super(bindingComponent, itemGuitarRankIndicator, localFieldCount);
        this.itemGuitarRankIndicator = root1;
    }

    public abstract void setRank(@Nullable GuitarRank rank);
    @Nullable
    public GuitarRank getRank() {
        // Returns whatever the concrete subclass last stored in rank; this is null until setRank
        // has run.
        return rank;
    }

    @NonNull
    public static ItemGuitarRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuitarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the inflated view is neither attached nor given a
        // parent's layout params.
        return ViewDataBinding.<ItemGuitarRankBinding>inflateInternal(inflater, R.layout.item_guitar_rank, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGuitarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuitarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The caller's root and attachToRoot are passed straight through, so attachToRoot true
        // adds the item to root during inflation.
        return ViewDataBinding.<ItemGuitarRankBinding>inflateInternal(inflater, R.layout.item_guitar_rank, root, attachToRoot, bindingComponent);
    }

    public static ItemGuitarRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuitarRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast on the assumption that the view was inflated from item_guitar_rank,
        // the layout id passed here.
        return (ItemGuitarRankBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_guitar_rank);
    }
}
