/*
 * Exposes three views of the dialog_post_edit_exit_sure layout, one BorderTextView and two
 * TextViews, and declares no bindable variables. The inflate overloads create the layout and the
 * bind overloads wrap an existing view. Each short overload forwards DataBindingUtil's default
 * component to a deprecated overload that takes it explicitly.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

/**
 * 帖子退出编辑确认
 */
public abstract class DialogPostEditExitSureBinding extends ViewDataBinding {
    // @formatter:off
    @NonNull
    public final BorderTextView cancel;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView noSave;
    // @formatter:on

    protected DialogPostEditExitSureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BorderTextView cancel
        , TextView noSave
        , TextView save
    ) {
        // Parameter order differs from field order. noSave and save are both TextViews,
        // so swapping them compiles but mixes up the two fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.noSave = noSave;
        this.save = save;
    }

    /**
     * No parent is used: the forwarded call passes a null root and false, so the returned tree is
     * not attached anywhere and the caller must place it.
     */
    @NonNull
    public static DialogPostEditExitSureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the root's layout parameters resolve against it, and attachToRoot true also
     * adds the tree to it.
     */
    @NonNull
    public static DialogPostEditExitSureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPostEditExitSureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through DataBindingUtil, and the result is cast to
        // this type.
        return (DialogPostEditExitSureBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_post_edit_exit_sure, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogPostEditExitSureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same inflation with a null root and no attachment; only the binding component comes from
        // the caller.
        return (DialogPostEditExitSureBinding)ViewDataBinding
            .<DialogPostEditExitSureBinding>inflateInternal(inflater, R.layout.dialog_post_edit_exit_sure, null, false,
                bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static DialogPostEditExitSureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPostEditExitSureBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Forwards to ViewDataBinding's static bind with this layout id.
        return (DialogPostEditExitSureBinding)bind(bindingComponent, view, R.layout.dialog_post_edit_exit_sure);
    }
}
