/*
 * Each setter returns this, and the overridden parent setters return the narrower type so a chain
 * keeps access to the extra setters; buildIntent adds the two extras to the parent's Intent only
 * when they were set.
 */
package com.telroren.guitarworld.community.mediaSelect;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 社区文件选择页的构建器：在 {@link MediaChooseContract} 之上可设置列数和顶部提示
 */
public class MediaSelectBuilder extends MediaChooseContract {
    private int columnCount;
    private String tip;

    @Override
    public MediaSelectBuilder setMediaType(int mediaType) {
        super.setMediaType(mediaType);
        return this;
    }

    @Override
    public MediaSelectBuilder setMaxCount(int maxCount) {
        super.setMaxCount(maxCount);
        return this;
    }

    /**
     * 选择页只返回原图，没有裁剪这一步，所以这里不改变什么
     */
    public MediaSelectBuilder setCropEnabled(boolean cropEnabled) {
        // The flag is ignored, so the chain keeps compiling for callers that still set it.
        return this;
    }

    /**
     * 网格的列数，0 时用选择页的默认值
     */
    public MediaSelectBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    /**
     * 显示在选择页标题下的提示
     */
    public MediaSelectBuilder setTip(String tip) {
        this.tip = tip;
        return this;
    }

    @Override
    protected Intent buildIntent(@NonNull Context context) {
        Intent intent = super.buildIntent(context);
        // A column count of 0 or less adds no extra, leaving the picker's default.
        if (columnCount > 0) {
            intent.putExtra("extra_span_count", columnCount);
        }
        // A null or empty tip adds no extra.
        if (!TextUtils.isEmpty(tip)) {
            intent.putExtra("extra_select_media_note", tip);
        }
        return intent;
    }
}
