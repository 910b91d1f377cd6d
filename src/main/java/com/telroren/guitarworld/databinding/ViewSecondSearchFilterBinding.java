/*
 * Binds the view_second_search_filter layout to one bindable ViewSecondSearchFilter and exposes
 * four LinearLayouts: an outer filter layout and three filter groups for district, order type and
 * quality type. The binding is produced by inflating the layout or by binding a root that is
 * already inflated. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding with the fixed layout id and
 * cast the result. The widget enters through the abstract setSearchFilter and is read back by
 * getSearchFilter.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.ViewSecondSearchFilter;

public abstract class ViewSecondSearchFilterBinding extends ViewDataBinding {
    /**
     * Holds the ViewSecondSearchFilter widget whose state the layout reads; null until a subclass
     * stores it.
     */
    @Bindable
    protected ViewSecondSearchFilter mSearchFilter;
    @NonNull
    public final LinearLayout secondSearchFilter;
    @NonNull
    public final LinearLayout secondSearchFilterDistrict;
    @NonNull
    public final LinearLayout secondSearchFilterOrderType;
    @NonNull
    public final LinearLayout secondSearchFilterQualityType;

    protected ViewSecondSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout secondSearchFilter, LinearLayout secondSearchFilterDistrict, LinearLayout secondSearchFilterOrderType, LinearLayout secondSearchFilterQualityType) {
        // The parent constructor takes the root and observed field count first; the four
        // LinearLayout fields follow.
        super(_bindingComponent, _root, _localFieldCount);
        // All four arguments are LinearLayout, so passing them in another order still compiles but
        // binds the wrong view to each field.
        this.secondSearchFilter = secondSearchFilter;
        this.secondSearchFilterDistrict = secondSearchFilterDistrict;
        this.secondSearchFilterOrderType = secondSearchFilterOrderType;
        this.secondSearchFilterQualityType = secondSearchFilterQualityType;
    }

    /**
     * Abstract; the subclass implementing this layout stores the filter and updates the views that
     * depend on it.
     */
    public abstract void setSearchFilter(@Nullable ViewSecondSearchFilter searchFilter);

    @Nullable
    public ViewSecondSearchFilter getSearchFilter() {
        // Returns the field as stored; null means setSearchFilter has not stored anything yet.
        return mSearchFilter;
    }

    @NonNull
    public static ViewSecondSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies DataBindingUtil's default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSecondSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding creating this binding type for
        // R.layout.view_second_search_filter; the filter is still unset on return.
        return (ViewSecondSearchFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_second_search_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSecondSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSecondSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // No parent and no attachment: the caller must place the returned root, which gets no
        // parent layout parameters.
        return (ViewSecondSearchFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_second_search_filter, null, false, bindingComponent);
    }

    public static ViewSecondSearchFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSecondSearchFilterBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Expects the root of an inflated view_second_search_filter tree; the search filter is set
        // afterwards through setSearchFilter.
        return (ViewSecondSearchFilterBinding) bind(bindingComponent, view, R.layout.view_second_search_filter);
    }
}
