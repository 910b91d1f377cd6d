/*
 * Shows two ranking tabs, battle and level, in a ViewPager, with a bottom row showing the user's
 * own place. The user's rank info is loaded once through FingerboardRankVM, and both its observer
 * and the page-change listener call showMyRank with the current tab. The row therefore stays right
 * whichever of the two comes last.
 */
package com.telroren.guitarworld.traintools.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FingerboardRankBinding;
import com.telroren.guitarworld.traintools.fragment.FingerboardBattleRankFragment;
import com.telroren.guitarworld.traintools.fragment.FingerboardLevelRankFragment;
import com.telroren.guitarworld.traintools.vm.FingerboardRankVM;
import com.telroren.models.FingerUserRankInfo;
import com.telroren.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 记忆指板排行榜：对战榜与考核榜两个页签，底部显示自己在当前榜单的排名和成绩
 */
public class FingerboardRankActivity extends BaseViewModelActivity<FingerboardRankVM, FingerboardRankBinding> {

    /**
     * Null until the view model delivers it; showMyRank then shows the user as not ranked.
     */
    private FingerUserRankInfo rankInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerboard_rank;
    }

    @Override
    protected FingerboardRankVM createViewModel() {
        return createViewModel(FingerboardRankVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected void initViews() {
        binding.rankClose.setOnClickListener(v -> onBackPressed());

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FingerboardBattleRankFragment());
        fragments.add(new FingerboardLevelRankFragment());
        // The title order matches the fragment order, battle at index 0 and level at 1, and
        // showMyRank relies on those indexes.
        binding.cViewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"对战榜", "考核榜"}));
        binding.eSlidingTabLayout.setViewPager(binding.cViewPager);
        binding.cViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMyRank(position);
            }
        });
    }

    @Override
    protected void initData() {
        Glide.with(context).load(UserSession.getAvatar()).into(binding.rankMyAvatar);
        viewModel.observeUserRankInfo(this, info -> {
            rankInfo = info;
            // Reads the current tab, so data that arrives after a swipe still fills in the tab on
            // screen.
            showMyRank(binding.cViewPager.getCurrentItem());
        });
        viewModel.loadUserRankInfo();
    }

    /**
     * 显示自己在当前页签榜单中的排名（未上榜时 rank 为 0 或无数据）
     */
    private void showMyRank(int position) {
        // These defaults stay when rank info or the tab's entry is missing, giving the not-ranked
        // text and an empty result.
        int rank = 0;
        String result = "";
        if (rankInfo != null) {
            if (position == 0 && rankInfo.battleRank != null) {
                rank = rankInfo.battleRank.rank;
                result = "答对" + rankInfo.battleRank.subject + "题";
            } else if (position == 1 && rankInfo.levelRank != null) {
                rank = rankInfo.levelRank.rank;
                result = rankInfo.levelRank.score + "分";
            }
        }
        binding.setRank(rankInfo == null ? null : rankInfo.battleRank);
        // Any rank of 0 or below shows 未上榜; rank 3 shows 第3名.
        binding.rankMyRankTxt.setText(rank > 0 ? "第" + rank + "名" : "未上榜");
        binding.rankMyResult.setText(result);
    }
}
