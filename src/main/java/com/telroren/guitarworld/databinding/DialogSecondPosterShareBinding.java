/*
 * Gives typed references to thirteen views of the dialog_second_poster_share layout and declares
 * no bindable variables. Among the views are a ConstraintLayout, a FitWidthImageView and a
 * CircleImageView. The bind overloads wrap a view already inflated from that layout and the
 * inflate overloads create it; each short overload forwards DataBindingUtil's default component to
 * a deprecated overload that takes it explicitly. Every field is final and set once in the
 * constructor, whose parameters arrive in alphabetical order rather than in field order.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.widgets.FitWidthImageView;

/**
 * 分享海报
 */
public abstract class DialogSecondPosterShareBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView secondPosterShareCode;
    @NonNull
    public final CircleImageView secondPosterSharePhoto;
    @NonNull
    public final TextView secondPosterShareUserName;
    @NonNull
    public final TextView tvShareWechat;
    @NonNull
    public final TextView tvShareWechatCircle;
    @NonNull
    public final AppCompatImageView tvShareClose;
    @NonNull
    public final RTextView secondPosterShareDiscount;
    @NonNull
    public final TextView secondPosterSharePrice;
    @NonNull
    public final FitWidthImageView secondPosterShareImage;
    @NonNull
    public final ConstraintLayout secondPosterShareLayout;
    @NonNull
    public final TextView tvShareQq;
    @NonNull
    public final TextView tvShareDownload;
    @NonNull
    public final TextView secondPosterShareName;

    protected DialogSecondPosterShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView secondPosterShareCode
            , RTextView secondPosterShareDiscount
            , FitWidthImageView secondPosterShareImage
            , ConstraintLayout secondPosterShareLayout
            , TextView secondPosterShareName
            , CircleImageView secondPosterSharePhoto
            , TextView secondPosterSharePrice
            , TextView secondPosterShareUserName
            , AppCompatImageView tvShareClose
            , TextView tvShareDownload
            , TextView tvShareQq
            , TextView tvShareWechat
            , TextView tvShareWechatCircle
    ) {
        // Views arrive by position. Seven are TextViews (secondPosterShareName, secondPosterSharePrice, secondPosterShareUserName, tvShareDownload,
        // tvShareQq, tvShareWechat, tvShareWechatCircle), and secondPosterShareCode and tvShareClose share a type. Reordering any of
        // them compiles but points fields at the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow the parameter list one to one. Adding a view means inserting it
        // at the matching position in both the parameter list and this block.
        this.secondPosterShareCode = secondPosterShareCode;
        this.secondPosterShareDiscount = secondPosterShareDiscount;
        this.secondPosterShareImage = secondPosterShareImage;
        this.secondPosterShareLayout = secondPosterShareLayout;
        this.secondPosterShareName = secondPosterShareName;
        this.secondPosterSharePhoto = secondPosterSharePhoto;
        this.secondPosterSharePrice = secondPosterSharePrice;
        this.secondPosterShareUserName = secondPosterShareUserName;
        this.tvShareClose = tvShareClose;
        this.tvShareDownload = tvShareDownload;
        this.tvShareQq = tvShareQq;
        this.tvShareWechat = tvShareWechat;
        this.tvShareWechatCircle = tvShareWechatCircle;
    }

    /**
     * Wraps an existing view of dialog_second_poster_share using the default binding component.
     * Nothing is inflated.
     */
    public static DialogSecondPosterShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSecondPosterShareBinding bind(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        // ViewDataBinding's static bind resolves the binding for this layout id. The cast assumes
        // the result extends this class.
        return (DialogSecondPosterShareBinding) bind(bindingComponent, view, R.layout.dialog_second_poster_share);
    }

    /**
     * Inflates unattached, because the forwarded call supplies a null root and false.
     */
    @NonNull
    public static DialogSecondPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass a parent so the root's layout parameters resolve against it. attachToRoot true also
     * adds the tree to the parent.
     */
    @NonNull
    public static DialogSecondPosterShareBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSecondPosterShareBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // One of the two places that inflate this layout. inflateInternal works through
        // DataBindingUtil, and the cast needs the result to be a subclass of this type.
        return (DialogSecondPosterShareBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_second_poster_share, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogSecondPosterShareBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // Same inflation as above, but with a null root and no attachment; only the component is
        // chosen by the caller.
        return (DialogSecondPosterShareBinding) ViewDataBinding
                .<DialogSecondPosterShareBinding>inflateInternal(inflater, R.layout.dialog_second_poster_share, null, false,
                        bindingComponent);
    }
}
