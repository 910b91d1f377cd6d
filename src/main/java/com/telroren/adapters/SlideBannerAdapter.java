/*
 * Shows banner pages from image URL strings, and Glide loads each one into banner_image with
 * rounded corners set by roundRadius.
 */
package com.telroren.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telroren.commonmodule.glide.ImageTransformation;
import com.telroren.guitarworld.R;
import com.zhpan.bannerview.BannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * @ClassName: SlideBannerAdapter
 * @Package: com.telroren.adapters
 * @Description: 滑动轮播图片列表适配器
 */
public class SlideBannerAdapter extends BaseBannerAdapter<String> {

    private final Context context;
    /**
     * Corner radius passed to ImageTransformation for every page, in whatever unit that transform
     * uses.
     */
    private final int roundRadius;

    public SlideBannerAdapter(Context context, int roundRadius) {
        this.context = context;
        this.roundRadius = roundRadius;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }

    @Override
    protected void bindData(BannerViewHolder<String> holder, String data, int position, int pageSize) {
        View view = holder.findViewById(R.id.banner_image);
        // The cast requires banner_image in item_slide_mode to be an ImageView; the
        // ImageTransformation built with roundRadius is applied on every load, and
        // DiskCacheStrategy.ALL lets Glide keep both the source and the transformed image on disk.
        Glide.with(context)
                .load(data)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transform(new ImageTransformation(context, roundRadius))
                .into((ImageView) view);
    }
}
