/*
 * Shows a list of cached course videos, one row per AliyunDownloadMediaInfo, or a single
 * placeholder row when the list is null or empty. onCreateViewHolder builds either the placeholder
 * or a VideoViewHolder sized to itemWidth. onBindViewHolder then fills in the cover, the title,
 * the edit-mode check box and the download status, and wires row clicks to the
 * VideoActionListener. The editMode flag is shared by all rows, so setEditMode rebinds the whole
 * list. Callers can refresh one row in place by finding its holder with isBoundTo and calling
 * bindDownloading.
 */
package com.telroren.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.event.DownloadStatus;
import com.telroren.guitarworld.R;
import com.telroren.models.AliyunDownloadMediaInfo;
import com.telroren.utils.DownloadSpaceUtils;
import com.telroren.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

public class CourseVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: TYPE_EMPTY is used for the lone placeholder row, and TYPE_ITEM for every row
     * when the list has entries; the two never appear together.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ITEM = 1;

    private final Context context;
    private final LayoutInflater inflater;

    /**
     * Held by reference and may be null, which getItemCount and getItemViewType treat the same as
     * an empty list.
     */
    private final List<AliyunDownloadMediaInfo> items;

    /**
     * When true, rows show the check box and hide the left padding view; it is read on every bind.
     */
    private boolean editMode;

    /**
     * Width in pixels given to each row's video_layout, computed once in the constructor.
     */
    private int itemWidth;

    private VideoActionListener listener;

    public CourseVideoAdapter(Context context, List<AliyunDownloadMediaInfo> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;

        // Screen width less ScreenUtils.dp2px(context, 15.0F); for example, a width of 1080 and a
        // dp2px result of 45 give each row's video layout 1035 pixels. It is not recomputed later.
        itemWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 15.0F);
    }

    /**
     * Relays a check-box click together with the row position; with no listener set, the click is
     * dropped.
     */
    private void dispatchItemClick(AliyunDownloadMediaInfo item, int position) {
        if (listener == null) {
            return;
        }
        listener.onItemClick(item, position);
    }

    /**
     * Relays a whole-row click to onPlayClick; a null listener makes it a no-op.
     */
    private void dispatchItemSelect(AliyunDownloadMediaInfo item) {
        if (listener == null) {
            return;
        }
        listener.onPlayClick(item);
    }

    @Override
    public int getItemCount() {
        // Reports one row when the list is null or empty, so the placeholder layout shows instead
        // of a blank list; with three items it returns 3.
        return items != null && !items.isEmpty() ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return items != null && !items.isEmpty() ? TYPE_ITEM : TYPE_EMPTY;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Check visibility and check icons depend on editMode for every row, so the whole data set
        // is marked changed rather than single rows.
        notifyDataSetChanged();
    }

    /**
     * 绑定视频操作监听器
     */
    public void setListener(VideoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The placeholder holder is skipped, so binding on an empty list touches nothing and never
        // indexes into items.
        if(viewHolder instanceof VideoViewHolder){
            VideoViewHolder holder = (VideoViewHolder) viewHolder;
            AliyunDownloadMediaInfo item = items.get(i);
            Glide.with(context)
                    .load(item.getVideoCoverUrl())
                    .into(holder.coverImage);

            holder.titleText.setText(item.getVideoTitle());

            // Each branch sets both the check view and the padding view, because a reused holder
            // may still carry the other mode's visibility.
            if(editMode){
                holder.checkView.setVisibility(View.VISIBLE);
                holder.paddingView.setVisibility(View.GONE);

                // isChoice picks between the green check icon and the unchecked icon.
                if(item.isChoice()) {
                    holder.checkView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_check_green));
                }else{
                    holder.checkView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_uncheck));
                }
            } else {
                holder.checkView.setVisibility(View.GONE);
                holder.paddingView.setVisibility(View.VISIBLE);
            }

            // Also stores the item on the holder, which isBoundTo later compares against.
            holder.bindStatus(item);

            // The lambdas capture this bind's item and position, and the listeners are set again
            // on every bind, so a reused holder reports its new item.
            ViewBindingAdapters.setClickListener(holder.checkView, () -> dispatchItemClick(item, i));
            ViewBindingAdapters.setClickListener(holder.itemView, () -> dispatchItemSelect(item));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder uses an anonymous holder because it needs no view lookups.
        if(viewType == TYPE_EMPTY){
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.default_empty_layout, parent, false)) {
            };
        }

        return new VideoViewHolder(inflater.inflate(R.layout.item_course_video_manager, parent, false), itemWidth);
    }

    /**
     * 课程列表item
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        /**
         * View references are looked up once in the constructor and reused across binds.
         */
        ImageView checkView;
        View paddingView;
        ImageView coverImage;
        TextView titleText;
        TextView fileSizeText;
        TextView downloadedNumberText;
        TextView downloadingText;
        ProgressBar progressBar;

        /**
         * The item last passed to bindStatus; null until the first bind.
         */
        private AliyunDownloadMediaInfo mediaInfo;

        VideoViewHolder(@NonNull View itemView, int itemWidth) {
            super(itemView);

            // Sets the inner video_layout width to the adapter's itemWidth; the inflated layout
            // must contain a view with that id, or getLayoutParams cannot be called.
            View videoLayout = itemView.findViewById(R.id.video_layout);
            ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            layoutParams.width = itemWidth;
            videoLayout.setLayoutParams(layoutParams);

            checkView = itemView.findViewById(R.id.item_video_check);
            paddingView = itemView.findViewById(R.id.item_video_padding_left);
            coverImage = itemView.findViewById(R.id.video_cover_image_view);
            titleText = itemView.findViewById(R.id.video_title_text);
            fileSizeText = itemView.findViewById(R.id.video_downloaded_file_size);
            downloadedNumberText = itemView.findViewById(R.id.video_downloaded_number);
            downloadingText = itemView.findViewById(R.id.video_downloading_text);
            progressBar = itemView.findViewById(R.id.video_downloading_progress);
        }

        /**
         * Gives the label put before the progress text for the wait, stop, downloading and error
         * states; any other status, such as complete, yields an empty string.
         */
        private String getStatusPrefix(DownloadStatus status) {
            String downloadPrefix = "";
            switch (status){
                case wait:
                    downloadPrefix = "等待中: ";
                    break;
                case stop:
                    downloadPrefix = "暂停中: ";
                    break;
                case downloading:
                    downloadPrefix = "缓存中: ";
                    break;
                case error:
                    downloadPrefix = "下载失败: ";
                    break;
            }

            return downloadPrefix;
        }

        private void bindStatus(AliyunDownloadMediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;

            long size = mediaInfo.getTrackVodFileSize();
            // The downloaded amount is the percent applied to the track size, truncated to int;
            // for a size of 50,000,000 at 40 percent, 20,000,000 and 50,000,000 are each formatted
            // by formatMegabytes and joined as "a/bM".
            String progress = String.format("%s/%sM", DownloadSpaceUtils.formatMegabytes((int) (mediaInfo.getDownloadedPercent() / 100.0 * size)), DownloadSpaceUtils.formatMegabytes(size));

            // valueOf needs the stored status string to match an enum constant name exactly,
            // including case; otherwise it throws IllegalArgumentException.
            DownloadStatus downloadStatus = DownloadStatus.valueOf(mediaInfo.getDownloadStatus());
            switch (downloadStatus) {
                // A finished download hides the progress views and shows the total size with a
                // completion label instead.
                case complete:
                    downloadingText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    fileSizeText.setVisibility(View.VISIBLE);
                    downloadedNumberText.setVisibility(View.VISIBLE);
                    fileSizeText.setText(DownloadSpaceUtils.formatFileSize(mediaInfo.getTrackVodFileSize()));
                    downloadedNumberText.setText("缓存完成");
                    break;
                case wait:
                case stop:
                case downloading:
                case error:
                    // Every unfinished state shows the prefixed progress text and the bar in place
                    // of the size views.
                    fileSizeText.setVisibility(View.GONE);
                    downloadedNumberText.setVisibility(View.GONE);
                    downloadingText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    progress = getStatusPrefix(downloadStatus) + progress;

                    downloadingText.setText(progress);
                    // Only an active download fills the primary progress. Waiting, paused or
                    // failed downloads show the same percent as secondary progress with the
                    // primary at zero. Both values are set in each branch because holders are
                    // reused.
                    if(downloadStatus == DownloadStatus.downloading) {
                        progressBar.setSecondaryProgress(0);
                        progressBar.setProgress(mediaInfo.getDownloadedPercent());
                    } else {
                        progressBar.setSecondaryProgress(mediaInfo.getDownloadedPercent());
                        progressBar.setProgress(0);
                    }
                    break;
            }
        }

        /**
         * Updates only the text and the primary progress, leaving visibility, secondary progress
         * and the stored item unchanged, so it suits a holder already showing the downloading
         * state; its label is fixed rather than taken from getStatusPrefix.
         */
        public void bindDownloading(AliyunDownloadMediaInfo mediaInfo) {
            long size = mediaInfo.getTrackVodFileSize();
            String progress = String.format(Locale.getDefault(), "缓存中：%s/%sM", DownloadSpaceUtils.formatMegabytes((int) (mediaInfo.getDownloadedPercent() / 100.0 * size)), DownloadSpaceUtils.formatMegabytes(size));
            downloadingText.setText(progress);
            progressBar.setProgress(mediaInfo.getDownloadedPercent());
        }

        /**
         * Compares with equals against the item from the last bindStatus and is false before any
         * bind; this lets callers pick the on-screen holder for an item before calling
         * bindDownloading.
         */
        public boolean isBoundTo(AliyunDownloadMediaInfo mediaInfo) {
            return this.mediaInfo != null && this.mediaInfo.equals(mediaInfo);
        }
    }

    /**
     * 课程操作相关的监听器
     */
    public interface VideoActionListener{
        /**
         * 选择框点击事件(编辑模式下)
         * @param mediaInfo 选择的视频媒体信息
         */
        void onItemClick(AliyunDownloadMediaInfo mediaInfo, int position);

        /**
         * item点击事件
         */
        void onPlayClick(AliyunDownloadMediaInfo mediaInfo);
    }
}
