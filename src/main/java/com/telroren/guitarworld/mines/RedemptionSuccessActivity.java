package com.telroren.guitarworld.mines;


import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RedemptionSuccessBinding;

/**
 * Tells the user the redemption succeeded.
 */
public class RedemptionSuccessActivity extends BaseActivity<RedemptionSuccessBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redemption_success;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
