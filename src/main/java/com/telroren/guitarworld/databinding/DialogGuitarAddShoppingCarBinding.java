/*
 * Gives typed references to five views of the dialog_guitar_add_shopping_car layout, two of them
 * CheckBoxes. It also declares two bindable variables: an ObservableField holding a
 * GuitarChordItem and an ObservableBoolean. A subclass fills the views through the constructor and
 * implements both setters, and the getters return the stored holders. The inflate overloads create
 * the layout and the bind overloads wrap an existing view, with each short overload forwarding
 * DataBindingUtil's default component to a deprecated overload that takes it explicitly.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.widgets.border.BorderTextView;

/**
 * 加入购物车提示
 */
public abstract class DialogGuitarAddShoppingCarBinding extends ViewDataBinding {
    // @formatter:off
    @NonNull
    public final ImageView close;
    @NonNull
    public final CheckBox firstCheck;
    @NonNull
    public final BorderTextView firstLabel;
    @NonNull
    public final CheckBox secondCheck;
    @NonNull
    public final BorderTextView submit;
    /**
     * The item sits inside an ObservableField, so callers reach it through get() on the holder.
     * The holder is null until setChordItem runs.
     */
    @Bindable
    protected ObservableField<GuitarChordItem> chordItem;
    /**
     * An ObservableBoolean holder that is null until setSelected runs. A null holder is not the
     * same as a holder that contains false.
     */
    @Bindable
    protected ObservableBoolean selected;
    // @formatter:on

    protected DialogGuitarAddShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , CheckBox firstCheck
        , BorderTextView firstLabel
        , CheckBox secondCheck
        , BorderTextView submit
    ) {
        // Views arrive by position. firstCheck and secondCheck, and firstLabel and submit,
        // share types, so swapping the first and second pairs still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.firstCheck = firstCheck;
        this.firstLabel = firstLabel;
        this.secondCheck = secondCheck;
        this.submit = submit;
    }

    /**
     * Implemented by the subclass. Null is allowed.
     */
    public abstract void setChordItem(@Nullable ObservableField<GuitarChordItem> chordItem);

    @Nullable
    public ObservableField<GuitarChordItem> getChordItem() {
        // Returns the holder itself, so a caller must check it for null before calling get().
        return chordItem;
    }

    /**
     * Implemented by the subclass. Null is allowed.
     */
    public abstract void setSelected(@Nullable ObservableBoolean selected);

    /**
     * Returns the holder. A caller that needs the flag must first handle a null holder and then
     * call get().
     */
    @Nullable
    public ObservableBoolean getSelected() {
        return selected;
    }

    /**
     * Inflates with a null root and no attachment.
     */
    @NonNull
    public static DialogGuitarAddShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Give a parent so the root's layout parameters resolve against it. attachToRoot true also
     * adds the tree to that parent.
     */
    @NonNull
    public static DialogGuitarAddShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGuitarAddShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation of dialog_guitar_add_shopping_car ends here or in the next overload, and the
        // result is cast to this type.
        return (DialogGuitarAddShoppingCarBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_guitar_add_shopping_car, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogGuitarAddShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogGuitarAddShoppingCarBinding)ViewDataBinding
            .<DialogGuitarAddShoppingCarBinding>inflateInternal(inflater, R.layout.dialog_guitar_add_shopping_car, null, false,
                bindingComponent);
    }

    /**
     * Binds an existing view of this layout using the default component.
     */
    public static DialogGuitarAddShoppingCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGuitarAddShoppingCarBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind with this layout id.
        return (DialogGuitarAddShoppingCarBinding)bind(bindingComponent, view, R.layout.dialog_guitar_add_shopping_car);
    }
}
