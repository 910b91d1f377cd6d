/*
 * Pages through a mix of images and videos, one fragment per UploadMediaModel: video items get
 * VideoPreviewFragment and all others ImagePreviewFragment. Both receive the path under "DataUrl".
 * A "current/total" indicator follows the pager, and a back view closes the screen. Callers build
 * the extras with buildBundle.
 */
package com.telroren.guitarworld.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.VideoViewBinding;
import com.telroren.guitarworld.fragment.ImagePreviewFragment;
import com.telroren.guitarworld.fragment.VideoPreviewFragment;
import com.telroren.models.UploadMediaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片与视频混合预览：图片页用 ImagePreviewFragment，视频页用 VideoPreviewFragment。
 */
public class VideoViewActivity extends BaseActivity<VideoViewBinding> {

    private ArrayList<UploadMediaModel> mediaList;
    private int startIndex;

    public static Bundle buildBundle(ArrayList<UploadMediaModel> mediaList, int index) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("MediaList", mediaList);
        bundle.putInt("Index", index);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_view;
    }

    @Override
    protected boolean isMusicViewEnabled() {
        return false;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing list becomes an empty one. The pager then has no pages, and showIndicator
        // hides the indicator.
        mediaList = intent.getParcelableArrayListExtra("MediaList");
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        startIndex = intent.getIntExtra("Index", 0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        List<Fragment> fragments = new ArrayList<>();
        for (UploadMediaModel media : mediaList) {
            Bundle arguments = new Bundle();
            arguments.putString("DataUrl", media.getMediaPath());
            // isVideo alone picks the fragment type; the same argument key serves both types.
            Fragment fragment = media.isVideo() ? new VideoPreviewFragment() : new ImagePreviewFragment();
            fragment.setArguments(arguments);
            fragments.add(fragment);
        }
        binding.imagePreview.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        binding.imagePreview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndicator(index);
            }
        });
        binding.imagePreview.setCurrentItem(startIndex);
        // The indicator is drawn once from the page the pager actually settled on. setCurrentItem
        // clamps an out-of-range startIndex, and the listener may not fire when the page does not
        // change.
        showIndicator(binding.imagePreview.getCurrentItem());
        binding.videoViewBack.setOnClickListener(v -> finish());
    }

    private void showIndicator(int index) {
        // The indicator is shown only when there is more than one page.
        binding.videoViewPosition.setVisibility(mediaList.size() > 1 ? View.VISIBLE : View.GONE);
        // Indexes are 0-based in the pager and 1-based on screen. For example, index 1 of three
        // items shows "2/3".
        binding.videoViewPosition.setText((index + 1) + "/" + mediaList.size());
    }
}
