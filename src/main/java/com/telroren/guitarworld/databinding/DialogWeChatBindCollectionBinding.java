/*
 * Declares the binding for the dialog_we_chat_bind_collection layout, which exposes a
 * BorderTextView, four ImageViews and five TextViews. The generated subclass supplies these views
 * to the constructor, which stores them in argument order. The static bind and inflate overloads
 * pass R.layout.dialog_we_chat_bind_collection to ViewDataBinding and cast the result, and the
 * default-component ones forward to the deprecated ones.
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

public abstract class DialogWeChatBindCollectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgStep3;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgStep2;

    @NonNull
    public final ImageView imgStep1;

    @NonNull
    public final TextView txtStep3;

    @NonNull
    public final TextView txtStep2;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView txtStep1;

    @NonNull
    public final TextView title;

    /**
     * A field named bind sits beside the static bind methods; Java keeps fields and methods in
     * separate namespaces, so binding.bind is this view and bind(view) is the factory.
     */
    @NonNull
    public final BorderTextView bind;

    /**
     * Order: bind, imgClose to imgStep3, text to txtStep3. Each run is all one type, so
     * an off-by-one call still compiles but shifts every view into its neighbour's field.
     */
    protected DialogWeChatBindCollectionBinding(Object obj, View view, int localFieldCount, BorderTextView borderTextView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, localFieldCount);
        // bind takes the only BorderTextView argument, so it cannot be mixed up with the other
        // views.
        this.bind = borderTextView;
        this.imgClose = imageView;
        this.imgStep1 = imageView2;
        this.imgStep2 = imageView3;
        this.imgStep3 = imageView4;
        this.text = textView;
        // title is filled from the second TextView argument, which sits between text and txtStep1.
        this.title = textView2;
        this.txtStep1 = textView3;
        this.txtStep2 = textView4;
        this.txtStep3 = textView5;
    }

    public static DialogWeChatBindCollectionBinding bind(@NonNull View view) {
        // Binds an existing view tree from this layout rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWeChatBindCollectionBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogWeChatBindCollectionBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_we_chat_bind_collection);
    }

    @NonNull
    public static DialogWeChatBindCollectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and no attachment, so the caller places the root in its dialog.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWeChatBindCollectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the root is added to viewGroup immediately; when false,
        // viewGroup only supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWeChatBindCollectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogWeChatBindCollectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_we_chat_bind_collection, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogWeChatBindCollectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogWeChatBindCollectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_we_chat_bind_collection, null, false, obj);
    }
}
