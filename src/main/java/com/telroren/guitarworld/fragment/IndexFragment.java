/*
 * Runs the home screen: a three-tab strip (follow, recommend, nearby) kept in step with a
 * ViewPager, shortcut buttons for the drawer, search, tuner, metronome and posting, and a one-page
 * highlight guide. Tab taps go through onTabSelect, which sends the user to login or to the
 * location checks and falls back to the recommend tab when those fail. Page changes come back
 * through onPageSelected, which records currentTab and clears the unread dot on the follow tab.
 * Location access runs from checkLocationPermission through a dialog and then the settings screen
 * or a runtime request, ending in startLocating, which pushes the first fix into IndexViewModel.
 * Event-bus messages and unread updates also steer the pager and the dot.
 */
package com.telroren.guitarworld.fragment;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.flyco.tablayout.widget.MsgView;
import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.activity.SearchActivity;
import com.telroren.guitarworld.community.activity.EditMixedRowActivity;
import com.telroren.guitarworld.community.dialog.ClubCreatePostDialog;
import com.telroren.guitarworld.community.fragment.NearbyUsersFragment;
import com.telroren.guitarworld.community.fragment.IndexPostFragment;
import com.telroren.guitarworld.community.fragment.IndexPostListFragment;
import com.telroren.guitarworld.community.utils.PostDraftUtils;
import com.telroren.guitarworld.databinding.IndexFragmentBinding;
import com.telroren.guitarworld.mines.ChangePhoneActivity;
import com.telroren.guitarworld.news.model.IndexViewModel;
import com.telroren.guitarworld.tuner.GuitarMetronomeActivity;
import com.telroren.guitarworld.tuner.GuitarTunerActivity;
import com.telroren.utils.EventTracker;
import com.telroren.utils.LocationHelper;
import com.telroren.utils.NetworkUtil;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import app.permission.MissingPermissions;
import app.permission.PermissionHelper;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends VmFragment<IndexViewModel, IndexFragmentBinding> {
    /**
     * Kept so that later calls can scroll, refresh and flag the follow and recommend pages; no
     * reference to the nearby page is kept.
     */
    private IndexPostFragment followFragment;
    private IndexPostListFragment recommendFragment;
    /**
     * Index of the page last reported by onPageSelected: 0 follow, 1 recommend, 2 nearby.
     */
    private int currentTab = 0;


    private PermissionHelper permissionHelper;
    private ActivityResultLauncher<Intent> settingsLauncher;

    private LocationHelper locationHelper;
    /**
     * The first location received. Once it is set, later fixes are ignored, so the view model
     * hears of at most one location per fragment instance.
     */
    private Location lastLocation;

    /**
     * Created on the first publish tap and reused after that.
     */
    private ClubCreatePostDialog noticeDialog;

    @Override
    protected IndexViewModel createViewModel() {
        return getActivityViewModel(getActivity(), IndexViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Counts a view event each time the fragment is shown again after being hidden.
        if (!hidden) {
            EventTracker.countEvent(context, "event_index", "index_view");
        }
    }

    @Override
    protected void onError(Throwable error) {

    }

    @Override
    protected void initData() {
        subscribeEvent(EventMsg.class, this::onEventMsg);

        permissionHelper = PermissionHelper.getInstance();

        // registerForActivityResult must run before the fragment reaches STARTED, or AndroidX
        // throws IllegalStateException. openLocationSettings launches through this launcher, and
        // the result comes back to onSettingsResult.
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSettingsResult);


        // 获取未读消息数
        viewModel.observeUnreadChanged(this, this::onUnreadChanged);
    }

    @Override
    protected void initView() {

        // 注册网络变化
        NetworkUtil.register();

        // 消息
        ViewBindingAdapters.setClickListener(binding.imgMore, this::openMainDrawer);

        // 搜索
        ViewBindingAdapters.setClickListener(binding.relSearch, this::openSearch);

        // 吉他调音工具
        ViewBindingAdapters.setClickListener(binding.imgTuner, this::openTuner);

        // 吉他节拍器
        ViewBindingAdapters.setClickListener(binding.imgMetronome, this::openMetronome);

        // 发帖
        ViewBindingAdapters.setClickListener(binding.createPost, this::onPublishClick);


        binding.eSlidingTabLayout.setmTitles(new String[]{"关注", "推荐", "附近"});
        binding.eSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Defaults to recommend. Each branch either picks its page or returns early after
                // resetting the strip to tab 1.
                int targetTab = 1;

                if (position == 0) {                            // 关注
                    // Follow needs a login: the login screen opens and the strip snaps back to
                    // recommend, so this tap does not move the pager.
                    if (!LoginUtils.isLogin()) {
                        startLogin();
                        binding.eSlidingTabLayout.setCurrentTab(1);
                        return;
                    }
                    EventTracker.countEvent(context, "event_index", "index_tab_follow");
                    EventTracker.countEvent(context, "event_interact_with_post", "interact_with_post");

                    targetTab = 0;
                } else if (position == 1) {                   // 推荐
                    EventTracker.countEvent(context, "event_interact_with_post", "interact_with_post");

                    targetTab = 1;
                } else {                                        // 附近
                    if (!LoginUtils.isLogin()) {
                        startLogin();
                        binding.eSlidingTabLayout.setCurrentTab(1);
                        return;
                    }

                    // 检查定位权限
                    if (!checkLocationPermission()) {
                        binding.eSlidingTabLayout.setCurrentTab(1);
                        return;
                    }

                    EventTracker.countEvent(context, "event_index", "index_tab_nearby");
                    targetTab = 2;
                }

                // 切换页面
                if (binding.viewPager.getCurrentItem() != targetTab) {
                    binding.viewPager.setCurrentItem(targetTab);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // 标签页面
        List<Fragment> fragments = new ArrayList<>();

        followFragment = new IndexPostFragment();
        followFragment.setTabIndex(0);

        recommendFragment = new IndexPostListFragment();
        recommendFragment.setTabIndex(1);

        // Added in the same order as the tab titles, so page index equals tab index: 0 follow, 1
        // recommend, 2 nearby.
        fragments.add(followFragment);
        fragments.add(recommendFragment);
        fragments.add(new NearbyUsersFragment());

        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                binding.eSlidingTabLayout.setCurrentTab(currentTab);

                if (currentTab == 0) {      // 切换到关注页面自动清除未读消息
                    binding.eSlidingTabLayout.hideMsg(0);

                    // This is the only place that hides the follow tab's dot; onUnreadChanged can
                    // only show it.
                    viewModel.setUnreadVisible(false);
                }
            }
        });
        // With three pages and one kept on each side, selecting recommend (1) keeps follow (0) and
        // nearby (2) alive too, while from follow (0) the nearby page may be destroyed.
        binding.viewPager.setOffscreenPageLimit(1);
        // 默认打开“推荐”
        binding.viewPager.setCurrentItem(1);

        showIndexGuide();
    }

    public boolean isCurrentTab(int tab) {
        return currentTab == tab;
    }

    /**
     * The follow page scrolls to its top and the recommend page refreshes, while the nearby page
     * is left as it is. Each call is skipped before initView has built the pages.
     */
    public void refreshTabFragments() {
        if (followFragment != null) {
            followFragment.scrollToTop();
        }

        if (recommendFragment != null) {
            recommendFragment.autoRefresh();
        }
    }

    private void showIndexGuide() {
        // The hint layout is placed below the highlighted area.
        HighlightOptions options = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.layout_new_bie_guide_index_1, Gravity.BOTTOM))
                .build();

        // setEverywhereCancelable(false) keeps taps on the dimmed background from closing the
        // page.
        GuidePage page = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setBackgroundColor(ResourceUtils.getColor(R.color.black_70))
                .addHighLight(binding.linGuide1, HighLight.Shape.ROUND_RECTANGLE, ResourceUtils.getDimensionPixelSize(R.dimen.dp_22), 0, options)
                .setLayoutRes(R.layout.layout_guide_index_tools, R.id.nextStep);

        // requestNotificationPermission hangs off onRemoved, so the system prompt is asked for
        // only after the guide closes, not while it is on screen.
        Controller controller = NewbieGuide.with(this)
                .setLabel("IndexGuitarToolsNote")
                .addGuidePage(page)
                // 设置监听
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // 引导移除后申请通知权限
                        requestNotificationPermission();
                    }
                })
                .build();

        controller.show();

        // When controller.isShowing() is false, the rationale request runs here instead of waiting for
        // onRemoved.
        if (!controller.isShowing()) {
            PermissionUtils.requestWithRationale(context, "为了保证正常使用消息通知功能，我们需要您同意弦音坊获取通知权限。", new PermissionUtils.PermissionCallback() {
                @Override
                public void onDenied() {

                }
            });
        }
    }

    private void onEventMsg(EventMsg event) throws Exception {
        // Ignored once the activity is finishing, and for a null event.
        if (isActivityFinishing() || event == null) return;

        int code = event.code;
        // Login and logout both reset the pager to recommend. Code 10089 opens the follow page
        // without the login check that tab taps make.
        if (code == EventCode.LOGIN || code == EventCode.LOGOUT) {       // 登录、注销
            binding.viewPager.setCurrentItem(1);
        } else if (code == 10089) {
            binding.viewPager.setCurrentItem(0);
        }
    }

    private void onSettingsResult(ActivityResult result) {
        // Back from the settings screen: if location is now on, the flow moves on to the runtime
        // permission request; if not, nothing more happens.
        if (permissionHelper.isLocationEnabled(context)) {
            requestLocationPermission();
        }
    }

    /**
     * 更新未读消息数
     */
    private void onUnreadChanged(Boolean visible) {
        // The dot is shown only for a true value while follow is not the current page. For
        // example, true arriving while currentTab is 0 is dropped, which matches onPageSelected
        // clearing the dot on that page.
        if (visible == null || !visible || currentTab == 0) {
            return;
        }

        // tabview值消息角标
        binding.eSlidingTabLayout.showDot(0);
        binding.eSlidingTabLayout.setMsgMargin(0, 1.0F, 4.0F);
        MsgView msgView = binding.eSlidingTabLayout.getMsgView(0);
        msgView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF0000));
        UnreadMsgUtils.setSize(msgView, ScreenUtils.dp2px(context, 8.0F));
    }

    /**
     * 消息
     */
    private void openMainDrawer() {
        // Works only when hosted in MainActivity; under any other host the tap does nothing.
        if (context instanceof MainActivity) {
            ((MainActivity) context).openDrawer();
        }
    }

    /**
     * 搜索
     */
    private void openSearch() {
        openActivity(SearchActivity.class);
    }

    /**
     * 调音器
     */
    private void openTuner() {
        openActivity(GuitarTunerActivity.class);

        EventTracker.countEvent(context, "event_index", "index_pu_often_use");
    }

    /**
     * 节拍器
     */
    private void openMetronome() {
        openActivity(GuitarMetronomeActivity.class);

        EventTracker.countEvent(context, "event_index", "index_guitar_metronome");
    }

    /**
     * 开启位置能力的设置
     */
    private void openLocationSettings(boolean enabled, View v) {
        // enabled is the location-service state captured when the dialog was built. On means only
        // the runtime permission is missing; off means the system location settings must be opened
        // first.
        if (enabled) {
            requestLocationPermission();
        } else {
            // If no activity handles the location settings action, launch throws and the catch
            // opens general settings instead. Either way the result lands in onSettingsResult.
            try {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                settingsLauncher.launch(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                settingsLauncher.launch(intent);
            }
        }
    }

    /**
     * 申请通知权限
     */
    private void requestNotificationPermission() {
        // 获取用户授权情况
        MissingPermissions permissions = PermissionHelper.getInstance().getMissingNotificationPermission(context);

        // 已经拥有通知权限
        if (permissions.getPermissions().isEmpty()) {
            return;
        }

        // Needs the context to be a FragmentActivity. requestEach emits one result per permission,
        // so the toast can show once for each permission that is denied with no rationale left to
        // show.
        new RxPermissions((FragmentActivity) context)
                .requestEach(permissions.getPermissions().toArray(new String[]{}))
                .subscribe(new SimpleObserver<Permission>() {
                    @Override
                    public void onNext(@NonNull Permission result) {
                        if (!result.granted && !result.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort("请到设置中开启弦音坊的通知权限");
                        }
                    }
                });
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission() {
        // Uses this fragment, not the activity, as the RxPermissions host.
        MissingPermissions permissions = permissionHelper.getMissingLocationPermissions(context);
        // 已经拥有定位权限
        if (permissions.getPermissions().isEmpty()) {
            startLocating();
        } else {
            // One result arrives per permission. If two location permissions are granted,
            // startLocating runs twice, but the helper is created once and lastLocation keeps only
            // the first fix.
            new RxPermissions(this)
                    .requestEach(permissions.getPermissions().toArray(new String[]{}))
                    .subscribe(new SimpleObserver<Permission>() {
                        @Override
                        public void onNext(@NonNull Permission result) {
                            if (result.granted) {
                                startLocating();
                            } else if (!result.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShort("请到设置中开启弦音坊的定位权限");
                            }
                        }
                    });
        }
    }

    /**
     * Returns true and starts locating only when the service is on and nothing is missing.
     * Otherwise it shows a dialog whose title and confirm text depend on whether the service is
     * on, and returns false at once; what the user picks in that dialog never comes back here.
     */
    private boolean checkLocationPermission() {
        // 检查用户是否开启定位服务
        boolean locationEnabled = permissionHelper.isLocationEnabled(context);
        if (locationEnabled) {
            // 检查是否拥有定位授权
            MissingPermissions permissions = permissionHelper.getMissingLocationPermissions(context);
            if (permissions.getPermissions().isEmpty()) {
                startLocating();
                return true;
            }

        }

        CustomDialog.CustomDialogBuilder dialogBuilder = new CustomDialog.CustomDialogBuilder(context)
                .setTitle(locationEnabled ? "请同意弦音坊获取定位权限" : "请到设置中开启弦音坊的定位权限")
                .setMessage(ResourceUtils.getString(R.string.locationNearby))
                .setMessageSize(14.0F)
                .setMessageColor(ContextCompat.getColor(context, R.color.color_66))
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setCancelText("拒绝");

        // The lambda captures locationEnabled as it is now, so openLocationSettings follows the
        // state seen when the dialog opened, even if that changes before the tap.
        dialogBuilder.setConfirmText(locationEnabled ? "同意" : "开启", v -> openLocationSettings(locationEnabled, v))
                .create()
                .show();

        return false;
    }

    private void startLocating() {
        // Created once and reused. Its listener sends only the first location to the view model,
        // as latitude and longitude.
        if (locationHelper == null) {
            locationHelper = new LocationHelper(context);
            locationHelper.setLocationListener(new LocationHelper.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (lastLocation == null) {
                        lastLocation = location;

                        viewModel.updateLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
                    }
                }

                @Override
                public void onLocationFailed() {

                }
            });
        }

        locationHelper.requestSingleLocation();
        locationHelper.release();
    }

    /**
     * The value each setter receives is passed on to its page under the name isOnBackground. With
     * the parent visible, both pages get true. With it hidden, the selected follow or recommend
     * page gets false and the other gets true, and with nearby selected both get true.
     */
    public void dispatchTabVisibility(boolean parentFragmentVisible) {

        if (parentFragmentVisible) {
            setFollowFragmentVisible(true);
            setRecommendFragmentVisible(true);
        } else {
            // Only the hidden branch reads the pager, so only that branch needs binding; a hidden
            // call before the view exists changes nothing.
            if (binding == null) {
                return;
            }

            int selected = binding.viewPager.getCurrentItem();
            switch (selected) {
                case 0:         // 关注
                    setFollowFragmentVisible(false);
                    setRecommendFragmentVisible(true);
                    break;
                case 1:         // 推荐
                    setFollowFragmentVisible(true);
                    setRecommendFragmentVisible(false);
                    break;
                default:
                    setFollowFragmentVisible(true);
                    setRecommendFragmentVisible(true);
                    break;
            }
        }
    }

    private void setFollowFragmentVisible(boolean isOnBackground) {
        if (followFragment != null) {
            followFragment.setListOnBackground(isOnBackground);
        }
    }

    private void setRecommendFragmentVisible(boolean isOnBackground) {
        if (recommendFragment != null) {
            recommendFragment.setOnBackground(isOnBackground);
        }
    }

    private void showNoticeDialog() {
        // Built and wired once, so the listener and preview height are set only on first use.
        if (noticeDialog == null) {
            noticeDialog = new ClubCreatePostDialog(context);
            noticeDialog.setListener(new ClubCreatePostDialog.CreatePostListener() {
                // Permission granted opens a video draft, cancel opens ChangePhoneActivity with
                // buildArgs(true), and phone bound opens EditMixedRowActivity with a null topic.
                @Override
                public void onPermissionGranted() {
                    PostDraftUtils.openVideoDraft(null);
                }

                @Override
                public void onCancelled() {
                    Bundle args = ChangePhoneActivity.buildArgs(true);
                    openActivityWithBundle(ChangePhoneActivity.class, args);
                }

                @Override
                public void onPhoneBound() {
                    Bundle args = EditMixedRowActivity.createTopicBundle(null);
                    openActivityWithBundle(EditMixedRowActivity.class, args);
                }
            });

            FragmentActivity activity = getActivity();
            // The preview height comes from MainActivity's navigation height; under any other host
            // it is not set.
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                noticeDialog.setPreviewHeight(mainActivity.getNavigationHeight());
            }
        }

        // Guarded so that repeated taps do not show the same dialog twice.
        if (!noticeDialog.isShowing()) {
            noticeDialog.show();
        }
    }

    /**
     * 点击发帖
     */
    private void onPublishClick() {
        // Posting needs a login; without one, startLogin() runs and no dialog appears.
        if (!LoginUtils.isLogin()) {
            startLogin();
            return;
        }

        showNoticeDialog();
    }
}
