/*
 * Declares the abstract data-binding class for the layout activity_fingerboard_memory_main. It
 * holds final references to the layout's views, two bindable variables (a FingerboardBattleRank
 * and an ObservableInt rank index), and static factories that either inflate that layout or attach
 * to a view already inflated from it. The concrete subclass supplies the views through the
 * protected constructor and implements the two setters, while the getters here only return the
 * stored fields. Each factory without a component argument delegates to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so both paths reach ViewDataBinding with the same layout
 * id.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.widgets.FingerboardLifeView;
import com.telroren.models.FingerboardBattleRank;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FingerboardMemoryMainBinding extends ViewDataBinding {

    @Bindable
    protected ObservableInt mRankIndex;

    /**
     * Like mRankIndex, this is filled through the abstract setter and returned as-is, possibly
     * null, by getBattleRank.
     */
    @Bindable
    protected FingerboardBattleRank mBattleRank;

    @NonNull
    public final LinearLayout bottomButtonLayout;

    @NonNull
    public final ImageView fingerboardBack;

    @NonNull
    public final BorderTextView fingerboardBattleRank;

    @NonNull
    public final BorderLinearLayout fingerboardBattleRankLayout;

    @NonNull
    public final RecyclerView fingerboardBattleRecycler;

    @NonNull
    public final SmartRefreshLayout fingerboardBattleRefresh;

    @NonNull
    public final BorderTextView fingerboardCourse;

    /**
     * The five FingerboardLifeView fields are separate views numbered 1 to 5, not a list, so code
     * that updates all of them must name each one.
     */
    @NonNull
    public final FingerboardLifeView fingerboardLifeView1;

    @NonNull
    public final FingerboardLifeView fingerboardLifeView2;

    @NonNull
    public final FingerboardLifeView fingerboardLifeView3;

    @NonNull
    public final FingerboardLifeView fingerboardLifeView4;

    @NonNull
    public final FingerboardLifeView fingerboardLifeView5;

    @NonNull
    public final BorderLinearLayout fingerboardMainLifeAdd;

    @NonNull
    public final ImageView fingerboardMainLifeAddButton;

    @NonNull
    public final LinearLayout fingerboardMainLifeAddLayout;

    @NonNull
    public final TextView fingerboardMainLifeCountdownTime;

    @NonNull
    public final ImageView fingerboardMainLifeUnlimited;

    @NonNull
    public final LinearLayout fingerboardPic;

    @NonNull
    public final LinearLayout fingerboardPracticeModel;

    @NonNull
    public final LinearLayout fingerboardRectangleLayout;

    @NonNull
    public final LinearLayout fingerboardShareLayout;

    @NonNull
    public final BorderTextView submitButton;

    @NonNull
    public final ConstraintLayout fingerboardTopLayout;

    @NonNull
    public final View fingerboardTopLine;

    @NonNull
    public final TextView fingerboardUserName;

    @NonNull
    public final CircleImageView fingerboardUserPhoto;

    @NonNull
    public final ViewPager2 fingerboardViewpage2;

    /**
     * Only a subclass can run this, passing in views it has already found. _bindingComponent,
     * _root and _localFieldCount go straight to ViewDataBinding, and each view is stored once in a
     * final field, so the references stay fixed for the life of the binding.
     */
    protected FingerboardMemoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout bottomButtonLayout, ImageView fingerboardBack, BorderTextView fingerboardBattleRank,
                                           BorderLinearLayout fingerboardBattleRankLayout, RecyclerView fingerboardBattleRecycler,
                                           SmartRefreshLayout fingerboardBattleRefresh, BorderTextView fingerboardCourse,
                                           FingerboardLifeView fingerboardLifeView1, FingerboardLifeView fingerboardLifeView2,
                                           FingerboardLifeView fingerboardLifeView3, FingerboardLifeView fingerboardLifeView4,
                                           FingerboardLifeView fingerboardLifeView5, BorderLinearLayout fingerboardMainLifeAdd,
                                           ImageView fingerboardMainLifeAddButton, LinearLayout fingerboardMainLifeAddLayout, TextView fingerboardMainLifeCountdownTime,
                                           ImageView fingerboardMainLifeUnlimited, LinearLayout fingerboardPic, LinearLayout fingerboardPracticeModel,
                                           LinearLayout fingerboardRectangleLayout, LinearLayout fingerboardShareLayout, BorderTextView submitButton,
                                           ConstraintLayout fingerboardTopLayout, View fingerboardTopLine, TextView fingerboardUserName,
                                           CircleImageView fingerboardUserPhoto, ViewPager2 fingerboardViewpage2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonLayout = bottomButtonLayout;
        this.fingerboardBack = fingerboardBack;
        this.fingerboardBattleRank = fingerboardBattleRank;
        this.fingerboardBattleRankLayout = fingerboardBattleRankLayout;
        this.fingerboardBattleRecycler = fingerboardBattleRecycler;
        this.fingerboardBattleRefresh = fingerboardBattleRefresh;
        this.fingerboardCourse = fingerboardCourse;
        this.fingerboardLifeView1 = fingerboardLifeView1;
        this.fingerboardLifeView2 = fingerboardLifeView2;
        this.fingerboardLifeView3 = fingerboardLifeView3;
        this.fingerboardLifeView4 = fingerboardLifeView4;
        this.fingerboardLifeView5 = fingerboardLifeView5;
        this.fingerboardMainLifeAdd = fingerboardMainLifeAdd;
        this.fingerboardMainLifeAddButton = fingerboardMainLifeAddButton;
        this.fingerboardMainLifeAddLayout = fingerboardMainLifeAddLayout;
        this.fingerboardMainLifeCountdownTime = fingerboardMainLifeCountdownTime;
        this.fingerboardMainLifeUnlimited = fingerboardMainLifeUnlimited;
        this.fingerboardPic = fingerboardPic;
        this.fingerboardPracticeModel = fingerboardPracticeModel;
        this.fingerboardRectangleLayout = fingerboardRectangleLayout;
        this.fingerboardShareLayout = fingerboardShareLayout;
        this.submitButton = submitButton;
        this.fingerboardTopLayout = fingerboardTopLayout;
        this.fingerboardTopLine = fingerboardTopLine;
        this.fingerboardUserName = fingerboardUserName;
        this.fingerboardUserPhoto = fingerboardUserPhoto;
        this.fingerboardViewpage2 = fingerboardViewpage2;
    }

    public abstract void setBattleRank(@Nullable FingerboardBattleRank BattleRank);

    @Nullable
    public FingerboardBattleRank getBattleRank() {
        return mBattleRank;
    }

    /**
     * Takes the ObservableInt holder itself rather than an int, so the same holder can be shared
     * and its value changed in place.
     */
    public abstract void setRankIndex(@Nullable ObservableInt RankIndex);

    @Nullable
    public ObservableInt getRankIndex() {
        return mRankIndex;
    }

    /**
     * Inflates with no parent and without attaching, using the default component. The caller must
     * add the returned binding's root view to a hierarchy.
     */
    @NonNull
    public static FingerboardMemoryMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as root and false as attachToRoot. The cast holds because the layout id given is
     * this binding's own layout.
     */
    @Deprecated
    @NonNull
    public static FingerboardMemoryMainBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        return (FingerboardMemoryMainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_fingerboard_memory_main, null, false, bindingComponent);
    }

    /**
     * Here root supplies layout parameters, and attachToRoot decides whether the new view is added
     * to it.
     */
    @NonNull
    public static FingerboardMemoryMainBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All root-taking inflation ends here, with the same layout id as the other factories.
     */
    @Deprecated
    @NonNull
    public static FingerboardMemoryMainBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        return (FingerboardMemoryMainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_fingerboard_memory_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_fingerboard_memory_main instead of creating new
     * views.
     */
    public static FingerboardMemoryMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FingerboardMemoryMainBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding class to create for this view.
        return (FingerboardMemoryMainBinding)bind(bindingComponent, view, R.layout.activity_fingerboard_memory_main);
    }
}
