/*
 * Maker center screen. It loads the maker profile through the view model and binds it with the
 * avatar taken from preferences, reloading it after a contract-success event or whenever an
 * activity launched through resultLauncher returns. The header's collapse state and the current
 * pager page are exposed to the layout as observables. Six fragments sit in a ViewPager, reached
 * by swiping or by six tab views that jump without animation. Custom orders open only once a
 * profile with a make state has loaded.
 */
package com.telroren.guitarworld.maker;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MakerCenterBindingBase;
import com.telroren.guitarworld.maker.fragment.PuMakerTabFragments;
import com.telroren.guitarworld.maker.fragment.PostShowManageFragment;
import com.telroren.guitarworld.maker.model.PuMakerApplyViewModel;
import com.telroren.guitarworld.mines.MyIncomeActivity;
import com.telroren.models.PuMakerProfile;
import com.telroren.utils.AppBarStateChangeListener;
import com.telroren.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 谱师中心
 */
public class PuMakerCenterActivity extends BaseViewModelActivity<PuMakerApplyViewModel, MakerCenterBindingBase> {
    /**
     * Mirrors the ViewPager page and is bound as orderCount, so the layout sees the same index
     * whether the page changed by swipe or by tab click.
     */
    private final ObservableInt tabPosition = new ObservableInt(0);
    /**
     * Set true only when the listener reports COLLAPSED; any other reported state sets it false.
     */
    private final ObservableBoolean collapsed = new ObservableBoolean(false);
    /**
     * registerForActivityResult has to be called before the activity is started, so it is
     * registered during setup in initData rather than on click.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Last non-null profile from the view model; while it is still null, openCustomOrder does
     * nothing.
     */
    private PuMakerProfile profile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_center;
    }

    @Override
    protected PuMakerApplyViewModel createViewModel() {
        return createViewModel(PuMakerApplyViewModel.class);
    }

    @Override
    protected void initViews() {
        binding.setStatus(collapsed);
        binding.setOrderCount(tabPosition);

        subscribeEvent(EventMsg.class, this::onContractEvent);
        viewModel.observeProfile(this, this::bindProfile);

        viewModel.loadProfile();
    }

    private void onContractEvent(EventMsg eventMsg) throws Exception {
        if (eventMsg.code == EventCode.MAKER_CONTRACT_SUCCESS) {
            viewModel.loadProfile();
        }
    }

    private void bindProfile(PuMakerProfile profile) {
        if (profile == null) {
            return;
        }

        this.profile = profile;
        // Before binding, the avatar in the loaded profile is replaced by the one stored in
        // preferences under avatarKey.
        profile.avatar = YangPrefs.getInstance().getString(AppConfig.avatarKey);
        binding.setProfile(profile);
    }

    @Override
    protected void initData() {
        ScreenUtils.setStatusBar(context, false, ResourceUtils.getColor(R.color.color_52CC72));
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResultReturned);

        //监听AppBar折叠
        binding.makerAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                collapsed.set(state == State.COLLAPSED);
            }
        });

        ViewBindingAdapters.setClickListener(binding.makerCenterBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.stateSettingView, this::openStateSetting);
        ViewBindingAdapters.setClickListener(binding.makerIncomeAll, this::openIncome);
        ViewBindingAdapters.setClickListener(binding.puMakerCustomizedOrder, this::openCustomOrder);
        ViewBindingAdapters.setClickListener(binding.puMakerGuitarManager, this::openGuitarManage);
        ViewBindingAdapters.setClickListener(binding.puMakerNoticeLayout, this::openNotice);

        List<Fragment> fragments = new ArrayList<>();
        // Pager position n matches tabNView below, so this order and the selectTab methods must
        // change together; the first and last entries differ only in the boolean argument.
        fragments.add(PuMakerTabFragments.newInstance(0, false));
        fragments.add(PuMakerTabFragments.newInstance(3, false));
        fragments.add(PuMakerTabFragments.newInstance(2, false));
        fragments.add(PuMakerTabFragments.newInstance(1, false));
        fragments.add(new PostShowManageFragment());
        fragments.add(PuMakerTabFragments.newInstance(0, true));
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabPosition.set(position);
            }
        });

        ViewBindingAdapters.setClickListener(binding.tab0View, this::selectTab0);
        ViewBindingAdapters.setClickListener(binding.tab1View, this::selectTab1);
        ViewBindingAdapters.setClickListener(binding.tab2View, this::selectTab2);
        ViewBindingAdapters.setClickListener(binding.tab3View, this::selectTab3);
        ViewBindingAdapters.setClickListener(binding.tab4View, this::selectTab4);
        ViewBindingAdapters.setClickListener(binding.tab5View, this::selectTab5);
    }

    /**
     * Reloads whatever the result code is, so backing out of state setting, custom orders or
     * notices still refreshes the profile.
     */
    private void onResultReturned(ActivityResult result) {
        viewModel.loadProfile();
    }

    /**
     * 工作状态设置
     */
    private void openStateSetting() {
        resultLauncher.launch(new Intent(context, PuMakeStateSettingActivity.class));
        // The entering screen uses the bottom-in animation and this screen uses anim_no.
        overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
    }

    private void selectTab0() {
        // false jumps without the smooth-scroll animation; onPageSelected still updates
        // tabPosition.
        binding.viewPager.setCurrentItem(0, false);
    }

    private void selectTab1() {
        binding.viewPager.setCurrentItem(1, false);
    }

    private void selectTab2() {
        binding.viewPager.setCurrentItem(2, false);
    }

    private void selectTab3() {
        binding.viewPager.setCurrentItem(3, false);
    }

    private void selectTab4() {
        binding.viewPager.setCurrentItem(4, false);
    }

    private void selectTab5() {
        binding.viewPager.setCurrentItem(5, false);
    }

    /**
     * 我的收益
     */
    private void openIncome() {
        openActivity(MyIncomeActivity.class);
    }

    /**
     * 定制
     */
    private void openCustomOrder() {
        // No profile yet does nothing; a profile with a make state opens custom orders for a
        // result; one without shows a toast that the feature is open only to first-level
        // cooperating makers.
        if (profile != null) {
            if (profile.makeState != null) {
                resultLauncher.launch(new Intent(context, PuMakerCustomOrderActivity.class));
            } else {
                ToastUtils.showShort("仅对一级合作制谱师开放");
            }
        }

    }

    /**
     * 吉他管理
     */
    private void openGuitarManage() {
        openActivity(PuMakerGuitarManageActivity.class);
    }

    /**
     * 公告
     */
    private void openNotice() {
        resultLauncher.launch(new Intent(context, PuMakerNoticeActivity.class));
    }

    /**
     * View model errors are not shown on this screen.
     */
    @Override
    protected void showViewModelError(Throwable e) {

    }
}
