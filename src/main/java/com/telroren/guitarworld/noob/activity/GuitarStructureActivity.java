/*
 * Shows the fixed guitar-structure layout. Its only behaviour is the back button, because no data
 * is loaded.
 */
package com.telroren.guitarworld.noob.activity;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGuitarStructureBinding;

/**
 * 新手课程：吉他结构图
 */
public class GuitarStructureActivity extends BaseActivity<ActivityGuitarStructureBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_structure;
    }

    @Override
    protected void initViews() {
        // 返回
        binding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData() {
    }
}
