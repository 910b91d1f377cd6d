/*
 * Shows picked media items in a RecyclerView, followed by an add tile while the list is below
 * maxCount. getItemCount and getItemViewType together place the add tile (type 1) after the last
 * item and leave it out when the list holds exactly maxCount. onBindViewHolder routes add-tile and
 * image taps to OnImageActionListener and handles deletes locally. getImageUrls returns upload
 * strings only for items that report isImage.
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

public class UploadImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<UploadMediaModel> images = new ArrayList<>();
    private final Context context;
    /**
     * Count at which the add tile disappears; addImages itself does not cap the list.
     */
    private final int maxCount = 3;
    private OnImageActionListener listener;

    public UploadImageAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_image_close_camera, parent, false);
            return new CameraViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_image_close, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CameraViewHolder) {

            // The add tile only notifies the listener; new media reach the list when the caller
            // passes them to addImages.
            holder.itemView.setOnClickListener(this::onAddClick);

        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            UploadMediaModel image = images.get(position);
            // Glide loads mediaPath into the thumbnail, scoped to the adapter's context.
            Glide.with(context).load(image.mediaPath).into(viewHolder.image);

            // The lambdas capture the position at bind time. Each change to the list goes through
            // notifyDataSetChanged, which rebinds every row with its new position.
            viewHolder.image.setOnClickListener(view -> onImageClick(position, view));
            viewHolder.deleteButton.setOnClickListener(view -> onDeleteClick(position, view));
        }
    }

    /**
     * 添加按钮点击事件回调
     * */
    private void onAddClick(View view) {
        if (listener != null) {
            listener.onAddClicked();
        }
    }

    /**
     * 添加的图片点击事件回调
     * */
    private void onImageClick(int p, View view) {
        if (listener != null) {
            listener.onImageClicked(p);
        }
    }

    /**
     * 添加的图片移除点击事件回调
     * */
    private void onDeleteClick(int p, View view) {
        if (listener != null) {
            // Removal runs only while a listener is set; notifyDataSetChanged then recounts rows,
            // which can bring the add tile back.
            images.remove(p);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 2 images give 3 rows, with images at 0 and 1 and the add tile at 2; 3 images
        // give 3 rows and no tile.
        if (images.size() == maxCount) {
            return maxCount;
        }

        return images.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A full list has no add tile, so every row is an image.
        if (images.size() == maxCount) {
            return 2;
        }

        if (position == images.size()) {
            return 1;
        }

        return 2;
    }

    public void addImages(List<UploadMediaModel> images) {
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public int getImageCount() {
        return this.images.size();
    }

    public List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();
        for (UploadMediaModel model : images) {
            // Items that are not images are skipped, so the result can be shorter than
            // getImageCount.
            if (model.isImage()) {
                urls.add(model.getUploadStringUrl());
            }
        }

        return urls;
    }

    static class CameraViewHolder extends RecyclerView.ViewHolder {

        CameraViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView deleteButton;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_close_img);
            deleteButton = itemView.findViewById(R.id.image_close_close);
        }
    }

    /**
     * 图片操作点击事件回调
     * */
    public interface OnImageActionListener {

        /**
         * 图片点击
         * */
        void onImageClicked(int position);

        /**
         * 添加按钮点击
         * */
        void onAddClicked();
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }
}
