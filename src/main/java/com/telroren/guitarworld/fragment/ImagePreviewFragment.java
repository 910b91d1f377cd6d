/*
 * Shows one image in a photo view, taking its address from the "DataUrl" argument in initArguments
 * and loading it with Glide in initView.
 */
package com.telroren.guitarworld.fragment;

import android.os.Bundle;

import com.telroren.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PreviewImageBinding2;

public class ImagePreviewFragment extends BaseFragment<PreviewImageBinding2> {

    private String imageUrl;

    public ImagePreviewFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preview_image;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initArguments(Bundle arguments) {
        if (arguments != null) {
            imageUrl = arguments.getString("DataUrl");
        }
    }

    @Override
    protected void initView() {
        // thumbnail(0.1f) makes Glide show a copy at a tenth of the size first, while the full
        // image loads.
        Glide.with(context)
                .load(imageUrl)
                .thumbnail(0.1f)
                .into(binding.photoView);
    }
}
