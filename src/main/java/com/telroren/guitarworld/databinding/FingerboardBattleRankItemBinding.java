/*
 * Declares the binding for a battle rank list item: it holds the bound FingerboardBattleRank and
 * offers inflate and bind helpers for the item_fingerbpard_memory_battle_ranl layout. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one.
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
import com.telroren.models.FingerboardBattleRank;

public abstract class FingerboardBattleRankItemBinding extends ViewDataBinding {

    @Bindable
    protected FingerboardBattleRank mRank;

    protected FingerboardBattleRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public FingerboardBattleRank getRank() {
        return mRank;
    }

    /**
     * Implemented by the concrete binding, which stores the rank and schedules a rebind of the
     * item's views.
     */
    public abstract void setRank(@Nullable FingerboardBattleRank rank);

    @NonNull
    public static FingerboardBattleRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerboardBattleRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (FingerboardBattleRankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fingerbpard_memory_battle_ranl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FingerboardBattleRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerboardBattleRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (FingerboardBattleRankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fingerbpard_memory_battle_ranl, null, false, bindingComponent);
    }

    /**
     * Builds the binding for a view already inflated from this layout.
     */
    public static FingerboardBattleRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FingerboardBattleRankItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FingerboardBattleRankItemBinding) bind(bindingComponent, view, R.layout.item_fingerbpard_memory_battle_ranl);
    }

}
