/*
 * Shows picked media as image tiles followed by a trailing "add" tile until maxCount items are
 * present, after which only the images are shown. Items come in through addMedia, and a tile's
 * close button removes its item and rebuilds the whole list. Taps on the add tile and on images
 * are forwarded to an OnMediaActionListener, and getImageUrls collects the upload URLs of the
 * image items.
 */
package com.telroren.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telroren.guitarworld.R;
import com.telroren.models.UploadMediaModel;

import java.util.ArrayList;
import java.util.List;

public class UploadMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<UploadMediaModel> mediaList = new ArrayList<>();
    private final Context context;
    private final int maxCount = 3; //最大数
    /**
     * Deletion is also gated on this listener being set, not only the add and image callbacks.
     */
    private OnMediaActionListener listener;

    public UploadMediaAdapter(Context context) {
        this.context = context;
    }

    private void onAddClick(View view) {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    private void onImageClick(int position, View view) {
        if (listener != null) {
            listener.onImageClick(position);
        }
    }

    private void onDeleteImage(int position, View view) {
        if (listener != null) {
            // The item is removed only while a listener is set, and a full refresh follows so
            // every tile rebinds with its new index.
            mediaList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Once the list holds exactly 3 items the add tile disappears; with 2 items the count is
        // 3, images at 0 and 1 and the add tile at 2.
        if (mediaList.size() == maxCount) {
            return maxCount;
        }
        return mediaList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the add tile and 2 is an image tile; onCreateViewHolder chooses the
        // layout from this.
        if (mediaList.size() == maxCount)
            return 2;
        if (position == mediaList.size()) {
            return 1;//加号
        } else {
            return 2;
        }
    }

    public void addMedia(List<UploadMediaModel> media) {
        // Items are appended as given, with no check against maxCount.
        mediaList.addAll(media);

        notifyDataSetChanged();
    }

    public int getMediaCount() {
        return mediaList.size();
    }

    public List<String> getImageUrls() {
        List<String> images = new ArrayList<>();
        for (UploadMediaModel model : mediaList) {
            // Only image items are collected, each through getUploadStringUrl, in list order.
            if (model.isImage()) {
                images.add(model.getUploadStringUrl());
            }
        }
        return images;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof AddViewHolder) {
            viewHolder.itemView.setOnClickListener(this::onAddClick);
            return;
        }

        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;

            // Add tiles return earlier, so position here is always a valid index into mediaList.
            UploadMediaModel model = mediaList.get(position);
            Glide.with(context).load(model.mediaPath).into(holder.imageView);
            // The lambdas keep this bind's position; the full refresh after each delete rebinds
            // them, so the indexes stay current.
            holder.imageView.setOnClickListener(v -> onImageClick(position, v));
            holder.closeView.setOnClickListener(v -> onDeleteImage(position, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_image_choose_imgae, parent, false);
            return new AddViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_image_close_new, parent, false);
            return new ImageViewHolder(view);
        }
    }

    public void setListener(OnMediaActionListener listener) {
        this.listener = listener;
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {

        AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView closeView;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_close_img);
            closeView = itemView.findViewById(R.id.image_close_close);
        }
    }

    public interface OnMediaActionListener {
        void onImageClick(int position);

        void onAddClick();
    }
}
