/*
 * Declares the binding for the second filter dialog layout, which holds ten views, among them
 * three RecyclerViews, plus one bindable SecondProductCount variable. The constructor stores the
 * views by name. The variable starts null, is read through getSecondProductCount and is written
 * only through the abstract setter that the concrete subclass supplies. That subclass is created
 * by the static bind and inflate overloads, which pass R.layout.dialog_second_filter to
 * ViewDataBinding.
 */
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

public abstract class DialogSecondFilterBinding extends ViewDataBinding {

    @NonNull
    public final RTextView rTextView2;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RTextView rTextView;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final RecyclerView recyclerView2;

    @Bindable
    protected SecondProductCount secondProductCount;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Order: linearLayout, recyclerView, constraintLayout, linearLayout2, recyclerView2, linearLayout3, recyclerView3,
     * rTextView, frameLayout, rTextView2. Three RecyclerViews, three LinearLayouts and two
     * RTextViews share types, so a reordered call compiles but wires the wrong views.
     */
    protected DialogSecondFilterBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, LinearLayout linearLayout2, RecyclerView recyclerView2, LinearLayout linearLayout3, RecyclerView recyclerView3, RTextView rTextView, FrameLayout frameLayout, RTextView rTextView2) {
        // Nothing is bound at construction; secondProductCount stays null until
        // setSecondProductCount runs.
        super(obj, view, localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.linearLayout2 = linearLayout2;
        this.recyclerView2 = recyclerView2;
        this.linearLayout3 = linearLayout3;
        this.recyclerView3 = recyclerView3;
        this.rTextView = rTextView;
        this.frameLayout = frameLayout;
        this.rTextView2 = rTextView2;
    }

    public static DialogSecondFilterBinding bind(@NonNull View view) {
        // Binds an existing view tree inflated from dialog_second_filter; the variable still
        // starts null and must be set separately.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSecondFilterBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogSecondFilterBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_second_filter);
    }

    @NonNull
    public static DialogSecondFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with a null parent and without attaching, so the caller adds the root to a
        // container itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSecondFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the root is added to viewGroup immediately; with false,
        // viewGroup only supplies layout params.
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
        // Returns null if no count has been set yet, so callers must check before use.
        return this.secondProductCount;
    }

    /**
     * Abstract, so the concrete binding decides how a new count reaches the views; null is
     * accepted.
     */
    public abstract void setSecondProductCount(@Nullable SecondProductCount secondProductCount);
}
