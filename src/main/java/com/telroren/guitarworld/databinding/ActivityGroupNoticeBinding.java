/*
 * Holds typed references to the thirteen views of the activity_group_notice layout and creates the
 * binding by inflating that layout or by binding an existing root view. The views include an
 * EditText, two LinearLayout containers (linEditMode and linViewMode), an avatar CircleImageView,
 * a divider View and several TextViews, among them save, edit and cancel labels. The class only
 * stores these references and sets no text, visibility or listeners itself, so any switching
 * between the two containers must be done by the code that holds the binding. Each overload
 * without a component delegates to its twin with DataBindingUtil's default component, and only the
 * component overloads reach ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;

public abstract class ActivityGroupNoticeBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtGroupNotice;
    @NonNull
    public final ImageView imgBack;

    /**
     * Typed as the module's CircleImageView rather than ImageView, so callers can use that
     * widget's own API without casting.
     */
    @NonNull
    public final CircleImageView imgUserAvatar;
    /**
     * linEditMode and linViewMode are separate final references to two containers; this binding
     * never changes which one is visible.
     */
    @NonNull
    public final LinearLayout linEditMode;
    @NonNull
    public final LinearLayout linViewMode;
    /**
     * Kept as a plain View because it has no widget-specific behaviour in this binding.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView txtModifyUserName;
    @NonNull
    public final TextView txtModifyTime;
    @NonNull
    public final TextView txtGroupNotice;
    @NonNull
    public final TextView txtBytes;
    @NonNull
    public final TextView txtSave;
    @NonNull
    public final TextView txtEdit;
    @NonNull
    public final TextView txtCancel;

    /**
     * The view arguments come in the same order as the field declarations, and a subclass must
     * pass them in that order, because each parameter is assigned to the field with the same name.
     */
    protected ActivityGroupNoticeBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        EditText edtGroupNotice,
                                        ImageView imgBack,
                                        CircleImageView imgUserAvatar,
                                        LinearLayout linEditMode,
                                        LinearLayout linViewMode,
                                        View line,
                                        TextView txtModifyUserName,
                                        TextView txtModifyTime,
                                        TextView txtGroupNotice,
                                        TextView txtBytes,
                                        TextView txtSave,
                                        TextView txtEdit,
                                        TextView txtCancel) {
        // Must run first: ViewDataBinding stores the root and the local field count that it uses
        // for rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtGroupNotice = edtGroupNotice;
        this.imgBack = imgBack;

        this.imgUserAvatar = imgUserAvatar;
        this.linEditMode = linEditMode;
        this.linViewMode = linViewMode;
        this.line = line;
        this.txtModifyUserName = txtModifyUserName;
        this.txtModifyTime = txtModifyTime;
        this.txtGroupNotice = txtGroupNotice;
        this.txtBytes = txtBytes;
        this.txtSave = txtSave;
        this.txtEdit = txtEdit;
        this.txtCancel = txtCancel;
    }

    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result has no layout parameters until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        // root may be null only when attachToRoot is false; LayoutInflater throws if asked to
        // attach to a null parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root,
                                                                              boolean attachToRoot,
                                                                              @Nullable Object component) {
        // Every inflate path ends here or in the overload below, with
        // R.layout.activity_group_notice fixed as the layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_notice, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        // Same as inflate(inflater) but with an explicit binding component, which may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_notice, null, false, component);
    }

    public static ActivityGroupNoticeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; view must be the root of activity_group_notice.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the binding found for this layout id is of another type, so view must
        // come from this layout.
        return (ActivityGroupNoticeBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_notice);
    }
}
