package com.telroren.guitarworld.mines;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.BoughtMusicListBinding;

public class MineBoughtMusicActivity extends BaseActivity<BoughtMusicListBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bought_music;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
