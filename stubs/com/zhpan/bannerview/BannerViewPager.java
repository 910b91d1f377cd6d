// Stand-in for the banner library (com.zhpan.bannerview, BannerViewPager), not served:
// BannerViewPager, a ViewPager2 of banner pages that turns to the next page at an interval
// while it is attached and reports page clicks.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private OnPageClickListener mOnPageClickListener;
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean looping;

    private final Runnable mRunnable = this::handlePosition;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.mBannerPagerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.mOnPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        mViewPager.setOffscreenPageLimit(offScreenPageLimit);
        return this;
    }

    /** Sets the adapter on the pager; pages come with refreshData. */
    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerPagerAdapter.setPageClickListener(mOnPageClickListener);
        mViewPager.setAdapter(mBannerPagerAdapter);
        if (data != null) {
            refreshData(data);
        }
    }

    public void refreshData(List<T> list) {
        if (mBannerPagerAdapter == null) return;
        stopLoop();
        mBannerPagerAdapter.setData(list);
        mViewPager.setCurrentItem(0, false);
        startLoop();
    }

    public List<T> getData() {
        return mBannerPagerAdapter.getData();
    }

    public void startLoop() {
        if (!looping && autoPlay && mBannerPagerAdapter != null && mBannerPagerAdapter.getItemCount() > 1 && isAttachedToWindow()) {
            looping = true;
            mHandler.postDelayed(mRunnable, interval);
        }
    }

    public void stopLoop() {
        if (looping) {
            looping = false;
            mHandler.removeCallbacks(mRunnable);
        }
    }

    private void handlePosition() {
        int count = mBannerPagerAdapter.getItemCount();
        if (count > 1) {
            int next = (mViewPager.getCurrentItem() + 1) % count;
            // Wrapping from the last page back to page 0 jumps without animation. The library,
            // when looping, scrolls on smoothly to the first page.
            mViewPager.setCurrentItem(next, next != 0);
            mHandler.postDelayed(mRunnable, interval);
        } else {
            looping = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
