/*
 * Declares typed view fields and a bindable comment model for the item_post_comment layout, and
 * leaves setPostComment to a subclass. Callers get an instance in one of two ways: inflate builds
 * the views from the layout, and bind wraps a view that is already inflated. The non-deprecated
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * call into ViewDataBinding with the layout id. The constructor only stores the views it receives,
 * so which view lands in which field depends on the caller's argument order.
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

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.PostCommentModel;
import com.telroren.widgets.ClickableSpanTextView;
import com.telroren.widgets.border.BorderLinearLayout;

/**
 * Abstract: the subclass provides setPostComment and whatever writes the model into these views.
 */
public abstract class ItemPostCommentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView imgCommentMore;
    @NonNull
    public final ImageView postCommentV2;
    @NonNull
    public final ImageView postCommentV4;
    @NonNull
    public final ImageView postCommentV5;
    @NonNull
    public final ImageView postCommentV3;
    @NonNull
    public final BorderLinearLayout linReplyView;
    @NonNull
    public final LinearLayout linUserName;
    @NonNull
    public final ImageView postCommentV1;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View tipView;
    @NonNull
    public final ClickableSpanTextView txtCommentContent;
    @NonNull
    public final ClickableSpanTextView postCommentV6;
    @NonNull
    public final ClickableSpanTextView postCommentV7;
    @NonNull
    public final TextView postCommentV9;
    @NonNull
    public final TextView postCommentV8;
    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final TextView txtZanNum;
    // variables
    @Bindable
    protected PostCommentModel mPostComment;

    /**
     * Takes one argument per view field and stores each unchanged. _localFieldCount tells the
     * superclass how many observable fields it tracks for change callbacks.
     */
    protected ItemPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatar
            , ImageView imgCommentMore
            , ImageView postCommentV2
            , ImageView postCommentV4
            , ImageView postCommentV5
            , ImageView postCommentV3
            , BorderLinearLayout linReplyView
            , LinearLayout linUserName
            , ImageView postCommentV1
            , View tipView
            , ClickableSpanTextView txtCommentContent
            , ClickableSpanTextView postCommentV6
            , ClickableSpanTextView postCommentV7
            , TextView postCommentV9
            , TextView postCommentV8
            , TextView txtUserName
            , TextView txtZanNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.imgCommentMore = imgCommentMore;
        this.postCommentV2 = postCommentV2;
        this.postCommentV4 = postCommentV4;
        this.postCommentV5 = postCommentV5;
        this.postCommentV3 = postCommentV3;
        this.linReplyView = linReplyView;
        this.linUserName = linUserName;
        this.postCommentV1 = postCommentV1;
        this.tipView = tipView;
        this.txtCommentContent = txtCommentContent;
        this.postCommentV6 = postCommentV6;
        this.postCommentV7 = postCommentV7;
        this.postCommentV9 = postCommentV9;
        this.postCommentV8 = postCommentV8;
        this.txtUserName = txtUserName;
        this.txtZanNum = txtZanNum;
    }

    /**
     * Accepts null, as the annotation states; the model is held in mPostComment, which
     * getPostComment reads.
     */
    public abstract void setPostComment(@Nullable PostCommentModel postComment);

    /**
     * Returns the stored model, or null while none has been assigned.
     */
    @Nullable
    public PostCommentModel getPostComment() {
        return mPostComment;
    }

    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_post_comment and returns the binding made for it.
        // The type argument casts that binding, so a layout bound to another class fails with
        // ClassCastException.
        return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form, with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, null, false, bindingComponent);
    }

    public static ItemPostCommentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_post_comment instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPostCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the framework builds for the view; the cast assumes
        // it is this type.
        return (ItemPostCommentBinding) bind(bindingComponent, view, R.layout.item_post_comment);
    }

}
