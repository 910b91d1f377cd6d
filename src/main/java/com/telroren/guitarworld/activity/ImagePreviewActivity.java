/*
 * Swipes through a list of image URLs, one ImagePreviewFragment per URL, and shows the current
 * index, the total and an optional note through observable fields bound to the layout. Callers
 * build the extras with createBundle or createNoteBundle. onHandleIntent reads them into images,
 * startIndex and title. initData binds the observables, and initViews builds the pages and keeps
 * position in step with the pager.
 */
package com.telroren.guitarworld.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ImagePreviewBinding;
import com.telroren.guitarworld.fragment.ImagePreviewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览：左右滑动浏览一组图片，显示当前序号、总数和可选的说明文字。
 */
public class ImagePreviewActivity extends BaseActivity<ImagePreviewBinding> {

    /**
     * total, position and title are the values the layout binds to. Changing them through set
     * updates the screen without touching views directly.
     */
    private final ObservableInt total = new ObservableInt();
    private final ObservableInt position = new ObservableInt();
    private final ObservableField<String> title = new ObservableField<>();

    private ArrayList<String> images;
    private int startIndex;

    public static Bundle createBundle(ArrayList<String> images, int index) {
        // A null note leaves title empty, so a caller that has no caption uses this overload.
        return createNoteBundle(images, index, null);
    }

    public static Bundle createNoteBundle(ArrayList<String> images, int index, String note) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("Images", images);
        bundle.putInt("Index", index);
        bundle.putString("Note", note);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected boolean isMusicViewEnabled() {
        return false;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing "Images" extra becomes an empty list. initViews then builds no pages and total
        // is 0, rather than failing on a null list.
        images = intent.getStringArrayListExtra("Images");
        if (images == null) {
            images = new ArrayList<>();
        }
        // Without an "Index" extra the pager opens on the first image.
        startIndex = intent.getIntExtra("Index", 0);
        title.set(intent.getStringExtra("Note"));
    }

    @Override
    protected void initData() {
        binding.setTotal(total);
        binding.setPosition(position);
        binding.setTitle(title);
    }

    @Override
    protected void initViews() {
        List<Fragment> fragments = new ArrayList<>();
        for (String url : images) {
            Bundle arguments = new Bundle();
            // Each page gets its URL under "DataUrl", the argument key ImagePreviewFragment is
            // given here.
            arguments.putString("DataUrl", url);
            ImagePreviewFragment fragment = new ImagePreviewFragment();
            fragment.setArguments(arguments);
            fragments.add(fragment);
        }
        // total counts the pages actually built, which always equals images.size().
        total.set(fragments.size());

        // The page listener is added after the adapter, so every later swipe updates position for
        // the index display.
        binding.imagePreview.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        binding.imagePreview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position.set(index);
            }
        });
        // ViewPager clamps an out-of-range index, so position is read back from the pager rather
        // than copied from startIndex. For example, startIndex 7 with three images gives page 2
        // and position 2.
        binding.imagePreview.setCurrentItem(startIndex);
        position.set(binding.imagePreview.getCurrentItem());
    }
}
