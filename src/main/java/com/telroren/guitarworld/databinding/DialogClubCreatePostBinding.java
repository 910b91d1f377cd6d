/*
 * Declares the binding for the club create-post dialog layout, holding four views: a plain View,
 * an ImageView and two TextViews. The concrete subclass finds these views and passes them through
 * the protected constructor. The static bind and inflate overloads all end in ViewDataBinding.bind
 * or inflateInternal with R.layout.dialog_club_create_post and cast the result to this type.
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

public abstract class DialogClubCreatePostBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers get only View methods unless they cast it.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Arguments arrive as view2, imageView, textView, textView2. The last two are both
     * TextView, so swapping them still compiles but puts the title view in textView2.
     */
    protected DialogClubCreatePostBinding(Object obj, View view, int localFieldCount, View view2, ImageView imageView, TextView textView, TextView textView2) {
        // localFieldCount goes to the base class unchanged; the four views are stored exactly as
        // given, with no null checks.
        super(obj, view, localFieldCount);
        this.view2 = view2;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    public static DialogClubCreatePostBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, so any binding adapters that component
        // provides take part.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogClubCreatePostBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogClubCreatePostBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_club_create_post);
    }

    @NonNull
    public static DialogClubCreatePostBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root itself,
        // for example as a dialog's content view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogClubCreatePostBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The binding is returned whether or not the root was attached to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogClubCreatePostBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogClubCreatePostBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_club_create_post, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogClubCreatePostBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogClubCreatePostBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_club_create_post, null, false, obj);
    }
}
