package com.telroren.guitarworld.second;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ProductEvaluationBinding2;

public class ProductEvaluationActivity extends BaseActivity<ProductEvaluationBinding2> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_evaluation;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
