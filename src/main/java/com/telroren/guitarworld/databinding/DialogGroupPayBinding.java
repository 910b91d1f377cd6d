/*
 * Declares the binding for the group pay dialog layout, which exposes eleven views: a check box,
 * an icon, two LinearLayouts, three GroupPayView options, three TextViews and a BorderTextView.
 * The concrete subclass finds these views and passes them to the protected constructor, which
 * stores each one under the field of the same name. The static bind and inflate overloads resolve
 * through ViewDataBinding with R.layout.dialog_group_pay and cast the result. The
 * default-component versions forward to the deprecated ones.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.message.widgets.GroupPayView;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogGroupPayBinding extends ViewDataBinding {

    @NonNull
    public final BorderTextView borderTextView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final GroupPayView groupPayView;

    /**
     * Declared between groupPayView and groupPayView2, but the constructor fills it from the third
     * GroupPayView argument.
     */
    @NonNull
    public final GroupPayView groupPayView3;

    @NonNull
    public final GroupPayView groupPayView2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * Parameter order differs from field order: checkBox, icon, linearLayout, linearLayout2, pay options
     * one to three, textView, borderTextView, textView2, textView3. Several slots share a type
     * (three GroupPayView, two LinearLayout, three TextView), so a reordered call still compiles
     * but wires the wrong views.
     */
    protected DialogGroupPayBinding(Object obj, View view, int localFieldCount, CheckBox checkBox, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, GroupPayView groupPayView, GroupPayView groupPayView2, GroupPayView groupPayView3, TextView textView, BorderTextView borderTextView, TextView textView2, TextView textView3) {
        // Each assignment pairs a field with the same-named parameter, so the order in which
        // fields are declared has no effect on which view lands where.
        super(obj, view, localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.groupPayView = groupPayView;
        this.groupPayView2 = groupPayView2;
        this.groupPayView3 = groupPayView3;
        this.textView = textView;
        this.borderTextView = borderTextView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public static DialogGroupPayBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from dialog_group_pay; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupPayBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogGroupPayBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_group_pay);
    }

    @NonNull
    public static DialogGroupPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with a null parent and attachToParent false, so the caller attaches
        // the root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGroupPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true, the root is added to viewGroup immediately; the binding is
        // returned in both cases.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGroupPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (DialogGroupPayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_group_pay, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogGroupPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogGroupPayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_group_pay, null, false, obj);
    }
}
