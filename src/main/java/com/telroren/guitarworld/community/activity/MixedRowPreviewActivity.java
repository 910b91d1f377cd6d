/*
 * Shows a full-screen pager of images under a summary text, with an "n/total" counter, opening at
 * the position given in the launch intent. Each page change rewrites the counter, and tapping any
 * image or the back icon closes the screen.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MixedRowPreviewBinding;

import java.util.ArrayList;
import java.util.Locale;

public class MixedRowPreviewActivity extends BaseActivity<MixedRowPreviewBinding> {
    /**
     * Keys shared by createArgs and onHandleIntent.
     */
    private static final String KEY_SUMMARY = "KEY_Summary";
    private static final String KEY_TARGET_POS = "KEY_TargetPos";
    private static final String KEY_IMAGES = "KEY_Images";

    /**
     * 页码文字格式
     */
    private final String pageFormat = "%d/%d";

    /**
     * 简介
     */
    private String summary;
    /**
     * 目标索引位置
     */
    private int targetPos;
    /**
     * 图片列表
     */
    private ArrayList<String> images;

    public static Bundle createArgs(String summary, int targetPos, ArrayList<String> images) {
        Bundle args = new Bundle();
        args.putString(KEY_SUMMARY, summary);
        args.putInt(KEY_TARGET_POS, targetPos);
        args.putStringArrayList(KEY_IMAGES, images);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mixed_row_preview;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        summary = IntentExtrasUtil.getStringExtra(intent, KEY_SUMMARY);
        targetPos = IntentExtrasUtil.getIntExtra(intent, KEY_TARGET_POS);
        // The image list is used for both the counter and the adapter, so it must be present in
        // the intent.
        images = IntentExtrasUtil.getStringArrayListExtra(intent, KEY_IMAGES);
    }

    @Override
    protected void initData() {
        // Hides the status bar while the preview is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding.imgBack.setOnClickListener(this::onCloseClick);

        // The counter is 1-based: targetPos 0 with 5 images shows 1/5, using the default locale
        // for the digits.
        binding.txtPreviewProgress.setText(String.format(Locale.getDefault(), pageFormat, targetPos + 1, images.size()));
        binding.txtPreview.setText(summary);

        // 图片索引改变监听
        binding.banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Rewritten for every page change, including the jump to targetPos below.
                binding.txtPreviewProgress.setText(String.format(Locale.getDefault(), pageFormat, position + 1, images.size()));
            }
        });

        // The click listener is attached on every bind, so any shown image closes the screen.
        // finishActivity checks isFinishing, so repeated taps do not call finish again.
        BaseRecyclerAdapter<String> imageAdapter = new BaseRecyclerAdapter<String>(context, images, R.layout.item_mixed_row_pic_preview, 178) {
            private void finishActivity() {
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void convert(BaseViewHolder holder, int position, String item, Object payload) {
                super.convert(holder, position, item, payload);
                ViewBindingAdapters.setClickListener(holder.getView(R.id.banner_image), this::finishActivity);
            }
        };

        binding.banner.setAdapter(imageAdapter);
        // Jumps to the starting image without animation; the counter was already set for it above.
        binding.banner.setCurrentItem(targetPos, false);
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }
}
