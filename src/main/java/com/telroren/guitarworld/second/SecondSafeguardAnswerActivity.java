/*
 * Hosts a three-question anti-fraud quiz as a ViewPager of fragments. The view model publishes the
 * current question index, which moves the pager and updates the title counter, and also a claim
 * result, which on success returns RESULT_OK to the caller and closes the screen. The pager's
 * internal scroller is swapped through reflection so that page changes animate over the duration
 * set here.
 */
package com.telroren.guitarworld.second;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondSafeguardAnswerBinding;
import com.telroren.guitarworld.second.fragment.SecondSafeguardAnswerFragment;
import com.telroren.guitarworld.second.model.SecondSafeguardAnswerViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.utils.ImageLoaderUtils;

import java.lang.reflect.Field;

public class SecondSafeguardAnswerActivity extends BaseViewModelActivity<SecondSafeguardAnswerViewModel, SecondSafeguardAnswerBinding> {
    private void showQuestion(Integer index) {
        // index is zero-based, so index 1 shows question 2 of 3.
        binding.titleLayout.setTitle_text("防骗测试题" + (index + 1) + "/3");
        binding.viewPager.setCurrentItem(index);
    }

    private void onClaimResult(BaseResponse result) {
        // A null or failed result leaves the screen open and shows no message.
        if (result != null && result.isSuccess()) {
            ToastUtils.showShort("领取成功\n");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected SecondSafeguardAnswerViewModel createViewModel() {
        return createViewModel(SecondSafeguardAnswerViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_safeguard_answer;
    }

    @Override
    protected void initViews() {
        viewModel.observeQuestionIndex(this, this::showQuestion);
        viewModel.observeClaimResult(this, this::onClaimResult);
    }

    @Override
    protected void initData() {
        // ViewPager keeps its scroller in the private field mScroller. If that field cannot be
        // found or set, the stack trace is printed and the default scroller stays in place.
        try {
            ImageLoaderUtils scroller = new ImageLoaderUtils(context);
            scroller.setScrollDuration(1000);
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(binding.viewPager, scroller);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                // Each fragment reads its question slot from the "Position" argument.
                bundle.putInt("Position", position);
                Fragment fragment = new SecondSafeguardAnswerFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // Must match the "/3" in the title text and the three questions the fragments
                // expect.
                return 3;
            }
        });
    }
}
