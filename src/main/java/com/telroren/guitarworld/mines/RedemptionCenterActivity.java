package com.telroren.guitarworld.mines;

import com.telroren.guitarworld.mines.fragment.RedemptionMusicFragment;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityRedemptionCenterBinding;

/**
 * Redeeming coupons for sheet music: hosts the redemption page.
 */
public class RedemptionCenterActivity extends BaseActivity<ActivityRedemptionCenterBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redemption_center;
    }

    @Override
    protected void initViews() {
        getSupportFragmentManager().beginTransaction()
                .add(binding.rootLayout.getId(), new RedemptionMusicFragment(), "RedemptionMusicFragment")
                .commit();
    }

    @Override
    protected void initData() {
    }
}
