/*
 * Connects the activity_pu_maker_apply layout to two bindable variables, a count held as an
 * ObservableInt and an ApplyRequest, and exposes five views: a back image, an image list and three
 * text views. Instances come from the inflate and bind overloads, which route through the
 * deprecated variants that take a component and call ViewDataBinding with the fixed layout id.
 * Setting a variable goes through the abstract setters, so the binding subclass that implements
 * them decides how bound views are refreshed. The getters read the protected fields directly and
 * apply no logic of their own.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.ApplyRequest;

public abstract class ActivityPuMakerApplyBinding extends ViewDataBinding {
    /**
     * An ObservableInt, so its int can change through the object itself without a new setCount
     * call; the field starts null.
     */
    @Bindable
    protected ObservableInt mCount;
    @NonNull
    public final ImageView puMakerApplyBack;
    @NonNull
    public final RecyclerView puMakerApplyImages;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView submitView;
    /**
     * Holds the request shown by the layout; it stays null until a subclass stores one, and
     * getApplyRequest then returns null as well.
     */
    @Bindable
    protected ApplyRequest mApplyRequest;

    protected ActivityPuMakerApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView puMakerApplyBack, RecyclerView puMakerApplyImages, TextView titleView, TextView descView, TextView submitView) {
        // The parent constructor gets the root and the number of observed local fields; the five
        // views are stored after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.puMakerApplyBack = puMakerApplyBack;
        this.puMakerApplyImages = puMakerApplyImages;
        this.titleView = titleView;
        this.descView = descView;
        this.submitView = submitView;
    }

    /**
     * Abstract because only the subclass that implements the layout's binding knows which views
     * depend on count.
     */
    public abstract void setCount(@Nullable ObservableInt count);

    @Nullable
    public ObservableInt getCount() {
        // Returns the field as it stands, without copying it or checking it; null means no count
        // has been stored yet.
        return mCount;
    }

    public abstract void setApplyRequest(@Nullable ApplyRequest applyRequest);

    @Nullable
    public ApplyRequest getApplyRequest() {
        // Nothing in this class writes mApplyRequest, so this getter reflects only what a subclass
        // stored.
        return mApplyRequest;
    }

    @NonNull
    public static ActivityPuMakerApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPuMakerApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the tree from R.layout.activity_pu_maker_apply; the variables are
        // still unset on return, so callers set them afterwards.
        return (ActivityPuMakerApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pu_maker_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPuMakerApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPuMakerApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // The tree is created with no parent and is not attached; the top view gets no parent
        // layout parameters.
        return (ActivityPuMakerApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pu_maker_apply, null, false, bindingComponent);
    }

    public static ActivityPuMakerApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPuMakerApplyBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // Wraps an existing activity_pu_maker_apply root; as with inflate, count and applyRequest
        // still have to be set afterwards.
        return (ActivityPuMakerApplyBinding) bind(bindingComponent, view, R.layout.activity_pu_maker_apply);
    }
}
