/*
 * Serves a list of fragments to a ViewPager, with optional tab titles matched to them by index.
 * The list is held by reference, so a caller can change it and call notifyDataSetChanged. That
 * rebuilds every page, because getItemPosition never reports a page as unchanged.
 */
package com.telroren.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    /**
     * This stays null with the two-argument constructor, and getPageTitle then falls back to the
     * base class.
     */
    private List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentListPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles){
        super(fm);
        this.fragments = fragments;
        // Arrays.asList wraps the given array, so a null array throws here.
        this.titles = Arrays.asList(titles);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem is never asked for a position.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null || titles.isEmpty()){
            return super.getPageTitle(position);
        }else {
            // When there are fewer titles than fragments, the extra pages get an empty title and
            // nothing throws.
            return position < titles.size() ? titles.get(position) : "";
        }
    }
}
