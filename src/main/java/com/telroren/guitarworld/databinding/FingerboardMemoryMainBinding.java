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

/**
 * Typed access to the views of activity_fingerboard_memory_main, plus two bindable variables: a
 * rank index and a battle rank. The concrete subclass implements the setters and the binding
 * logic.
 */
public abstract class FingerboardMemoryMainBinding extends ViewDataBinding {

    @Bindable
    protected ObservableInt mRankIndex;

    @Bindable
    protected FingerboardBattleRank mBattleRank;

    @NonNull
    public final LinearLayout rankLayout;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final BorderTextView startButton;

    @NonNull
    public final BorderLinearLayout practiceLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final BorderTextView resetButton;

    @NonNull
    public final FingerboardLifeView lifeViewOne;

    @NonNull
    public final FingerboardLifeView lifeViewTwo;

    @NonNull
    public final FingerboardLifeView lifeViewThree;

    @NonNull
    public final FingerboardLifeView lifeViewFour;

    @NonNull
    public final FingerboardLifeView lifeViewFive;

    @NonNull
    public final BorderLinearLayout timerLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout scoreLayout;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final LinearLayout memoryLayout;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final BorderTextView submitButton;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views arrive already resolved, in this parameter order. Several share a type: there are five
     * FingerboardLifeView and five LinearLayout parameters. Reordering them still compiles but
     * assigns the wrong view to each field.
     */
    protected FingerboardMemoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout rankLayout, ImageView rankIcon, BorderTextView startButton,
                                           BorderLinearLayout practiceLayout, RecyclerView recyclerView,
                                           SmartRefreshLayout refreshLayout, BorderTextView resetButton,
                                           FingerboardLifeView lifeViewOne, FingerboardLifeView lifeViewTwo,
                                           FingerboardLifeView lifeViewThree, FingerboardLifeView lifeViewFour,
                                           FingerboardLifeView lifeViewFive, BorderLinearLayout timerLayout,
                                           ImageView closeIcon, LinearLayout scoreLayout, TextView scoreText,
                                           ImageView shareIcon, LinearLayout memoryLayout, LinearLayout resultLayout,
                                           LinearLayout hintLayout, LinearLayout tipLayout, BorderTextView submitButton,
                                           ConstraintLayout mainLayout, View divider, TextView titleText,
                                           CircleImageView userAvatar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankLayout = rankLayout;
        this.rankIcon = rankIcon;
        this.startButton = startButton;
        this.practiceLayout = practiceLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.resetButton = resetButton;
        this.lifeViewOne = lifeViewOne;
        this.lifeViewTwo = lifeViewTwo;
        this.lifeViewThree = lifeViewThree;
        this.lifeViewFour = lifeViewFour;
        this.lifeViewFive = lifeViewFive;
        this.timerLayout = timerLayout;
        this.closeIcon = closeIcon;
        this.scoreLayout = scoreLayout;
        this.scoreText = scoreText;
        this.shareIcon = shareIcon;
        this.memoryLayout = memoryLayout;
        this.resultLayout = resultLayout;
        this.hintLayout = hintLayout;
        this.tipLayout = tipLayout;
        this.submitButton = submitButton;
        this.mainLayout = mainLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.userAvatar = userAvatar;
        this.viewPager = viewPager;
    }

    /**
     * The setter is abstract so the subclass can mark its dirty flags and request a rebind. The
     * getter only returns the stored field.
     */
    public abstract void setBattleRank(@Nullable FingerboardBattleRank BattleRank);

    @Nullable
    public FingerboardBattleRank getBattleRank() {
        return mBattleRank;
    }

    /**
     * The getter returns the ObservableInt holder itself, not its int value. It is null until a
     * holder is set.
     */
    public abstract void setRankIndex(@Nullable ObservableInt RankIndex);

    @Nullable
    public ObservableInt getRankIndex() {
        return mRankIndex;
    }

    /**
     * Uses the default DataBindingComponent and returns a view tree that has no parent.
     */
    @NonNull
    public static FingerboardMemoryMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerboardMemoryMainBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params are applied to the
        // root view.
        return (FingerboardMemoryMainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_fingerboard_memory_main, null, false, bindingComponent);
    }

    /**
     * When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static FingerboardMemoryMainBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerboardMemoryMainBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        return (FingerboardMemoryMainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_fingerboard_memory_main, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of activity_fingerboard_memory_main.
     */
    public static FingerboardMemoryMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FingerboardMemoryMainBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // The cast relies on that layout id producing a subclass of this type.
        return (FingerboardMemoryMainBinding)bind(bindingComponent, view, R.layout.activity_fingerboard_memory_main);
    }
}
