/*
 * Binding for the product_comment_detail_head layout that exposes the comment header's views and
 * one CourseCommentModel variable read by the layout's expressions. Callers get an instance
 * through inflate or bind. The short overloads supply DataBindingUtil's default component to
 * deprecated overloads, which pass the layout id to ViewDataBinding. setComment is abstract, so
 * moving a comment's data into the views is done by a subclass, and getComment only returns
 * whatever is stored in the field.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseCommentModel;

public abstract class ProductCommentDetailHeadBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CourseCommentModel comment;

    // views
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View divider;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    /**
     * The base class keeps the root and the listener slot count. Every other argument is a view
     * already found in the inflated layout and is stored unchanged in its public final field, so
     * callers reach the views directly.
     */
    protected ProductCommentDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, View divider,
                                              CircleImageView avatarView, AppCompatImageView badgeImage, TextView likeText,
                                              TextView replyText, TextView timeText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.divider = divider;
        this.avatarView = avatarView;
        this.badgeImage = badgeImage;
        this.likeText = likeText;
        this.replyText = replyText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    @NonNull
    public static ProductCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters, and the caller still adds
        // the view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false, so no parent layout parameters
        // are resolved at inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductCommentDetailHeadBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // Inflates product_comment_detail_head, either attaching the result to root or only
        // borrowing root's layout parameters, depending on attachToRoot.
        return ViewDataBinding.<ProductCommentDetailHeadBinding>inflateInternal(inflater, R.layout.product_comment_detail_head, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ProductCommentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // Inflated without a parent, so the caller chooses the layout parameters when adding the
        // view.
        return ViewDataBinding.<ProductCommentDetailHeadBinding>inflateInternal(inflater, R.layout.product_comment_detail_head, null, false, bindingComponent);
    }

    @Deprecated
    public static ProductCommentDetailHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the base class lookup for product_comment_detail_head to return an
        // instance of this type.
        return (ProductCommentDetailHeadBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.product_comment_detail_head);
    }

    @Nullable
    public CourseCommentModel getComment() {
        return comment;
    }


    /**
     * Abstract here, so any change to the header's views comes from the subclass's implementation.
     * getComment returns null until a value is stored.
     */
    public abstract void setComment(@Nullable CourseCommentModel comment);
}
