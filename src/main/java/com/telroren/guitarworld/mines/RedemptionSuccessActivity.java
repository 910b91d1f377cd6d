/*
 * Result screen after a redemption: it reads from the intent what was redeemed and how many sheet
 * coupons remain, then offers to go back or to open the list of bought items.
 */
package com.telroren.guitarworld.mines;


import android.content.Intent;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RedemptionSuccessBinding;
import com.telroren.utils.ViewUtils;

/**
 * Tells the user the redemption succeeded. 继续兑换 goes back to the redemption page (for sheets only
 * while coupons are left, KEY_MUSIC_COUPON_COUNT); 查看曲谱 or 查看课程 (KEY_IS_COURSE) opens what was
 * bought.
 */
public class RedemptionSuccessActivity extends BaseActivity<RedemptionSuccessBinding> {
    private boolean isCourse;
    private int couponCount;

    @Override
    protected void onHandleIntent(Intent intent) {
        // Both extras fall back to false and 0, so a launch without them is treated as a sheet
        // redemption with no coupons left, and 继续兑换 is hidden.
        isCourse = intent.getBooleanExtra("KEY_IS_COURSE", false);
        couponCount = intent.getIntExtra("KEY_MUSIC_COUPON_COUNT", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redemption_success;
    }

    @Override
    protected void initViews() {
        // For example, a sheet redemption with couponCount 2 shows 继续兑换 and one with 0 hides it,
        // while course redemptions always show it.
        ViewUtils.setVisible(binding.redemptionSuccessLeft, isCourse || couponCount > 0);
        binding.redemptionSuccessRight.setText(isCourse ? "查看课程" : "查看曲谱");
        // Finishing simply reveals the redemption screen underneath.
        ViewBindingAdapters.setClickListener(binding.redemptionSuccessLeft, this::finish);
        ViewBindingAdapters.setClickListener(binding.redemptionSuccessRight, () -> {
            // Finishing after opening the list keeps this screen from reappearing when the user
            // backs out of the list.
            openActivity(isCourse ? MineBoughtCoursesActivity.class : MineBoughtMusicActivity.class);
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
