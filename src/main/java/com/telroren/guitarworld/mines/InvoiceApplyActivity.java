package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentContainerBinding2;

public class InvoiceApplyActivity extends BaseActivity<FragmentContainerBinding2> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_apply;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
