package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

/**
 * Base binding for dialog_invite_link_share. It holds view references set once in the constructor.
 * The static methods inflate or bind that layout, defaulting to the default binding component.
 */
public abstract class InviteLinkShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final BorderLinearLayout borderContentLayout;
    @NonNull
    public final BorderTextView borderTitleView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView seventhTextView;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final ConstraintLayout bottomContainer;

    /**
     * Parameter order differs from field declaration order, so subclasses must pass views in
     * exactly this order.
     */
    protected InviteLinkShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BorderTextView borderTitleView, BorderLinearLayout borderContentLayout, ConstraintLayout topContainer
            , View dividerView, TextView firstTextView, ConstraintLayout bottomContainer
            , TextView secondTextView, TextView thirdTextView, TextView fourthTextView
            , TextView fifthTextView, TextView sixthTextView, TextView seventhTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderTitleView = borderTitleView;
        this.borderContentLayout = borderContentLayout;
        this.topContainer = topContainer;
        this.dividerView = dividerView;
        this.firstTextView = firstTextView;
        this.bottomContainer = bottomContainer;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }

    @NonNull
    public static InviteLinkShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The root's layout_* attributes then have no
        // parent to resolve against; use inflate(inflater, parent, attachToParent) when they matter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InviteLinkShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteLinkShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_invite_link_share.
        return (InviteLinkShareDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_invite_link_share);
    }

    @NonNull
    public static InviteLinkShareDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // When b is true, the inflated root is also added to viewGroup.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InviteLinkShareDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b,
                                                                    @Nullable Object o) {
        return (InviteLinkShareDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_invite_link_share, viewGroup, b, o);
    }

    @NonNull
    @Deprecated
    public static InviteLinkShareDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object o) {
        return (InviteLinkShareDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_invite_link_share, null, false, o);
    }
}
