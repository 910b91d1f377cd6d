/*
 * Shows a grid of chosen media cells followed by one add cell while the count is below maxCount.
 * Media enter through addMedia and leave through each cell's delete button. Both paths redraw the
 * whole list and report the new count to the listener. Image and add taps are forwarded to the
 * listener, and getImageUrls collects the upload URLs of image entries.
 */
package com.telroren.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.guitarworld.R;
import com.telroren.models.UploadMediaModel;

import java.util.ArrayList;
import java.util.List;

public class UploadMediaAdapter2 extends RecyclerView.Adapter<UploadMediaAdapter2.UploadViewHolder> {

    /**
     * Add cell type; any position past the end of the media list gets it.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_IMAGE = 2;

    private final Context context;
    private final RecyclerView.LayoutParams itemLayoutParams;
    private final List<UploadMediaModel> mediaList = new ArrayList<>();
    private UploadListener listener;
    /**
     * Default cap of 9 cells, replaced only by a positive constructor value.
     */
    private int maxCount = 9;

    public UploadMediaAdapter2(@NonNull Context context, int maxCount, int cellWidth) {
        this.context = context;
        // A zero or negative maxCount keeps the default.
        if(maxCount > 0){
            this.maxCount = maxCount;
        }
        // Each cell gets its own copy of this square LayoutParams of cellWidth by cellWidth.
        this.itemLayoutParams = new RecyclerView.LayoutParams(cellWidth, cellWidth);
    }

    /**
     * onImageClick receives the adapter position, which equals the index in the media list because
     * media cells come before the add cell.
     */
    public interface UploadListener {
        void onImageClick(int position);
        void onAddClick();
        void onCountChanged(int count);
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public void addMedia(@NonNull List<UploadMediaModel> models) {
        // Appends without checking maxCount. Once the size reaches or passes it, the add cell
        // disappears.
        mediaList.addAll(models);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onCountChanged(mediaList.size());
        }
    }

    public int getMediaCount() {
        return mediaList.size();
    }

    @Override
    public int getItemCount() {
        int size = mediaList.size();
        // With maxCount 9, three media give four cells (three plus the add cell), and nine media
        // give nine cells with no add cell.
        return size < maxCount ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mediaList.size() ? TYPE_IMAGE : TYPE_ADD;
    }

    @NonNull
    @Override
    public UploadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new UploadViewHolder(itemLayoutParams, LayoutInflater.from(context).inflate(R.layout.item_pu_maker_image_add, parent, false), viewType);
        }

        return new UploadViewHolder(itemLayoutParams, LayoutInflater.from(context).inflate(R.layout.item_pu_maker_image, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull UploadViewHolder holder, int position) {
        if (holder.viewType == TYPE_ADD) {
            holder.itemView.setOnClickListener(this::onAddClick);
        } else {
            UploadMediaModel model = mediaList.get(position);
            // Prefers the local path, and falls back to the uploaded URL when the path is null or
            // empty.
            String path = !TextUtils.isEmpty(model.mediaPath) ? model.mediaPath : model.uploadStringUrl;
            GlideUtil.loadImage(context, path, holder.imageView);
            holder.deleteView.setOnClickListener(v -> onDeleteClick(model, v));
            // The position is captured at bind time. Every change calls notifyDataSetChanged, so
            // cells are rebound and the captured position stays current.
            holder.itemView.setOnClickListener(v -> onImageClick(position, v));
        }
    }

    private void onDeleteClick(UploadMediaModel model, View v){
        // Removes the first element equal to the model, not the element at a position.
        mediaList.remove(model);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onCountChanged(mediaList.size());
        }
    }

    private void onImageClick(int position, View v){
        if(null != listener){
            listener.onImageClick(position);
        }
    }

    private void onAddClick(View v){
        if(null != listener){
            listener.onAddClick();
        }
    }

    public List<String> getImageUrls() {
        List<String> list = new ArrayList<>();
        for (UploadMediaModel model : mediaList) {
            // Only image entries are kept, in list order, and a new list is built on each call.
            if (model.isImage()) {
                list.add(model.getUploadStringUrl());
            }
        }

        return list;
    }

    static class UploadViewHolder extends RecyclerView.ViewHolder {

        /**
         * Layout type chosen in onCreateViewHolder; onBindViewHolder branches on it.
         */
        int viewType;
        ImageView imageView;
        ImageView deleteView;

        UploadViewHolder(RecyclerView.LayoutParams layoutParams, View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            itemView.setLayoutParams(new RecyclerView.LayoutParams(layoutParams));

            // Looked up by id in both layouts, but onBindViewHolder uses them only for media
            // cells.
            imageView = itemView.findViewById(R.id.evaluation_image);
            deleteView = itemView.findViewById(R.id.evaluation_delete);
        }
    }
}
