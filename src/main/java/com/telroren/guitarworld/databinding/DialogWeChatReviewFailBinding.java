/*
 * Declares an abstract binding for the dialog_we_chat_review_fail layout that holds six final view
 * references and no bindable variables. Callers get an instance from inflate, which creates new
 * views, or from bind, which wraps views already inflated. Both paths go through ViewDataBinding
 * with this layout's resource id, and the concrete subclass is picked from that id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogWeChatReviewFailBinding extends ViewDataBinding {

    @NonNull
    public final BorderTextView change;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgReviewIng;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtNoPassContent;

    @NonNull
    public final TextView txtNoPassTitle;

    /**
     * The subclass locates the six views and passes them in; they are assigned once and never
     * replaced. _localFieldCount is forwarded unchanged to size the base class's listener slots.
     */
    protected DialogWeChatReviewFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            BorderTextView change, ImageView imgClose, ImageView imgReviewIng,
                                            TextView title, TextView txtNoPassContent, TextView txtNoPassTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.change = change;
        this.imgClose = imgClose;
        this.imgReviewIng = imgReviewIng;
        this.title = title;
        this.txtNoPassContent = txtNoPassContent;
        this.txtNoPassTitle = txtNoPassTitle;
    }

    @NonNull
    public static DialogWeChatReviewFailBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component routes to the Object overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static DialogWeChatReviewFailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying a parent lets the inflated root take that parent's layout parameters. It is
        // added to the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWeChatReviewFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because inflateInternal returns the binding generated for
        // dialog_we_chat_review_fail, which extends this class.
        return (DialogWeChatReviewFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_we_chat_review_fail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogWeChatReviewFailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // A null root and false attachToRoot give a detached view tree.
        return (DialogWeChatReviewFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_we_chat_review_fail, null, false, bindingComponent);
    }

    /**
     * This wraps an existing root view of this layout using the default component.
     */
    public static DialogWeChatReviewFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWeChatReviewFailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets ViewDataBinding build the binding that matches the view.
        return (DialogWeChatReviewFailBinding)bind(bindingComponent, view, R.layout.dialog_we_chat_review_fail);
    }
}
