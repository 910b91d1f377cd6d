/*
 * Gives typed access to the image and text views of the dialog_noob_note_tips layout, with static
 * inflate and bind factories. Overloads lacking a component argument forward with
 * DataBindingUtil's default component, and the final form hands the layout id to ViewDataBinding.
 * No bindable variables exist, so callers set images and text directly on the fields.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class NoobNoteTipsDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView finger;

    @NonNull
    public final ImageView fingerNoteImage;

    @NonNull
    public final TextView fingerNoteText;

    @NonNull
    public final ImageView imgClose;

    /**
     * Stores the four views in the order the subclass passes them. All of them are final and
     * annotated non-null, so the subclass must find every one in the inflated tree.
     */
    protected NoobNoteTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView finger, ImageView fingerNoteImage, TextView fingerNoteText, ImageView imgClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finger = finger;
        this.fingerNoteImage = fingerNoteImage;
        this.fingerNoteText = fingerNoteText;
        this.imgClose = imgClose;
    }

    @NonNull
    public static NoobNoteTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoobNoteTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters; attachToRoot decides whether the dialog content is added
        // to it right away.
        return ViewDataBinding.<NoobNoteTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_noob_note_tips, root, attachToRoot, component);
    }

    @NonNull
    public static NoobNoteTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoobNoteTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the caller sizes and attaches the root, for example as dialog content.
        return ViewDataBinding.<NoobNoteTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_noob_note_tips, null, false, component);
    }

    public static NoobNoteTipsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoobNoteTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an existing tree, so the cast assumes the tree came from dialog_noob_note_tips.
        return (NoobNoteTipsDialogBinding)bind(component, view, R.layout.dialog_noob_note_tips);
    }
}
