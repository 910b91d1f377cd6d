/*
 * Shows media picked for upload as w by w tiles, followed by up to two add tiles. An add-video
 * tile appears whenever no pending video is set. An add-image tile appears while the running count
 * is below maxCount. The pending video is stored both in pendingMedia and at index 0 of mediaList.
 * Deleting a video clears pendingMedia, which brings the add-video tile back. Add taps go to
 * MediaActionListener; media taps open VideoViewActivity with a snapshot of mediaList.
 */
package com.telroren.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.VideoViewActivity;
import com.telroren.models.UploadMediaModel;

import java.util.ArrayList;
import java.util.List;

public class MediaUploadAdapter extends RecyclerView.Adapter<MediaUploadAdapter.EvaluationImageHolder> {

    private static final int TYPE_ADD_VIDEO = 0; // 添加视频
    private static final int TYPE_ADD_IMAGE = 1; // 添加照片
    private static final int TYPE_MEDIA = 3; // 视频或图片

    private final Context context;
    private final LayoutInflater inflater;
    private final RecyclerView.LayoutParams itemLayoutParams;
    private final List<UploadMediaModel> mediaList = new ArrayList<>();
    private UploadMediaModel pendingMedia = null;
    /**
     * Defaults to 9; the constructor replaces it only with a positive value.
     */
    private int maxCount = 9;

    private MediaActionListener listener;

    public MediaUploadAdapter(Context context, int maxCount, int w) {
        this.context = context;
        if (maxCount > 0)
            this.maxCount = maxCount;
        this.inflater = LayoutInflater.from(context);
        itemLayoutParams = new RecyclerView.LayoutParams(w, w);
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 9: 3 items and no video give 3, then 4, then 5 (media 0 to 2, add
        // video at 3, add image at 4). 8 items with no video give 9, so only the add-video tile is
        // added.
        int count = mediaList.size();

        // 如果没有视频待上传，就加多一个“添加视频”
        if (pendingMedia == null) count++;

        // 如果数量未达上限，就加一个“添加图片”
        if (count < maxCount) count++;

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the media items are add tiles, and their order depends on whether a video
        // is pending.
        if (position < mediaList.size()) {
            // 已添加的媒体项（视频或图片）
            return TYPE_MEDIA;
        }

        // +按钮区
        if (pendingMedia != null)
            return TYPE_ADD_IMAGE; // 视频待上传，只能继续加图片

        // 没视频时，前面显示视频+按钮，后面显示图片+按钮
        if (position == mediaList.size())
            return TYPE_ADD_VIDEO;
        else
            return TYPE_ADD_IMAGE;
    }

    public void addMedia(List<UploadMediaModel> mediaList) {
        this.mediaList.addAll(mediaList);
        notifyDataSetChanged();
    }

    /**
     * The pending video goes to the front of mediaList, so it always appears as the first tile.
     */
    public void addPendingMedia(UploadMediaModel model) {
        pendingMedia = model;
        mediaList.add(0, pendingMedia);
        notifyDataSetChanged();
    }

    public int getUploadCount() {
        // Leaves out the pending video, which sits inside mediaList.
        return pendingMedia != null ? (mediaList.size() - 1) : mediaList.size();
    }

    /**
     * Keeps the order of mediaList and skips every item that is not an image.
     */
    public List<String> getImageUrls() {

        List<String> urls = new ArrayList<>();
        for (UploadMediaModel media : mediaList) {
            if (media.isImage()) {
                urls.add(media.getUploadStringUrl());
            }
        }

        return urls;
    }

    public String getPendingUrl() {
        // Returns an empty string rather than null when no video is pending.
        return pendingMedia != null ? pendingMedia.getUploadStringUrl() : "";
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluationImageHolder holder, int position) {
        // Branches on the type stored in the holder at creation, not on position.
        if (holder.viewType == TYPE_ADD_VIDEO) {
            holder.imageView.setImageResource(R.drawable.ic_video_add);
            holder.playView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(this::notifyAddVideo);
        } else if (holder.viewType == TYPE_ADD_IMAGE) {
            holder.imageView.setImageResource(R.drawable.ic_image_add);
            holder.playView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(this::notifyAddImage);
        } else {
            // Reached only for positions below mediaList.size(), because getItemViewType assigns
            // TYPE_MEDIA only there.
            UploadMediaModel model = mediaList.get(position);
            // 优先使用本地文件路径，否则使用网络地址
            String path = !TextUtils.isEmpty(model.mediaPath) ? model.mediaPath : model.uploadStringUrl;
            GlideUtil.loadImageSimple(context, path, holder.imageView);
            holder.playView.setVisibility(model.isVideo() ? View.VISIBLE : View.GONE);
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(view -> removeMedia(model, view));
            // Both images and videos open VideoViewActivity, using the position captured at this
            // bind.
            holder.itemView.setOnClickListener(view -> openVideoPreview(position, view));
        }
    }

    @NonNull
    @Override
    public EvaluationImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every tile type uses one layout; the holder records viewType so bind knows which role to
        // draw.
        View itemView = inflater.inflate(R.layout.item_product_evaluation_image, parent, false);
        return new EvaluationImageHolder(itemLayoutParams, itemView, viewType);
    }

    private void notifyAddVideo(View view) {
        if (listener != null)
            listener.onAddVideoRequested();
    }

    private void notifyAddImage(View view) {
        if (listener != null) {
            listener.onAddImageRequested();
        }
    }

    private void removeMedia(UploadMediaModel model, View view) {
        // Deleting a video clears pendingMedia, which restores the add-video tile. remove deletes
        // the first equal item.
        if (model.isVideo())
            pendingMedia = null;
        mediaList.remove(model);
        notifyDataSetChanged();
    }

    private void openVideoPreview(int index, View view) {
        Bundle arguments = VideoViewActivity.buildBundle(new ArrayList<>(mediaList), index);
        Intent intent = new Intent(context, VideoViewActivity.class);
        intent.putExtras(arguments);
        context.startActivity(intent);
    }

    public void setActionListener(MediaActionListener listener) {
        this.listener = listener;
    }

    public interface MediaActionListener {
        void onAddVideoRequested();

        void onAddImageRequested();
    }

    static class EvaluationImageHolder extends RecyclerView.ViewHolder {
        int viewType;
        ImageView imageView;
        ImageView deleteView;
        ImageView playView;

        EvaluationImageHolder(RecyclerView.LayoutParams layoutParams, View itemView, int viewType) {
            super(itemView);
            // Every tile gets its own copy of the w by w LayoutParams.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(layoutParams));
            this.viewType = viewType;
            imageView = itemView.findViewById(R.id.evaluation_image);
            deleteView = itemView.findViewById(R.id.evaluation_delete);
            playView = itemView.findViewById(R.id.evaluation_video_play);
        }
    }
}
