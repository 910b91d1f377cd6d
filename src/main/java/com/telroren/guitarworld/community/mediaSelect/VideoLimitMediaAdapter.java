/*
 * This media grid adapter holds videos to 5 seconds to 30 minutes and at most 2 GB before they can
 * be selected or opened. A tap on the select area runs onCheckClick, which checks that the file
 * exists, checks the limits, and then replaces the whole selection with the tapped item. A tap on
 * the thumbnail runs handleItemClick, which forwards to the listener depending on clickMode. Both
 * paths use showLimitToast to explain a rejection.
 */
package com.telroren.guitarworld.community.mediaSelect;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.telroren.commonmodule.mediaSelect.adapter.MediaAdapter;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;

import java.io.File;

public class VideoLimitMediaAdapter extends MediaAdapter {
    /**
     * Durations are compared in milliseconds: 5 × 1000 is 5 s and 30 × 60 × 1000 is 1,800,000 ms,
     * matching the message text.
     */
    private static final long MIN_DURATION = 5 * 1000;
    private static final long MAX_DURATION = 30 * 60 * 1000;
    private static final long MAX_SIZE = 2147483648L; //1024*1024*1024*2

    private static final String MIN_DURATION_MESSAGE = "视频必须在5秒至30分钟之间";
    private static final String MAX_SIZE_MESSAGE = "视频大小不能超过2G";

    public VideoLimitMediaAdapter(Context context, int mode, int maxSelectNumber) {
        super(context, mode, maxSelectNumber);
    }

    @Override
    protected boolean isColorFilterEnabled() {
        return false;
    }

    @Override
    protected boolean isWithinVideoLimit(long duration, long size) {
        // All bounds are inclusive, so a duration of exactly 5000 ms or a size of exactly
        // 2147483648 bytes still passes.
        return MIN_DURATION <= duration && duration <= MAX_DURATION && size <= MAX_SIZE;
    }

    @Override
    protected void bindItemClick(MediaViewHolder holder, LocalMedia media) {
        holder.image.setOnClickListener(v -> handleItemClick(holder, media, v));
    }

    @Override
    protected void bindVideoClick(MediaViewHolder holder, LocalMedia media) {
        holder.selectLayout.setOnClickListener(v -> onCheckClick(media, holder, v));
    }

    private void onCheckClick(LocalMedia media, MediaViewHolder holder, View v) {
        File fileIsExists = new File(media.getPath());
        // A missing file is rejected first, before the limit check, and the selection is left
        // unchanged.
        if (!fileIsExists.exists()) {
            Toast.makeText(context, "视频已损坏", Toast.LENGTH_LONG).show();
            return;
        }

        if (!isWithinVideoLimit(media.getDuration(), media.getSize())) {
            showLimitToast(media.getDuration(), media.getSize());
            return;
        }

        // Selecting unchecks and removes all previous items, then refreshes every row so their
        // marks clear. Unchecking removes only this item and refreshes its own row.
        if (!media.isChecked()) {
            for (LocalMedia local : getSelectedMedias()) {
                local.setChecked(false);
            }
            getSelectedMedias().clear();

            media.setChecked(true);
            getSelectedMedias().add(media);
            notifyDataSetChanged();
        } else {
            media.setChecked(false);
            getSelectedMedias().remove(media);
            notifyItemChanged(holder.getBindingAdapterPosition());
        }

        // The listener is called after either branch, so it receives the updated selection.
        if (listener != null) {
            listener.onSelectionChanged(getSelectedMedias());
        }
    }

    private void handleItemClick(MediaViewHolder holder, LocalMedia media, View v) {
        if (listener != null) {
            // Mode 0 forwards every tap, and mode 1 forwards only videos within the limits and
            // shows a toast otherwise. Any other mode ignores the tap. With showCamera set, the
            // index is shifted down by one, so adapter position 4 is reported as 3.
            if (clickMode == 0) {
                int adapterIndex = holder.getBindingAdapterPosition();
                listener.onMediaClicked(media, showCamera ? adapterIndex - 1 : adapterIndex);
            } else if (clickMode == 1) {
                if (isWithinVideoLimit(media.getDuration(), media.getSize())) {
                    int adapterIndex = holder.getBindingAdapterPosition();
                    listener.onMediaClicked(media, showCamera ? adapterIndex - 1 : adapterIndex);
                } else {
                    showLimitToast(media.getDuration(), media.getSize());
                }
            }
        }
    }

    private void showLimitToast(long duration, long size) {
        // Duration is checked first, so a 3 s, 3 GB video shows only the duration message, and a
        // video within all limits shows no toast.
        if (duration < MIN_DURATION || duration > MAX_DURATION) {
            ToastUtils.showShort(MIN_DURATION_MESSAGE);
        } else if (size > MAX_SIZE) {
            ToastUtils.showShort(MAX_SIZE_MESSAGE);
        }
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_photo_image_layout_community;
    }
}
