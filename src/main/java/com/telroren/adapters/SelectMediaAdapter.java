/*
 * Shows local media as a grid of square thumbnails sized from the screen width and the span count.
 * The selection mark is read from each LocalMedia's isChecked on bind. The adapter never changes
 * it, so the click listener has to update the item and notify for the mark to change.
 */
package com.telroren.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地图片宫格：方形缩略图，选中的图片带选中标记，点击交给监听者切换选择
 */
public class SelectMediaAdapter extends RecyclerView.Adapter<SelectMediaAdapter.MediaViewHolder> {

    private final LayoutInflater inflater;
    private final int itemSize;
    private List<LocalMedia> medias;
    private MediaClickListener clickListener;

    public SelectMediaAdapter(Context context, List<LocalMedia> medias, int spanCount) {
        this.inflater = LayoutInflater.from(context);
        this.medias = medias != null ? medias : new ArrayList<>();
        // Computed once; e.g. a 1080 px wide screen with spanCount 4 gives 270 px cells. spanCount
        // must not be 0, or the integer division throws.
        this.itemSize = ScreenUtils.getScreenWidth(context) / spanCount;
    }

    public void setData(List<LocalMedia> medias) {
        this.medias = medias != null ? medias : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setClickListener(MediaClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return medias.size();
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_photo_image_layout_single, parent, false);
        // The height is forced to itemSize while the width fills the grid cell, so cells come out
        // square when the grid spans the screen width.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        LocalMedia media = medias.get(position);
        // override makes Glide decode at the cell size instead of the image's full resolution.
        Glide.with(holder.image).load(media.getPath()).centerCrop().override(itemSize, itemSize).into(holder.image);
        holder.checkText.setSelected(media.isChecked());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time; NO_POSITION, e.g. while the row is being
            // removed, is skipped.
            int pos = holder.getBindingAdapterPosition();
            if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                clickListener.onMediaClick(medias.get(pos), pos);
            }
        });
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView checkText;

        MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            checkText = itemView.findViewById(R.id.check_images_text);
        }
    }

    public interface MediaClickListener {
        void onMediaClick(LocalMedia media, int position);
    }
}
