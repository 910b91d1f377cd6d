/*
 * Shows a list of image URLs as square w by w tiles, each loaded with Glide. Tapping a tile opens
 * ImagePreviewActivity with a copy of every URL and the tapped index. replaceUrls swaps the
 * contents of the held list in place and redraws everything.
 */
package com.telroren.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private final RecyclerView.LayoutParams itemLayoutParams;
    private final List<String> urls;

    public ImageListAdapter(Context context, int w, List<String> data) {
        this.context = context;
        // Kept by reference; replaceUrls clears and refills this same instance, so its owner sees
        // those changes too.
        this.urls = data;
        this.inflater = LayoutInflater.from(context);
        itemLayoutParams = new RecyclerView.LayoutParams(w, w);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String url = urls.get(position);
        Glide.with(context).load(url).into(holder.imageView);
        // The position is captured at bind time; it stays correct because replaceUrls rebinds
        // every row.
        holder.itemView.setOnClickListener(view -> openPreview(position, view));
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_image_common, parent, false);
        return new ImageViewHolder(itemLayoutParams, itemView);
    }

    private void openPreview(int index, View view) {
        // A copy is passed, so later changes to urls do not affect the preview that is already
        // open.
        Bundle arguments = ImagePreviewActivity.createBundle(new ArrayList<>(urls), index);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtras(arguments);
        context.startActivity(intent);
    }

    public void replaceUrls(List<String> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        notifyDataSetChanged();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        ImageViewHolder(RecyclerView.LayoutParams layoutParams, View itemView) {
            super(itemView);
            // Each tile gets its own copy of the shared w by w LayoutParams.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(layoutParams));
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
