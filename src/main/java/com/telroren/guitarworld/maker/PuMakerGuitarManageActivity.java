/*
 * Shows the maker's guitars in a two-tab pager with sliding tab titles, managed sheets first and
 * sheets under review second. The pager adapter takes the fragments in list order, and the title
 * array is matched to them by index, so the two lists must be changed together. initData loads
 * nothing on this screen.
 */
package com.telroren.guitarworld.maker;

import androidx.fragment.app.Fragment;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerGuitarManageBinding;
import com.telroren.guitarworld.maker.fragment.GuitarManageFragment;
import com.telroren.guitarworld.maker.fragment.GuitarReviewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 吉他管理: the maker's guitar sheets in two tabs, those on shelf (state 2) and those under
 * review (states 3 and 4). Each tab loads when it is first shown.
 */
public class PuMakerGuitarManageActivity extends BaseActivity<PuMakerGuitarManageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_guitar_manage;
    }

    @Override
    protected void initViews() {
        binding.titleLayout.setTitle_text("吉他管理");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new GuitarManageFragment());
        fragments.add(new GuitarReviewFragment());
        binding.cViewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // Titles match by position: 已上架 goes with GuitarManageFragment and 审核中 with
        // GuitarReviewFragment.
        binding.eSlidingTabLayout.setViewPager(binding.cViewPager, new String[]{"已上架", "审核中"});
    }

    @Override
    protected void initData() {
    }
}
