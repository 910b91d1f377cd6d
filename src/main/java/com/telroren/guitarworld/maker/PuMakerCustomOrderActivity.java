/*
 * Shows the maker's custom orders in a two-tab pager, each tab a MakerCustomOrderFragment whose
 * "processed" argument tells it whether to list finished orders. createArguments builds the extras
 * that another screen passes when starting this activity, and onHandleIntent reads the same "Page"
 * key before initViews selects that tab, so the two keys must stay in step.
 */
package com.telroren.guitarworld.maker;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.maker.fragment.MakerCustomOrderFragment;

import java.util.ArrayList;
import java.util.List;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityPuMakerGuitarOrderBinding;

/**
 * The maker's customised sheet orders: being made (page 0) and made (page 1).
 */
public class PuMakerCustomOrderActivity extends BaseActivity<ActivityPuMakerGuitarOrderBinding> {
    /**
     * Tab index to open, 0 or 1; a missing extra gives 0.
     */
    private int page;

    public static Bundle createArguments(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("Page", page);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        page = intent.getIntExtra("Page", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_guitar_order;
    }

    @Override
    protected void initViews() {
        List<Fragment> fragments = new ArrayList<>();
        // The order of the adds fixes the tab order: index 0 is unprocessed and index 1 is
        // processed, matching the two titles and the page values.
        fragments.add(createPage(false));
        fragments.add(createPage(true));
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"进行中", "已完成"});
        // Runs after the adapter and tabs are set, so the pager already has both pages when one is
        // selected.
        binding.viewPager.setCurrentItem(page);
        ViewBindingAdapters.setClickListener(binding.backImage, this::onBackPressed);
    }

    @Override
    protected void initData() {
    }

    /**
     * Each page gets its own Bundle holding only the "processed" flag.
     */
    private static Fragment createPage(boolean processed) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("processed", processed);
        Fragment fragment = new MakerCustomOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
