/*
 * Shows coupons in two pager tabs: a CouponListFragment created with isValid true under the first
 * title and a second one with isValid false under the second, with the sliding tab strip bound to
 * the same ViewPager so tabs and swipes stay in step.
 */
package com.telroren.guitarworld.mines;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarCouponBinding;
import com.telroren.guitarworld.mines.fragment.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

public class GuitarCouponListActivity extends BaseActivity<GuitarCouponBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_coupon;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        Fragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isValid", true);
        fragment.setArguments(bundle);

        Fragment historyFragment = new CouponListFragment();
        Bundle historyBundle = new Bundle();
        historyBundle.putBoolean("isValid", false);
        historyFragment.setArguments(historyBundle);
        // The fragments are added in the same order as the titles passed below, so the isValid
        // true list sits under the first title and the history list under the second.
        fragments.add(fragment);
        fragments.add(historyFragment);
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),fragments,new String[]{"可用","历史"});
        binding.cViewPager.setAdapter(fragmentListPagerAdapter);
        // Called after setAdapter so the pager already holds both pages when the tab strip is
        // bound to it.
        binding.eSlidingTabLayout.setViewPager(binding.cViewPager);
    }
}
