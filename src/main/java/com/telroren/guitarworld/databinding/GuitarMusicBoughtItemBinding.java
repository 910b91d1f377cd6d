/*
 * Declares the binding for a bought chord sheet list item: it holds the bound GuitarChordSheetItem
 * and six view references for the play icon, operate and remove controls, two layouts and the name
 * text. It also offers inflate and bind helpers for item_guitar_music_bought. The overloads
 * without a component pass DataBindingUtil's default component on to the ones that take one, and
 * the concrete subclass supplies the view references through the constructor.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordSheetItem;
import com.telroren.widgets.border.BorderTextView;

public abstract class GuitarMusicBoughtItemBinding extends ViewDataBinding {
    
    @Bindable
    protected GuitarChordSheetItem mItem;

    @NonNull
    public final ImageView itemGuitarPlay;
    @NonNull
    public final BorderTextView itemPuIndexOperate;
    @NonNull
    public final TextView itemPuIndexRemove;
    @NonNull
    public final LinearLayout boughtLayout;
    @NonNull
    public final LinearLayout puIndexMoveLayout;
    @NonNull
    public final TextView puName;

    /**
     * Stores the views in the order given. Passing them in a different order would bind the wrong
     * widget to each field.
     */
    protected GuitarMusicBoughtItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemGuitarPlay
            , BorderTextView itemPuIndexOperate, TextView itemPuIndexRemove, LinearLayout boughtLayout, LinearLayout puIndexMoveLayout, TextView puName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.itemGuitarPlay = itemGuitarPlay;
        this.itemPuIndexOperate = itemPuIndexOperate;
        this.itemPuIndexRemove = itemPuIndexRemove;
        this.boughtLayout = boughtLayout;
        this.puIndexMoveLayout = puIndexMoveLayout;
        this.puName = puName;
    }

    @Nullable
    public GuitarChordSheetItem getItem() {
        return mItem;
    }

    /**
     * Implemented by the concrete binding, which stores the item and schedules a rebind.
     */
    public abstract void setItem(@Nullable GuitarChordSheetItem item);

    @NonNull
    public static GuitarMusicBoughtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuitarMusicBoughtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GuitarMusicBoughtItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_music_bought, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuitarMusicBoughtItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuitarMusicBoughtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and no attach, so the caller must add the returned root view.
        return (GuitarMusicBoughtItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guitar_music_bought, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_guitar_music_bought.
     */
    public static GuitarMusicBoughtItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuitarMusicBoughtItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GuitarMusicBoughtItemBinding) bind(bindingComponent, view, R.layout.item_guitar_music_bought);
    }
}
