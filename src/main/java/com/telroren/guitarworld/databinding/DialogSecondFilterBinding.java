package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProductCount;

/**
 * Views of R.layout.dialog_second_filter (three RecyclerView lists with reset and confirm
 * buttons), plus one bindable SecondProductCount variable.
 */
public abstract class DialogSecondFilterBinding extends ViewDataBinding {

    @NonNull
    public final RTextView confirmButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final FrameLayout overlayLayout;

    @NonNull
    public final RTextView resetButton;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RecyclerView secondList;

    /**
     * Null by default. It is expected to be written by the subclass's setSecondProductCount.
     */
    @Bindable
    protected SecondProductCount secondProductCount;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Order: topLayout, firstList, contentLayout, leftLayout, secondList, rightLayout, thirdList,
     * resetButton, overlayLayout, confirmButton. Three RecyclerViews, three LinearLayouts and two
     * RTextViews share types, so a reordered call compiles but wires the wrong views.
     */
    protected DialogSecondFilterBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, LinearLayout linearLayout2, RecyclerView recyclerView2, LinearLayout linearLayout3, RecyclerView recyclerView3, RTextView rTextView, FrameLayout frameLayout, RTextView rTextView2) {
        super(obj, view, localFieldCount);
        this.topLayout = linearLayout;
        this.firstList = recyclerView;
        this.contentLayout = constraintLayout;
        this.leftLayout = linearLayout2;
        this.secondList = recyclerView2;
        this.rightLayout = linearLayout3;
        this.thirdList = recyclerView3;
        this.resetButton = rTextView;
        this.overlayLayout = frameLayout;
        this.confirmButton = rTextView2;
    }

    /**
     * The view must be the root of dialog_second_filter. The default component is used.
     */
    public static DialogSecondFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSecondFilterBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogSecondFilterBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_second_filter);
    }

    @NonNull
    public static DialogSecondFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSecondFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSecondFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogSecondFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_second_filter, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogSecondFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogSecondFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_second_filter, null, false, obj);
    }

    @Nullable
    public SecondProductCount getSecondProductCount() {
        return this.secondProductCount;
    }

    /**
     * Implemented by the concrete binding. Null is accepted.
     */
    public abstract void setSecondProductCount(@Nullable SecondProductCount secondProductCount);
}
