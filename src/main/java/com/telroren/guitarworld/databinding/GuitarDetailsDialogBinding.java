/*
 * Holds the views of the dialog_guitar_details layout, which are four RecyclerViews, a
 * NestedScrollView and a TextView, plus one bindable GuitarChordItem. Static factories supply the
 * default binding component and forward to ViewDataBinding's bind or inflateInternal with that
 * layout id, casting the result to this type. The chord item is set through an abstract setter
 * that a concrete subclass implements. It is passed as a plain GuitarChordItem rather than wrapped
 * in an observable holder.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

public abstract class GuitarDetailsDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final RecyclerView recyclerView4;

    /**
     * Stored only by the subclass setter; getChordItem returns it as it is, null included.
     */
    @Bindable
    protected GuitarChordItem chordItem;

    /**
     * recyclerView1 to recyclerView4 share a type, so the argument order alone decides which list
     * is which. scrollView sits between the second and the third.
     */
    protected GuitarDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, RecyclerView recyclerView1, RecyclerView recyclerView2, NestedScrollView scrollView, RecyclerView recyclerView3, RecyclerView recyclerView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.scrollView = scrollView;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
    }

    /**
     * Expects a view inflated from dialog_guitar_details; the default component it forwards may be
     * null.
     */
    public static GuitarDetailsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuitarDetailsDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (GuitarDetailsDialogBinding)bind(bindingComponent, view, R.layout.dialog_guitar_details);
    }

    @NonNull
    public static GuitarDetailsDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the deprecated overload, which inflates with no parent and attachToParent
        // false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuitarDetailsDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent) {
        return inflate(layoutInflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuitarDetailsDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to parentView. The cast assumes the binding
        // made for this layout is a GuitarDetailsDialogBinding.
        return (GuitarDetailsDialogBinding)inflateInternal(layoutInflater, R.layout.dialog_guitar_details, parentView, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GuitarDetailsDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        return (GuitarDetailsDialogBinding)inflateInternal(layoutInflater, R.layout.dialog_guitar_details, null, false, bindingComponent);
    }

    /**
     * Abstract; the concrete binding decides what the item drives. Null is allowed.
     */
    public abstract void setChordItem(@Nullable GuitarChordItem chordItem);

    @Nullable
    public GuitarChordItem getChordItem() {
        return chordItem;
    }
}
