/*
 * Opens the community media chooser by reusing the base builder's intent and swapping only its
 * target class, so any extras the builder placed on it stay.
 */
package com.telroren.guitarworld.community.mediaSelect;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.mediaSelect.MediaSelector;

/**
 * 打开社区的文件选择页
 */
public class MediaChooseContract extends MediaSelector.Builder {

    @Override
    protected Intent buildIntent(@NonNull Context context) {
        Intent intent = super.buildIntent(context);
        intent.setClass(context, MediaChooseActivity.class);
        return intent;
    }
}
