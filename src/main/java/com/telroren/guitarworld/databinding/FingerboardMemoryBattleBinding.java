/*
 * Declares the binding base for the activity_fingerboard_memory_battle layout: final references to
 * its back button, top bar, score and time texts, content frame, key layout and fingerboard view,
 * plus two observable score values. Screen code gets an instance from inflate or bind, which
 * resolves the layout-specific subclass through ViewDataBinding and casts it to this type. That
 * subclass implements setMaxScore and setCurrentScore, storing each ObservableInt so the layout's
 * expressions follow later value changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardKeyLayout;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardView;

public abstract class FingerboardMemoryBattleBinding extends ViewDataBinding {

    /**
     * All view references are final and set once in the constructor, so they stay valid as long as
     * the binding does.
     */
    @NonNull
    public final ImageView fingerboardBack;
    @NonNull
    public final ConstraintLayout fingerboardBattleTopLayout;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final GuitarFingerboardKeyLayout fingerboardKeyLayout;
    @NonNull
    public final TextView fingerboardBattleScore;
    @NonNull
    public final TextView fingerboardTime;
    @NonNull
    public final TextView fingerboardTimeAdd;
    @NonNull
    public final GuitarFingerboardView fingerboardView;

    /**
     * Protected so the subclass setter can store it; it stays null until setMaxScore is called.
     */
    @Bindable
    protected ObservableInt maxScore;

    @Bindable
    protected ObservableInt currentScore;

    /**
     * Subclasses pass the views in exactly this order, so changing the view list means updating
     * both signatures together.
     */
    protected FingerboardMemoryBattleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView fingerboardBack
        , ConstraintLayout fingerboardBattleTopLayout
        , FrameLayout contentLayout
        , GuitarFingerboardKeyLayout fingerboardKeyLayout
        , TextView fingerboardBattleScore
        , TextView fingerboardTime
        , TextView fingerboardTimeAdd
        , GuitarFingerboardView fingerboardView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fingerboardBack = fingerboardBack;
        this.fingerboardBattleTopLayout = fingerboardBattleTopLayout;
        this.contentLayout = contentLayout;
        this.fingerboardKeyLayout = fingerboardKeyLayout;
        this.fingerboardBattleScore = fingerboardBattleScore;
        this.fingerboardTime = fingerboardTime;
        this.fingerboardTimeAdd = fingerboardTimeAdd;
        this.fingerboardView = fingerboardView;
    }

    /**
     * Passing one ObservableInt and then calling set() on it refreshes the score views without
     * calling this again.
     */
    public abstract void setMaxScore(@Nullable ObservableInt maxScore);

    @Nullable
    public ObservableInt getMaxScore() {
        return maxScore;
    }

    public abstract void setCurrentScore(@Nullable ObservableInt currentScore);

    @Nullable
    public ObservableInt getCurrentScore() {
        return currentScore;
    }

    @NonNull
    public static FingerboardMemoryBattleBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FingerboardMemoryBattleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerboardMemoryBattleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id is mapped to this binding class.
        return (FingerboardMemoryBattleBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_fingerboard_memory_battle, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FingerboardMemoryBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view has no container layout params until the caller
        // attaches it.
        return (FingerboardMemoryBattleBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_fingerboard_memory_battle, null, false, component);
    }

    /**
     * For an already inflated view, which must come from activity_fingerboard_memory_battle.
     */
    public static FingerboardMemoryBattleBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FingerboardMemoryBattleBinding bind(@NonNull View root, @Nullable Object component) {
        return (FingerboardMemoryBattleBinding) ViewDataBinding.bind(component, root, R.layout.activity_fingerboard_memory_battle);
    }
}
