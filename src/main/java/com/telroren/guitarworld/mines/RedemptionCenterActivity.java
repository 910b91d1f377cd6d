/*
 * Shows the two redemption pages, sheet music and course, under a segmented tab bar.
 */
package com.telroren.guitarworld.mines;

import com.flyco.tablayout.SegmentTabLayout;
import com.telroren.guitarworld.mines.fragment.RedemptionCourseFragment;
import com.telroren.guitarworld.mines.fragment.RedemptionMusicFragment;

import java.util.ArrayList;
import java.util.Arrays;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityRedemptionCenterBinding;

/**
 * 兑换中心: redeeming coupons for sheet music, or a course code, each on its page.
 */
public class RedemptionCenterActivity extends BaseActivity<ActivityRedemptionCenterBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redemption_center;
    }

    @Override
    protected void initViews() {
        // 兑换曲谱 (coupons for sheets) and 兑换课程 (a course code), one page shown at a time.
        SegmentTabLayout tabs = findViewById(R.id.redemption_tab_layout);
        // Titles and fragments are matched by position and SegmentTabLayout swaps the fragments
        // inside rootLayout, so both arrays must keep the same length and order.
        tabs.setTabData(new String[]{"兑换曲谱", "兑换课程"}, this, binding.rootLayout.getId(),
                new ArrayList<>(Arrays.asList(new RedemptionMusicFragment(), new RedemptionCourseFragment())));
    }

    @Override
    protected void initData() {
    }
}
