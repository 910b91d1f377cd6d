/*
 * Runs the points center screen: a header bound to the user's account info, and a two-tab pager
 * for earning points and for the points detail. The view-model observer is registered in
 * initViews, and a fresh account load is requested in every onResume. Each result goes through
 * showAccountInfo, which binds the header and triggers a sign-in whenever the account reports new
 * points.
 */
package com.telroren.guitarworld.IntegralCenter.activity;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.IntegralCenter.fragments.EarnIntegralFragment;
import com.telroren.guitarworld.IntegralCenter.fragments.IntegralDetailFragment;
import com.telroren.guitarworld.IntegralCenter.vm.IntegralCenterViewModel;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.IntegralCenterBinding;
import com.telroren.models.IntegralAccountInfoModel;
import com.telroren.utils.AppBarStateChangeListener;
import com.telroren.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分
 */
public class IntegralCenterActivity extends BaseViewModelActivity<IntegralCenterViewModel, IntegralCenterBinding> {

    /**
     * 帐户信息
     */
    private IntegralAccountInfoModel accountInfo;

    /**
     * 显示
     */
    private void showAccountInfo(IntegralAccountInfoModel model) {
        // The assignment keeps the latest model in the field and passes the same object to the
        // binding in one step.
        binding.setIntegralInfo(accountInfo = model);

        // 有新增积分时
        if (model.pointsNew > 0) {
            // Sign-in is requested only for a positive count: pointsNew 3 signs in, while 0 or a
            // negative value does nothing. Because accounts reload on every resume, this can fire
            // again on each return while pointsNew stays positive.
            viewModel.signIn();
        }
    }

    /**
     * 打开积分规则页面
     */
    private void openPointsRule() {
        // Opens the rules page in the shared web view screen, with "积分规则" as its title.
        BaseWebViewActivity.start(context, "积分规则", "https://download.app-host.example/agreement/points/rule.html");
    }

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected IntegralCenterViewModel createViewModel() {
        return createViewModel(IntegralCenterViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_center;
    }

    @Override
    protected void initViews() {
        // The observer is tied to this activity's lifecycle, so results arriving from
        // loadAccountInfo reach showAccountInfo only while the activity is active.
        viewModel.observeAccountInfo(this, this::showAccountInfo);
    }

    @Override
    protected void initData() {
        // 设置状态栏颜色
        ScreenUtils.setStatusBarColor(context, ResourceUtils.getColor(R.color.color_FFD284));

        // 设置积分规则按钮点击事件
        ViewBindingAdapters.setClickListener(binding.imgRule, this::openPointsRule);

        // 标题
        String[] titles = new String[]{"赚取积分", "积分明细"};

        // Fragment
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new EarnIntegralFragment());
        fragments.add(new IntegralDetailFragment());

        // Fragments and titles are matched by position, so index 0 is the earn tab and index 1 is
        // the detail tab; adding a tab means extending both lists in the same order.
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The tab strip is attached after the adapter is set, so it can read the page titles from
        // it.
        binding.slidingTabLayout.setViewPager(binding.viewPager);

        binding.appBar.setExpanded(true);
        // While the bar is collapsed, the tab strip gets a flat background; in any other state it
        // uses the rounded-top drawable, so the corners show only while the header is visible.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    binding.slidingTabLayout.setBackground(ResourceUtils.getDrawable(R.color.color_F9F9F9));
                } else {
                    binding.slidingTabLayout.setBackground(ResourceUtils.getDrawable(R.drawable.bg_f9_top_radius_20));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading here rather than once at creation refreshes the balance each time the user
        // comes back, for example after finishing a task on another screen.
        super.onResume();

        // 加载帐户信息
        viewModel.loadAccountInfo();
    }
}
