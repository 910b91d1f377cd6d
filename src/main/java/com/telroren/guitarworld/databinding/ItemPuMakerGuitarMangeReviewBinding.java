/*
 * Abstract binding base for the item_pu_maker_guitar_mange_review layout. It holds five view
 * references and a bindable PuMakerGuitar. Static factories inflate or bind that layout through
 * ViewDataBinding, and a concrete subclass supplies setPuMakerGuitar.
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
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerGuitar;
import com.telroren.widgets.border.BorderTextView;

public abstract class ItemPuMakerGuitarMangeReviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final BorderTextView borderTextView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Written by the subclass setter and returned by getPuMakerGuitar. It is null until a value is
     * set.
     */
    @Bindable
    protected PuMakerGuitar mPuMakerGuitar;

    /**
     * _localFieldCount is the number of observable ids that the concrete subclass may register.
     */
    protected ItemPuMakerGuitarMangeReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, BorderTextView borderTextView, TextView titleText, TextView countText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.borderTextView = borderTextView;
        this.titleText = titleText;
        this.countText = countText;
        this.descriptionText = descriptionText;
    }

    public abstract void setPuMakerGuitar(@Nullable PuMakerGuitar puMakerGuitar);

    @Nullable
    public PuMakerGuitar getPuMakerGuitar() {
        return mPuMakerGuitar;
    }

    @NonNull
    public static ItemPuMakerGuitarMangeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter factory forms fill in DataBindingUtil.getDefaultComponent() and forward to
        // the deprecated overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPuMakerGuitarMangeReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPuMakerGuitarMangeReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPuMakerGuitarMangeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. With a root and attachToRoot false, the
        // view is built for that parent but not added to it.
        return ViewDataBinding.<ItemPuMakerGuitarMangeReviewBinding>inflateInternal(inflater, R.layout.item_pu_maker_guitar_mange_review, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPuMakerGuitarMangeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view.
        return ViewDataBinding.<ItemPuMakerGuitarMangeReviewBinding>inflateInternal(inflater, R.layout.item_pu_maker_guitar_mange_review, null, false, component);
    }

    @Deprecated
    public static ItemPuMakerGuitarMangeReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding registered for this layout id is this type.
        return (ItemPuMakerGuitarMangeReviewBinding) ViewDataBinding.bind(component, view, R.layout.item_pu_maker_guitar_mange_review);
    }
}
