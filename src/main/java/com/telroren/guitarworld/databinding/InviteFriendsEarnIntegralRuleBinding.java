/*
 * Abstract binding for the dialog_invite_friends_earn_integral_rule layout. It holds a close
 * ImageView, a BorderLinearLayout container and a title TextView, plus two bindable
 * IntegralTaskModel variables, integralTask and integralRule. Static inflate overloads build the
 * layout, and bind overloads attach to a view already inflated from it, using the default
 * DataBindingUtil component where none is given. Both setters are abstract, so a concrete subclass
 * decides how each variable reaches the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.IntegralTaskModel;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class InviteFriendsEarnIntegralRuleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeDialog;
    @NonNull
    public final BorderLinearLayout containerView;
    @NonNull
    public final TextView title;
    @Bindable
    protected IntegralTaskModel integralTask;
    @Bindable
    protected IntegralTaskModel integralRule;

    /**
     * Each view parameter has a different type, so passing them to this constructor in the wrong
     * order fails to compile.
     */
    protected InviteFriendsEarnIntegralRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeDialog, BorderLinearLayout containerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeDialog = closeDialog;
        this.containerView = containerView;
        this.title = title;
    }

    @NonNull
    public static InviteFriendsEarnIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteFriendsEarnIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteFriendsEarnIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the caller must
        // add the returned view to a parent.
        return (InviteFriendsEarnIntegralRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_friends_earn_integral_rule, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InviteFriendsEarnIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InviteFriendsEarnIntegralRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_friends_earn_integral_rule, null, false, component);
    }

    public static InviteFriendsEarnIntegralRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteFriendsEarnIntegralRuleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the binding created for the view is of this class.
        return (InviteFriendsEarnIntegralRuleBinding)bind(component, view, R.layout.dialog_invite_friends_earn_integral_rule);
    }

    @Nullable
    public IntegralTaskModel getIntegralTask() {
        // integralTask and integralRule share a type, so handing a model to the wrong setter
        // compiles without any error.
        return integralTask;
    }

    public abstract void setIntegralTask(@Nullable IntegralTaskModel integralTask);

    @Nullable
    public IntegralTaskModel getIntegralRule() {
        // Null until assigned, just like integralTask.
        return integralRule;
    }

    public abstract void setIntegralRule(@Nullable IntegralTaskModel integralRule);
}
