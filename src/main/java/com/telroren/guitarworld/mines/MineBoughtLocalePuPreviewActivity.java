/*
 * Shows selected local media as a pager whose swiping is turned off, plus a horizontal thumbnail
 * strip, and keeps the two in step through currentIndex. onHandleIntent reads the list from the
 * "ResultSelect" extra and takes a default name from the first file. initData then builds both
 * adapters and the title counter, and expects the list to be non-null. A thumbnail click moves the
 * pager, and the pager's page-change callback updates currentIndex, the "n/total" title and two
 * thumbnail borders. The title's right action opens a rename dialog that returns the chosen name.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MineBoughtPuPreviewBinding;
import com.telroren.guitarworld.mines.widgets.RenameDialog;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MineBoughtLocalePuPreviewActivity extends BaseActivity<MineBoughtPuPreviewBinding> {

    private List<LocalMedia> mediaList;

    /**
     * Position of the page on screen; the thumbnail adapter reads it when binding, so it must
     * change before items are rebound.
     */
    private int currentIndex = 0;
    private BaseRecyclerAdapter<LocalMedia> bottomAdapter;
    private String localeName;

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bought_locale_pu_preview;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        mediaList = intent.getParcelableArrayListExtra("ResultSelect");
        if (mediaList != null && !mediaList.isEmpty()) {
            String firstName = mediaList.get(0).getFileName();
            int index = firstName.lastIndexOf(".");
            // Drops the last extension, so "song.v2.png" gives "song.v2"; a name with no dot, or
            // whose only dot comes first like ".png", stays whole. With a null or empty list,
            // localeName stays null.
            localeName = index > 0 ? firstName.substring(0, index) : firstName;
        }
    }

    @Override
    protected void initData() {
        ScreenUtils.setStatusBarColor(context, ResourceUtils.getColor(R.color.black));

        binding.localePuViewTitle.showRightText();
        binding.localePuViewTitle.setRightClickListener(this::showNameDialog);

        binding.localePuViewPager.setAdapter(new BaseRecyclerAdapter<>(context, new ArrayList<>(mediaList), R.layout.item_mine_bought_locale_pu_preview, BR.localMedia));
        // Side padding without clipping lets the neighbouring pages show
        RecyclerView recyclerView = (RecyclerView) binding.localePuViewPager.getChildAt(0);

        int padding  = ScreenUtils.dp2px(context, 40);

        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setClipToPadding(false);

        //设置不允许滑动
        binding.localePuViewPager.setUserInputEnabled(false);
        // With user input off, pages change only through setCurrentItem from thumbnail clicks, so
        // this callback is where the selection is synced.
        binding.localePuViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int oldPosition = currentIndex;
                currentIndex = position;
                binding.localePuViewTitle.setTitle_text(String.format(Locale.getDefault(), "%d/%d",
                        currentIndex + 1,
                        mediaList.size()));


                // Rebinding the old and new positions repaints just the border that was green and
                // the one that turns green; moving from 0 to 2 refreshes items 0 and 2.
                bottomAdapter.notifyItemChanged(oldPosition);
                bottomAdapter.notifyItemChanged(currentIndex);
            }
        });

        bottomAdapter = new BaseRecyclerAdapter<LocalMedia>(context, new ArrayList<>(mediaList),
                R.layout.item_mine_bought_locale_pu_bottom, BR.media) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, LocalMedia item, Object payload) {
                super.convert(holder, position, item, payload);
                RoundedImageView imageView = holder.getView(R.id.pu_prview_image);
                imageView.setBorderColor(ResourceUtils.getColor(currentIndex == position ? R.color.color_52CC72 : R.color.black));
            }
        };
        bottomAdapter.setOnItemClickListener(this::onBottomItemClick);
        binding.localePuRecyclerView.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        binding.localePuRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildLayoutPosition(view);

                // Only the first thumbnail gets a 20dp left inset.
                if (pos == 0) {
                    outRect.left = ScreenUtils.dp2px(context, 20);
                }
            }
        });
        binding.localePuRecyclerView.setAdapter(bottomAdapter);
        // Sets the starting counter, for example "1/5" for five items, because onPageSelected
        // writes the title only when a page is selected.
        binding.localePuViewTitle.setTitle_text(String.format(Locale.getDefault(), "%d/%d",
                currentIndex + 1,
                mediaList.size()));
    }

    private void showNameDialog() {
        new RenameDialog(context, new LocalePuNameCallback(this)).bindContent("命名曲谱", localeName).show();
    }

    private void onBottomItemClick(com.chad.library.adapter.base.BaseViewHolder holder, int position, LocalMedia item) {
        binding.localePuViewPager.setCurrentItem(position);
    }
}
