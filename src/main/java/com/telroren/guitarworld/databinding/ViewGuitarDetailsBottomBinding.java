/*
 * Binds the view_guitar_details_bottom layout to two bindable variables, a ViewGuitarDetailsBottom
 * and a GuitarChordItem, and exposes six views: three RTextViews, two ImageViews and a
 * FrameLayout. Instances come from the inflate overloads or from bind on an already inflated root.
 * Those without a component read DataBindingUtil's default component and forward to the deprecated
 * ones, which call ViewDataBinding with the fixed layout id and cast the result. Both variables
 * are written through abstract setters and read back through getters on the protected fields. They
 * can be set in either order, and a getter returns null for a variable that has not been set yet.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewGuitarDetailsBottom;
import com.telroren.models.GuitarChordItem;

public abstract class ViewGuitarDetailsBottomBinding extends ViewDataBinding {
    /**
     * Holds the ViewGuitarDetailsBottom widget given to the layout, which makes that object
     * available to the layout's expressions; null until a subclass stores it.
     */
    @Bindable
    protected ViewGuitarDetailsBottom mDetailsBottom;
    /**
     * Holds the chord item whose data the layout shows; it is independent of mDetailsBottom, and
     * either one may be null.
     */
    @Bindable
    protected GuitarChordItem mChordItem;
    @NonNull
    public final RTextView musicDetailsBought;
    @NonNull
    public final RTextView musicDetailsBuy;
    @NonNull
    public final ImageView musicDetailsCollect;
    @NonNull
    public final ImageView musicDetailsShare;
    @NonNull
    public final RTextView musicDetailsShoppingCarAdd;
    @NonNull
    public final FrameLayout musicDetailsShoppingCarLayout;

    /**
     * Views arrive in the order musicDetailsBought, musicDetailsBuy, musicDetailsCollect, musicDetailsShare, musicDetailsShoppingCarAdd,
     * container. Swapping two arguments of the same type still compiles but binds the wrong view
     * to the field.
     */
    protected ViewGuitarDetailsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, RTextView musicDetailsBought, RTextView musicDetailsBuy, ImageView musicDetailsCollect, ImageView musicDetailsShare, RTextView musicDetailsShoppingCarAdd, FrameLayout musicDetailsShoppingCarLayout) {
        // The parent constructor runs first with the root and the number of observed local fields;
        // only then are the six final view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.musicDetailsBought = musicDetailsBought;
        this.musicDetailsBuy = musicDetailsBuy;
        this.musicDetailsCollect = musicDetailsCollect;
        this.musicDetailsShare = musicDetailsShare;
        this.musicDetailsShoppingCarAdd = musicDetailsShoppingCarAdd;
        this.musicDetailsShoppingCarLayout = musicDetailsShoppingCarLayout;
    }

    /**
     * Abstract; the subclass for this layout stores the widget and refreshes whatever depends on
     * it.
     */
    public abstract void setDetailsBottom(@Nullable ViewGuitarDetailsBottom detailsBottom);

    @Nullable
    public ViewGuitarDetailsBottom getDetailsBottom() {
        // Returns the stored field as it stands, with no copy and no check.
        return mDetailsBottom;
    }

    /**
     * Declared abstract like setDetailsBottom; the two setters are separate, so changing the chord
     * item leaves the stored widget in place.
     */
    public abstract void setChordItem(@Nullable GuitarChordItem chordItem);

    @Nullable
    public GuitarChordItem getChordItem() {
        // Null until a chord item has been stored; otherwise it returns the item stored last.
        return mChordItem;
    }

    @NonNull
    public static ViewGuitarDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds DataBindingUtil's default component before delegating to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGuitarDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the binding ViewDataBinding creates for
        // R.layout.view_guitar_details_bottom is this type; both variables are still unset on
        // return.
        return (ViewGuitarDetailsBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_guitar_details_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewGuitarDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGuitarDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller receives a detached tree whose top
        // view has no parent layout parameters.
        return (ViewGuitarDetailsBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_guitar_details_bottom, null, false, bindingComponent);
    }

    public static ViewGuitarDetailsBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGuitarDetailsBottomBinding bind(@NonNull View view,
                                                      @Nullable Object bindingComponent) {
        // The view must be the root of a view_guitar_details_bottom tree, and detailsBottom and
        // chordItem are still unset afterwards.
        return (ViewGuitarDetailsBottomBinding) bind(bindingComponent, view, R.layout.view_guitar_details_bottom);
    }
}
