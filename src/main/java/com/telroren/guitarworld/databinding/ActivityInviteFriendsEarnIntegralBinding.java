/*
 * Binds the invite-friends points screen layout to code. It exposes one final field per identified
 * view and three model slots: the invite info and two task models. Instances come from the static
 * bind and inflate factories, which pass the layout resource to ViewDataBinding and cast the
 * result. Callers then assign the models through the abstract setters, and the getters read back
 * the protected fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.R;
import com.telroren.models.IntegralInviteInfoModel;
import com.telroren.models.IntegralTaskModel;
import com.telroren.widgets.border.BorderFrameLayout;
import com.telroren.widgets.border.BorderLayout;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

/**
 * Holds the views and the model references only; subclasses supply the three setters that store a
 * model and react to it.
 */
public abstract class ActivityInviteFriendsEarnIntegralBinding extends ViewDataBinding {
    @Bindable
    protected IntegralInviteInfoModel mInviteInfo;
    /**
     * Model for the first task shown on the screen; null until assigned.
     */
    @Bindable
    protected IntegralTaskModel mFirstTask;
    /**
     * Model for the second task; kept separate from mFirstTask, so each can be replaced on its
     * own.
     */
    @Bindable
    protected IntegralTaskModel mSecondTask;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView endHasInvitedNum;
    @NonNull
    public final TextView endHasPrizeNum;
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final Guideline guideLine1;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ConstraintLayout linAppBarChild;
    @NonNull
    public final BorderLinearLayout linInvite;
    @NonNull
    public final View line1;
    @NonNull
    public final BorderTextView myGrades;
    @NonNull
    public final ImageView process;
    @NonNull
    public final TextView txtFriendsPrize;
    @NonNull
    public final TextView txtHasInvited;
    @NonNull
    public final TextView inviteCountText;
    @NonNull
    public final TextView txtHasPrize;
    @NonNull
    public final TextView firstTaskTitleText;
    @NonNull
    public final TextView txtIntegral1;
    @NonNull
    public final TextView txtIntegral2;
    @NonNull
    public final TextView txtInviteFriends;
    @NonNull
    public final TextView ruleTitleText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final BorderTextView txtRule;
    @NonNull
    public final TextView txtYourPrize;
    @NonNull
    public final BorderFrameLayout viewCircle11;
    @NonNull
    public final BorderFrameLayout viewCircle12;
    @NonNull
    public final BorderFrameLayout viewCircle21;
    @NonNull
    public final BorderFrameLayout viewCircle22;
    @NonNull
    public final BorderLayout viewFriends;
    @NonNull
    public final NestedScrollView viewPager;
    @NonNull
    public final BorderLayout viewUser;
    @NonNull
    public final TextView txtHint;
    
    /**
     * Views are stored by argument position, not by parameter name: leftIcon becomes imgBack,
     * taskContainer becomes linInvite, secondTaskDescText becomes txtInviteFriends, and the
     * BorderTextView passed as linInvite becomes txtRule. Callers must therefore pass the views in
     * exactly this order.
     */
    protected ActivityInviteFriendsEarnIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, TextView endHasInvitedNum, TextView endHasPrizeNum, FrameLayout frame1,
        Guideline guideLine1, ImageView leftIcon, ImageView imgShare, ConstraintLayout linAppBarChild,
        BorderLinearLayout taskContainer, View line1, BorderTextView myGrades, ImageView process,
        TextView txtFriendsPrize, TextView txtHasInvited, TextView inviteCountText, TextView txtHasPrize,
        TextView firstTaskTitleText, TextView txtIntegral1, TextView txtIntegral2,
        TextView secondTaskDescText, TextView ruleTitleText, TextView ruleText, BorderTextView linInvite,
        TextView txtYourPrize, BorderFrameLayout viewCircle11, BorderFrameLayout viewCircle12,
        BorderFrameLayout viewCircle21, BorderFrameLayout viewCircle22, BorderLayout viewFriends,
        NestedScrollView viewPager, BorderLayout viewUser, TextView txtHint) {
        // _localFieldCount sizes the base class's table of observed model fields, which must exist
        // before any model is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.endHasInvitedNum = endHasInvitedNum;
        this.endHasPrizeNum = endHasPrizeNum;
        this.frame1 = frame1;
        this.guideLine1 = guideLine1;
        this.imgBack = leftIcon;
        this.imgShare = imgShare;
        this.linAppBarChild = linAppBarChild;
        this.linInvite = taskContainer;
        this.line1 = line1;
        this.myGrades = myGrades;
        this.process = process;
        this.txtFriendsPrize = txtFriendsPrize;
        this.txtHasInvited = txtHasInvited;
        this.inviteCountText = inviteCountText;
        this.txtHasPrize = txtHasPrize;
        this.firstTaskTitleText = firstTaskTitleText;
        this.txtIntegral1 = txtIntegral1;
        this.txtIntegral2 = txtIntegral2;
        this.txtInviteFriends = secondTaskDescText;
        this.ruleTitleText = ruleTitleText;
        this.ruleText = ruleText;
        this.txtRule = linInvite;
        this.txtYourPrize = txtYourPrize;
        this.viewCircle11 = viewCircle11;
        this.viewCircle12 = viewCircle12;
        this.viewCircle21 = viewCircle21;
        this.viewCircle22 = viewCircle22;
        this.viewFriends = viewFriends;
        this.viewPager = viewPager;
        this.viewUser = viewUser;
        this.txtHint = txtHint;
    }
    
    /**
     * Binds a view that was already inflated from activity_invite_friends_earn_integral, using the
     * default component from DataBindingUtil.
     */
    public static ActivityInviteFriendsEarnIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityInviteFriendsEarnIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding.bind resolving this layout id to a subclass of this
        // type.
        return (ActivityInviteFriendsEarnIntegralBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_friends_earn_integral);
    }
    
    @NonNull
    public static ActivityInviteFriendsEarnIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that passes no parent and attachToRoot false, so the layout_
        // attributes of the root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityInviteFriendsEarnIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated hierarchy is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityInviteFriendsEarnIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding in one step, under the given
        // component.
        return (ActivityInviteFriendsEarnIntegralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends_earn_integral, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static ActivityInviteFriendsEarnIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root stays detached until the caller
        // adds it.
        return (ActivityInviteFriendsEarnIntegralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends_earn_integral, null, false, component);
    }
    
    /**
     * Returns whatever was last stored in mInviteInfo, or null if nothing has been stored.
     */
    @Nullable
    public IntegralInviteInfoModel getInviteInfo() {
        return mInviteInfo;
    }
    
    @Nullable
    public IntegralTaskModel getFirstTask() {
        // Returns the stored first task model, or null before one is assigned.
        return mFirstTask;
    }
    
    @Nullable
    public IntegralTaskModel getSecondTask() {
        return mSecondTask;
    }
    
    /**
     * Subclasses store the model; getInviteInfo only reads the field back.
     */
    public abstract void setInviteInfo(@Nullable IntegralInviteInfoModel inviteInfo);
    
    public abstract void setFirstTask(@Nullable IntegralTaskModel firstTask);
    
    public abstract void setSecondTask(@Nullable IntegralTaskModel secondTask);
}
