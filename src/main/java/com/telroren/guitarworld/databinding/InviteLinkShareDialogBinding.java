/*
 * Declares the view fields of the share dialog layout and static factories that inflate that
 * layout or bind an existing view of it. Each factory without a component argument fills in
 * DataBindingUtil's default component and delegates to a deprecated overload, which calls
 * ViewDataBinding and casts the result to this type. Subclasses supply the concrete views through
 * the protected constructor.
 */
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

public abstract class InviteLinkShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final BorderLinearLayout containerView;
    @NonNull
    public final BorderTextView cancel;
    @NonNull
    public final View line;
    @NonNull
    public final TextView shareTo;
    @NonNull
    public final TextView txtShareQQSpace;
    @NonNull
    public final TextView txtControl1;
    @NonNull
    public final TextView txtShareWeiBo;
    @NonNull
    public final TextView txtShareWeChatCircle;
    @NonNull
    public final TextView txtShareQQ;
    @NonNull
    public final ConstraintLayout controlView;
    @NonNull
    public final TextView txtShareWeChat;
    @NonNull
    public final ConstraintLayout shareView;

    /**
     * Views arrive in name order (cancel, containerView, controlView and so on) rather than field
     * order; seven of them are plain TextViews, so passing two in swapped positions compiles but
     * wires the wrong widgets.
     */
    protected InviteLinkShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BorderTextView cancel, BorderLinearLayout containerView, ConstraintLayout controlView
            , View line, TextView shareTo, ConstraintLayout shareView
            , TextView txtControl1, TextView txtShareQQ, TextView txtShareQQSpace
            , TextView txtShareWeChat, TextView txtShareWeChatCircle, TextView txtShareWeiBo) {
        // The local field count goes to the base class, which uses it to size the observable slots
        // subclasses may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.containerView = containerView;
        this.controlView = controlView;
        this.line = line;
        this.shareTo = shareTo;
        this.shareView = shareView;
        this.txtControl1 = txtControl1;
        this.txtShareQQ = txtShareQQ;
        this.txtShareQQSpace = txtShareQQSpace;
        this.txtShareWeChat = txtShareWeChat;
        this.txtShareWeChatCircle = txtShareWeChatCircle;
        this.txtShareWeiBo = txtShareWeiBo;
    }

    @NonNull
    public static InviteLinkShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The root's layout_* attributes then have no
        // parent to resolve against; use inflate(inflater, parent, attachToParent) when they matter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static InviteLinkShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteLinkShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class registered for the layout id; the cast
        // assumes that class extends this one.
        return (InviteLinkShareDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_invite_link_share);
    }

    @NonNull
    public static InviteLinkShareDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // When attachToParent is true the inflated root is added to viewGroup; when false
        // viewGroup only supplies layout parameters for the root.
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
        // Equivalent to the four-argument form with a null parent and no attach, which is where
        // the one-argument inflate ends up.
        return (InviteLinkShareDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_invite_link_share, null, false, o);
    }
}
