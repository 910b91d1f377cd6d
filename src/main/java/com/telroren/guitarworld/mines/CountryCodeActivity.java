package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SideBarRecyclerBinding;

public class CountryCodeActivity extends BaseActivity<SideBarRecyclerBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_code;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
