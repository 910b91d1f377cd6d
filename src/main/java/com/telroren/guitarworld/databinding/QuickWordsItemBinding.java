/*
 * Declares the typed binding for the item_im_quick_words layout: one TextView reference and a
 * bindable String slot, plus static helpers that inflate or bind that layout. Every helper reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result. The concrete subclass implements setText and the binding logic.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class QuickWordsItemBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass found.
     */
    @NonNull
    public final TextView quickWordsDelete;
    /**
     * Protected so the implementing subclass can store into it. getText returns it, and it is null
     * until assigned.
     */
    @Bindable
    protected String text;

    protected QuickWordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView quickWordsDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quickWordsDelete = quickWordsDelete;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return text;
    }

    @NonNull
    public static QuickWordsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuickWordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (QuickWordsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_im_quick_words, null, false, component);
    }

    @NonNull
    public static QuickWordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuickWordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lets the inflater use the root's layout
        // parameters.
        return (QuickWordsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_im_quick_words, root, attachToRoot, component);
    }

    public static QuickWordsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuickWordsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_im_quick_words.
        return (QuickWordsItemBinding) ViewDataBinding.bind(component, view, R.layout.item_im_quick_words);
    }
}
