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

/**
 * Base binding for dialog_pu_sheet_rename: close, clear and sure images, a name input, a confirm
 * RTextView and a title, supplied by a concrete subclass.
 */
public abstract class RenameSheetDialogBinding extends ViewDataBinding {

    /**
     * Three parameters are ImageViews. A subclass passing them out of order still compiles, but
     * closeImage, clearImage and sureImage would then refer to the wrong views.
     */
    protected RenameSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeImage
            , AppCompatEditText nameInput
            , ImageView clearImage
            , ImageView sureImage
            , RTextView confirmView
            , TextView titleView) {
        // _localFieldCount sizes the list of observables a subclass may register by index.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.nameInput = nameInput;
        this.clearImage = clearImage;
        this.sureImage = sureImage;
        this.confirmView = confirmView;
        this.titleView = titleView;
    }
    //views
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final ImageView sureImage;
    @NonNull
    public final RTextView confirmView;
    @NonNull
    public final TextView titleView;

    public static RenameSheetDialogBinding bind(@NonNull View view) {
        // Uses the current default component from DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RenameSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which concrete binding the mapper builds for this view.
        return (RenameSheetDialogBinding)ViewDataBinding.bind(component, view, com.telroren.guitarworld.R.layout.dialog_pu_sheet_rename);
    }

    @NonNull
    public static RenameSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RenameSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With a null root, XML layout
        // params are dropped.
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
        // Inflates without a parent, so the root's XML layout params are ignored until the view is
        // attached elsewhere.
        return (RenameSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.dialog_pu_sheet_rename,
                null, false, component);
    }

}
