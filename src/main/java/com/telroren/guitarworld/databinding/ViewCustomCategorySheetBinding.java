/*
 * Binds the view_custom_category_sheet layout, exposing a LinearLayout named rootLayout and a
 * BorderTextView confirm button, and carries one bindable PuCustomizeCategory for the layout's
 * expressions. Callers either inflate the layout or bind an existing root, then pass the category
 * through setCategory. getCategory returns the stored field without copying it.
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
import com.telroren.models.PuCustomizeCategory;
import com.telroren.widgets.border.BorderTextView;

public abstract class ViewCustomCategorySheetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final BorderTextView confirmButton;

    /**
     * Null until a subclass's setCategory stores a value, since this class never assigns it.
     */
    @Bindable
    protected PuCustomizeCategory category;

    /**
     * Only two views are kept. The first three arguments go to ViewDataBinding, whose getRoot()
     * returns _root.
     */
    protected ViewCustomCategorySheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, BorderTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
    }

    /**
     * Accepts null. Because the setter is abstract, a subclass decides how the category is applied
     * to the views.
     */
    public abstract void setCategory(@Nullable PuCustomizeCategory category);

    @Nullable
    public PuCustomizeCategory getCategory() {
        return category;
    }

    @NonNull
    public static ViewCustomCategorySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent(), which is null unless a default component
        // was set.
        return ViewCustomCategorySheetBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomCategorySheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot().
        return ViewCustomCategorySheetBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCustomCategorySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewCustomCategorySheetBinding>inflateInternal(inflater, R.layout.view_custom_category_sheet, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewCustomCategorySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCustomCategorySheetBinding>inflateInternal(inflater, R.layout.view_custom_category_sheet, root, attachToRoot, component);
    }

    public static ViewCustomCategorySheetBinding bind(@NonNull View view) {
        return ViewCustomCategorySheetBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCustomCategorySheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_custom_category_sheet for the cast to succeed.
        return (ViewCustomCategorySheetBinding)bind(component, view, R.layout.view_custom_category_sheet);
    }
}
