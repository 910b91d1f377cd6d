/*
 * Shows the sheet maker's data from the activity_pu_maker_data layout; initViews hands the
 * activity itself to the binding as makerData, so the layout's expressions read from and call into
 * this activity.
 */
package com.telroren.guitarworld.maker;


import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerDataBinding2;

/**
 * The sheet maker's data.
 */
public class PuMakerDataActivity extends BaseActivity<PuMakerDataBinding2> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_data;
    }

    @Override
    protected void initViews() {
        binding.setMakerData(this);
    }

    @Override
    protected void initData() {
    }
}
