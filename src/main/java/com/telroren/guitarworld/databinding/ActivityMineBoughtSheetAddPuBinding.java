/*
 * Wraps the four views of activity_mine_bought_sheet_add_pu in final fields and builds the binding
 * from a layout inflater or from an existing root view. All inflate overloads end in
 * ViewDataBinding.inflateInternal, and both binds end in ViewDataBinding.bind, with that one
 * layout id. The constructor takes its views in its own order, which differs from the field order,
 * and maps them to fields by position.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * Abstract binding for activity_mine_bought_sheet_add_pu. It exposes four views and declares no
 * variables.
 */
public abstract class ActivityMineBoughtSheetAddPuBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout sheetAddPuBought;

    @NonNull
    public final ImageView sheetAddPuClose;

    @NonNull
    public final TextView sheetAddPuLocal;

    /**
     * boughtPuCount receives the constructor's first view argument, titleText, even though it is
     * declared last among the fields.
     */
    @NonNull
    public final TextView boughtPuCount;

    /**
     * Parameter order (titleText first) differs from field order. titleText and subtitleText are
     * both TextViews, so swapping them still compiles but binds the wrong views.
     */
    protected ActivityMineBoughtSheetAddPuBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView titleText,
        LinearLayout contentLayout,
        ImageView iconView,
        TextView subtitleText
    ) {
        // The base class is set up with the root and observable slot count before any field is
        // written.
        super(_bindingComponent, _root, _localFieldCount);
        // Mapping by argument position: the fourth argument (titleText) goes to boughtPuCount, the
        // fifth to sheetAddPuBought, the sixth to sheetAddPuClose and the seventh (subtitleText)
        // to sheetAddPuLocal.
        this.sheetAddPuBought = contentLayout;
        this.sheetAddPuClose = iconView;
        this.sheetAddPuLocal = subtitleText;
        this.boughtPuCount = titleText;
    }

        @NonNull
        public static ActivityMineBoughtSheetAddPuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ActivityMineBoughtSheetAddPuBinding inflate(@NonNull LayoutInflater inflater) {
        // Only the component is supplied here. The two-argument overload below fixes a null parent
        // and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        @NonNull
        public static ActivityMineBoughtSheetAddPuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast gives inflateInternal's result this class's type. The layout id is the same one
        // every other factory here uses.
        return (ActivityMineBoughtSheetAddPuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_bought_sheet_add_pu, root, attachToRoot, bindingComponent);
    }
        @Deprecated
        @NonNull
        public static ActivityMineBoughtSheetAddPuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Not attached to any parent; the caller adds the root view itself.
        return (ActivityMineBoughtSheetAddPuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_bought_sheet_add_pu, null, false, bindingComponent);
    }
        /**
         * view should be the root of a tree inflated from activity_mine_bought_sheet_add_pu, since
         * the call below looks up the binding by that layout id.
         */
        public static ActivityMineBoughtSheetAddPuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static ActivityMineBoughtSheetAddPuBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast fails unless the binding made for this layout is this class or a subclass.
        return (ActivityMineBoughtSheetAddPuBinding)bind(bindingComponent, view, R.layout.activity_mine_bought_sheet_add_pu);
    }

}
