package com.telroren.guitarworld.mines;


import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PayMoneyBinding;

/**
 * Recharging coins: picks an amount and pays through the recharge sheet.
 */
public class PayMoneyActivity extends BaseActivity<PayMoneyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_money;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
