/*
 * Gives typed access to sixteen views of the dialog_video_post_comment_area layout plus two
 * bindable observables: a holder for a PostModel and a selection-mode flag. The views are an
 * avatar, a RecyclerView, a RadioGroup with two RadioButtons, two LinearLayouts, three ImageViews,
 * a SmartRefreshLayout, a BorderTextView and text views. The static bind and inflate overloads all
 * route to ViewDataBinding with this one layout id, using the default component unless one is
 * passed. The getters return the observables; the setters are abstract, so a subclass decides how
 * changes reach the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.PostModel;
import com.telroren.widgets.border.BorderTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogVideoPostCommentAreaBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarBottom;
    @NonNull
    public final View cancelView;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final RadioGroup commentRange;
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final ImageView imageButton;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final LinearLayout linCommentHead;
    @NonNull
    public final LinearLayout linPostDetailBottom;
    @NonNull
    public final RadioButton rangeAll;
    @NonNull
    public final RadioButton rangeAuthor;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final BorderTextView txtComment;
    @NonNull
    public final TextView replyHint;

    /**
     * Holds an ObservableField rather than a PostModel, so the model can be swapped inside the
     * holder without calling setPostModel again. Whether views then refresh depends on the
     * subclass listening to it.
     */
    @Bindable
    protected ObservableField<PostModel> mPostModel;
    /**
     * Wraps the flag in an ObservableBoolean for the same reason as mPostModel: its value can
     * change without a new setter call.
     */
    @Bindable
    protected ObservableBoolean mSelectMode;

    /**
     * Assigns each view to its field in argument order. Several arguments share a type (three
     * ImageViews, two LinearLayouts, two RadioButtons, four plain TextViews), so a swapped pair
     * compiles yet binds the wrong view.
     */
    protected DialogVideoPostCommentAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarBottom, View cancelView, RecyclerView commentList, RadioGroup commentRange, ImageView imgCancel, ImageView imageButton, ImageView imgShare, LinearLayout linCommentHead, LinearLayout linPostDetailBottom, RadioButton rangeAll, RadioButton rangeAuthor, SmartRefreshLayout refreshLayout, TextView commentCount, TextView emptyText, BorderTextView txtComment, TextView replyHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBottom = avatarBottom;
        this.cancelView = cancelView;
        this.commentList = commentList;
        this.commentRange = commentRange;
        this.imgCancel = imgCancel;
        this.imageButton = imageButton;
        this.imgShare = imgShare;
        this.linCommentHead = linCommentHead;
        this.linPostDetailBottom = linPostDetailBottom;
        this.rangeAll = rangeAll;
        this.rangeAuthor = rangeAuthor;
        this.refreshLayout = refreshLayout;
        this.commentCount = commentCount;
        this.emptyText = emptyText;
        this.txtComment = txtComment;
        this.replyHint = replyHint;
    }

    /**
     * Binds an existing view with the default component through the deprecated two-argument
     * overload.
     */
    public static DialogVideoPostCommentAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoPostCommentAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind producing this type for dialog_video_post_comment_area.
        return (DialogVideoPostCommentAreaBinding)bind(component, view, R.layout.dialog_video_post_comment_area);
    }

    @NonNull
    public static DialogVideoPostCommentAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVideoPostCommentAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVideoPostCommentAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogVideoPostCommentAreaBinding)inflateInternal(inflater, R.layout.dialog_video_post_comment_area, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogVideoPostCommentAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogVideoPostCommentAreaBinding)inflateInternal(inflater, R.layout.dialog_video_post_comment_area, (ViewGroup)null, false, component);
    }
    /**
     * Abstract; no storage or refresh happens in this class.
     */
    public abstract void setPostModel(@Nullable ObservableField<PostModel> postModel);
    @Nullable
    public ObservableField<PostModel> getPostModel() {
        return mPostModel;
    }
    /**
     * Abstract like setPostModel; a subclass implements the storage.
     */
    public abstract void setSelectMode(@Nullable ObservableBoolean selectMode);
    @Nullable
    public ObservableBoolean getSelectMode() {
        return mSelectMode;
    }
}
