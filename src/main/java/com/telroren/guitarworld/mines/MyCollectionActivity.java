/*
 * Shows the user's collections in three swipeable tabs (posts, scores and courses) plus a toolbar
 * action that puts the visible tab into edit mode. The label held in editButtonText doubles as the
 * mode state: "管理" means idle and "完成" means editing. Any page change takes all three fragments
 * out of edit mode and resets the label to "管理". As a result, at most one tab is in edit mode at a
 * time, and it is always the visible one.
 */
package com.telroren.guitarworld.mines;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MyCollectionBinding;
import com.telroren.guitarworld.mines.fragment.CourseCollectFragment;
import com.telroren.guitarworld.mines.fragment.MyCollectFragment2;
import com.telroren.guitarworld.mines.fragment.PostCollectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity<MyCollectionBinding> {

    /**
     * 帖子收藏
     */
    private PostCollectFragment postFragment;
    /**
     * 曲谱收藏
     */
    private MyCollectFragment2 scoreFragment;
    /**
     * 课程收藏
     */
    private CourseCollectFragment courseFragment;

    /**
     * Bound through binding.setTitle, so each set call updates the view with no further code.
     */
    private final ObservableField<String> editButtonText = new ObservableField<>("管理");

    // 页码
    private int currentPageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initData() {
        binding.setTitle(editButtonText);

        // Fragment order must match the titles array and the indexes 0, 1 and 2 checked in
        // toggleEditMode.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(postFragment = new PostCollectFragment());
        // The post fragment is given its own index so it can be compared with the selected page
        // below.
        postFragment.setPosition(0);
        fragments.add(scoreFragment = new MyCollectFragment2());
        fragments.add(courseFragment = new CourseCollectFragment());
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"帖子", "曲谱", "课程"});
        binding.cViewPager.setAdapter(pagerAdapter);
        binding.eSlidingTabLayout.setViewPager(binding.cViewPager);
        binding.cViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPageIndex = position;
                // True whenever another tab is selected. For example, swiping to index 2 passes
                // true, and swiping back to 0 passes false.
                postFragment.setBackgroundMode(position != postFragment.getPosition());
                // Leaving a tab always cancels editing, so the label never shows "完成" for a tab
                // that is not in edit mode.
                editButtonText.set("管理");
                postFragment.setSelectMode(false);
                scoreFragment.setEditMode(false);
                courseFragment.setEditMode(false);
            }
        });
    }

    @Override
    protected void initViews() {
        binding.toolbar.setRightClickListener(this::toggleEditMode);
    }

    /**
     * The current label decides the direction, and only the fragment at the visible index is
     * toggled. Any label other than the two known values changes nothing.
     */
    private void toggleEditMode() {
        String buttonText = editButtonText.get();
        if ("管理".equals(buttonText)) {
            int currentItem = binding.cViewPager.getCurrentItem();
            if (currentItem == 0) {
                postFragment.setSelectMode(true);
            } else if (currentItem == 1) {
                scoreFragment.setEditMode(true);
            } else if (currentItem == 2) {
                courseFragment.setEditMode(true);
            }
            editButtonText.set("完成");
        } else if ("完成".equals(buttonText)) {
            int currentItem = binding.cViewPager.getCurrentItem();
            if (currentItem == 0) {
                postFragment.setSelectMode(false);
            } else if (currentItem == 1) {
                scoreFragment.setEditMode(false);
            } else if (currentItem == 2) {
                courseFragment.setEditMode(false);
            }
            editButtonText.set("管理");
        }
    }

    /**
     * Reflects the last position reported by onPageSelected, and starts at 0 before any swipe.
     */
    public boolean isCurrentPage(int index) {
        return currentPageIndex == index;
    }
}
