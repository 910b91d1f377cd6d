/*
 * Abstract binding for the dialog_pu_sheet_rename layout that exposes six views as final fields:
 * an AppCompatEditText, three ImageViews, an RTextView and a TextView. A subclass supplies them
 * through the protected constructor. Callers get an instance from the static bind and inflate
 * overloads. These overloads default the component to DataBindingUtil's and then go through
 * ViewDataBinding.bind or inflateInternal with this layout's id, casting the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;

public abstract class RenameSheetDialogBinding extends ViewDataBinding {

    /**
     * Three parameters are ImageViews. A subclass passing them out of order still compiles, but
     * clearEdit, imgBack and imgClose would then refer to the wrong views.
     */
    protected RenameSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView clearEdit
            , AppCompatEditText edtPuSheetName
            , ImageView imgBack
            , ImageView imgClose
            , RTextView txtSure
            , TextView txtTitle) {
        // The local field count goes to ViewDataBinding unchanged, and this class registers no
        // observables itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearEdit = clearEdit;
        this.edtPuSheetName = edtPuSheetName;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.txtSure = txtSure;
        this.txtTitle = txtTitle;
    }
    //views
    @NonNull
    public final ImageView clearEdit;
    @NonNull
    public final AppCompatEditText edtPuSheetName;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RTextView txtSure;
    @NonNull
    public final TextView txtTitle;

    public static RenameSheetDialogBinding bind(@NonNull View view) {
        // Delegates with the default component, and the two-argument form does the lookup by
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RenameSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (RenameSheetDialogBinding)ViewDataBinding.bind(component, view, com.telroren.guitarworld.R.layout.dialog_pu_sheet_rename);
    }

    @NonNull
    public static RenameSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument inflate with the default component, so the view is
        // inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RenameSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params for the inflated root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RenameSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RenameSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.dialog_pu_sheet_rename, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RenameSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and without layout params from a parent, so
        // the caller must attach it.
        return (RenameSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.dialog_pu_sheet_rename,
                null, false, component);
    }

}
