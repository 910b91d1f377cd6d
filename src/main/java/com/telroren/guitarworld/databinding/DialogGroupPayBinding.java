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

/**
 * Views of R.layout.dialog_group_pay, including three GroupPayView options, two side panels and a
 * confirm button.
 */
public abstract class DialogGroupPayBinding extends ViewDataBinding {

    @NonNull
    public final BorderTextView confirmButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final GroupPayView payOptionOne;

    @NonNull
    public final GroupPayView payOptionThree;

    @NonNull
    public final GroupPayView payOptionTwo;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout rightPanel;

    /**
     * Parameter order differs from field order: checkBox, icon, leftPanel, rightPanel, pay options
     * one to three, priceText, confirmButton, labelOne, labelTwo. Several slots share a type
     * (three GroupPayView, two LinearLayout, three TextView), so a reordered call still compiles
     * but wires the wrong views.
     */
    protected DialogGroupPayBinding(Object obj, View view, int localFieldCount, CheckBox checkBox, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, GroupPayView groupPayView, GroupPayView groupPayView2, GroupPayView groupPayView3, TextView textView, BorderTextView borderTextView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.checkBox = checkBox;
        this.icon = imageView;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.payOptionOne = groupPayView;
        this.payOptionTwo = groupPayView2;
        this.payOptionThree = groupPayView3;
        this.priceText = textView;
        this.confirmButton = borderTextView;
        this.labelOne = textView2;
        this.labelTwo = textView3;
    }

    /**
     * The view must be the root of dialog_group_pay. The default component is used.
     */
    public static DialogGroupPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupPayBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogGroupPayBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_group_pay);
    }

    @NonNull
    public static DialogGroupPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGroupPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGroupPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogGroupPayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_group_pay, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogGroupPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogGroupPayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_group_pay, null, false, obj);
    }
}
