/*
 * Holds the views of the activity_fingerboard_memory_battle_end layout together with two bindable
 * data slots: a FingerboardUserInfo and a FingerboardBattleResult. The inflate and bind overloads
 * all hand the layout id to ViewDataBinding and cast the result to this type. The getters read the
 * protected fields directly. The setters are abstract, so a concrete subclass decides how a new
 * value is stored and how the views react to it. A caller therefore inflates or binds first, and
 * only then supplies user info and a result.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardBattleResult;
import com.telroren.models.FingerboardUserInfo;
import com.telroren.widgets.border.BorderTextView;

public abstract class FingerboardMemoryBattleEndBinding extends ViewDataBinding {

    @NonNull
    public final TextView battleEndStartButton;

    @NonNull
    public final TextView battleEndShareButton;

    @NonNull
    public final LinearLayout battleEndResultLayout;

    @NonNull
    public final RecyclerView battleEndRankRecycler;

    @NonNull
    public final View battleEndRankLine;

    @NonNull
    public final ConstraintLayout battleEndRankLayout;

    @NonNull
    public final TextView battleEndRank;

    @NonNull
    public final BorderTextView scoreBadge;

    @NonNull
    public final View battleEndMyRankLayoutLine;

    @NonNull
    public final LinearLayout battleEndMyRankLayout;

    @NonNull
    public final TextView battleEndMyRank;

    @NonNull
    public final ImageView rankImage;

    @NonNull
    public final BorderTextView resultBadge;

    @NonNull
    public final ImageView battleEndClose;

    @Bindable
    protected FingerboardUserInfo userInfo;

    /**
     * Second bindable slot, independent of userInfo; either may be set first, and either may be
     * null.
     */
    @Bindable
    protected FingerboardBattleResult battleResult;

    /**
     * Parameters come in a different order from the field declarations, so each one is matched by
     * name. Several share a type (two ImageViews, two BorderTextViews, two plain Views, two
     * LinearLayouts, four TextViews), so an argument swapped within a type still compiles but
     * wires the wrong view.
     */
    protected FingerboardMemoryBattleEndBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView battleEndClose,
                                                BorderTextView resultBadge, ImageView rankImage, TextView battleEndMyRank,
                                                LinearLayout battleEndMyRankLayout, View battleEndMyRankLayoutLine, BorderTextView scoreBadge,
                                                TextView battleEndRank, ConstraintLayout battleEndRankLayout, View battleEndRankLine,
                                                RecyclerView battleEndRankRecycler, LinearLayout battleEndResultLayout, TextView battleEndShareButton,
                                                TextView battleEndStartButton) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.battleEndClose = battleEndClose;
        this.resultBadge = resultBadge;
        this.rankImage = rankImage;
        this.battleEndMyRank = battleEndMyRank;
        this.battleEndMyRankLayout = battleEndMyRankLayout;
        this.battleEndMyRankLayoutLine = battleEndMyRankLayoutLine;
        this.scoreBadge = scoreBadge;
        this.battleEndRank = battleEndRank;
        this.battleEndRankLayout = battleEndRankLayout;
        this.battleEndRankLine = battleEndRankLine;
        this.battleEndRankRecycler = battleEndRankRecycler;
        this.battleEndResultLayout = battleEndResultLayout;
        this.battleEndShareButton = battleEndShareButton;
        this.battleEndStartButton = battleEndStartButton;
    }

    @NonNull
    public static FingerboardMemoryBattleEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component path; the result is detached, because the chained overload passes no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FingerboardMemoryBattleEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards parent and attachToParent unchanged, adding only DataBindingUtil's default
        // component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerboardMemoryBattleEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With a null parent, nothing is attached whatever attachToParent says, because there is
        // nothing to attach to.
        return (FingerboardMemoryBattleEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fingerboard_memory_battle_end, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FingerboardMemoryBattleEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, leaving placement of the root to the caller.
        return (FingerboardMemoryBattleEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fingerboard_memory_battle_end, null, false, bindingComponent);
    }

    public static FingerboardMemoryBattleEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FingerboardMemoryBattleEndBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FingerboardMemoryBattleEndBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_fingerboard_memory_battle_end);
    }

    @Nullable
    public FingerboardUserInfo getUserInfo() {
        // Returns the last value stored by the subclass's setter, or null if none was set.
        return userInfo;
    }

    /**
     * Takes a nullable value, so clearing the user info is done by passing null.
     */
    public abstract void setUserInfo(@Nullable FingerboardUserInfo userInfo);

    @Nullable
    public FingerboardBattleResult getBattleResult() {
        // Returns the current result as stored by the subclass, or null before any call to
        // setBattleResult.
        return battleResult;
    }

    /**
     * Like setUserInfo, it accepts null; it is independent of the user info slot.
     */
    public abstract void setBattleResult(@Nullable FingerboardBattleResult battleResult);
}
