/*
 * Shows three intro pages built from SplashFragment.newInstance with indexes 0 to 2.
 * setCurrentPage lets the pages move the pager forward.
 */
package com.telroren.guitarworld.activity;

import androidx.fragment.app.Fragment;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SplashBinding;
import com.telroren.guitarworld.fragment.SplashFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：曲谱、课程、市场三页，每页的按钮翻到下一页，最后一页进入主页。
 */
public class SplashActivity extends BaseActivity<SplashBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isMusicViewEnabled() {
        return false;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        List<Fragment> fragments = new ArrayList<>();
        // The page count is fixed at three; each fragment receives its own index.
        for (int i = 0; i < 3; i++) {
            fragments.add(SplashFragment.newInstance(i));
        }
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
    }

    /**
     * An index past the last page is clamped by ViewPager, so asking for page 3 stays on page 2.
     */
    public void setCurrentPage(int page) {
        binding.viewPager.setCurrentItem(page);
    }
}
