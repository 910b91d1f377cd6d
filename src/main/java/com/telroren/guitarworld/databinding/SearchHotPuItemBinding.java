/*
 * Binds a single hot-search list item that has one position TextView and one GuitarChordItem
 * variable. Subclasses store the chord and write it into the view. The static helpers inflate
 * R.layout.search_hot_pu_item or attach to an existing view, and the component-free overloads
 * delegate with DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

public abstract class SearchHotPuItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView hotPuPosition;

    /**
     * Null until setChord runs. getChord then returns whatever reference was stored last.
     */
    @Bindable
    protected GuitarChordItem chord;

    /**
     * This layout exposes only one view by id, so the constructor takes a single view argument.
     */
    protected SearchHotPuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView hotPuPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotPuPosition = hotPuPosition;
    }

    /**
     * In a list adapter, calling this for each row, and then executePendingBindings on the binding
     * if needed, keeps a reused row from showing the previous chord.
     */
    public abstract void setChord(@Nullable GuitarChordItem chord);

    @Nullable
    public GuitarChordItem getChord() {
        return chord;
    }

    @NonNull
    public static SearchHotPuItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Item views are usually inflated with the list as root and attachToRoot false, so the
        // list can attach them itself while they still get the parent's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchHotPuItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchHotPuItemBinding>inflateInternal(inflater,
                R.layout.search_hot_pu_item, root, attachToRoot, component);
    }

    @NonNull
    public static SearchHotPuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the item's root view gets no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchHotPuItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<SearchHotPuItemBinding>inflateInternal(inflater,
                R.layout.search_hot_pu_item, null, false, component);
    }

    public static SearchHotPuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHotPuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the inherited result by cast. The view must come from search_hot_pu_item.
        return (SearchHotPuItemBinding)bind(component, view, R.layout.search_hot_pu_item);
    }
}
