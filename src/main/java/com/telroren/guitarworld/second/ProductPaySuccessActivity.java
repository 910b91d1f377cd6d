/*
 * Shows a fixed payment-success message and offers one button that closes this screen and opens
 * the order management list.
 */
package com.telroren.guitarworld.second;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityProductSuccessBinding;
import com.telroren.guitarworld.mines.GuitarOrderManagerActivity;

public class ProductPaySuccessActivity extends BaseActivity<ActivityProductSuccessBinding> {

    /**
     * Finishes this screen before opening the order list, so back from the list does not return
     * here.
     */
    private void backToOrders() {
        finish();
        openActivity(GuitarOrderManagerActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        binding.successImage.setImageResource(R.drawable.ic_pay_success);
        binding.successTitle.setText("支付成功，商品待发货");
        binding.successNote.setText("您已成功购买此商品，可随时查看物流信息，\n\n等待收货，如有问题请联系客服 ");

        // Wired through the click helper rather than the layout binding, because initViews binds
        // nothing.
        ViewBindingAdapters.setClickListener(binding.successButton, this::backToOrders);
    }
}
