/*
 * Gives typed access to the views of the dialog_we_chat_review layout: two images, a copy button
 * and six text views. It declares no bindable fields, so the binding only exposes views. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind,
 * both keyed by R.layout.dialog_we_chat_review. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * 微信评价弹窗视图绑定
 */
public abstract class DialogWeChatReviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final BorderTextView copyButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView hintText;

    /**
     * Stores the nine view references as given; the constructor does not look any view up itself.
     */
    protected DialogWeChatReviewBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView qrCodeImage,
            ImageView logoImage,
            BorderTextView copyButton,
            TextView titleText,
            TextView contentText,
            TextView authorText,
            TextView dateText,
            TextView ratingText,
            TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImage = qrCodeImage;
        this.logoImage = logoImage;
        this.copyButton = copyButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.ratingText = ratingText;
        this.hintText = hintText;
    }

    @NonNull
    public static DialogWeChatReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWeChatReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and leaves root and attachToRoot to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWeChatReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument of inflateInternal is inferred from the return type, so no cast is
        // written here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_we_chat_review, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogWeChatReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false attachToRoot returns the root view detached and without parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_we_chat_review, null, false, component);
    }

    public static DialogWeChatReviewBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWeChatReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a dialog_we_chat_review layout.
        return (DialogWeChatReviewBinding) bind(component, view, R.layout.dialog_we_chat_review);
    }
}
