/*
 * Gives typed access to a bordered container, a circular progress view and a percentage-style text
 * view from the dialog_post_release_progress layout, and offers the usual inflate and bind
 * factories. Overloads without a component delegate with DataBindingUtil's default component to
 * the form that names the layout id. There are no bound variables, so progress updates are pushed
 * by callers straight onto the progress and txtProgress fields.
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
import com.telroren.guitarworld.noob.widgets.ProgressCircleView;
import com.telroren.widgets.border.BorderLayout;

public abstract class PostReleaseProgressDialogBinding extends ViewDataBinding {
    @NonNull
    public final BorderLayout containerView;

    @NonNull
    public final ProgressCircleView progress;

    @NonNull
    public final TextView txtProgress;

    /**
     * The three views arrive from the subclass's lookup and are fixed once assigned, because the
     * fields are final.
     */
    protected PostReleaseProgressDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BorderLayout containerView, ProgressCircleView progress,
            TextView txtProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.progress = progress;
        this.txtProgress = txtProgress;
    }

    @NonNull
    public static PostReleaseProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the parent is used as described for the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostReleaseProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the tree is returned
        // unattached.
        return ViewDataBinding.<PostReleaseProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_post_release_progress, root, attachToRoot, component);
    }

    @NonNull
    public static PostReleaseProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostReleaseProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<PostReleaseProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_post_release_progress, null, false, component);
    }

    public static PostReleaseProgressDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostReleaseProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated tree; the cast assumes it was built from
        // dialog_post_release_progress.
        return (PostReleaseProgressDialogBinding)bind(component, view, R.layout.dialog_post_release_progress);
    }
}
