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
 * Abstract base for the activity_invite_friends_earn_integral layout. It holds the view references
 * and the three bindable variables, and a concrete subclass supplies the setters and the binding
 * logic.
 */
public abstract class ActivityInviteFriendsEarnIntegralBinding extends ViewDataBinding {
    /**
     * These fields are protected so the subclass setters can store values here. All three stay
     * null until set, since the constructor never assigns them.
     */
    @Bindable
    protected IntegralInviteInfoModel mInviteInfo;
    @Bindable
    protected IntegralTaskModel mFirstTask;
    @Bindable
    protected IntegralTaskModel mSecondTask;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BorderLinearLayout inviteButton;
    @NonNull
    public final View divider;
    @NonNull
    public final BorderTextView actionButton;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView inviteTitleText;
    @NonNull
    public final TextView inviteDescText;
    @NonNull
    public final TextView inviteCountText;
    @NonNull
    public final TextView integralCountText;
    @NonNull
    public final TextView firstTaskTitleText;
    @NonNull
    public final TextView firstTaskDescText;
    @NonNull
    public final TextView secondTaskTitleText;
    @NonNull
    public final TextView inviteLinkButton;
    @NonNull
    public final TextView ruleTitleText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final BorderTextView ruleButton;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final BorderFrameLayout firstTaskFrame;
    @NonNull
    public final BorderFrameLayout secondTaskFrame;
    @NonNull
    public final BorderFrameLayout inviteInfoFrame;
    @NonNull
    public final BorderFrameLayout ruleFrame;
    @NonNull
    public final BorderLayout headerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final BorderLayout footerLayout;
    @NonNull
    public final TextView hintText;
    
    /**
     * Every view arrives already looked up by the subclass. _localFieldCount is the number of
     * observable slots that ViewDataBinding reserves for change tracking.
     */
    protected ActivityInviteFriendsEarnIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, TextView titleText, TextView subtitleText, FrameLayout contentFrame,
        Guideline guideline, ImageView leftIcon, ImageView rightIcon, ConstraintLayout rootLayout,
        BorderLinearLayout taskContainer, View divider, BorderTextView actionButton, ImageView bannerImage,
        TextView inviteTitleText, TextView inviteDescText, TextView inviteCountText, TextView integralCountText,
        TextView firstTaskTitleText, TextView firstTaskDescText, TextView secondTaskTitleText,
        TextView secondTaskDescText, TextView ruleTitleText, TextView ruleText, BorderTextView inviteButton,
        TextView tipText, BorderFrameLayout firstTaskFrame, BorderFrameLayout secondTaskFrame,
        BorderFrameLayout inviteInfoFrame, BorderFrameLayout ruleFrame, BorderLayout headerLayout,
        NestedScrollView scrollView, BorderLayout footerLayout, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
        this.guideline = guideline;
        this.backButton = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.inviteButton = taskContainer;
        this.divider = divider;
        this.actionButton = actionButton;
        this.bannerImage = bannerImage;
        this.inviteTitleText = inviteTitleText;
        this.inviteDescText = inviteDescText;
        this.inviteCountText = inviteCountText;
        this.integralCountText = integralCountText;
        this.firstTaskTitleText = firstTaskTitleText;
        this.firstTaskDescText = firstTaskDescText;
        this.secondTaskTitleText = secondTaskTitleText;
        this.inviteLinkButton = secondTaskDescText;
        this.ruleTitleText = ruleTitleText;
        this.ruleText = ruleText;
        this.ruleButton = inviteButton;
        this.tipText = tipText;
        this.firstTaskFrame = firstTaskFrame;
        this.secondTaskFrame = secondTaskFrame;
        this.inviteInfoFrame = inviteInfoFrame;
        this.ruleFrame = ruleFrame;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
    }
    
    /**
     * Uses the app-wide default component. The view must come from this layout for the cast in the
     * overload to hold.
     */
    public static ActivityInviteFriendsEarnIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityInviteFriendsEarnIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is a subclass of this type.
        return (ActivityInviteFriendsEarnIntegralBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_friends_earn_integral);
    }
    
    @NonNull
    public static ActivityInviteFriendsEarnIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityInviteFriendsEarnIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityInviteFriendsEarnIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInviteFriendsEarnIntegralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends_earn_integral, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static ActivityInviteFriendsEarnIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent means the root view gets no layout params from a container.
        return (ActivityInviteFriendsEarnIntegralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends_earn_integral, null, false, component);
    }
    
    /**
     * Returns whatever the last setter call stored, or null if there was none.
     */
    @Nullable
    public IntegralInviteInfoModel getInviteInfo() {
        return mInviteInfo;
    }
    
    @Nullable
    public IntegralTaskModel getFirstTask() {
        return mFirstTask;
    }
    
    @Nullable
    public IntegralTaskModel getSecondTask() {
        return mSecondTask;
    }
    
    /**
     * Each setter is left to the subclass, which decides how the new value reaches the views.
     */
    public abstract void setInviteInfo(@Nullable IntegralInviteInfoModel inviteInfo);
    
    public abstract void setFirstTask(@Nullable IntegralTaskModel firstTask);
    
    public abstract void setSecondTask(@Nullable IntegralTaskModel secondTask);
}
