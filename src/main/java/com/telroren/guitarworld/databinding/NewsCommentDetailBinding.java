/*
 * Abstract binding for the item_news_comment_detail layout that exposes an AppCompatImageView and
 * an ImageView and holds one bindable NewsCommonItem. The setter is abstract, so storing the item
 * is up to a subclass. The getter returns whatever the field holds. The static bind and inflate
 * overloads resolve to ViewDataBinding with that layout id and use DataBindingUtil's default
 * component unless one is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.NewsCommonItem;

public abstract class NewsCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ImageView commonItemMenu;

    @Bindable
    protected NewsCommonItem newsItem;

    protected NewsCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView image, ImageView commonItemMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.commonItemMenu = commonItemMenu;
    }

    public abstract void setNewsItem(@Nullable NewsCommonItem newsItem);

    @Nullable
    public NewsCommonItem getNewsItem() {
        // Returns the field as is, which is null if nothing was stored or null was set.
        return newsItem;
    }

    public static NewsCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsCommentDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewsCommentDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_news_comment_detail);
    }

    @NonNull
    public static NewsCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the caller
        // attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewsCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_comment_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NewsCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is a NewsCommentDetailBinding.
        return (NewsCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_comment_detail, null, false, bindingComponent);
    }
}
