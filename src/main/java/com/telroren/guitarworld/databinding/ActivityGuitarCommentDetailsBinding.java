/*
 * Instances come either from inflate, which creates the view tree, or from bind, which wraps one
 * already on screen. Every path resolves the same layout id, and the shorter overloads add
 * DataBindingUtil's default component before delegating. The view fields are fixed at
 * construction, while the comment data changes only through the subclass's setComment.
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
import com.telroren.models.PuCommentDetails;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Base type for activity_guitar_comment_details. It exposes six views and one PuCommentDetails
 * variable whose setter a subclass supplies.
 */
public abstract class ActivityGuitarCommentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout commentDetailsQuPuLayout;
    @NonNull
    public final BorderLinearLayout commentDetailsReplyLayout;
    /**
     * Null until setComment runs; getComment returns it exactly as stored.
     */
    @Bindable
    protected PuCommentDetails comment;

    protected ActivityGuitarCommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, TextView contentText, ImageView back, TextView timeText, LinearLayout commentDetailsQuPuLayout
        , BorderLinearLayout commentDetailsReplyLayout
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is kept as passed and never reassigned.
        this.nameText = nameText;
        this.contentText = contentText;
        this.back = back;
        this.timeText = timeText;
        this.commentDetailsQuPuLayout = commentDetailsQuPuLayout;
        this.commentDetailsReplyLayout = commentDetailsReplyLayout;
    }

    @NonNull
    public static ActivityGuitarCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this matches the deprecated overload when given that
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuitarCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout params.
        return ViewDataBinding.<ActivityGuitarCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_guitar_comment_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuitarCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false for attachToRoot, with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuitarCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ActivityGuitarCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_guitar_comment_details, null, false, component);
    }
    public static ActivityGuitarCommentDetailsBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuitarCommentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of
        // activity_guitar_comment_details.
        return (ActivityGuitarCommentDetailsBinding)bind(component, view, R.layout.activity_guitar_comment_details);
    }

    /**
     * The implementation must assign the comment field for getComment to return the new value;
     * null is accepted.
     */
    public abstract void setComment(@Nullable PuCommentDetails comment);

    @Nullable
    public PuCommentDetails getComment() {
        return comment;
    }
}
