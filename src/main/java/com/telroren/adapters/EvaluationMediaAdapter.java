/*
 * Shows uploaded media as square w by w tiles on top of BaseListAdapter, starting with no data.
 * Each tile loads its picture from the upload URL with a low-resolution thumbnail first and
 * toggles the play badge by whether the item's type is "video". Tapping any tile opens
 * VideoViewActivity with the whole data list and the tapped index.
 */
package com.telroren.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.VideoViewActivity;
import com.telroren.models.UploadMediaModel;

import java.util.ArrayList;

public class EvaluationMediaAdapter extends BaseListAdapter<UploadMediaModel> {

    private final Context context;
    private final LayoutInflater inflater;
    private final RecyclerView.LayoutParams itemLayoutParams;

    public EvaluationMediaAdapter(Context context, int w) {
        // Data starts as null and is supplied later through the base class.
        super(context, null, R.layout.item_product_evaluation);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        itemLayoutParams = new RecyclerView.LayoutParams(w, w);
        setOnItemClickListener((holder, position, item) -> openVideoPreview(context, holder, position, item));
    }

    private void openVideoPreview(Context context, BaseViewHolder holder, int position, UploadMediaModel item) {
        // The cast requires the base class's data list to be an ArrayList; any other List type
        // throws ClassCastException here.
        Bundle arguments = VideoViewActivity.buildBundle((ArrayList<UploadMediaModel>) getData(), position);
        Intent intent = new Intent(context, VideoViewActivity.class);
        intent.putExtras(arguments);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // viewType is inflated directly as a layout resource, so the base class's view types must
        // be layout ids.
        View itemView = inflater.inflate(viewType, parent, false);
        // Each tile gets its own copy of the w by w LayoutParams.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(itemLayoutParams));
        return new BaseViewHolder(itemView);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, UploadMediaModel item, Object payload) {
        // thumbnail(0.1f) first shows a 10% size version while the full image loads.
        Glide.with(context).load(item.uploadStringUrl).thumbnail(0.1f).into((ImageView) holder.getView(R.id.evaluation_image));
        holder.setGone(R.id.evaluation_video_play, "video".equals(item.type));
    }
}
