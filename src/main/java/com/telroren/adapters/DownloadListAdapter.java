/*
 * Shows one row per cached course. Each bind rebuilds the row from a CourseDownloadModel: the
 * cover through Glide, the title, the cached size, a count of finished videos, and the progress
 * views only while the course status is downloading. The holder keeps the bound course. This lets
 * matches tell whether a given AliyunDownloadMediaInfo belongs to the row, and updateProgress then
 * shows that video's progress without a full rebind.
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
import com.telroren.event.DownloadStatus;
import com.telroren.guitarworld.R;
import com.telroren.models.AliyunDownloadMediaInfo;
import com.telroren.models.CourseDownloadModel;
import com.telroren.utils.DownloadSpaceUtils;

import java.util.List;
import java.util.Locale;

/**
 * 离线缓存的课程列表：每行一门课程，显示已缓存的视频数和大小，缓存中的课程显示进度
 */
public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.DownloadViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The list is used as given and not copied, so the owner must notify after changing it;
     * getItemCount treats null as empty.
     */
    private final List<CourseDownloadModel> items;

    public DownloadListAdapter(Context context, List<CourseDownloadModel> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadViewHolder(inflater.inflate(R.layout.item_course_video_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        private final ImageView coverImage;
        private final TextView titleText;
        private final TextView fileSizeText;
        private final TextView downloadedNumberText;
        private final TextView downloadingText;
        private final ProgressBar progressBar;

        /**
         * Set on each bind, so matches checks the course the row currently shows, not the one the
         * holder was first created for.
         */
        private CourseDownloadModel course;

        DownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item_video_check view of the shared row layout is hidden in every row of this
            // list.
            itemView.findViewById(R.id.item_video_check).setVisibility(View.GONE);
            coverImage = itemView.findViewById(R.id.video_cover_image_view);
            titleText = itemView.findViewById(R.id.video_title_text);
            fileSizeText = itemView.findViewById(R.id.video_downloaded_file_size);
            downloadedNumberText = itemView.findViewById(R.id.video_downloaded_number);
            downloadingText = itemView.findViewById(R.id.video_downloading_text);
            progressBar = itemView.findViewById(R.id.video_downloading_progress);
        }

        void bind(CourseDownloadModel course) {
            this.course = course;
            Glide.with(itemView).load(course.getCourseCover()).into(coverImage);
            titleText.setText(course.getCourseTitle());
            fileSizeText.setText(DownloadSpaceUtils.formatFileSize(course.getCacheFileSize()));
            // Only finished downloads count as cached; waiting, stopped and failed ones do not.
            int cached = 0;
            if (course.getAliyunDownloadMediaInfoList() != null) {
                for (AliyunDownloadMediaInfo info : course.getAliyunDownloadMediaInfoList()) {
                    // Statuses are compared by enum name string. E.g. a course whose
                    // getCourseVideoNum is 5, with 3 entries reporting complete, shows 已缓存3/5个视频;
                    // a null list counts 0.
                    if (DownloadStatus.complete.name().equals(info.getDownloadStatus())) {
                        cached++;
                    }
                }
            }
            downloadedNumberText.setText(String.format(Locale.getDefault(), "已缓存%d/%d个视频", cached, course.getCourseVideoNum()));

            // Only the course-level status decides whether the progress views show; per-video
            // progress arrives later through updateProgress.
            boolean downloading = DownloadStatus.downloading.name().equals(course.getDownloadStatus());
            downloadingText.setVisibility(downloading ? View.VISIBLE : View.GONE);
            progressBar.setVisibility(downloading ? View.VISIBLE : View.GONE);
            // Text and progress are reset on every bind, so a recycled row does not keep another
            // course's progress until updateProgress runs.
            downloadingText.setText("缓存中");
            progressBar.setProgress(0);
        }

        /**
         * 这一行的课程是否包含该视频
         */
        public boolean matches(AliyunDownloadMediaInfo info) {
            // Relies on the list's contains, so entries are matched by
            // AliyunDownloadMediaInfo.equals; the result is false before the first bind.
            return course != null && course.getAliyunDownloadMediaInfoList() != null
                    && course.getAliyunDownloadMediaInfoList().contains(info);
        }

        /**
         * 正在缓存的视频的进度，例如 40% 的 250M 显示为 缓存中：100/250M
         */
        public void updateProgress(AliyunDownloadMediaInfo info) {
            // The views are made visible even if bind hid them. The downloaded part is percent /
            // 100.0 times size, truncated to long; e.g. 25 percent of a size of 1000 gives 250,
            // formatted the same way as the total.
            long size = info.getTrackVodFileSize();
            downloadingText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            downloadingText.setText(String.format(Locale.getDefault(), "缓存中：%s/%sM",
                    DownloadSpaceUtils.formatMegabytes((long) (info.getDownloadedPercent() / 100.0 * size)),
                    DownloadSpaceUtils.formatMegabytes(size)));
            progressBar.setProgress(info.getDownloadedPercent());
        }
    }
}
