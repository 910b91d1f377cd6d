/*
 * Abstract binding for the item_post_sub_comment layout that exposes thirteen views as public
 * final fields and carries one bindable PostCommentSubModel. Subclasses supply setPostComment, and
 * getPostComment returns whatever the field holds. The static bind and inflate overloads all
 * resolve to ViewDataBinding with that layout id, using DataBindingUtil's default component unless
 * one is passed, and cast the result to this type.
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
import com.telroren.models.PostCommentSubModel;
import com.telroren.widgets.ClickableSpanTextView;

public abstract class PostSubCommentBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView postSubCommentV1;
    @NonNull
    public final ImageView imgCommentMore;
    @NonNull
    public final ImageView postSubCommentV4;
    @NonNull
    public final ImageView postSubCommentV6;
    @NonNull
    public final ImageView postSubCommentV7;
    @NonNull
    public final ImageView postSubCommentV5;
    @NonNull
    public final LinearLayout linUserName;
    @NonNull
    public final ImageView postSubCommentV2;
    /**
     * tipView is typed as a plain View, so callers can use only View methods on it without a cast.
     */
    @NonNull
    public final View tipView;
    /**
     * This is the only field typed as ClickableSpanTextView; postSubCommentV10, postSubCommentV3
     * and postSubCommentV8 are plain TextViews.
     */
    @NonNull
    public final ClickableSpanTextView postSubCommentV9;
    @NonNull
    public final TextView postSubCommentV10;
    @NonNull
    public final TextView postSubCommentV3;
    @NonNull
    public final TextView postSubCommentV8;

    @Bindable
    protected PostCommentSubModel postComment;

    /**
     * Parameters match the field declaration order. Six of them are ImageViews and three are
     * TextViews, so a subclass that swaps two of the same type still compiles but binds the wrong
     * views.
     */
    protected PostSubCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CircleImageView postSubCommentV1, ImageView imgCommentMore, ImageView postSubCommentV4,
                                    ImageView postSubCommentV6, ImageView postSubCommentV7, ImageView postSubCommentV5,
                                    LinearLayout linUserName, ImageView postSubCommentV2, View tipView,
                                    ClickableSpanTextView postSubCommentV9, TextView postSubCommentV10,
                                    TextView postSubCommentV3, TextView postSubCommentV8) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.postSubCommentV1 = postSubCommentV1;
        this.imgCommentMore = imgCommentMore;
        this.postSubCommentV4 = postSubCommentV4;
        this.postSubCommentV6 = postSubCommentV6;
        this.postSubCommentV7 = postSubCommentV7;
        this.postSubCommentV5 = postSubCommentV5;
        this.linUserName = linUserName;
        this.postSubCommentV2 = postSubCommentV2;
        this.tipView = tipView;
        this.postSubCommentV9 = postSubCommentV9;
        this.postSubCommentV10 = postSubCommentV10;
        this.postSubCommentV3 = postSubCommentV3;
        this.postSubCommentV8 = postSubCommentV8;
    }

    public abstract void setPostComment(@Nullable PostCommentSubModel postComment);

    @Nullable
    public PostCommentSubModel getPostComment() {
        // Returns the field as is, null until a value is stored.
        return postComment;
    }

    public static PostSubCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostSubCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PostSubCommentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_post_sub_comment);
    }

    @NonNull
    public static PostSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root
        // is detached and must be added to a parent by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is a PostSubCommentBinding.
        return (PostSubCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_post_sub_comment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PostSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PostSubCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_post_sub_comment, null, false, bindingComponent);
    }
}
