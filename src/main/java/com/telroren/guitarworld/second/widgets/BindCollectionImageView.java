/*
 * Shows one chosen picture, or a placeholder when none is set, with a clear button over it. The
 * constructor reads the placeholder attribute, inflates the layout, wires both clicks and then
 * calls reset() to start empty. A tap on the empty picture asks the callback to start a pick; the
 * caller then hands the result to setLocalMedia, which loads it and shows the clear button. A tap
 * on clear asks the callback through shouldClear and, if allowed, returns to the empty state.
 * mediaId is a separate tag that is stored and returned unchanged.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;

/**
 * 图片选择控件
 */
public class BindCollectionImageView extends ConstraintLayout {
    private ImageView imageContainer;
    private ImageView clearImage;
    private int placeholderResId = R.drawable.pic_id_card_human;

    private LocalMedia localMedia;
    private String mediaId; // 用来标识这张图片的身份

    private BindCollectionCallback callback;

    public BindCollectionImageView(@NonNull Context context) {
        this(context, null);
    }

    private void readStyledAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BindCollectionImageView);

        // Index 0 is the first attribute of the styleable; if the layout leaves it unset, the
        // default picture stays.
        placeholderResId = ta.getResourceId(0, placeholderResId);

        ta.recycle();
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_bind_collection_image, this);

        localMedia = null;

        imageContainer = findViewById(R.id.imgContainer);
        clearImage = findViewById(R.id.imgClear);

        // 点击图片容器的回调，在图片未曾被设置时调起
        ViewBindingAdapters.setClickListener(imageContainer, new ClickAction() {
            @Override
            public void onClick() {
                // Taps while a picture is set are ignored here, so the only way to replace a
                // picture is to clear it first.
                if (localMedia == null && callback != null) {
                    callback.onEmptyClick();
                }
            }
        });
        // 清除图片按钮的点击事件
        clearImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, clearing always happens; a callback returning false keeps the
                // current picture and skips onCleared.
                if (callback == null || callback.shouldClear(BindCollectionImageView.this)) {
                    reset();
                }
            }
        });
    }

    /**
     * 重置控件状态
     */
    public void reset() {
        localMedia = null;
        imageContainer.setImageResource(placeholderResId);
        clearImage.setVisibility(View.INVISIBLE);

        // Called on every reset, even if no picture was set; during construction no callback can
        // be registered yet, so nothing fires then.
        if (callback != null) {
            callback.onCleared();
        }
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setCallback(BindCollectionCallback callback) {
        this.callback = callback;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        // Compared by reference, so handing in the same object again skips the reload and keeps
        // the current view.
        if (this.localMedia == localMedia) {
            return;
        }

        this.localMedia = localMedia;
        // skipMemoryCache(true) makes Glide decode the file at the path again rather than reuse a
        // bitmap held in its memory cache.
        Glide.with(getContext()).load(localMedia.getPath()).skipMemoryCache(true).into(imageContainer);
        clearImage.setVisibility(View.VISIBLE);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public BindCollectionImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindCollectionImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before reset(), which draws placeholderResId; initView must run
        // before it because reset() touches both image views.
        readStyledAttributes(context, attrs);
        initView(context);
        reset();
    }

    public interface BindCollectionCallback {
        /**
         * 清空时触发
         */
        public void onCleared();

        /**
         * 清空前确认，返回false将不清空图片
         */
        public boolean shouldClear(BindCollectionImageView view);

        /**
         * 未设置图片时点击该图片控件调起
         */
        public void onEmptyClick();
    }
}
