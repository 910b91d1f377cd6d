/*
 * Builds a tab pager with one order-list page per title. Each page is a GuitarOrderManagerFragment
 * that receives its tab index as the "Position" argument.
 */
package com.telroren.guitarworld.mines.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseFragment;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarMyOrderFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 我的订单
 */
public class GuitarMyOrderFragment extends BaseFragment<GuitarMyOrderFragmentBinding> {

    //订单标题
    private final String[] tabTitles = new String[]{
            "全部",
            "待支付",
            "待发货",
            "待收货",
            "待评价"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guitar_my_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        List<Fragment> list = new ArrayList<>();
        // The index i follows tabTitles order, so page i's "Position" always matches the tab whose
        // title is at that index.
        for (int i = 0; i < tabTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("Position", i);
            Fragment fragment = new GuitarOrderManagerFragment();
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        // Passing the child fragment manager makes this fragment the owner of the pages.
        binding.cViewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), list, tabTitles));
        binding.eSlidingTabLayout.setViewPager(binding.cViewPager);
    }
}
