/*
 * Shows the signed-in user's own profile page: header data, a row of profile tags, an app bar
 * whose collapsed state is bound to the layout, a message badge and a tab pager of the user's
 * content. initData registers observers on the IndexViewModel and then requests the user info;
 * each loaded result flows through onUserInfoLoaded, which rebuilds the bio, tags and tabs. The
 * badge combines three counters held in the view model: the IM unread total pushed by
 * countListener and the apply and prompt counts from updateBadges. Avatar changes run pick image,
 * then crop, then upload, then a REFRESH_USER_PHOTO event that onRefreshEvent answers by reloading
 * the avatar.
 */
package com.telroren.guitarworld.mines.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import listener.MessageCountListener;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.base.VmFragment;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.IntegralCenter.activity.IntegralCenterActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.community.activity.AttentionFansActivity;
import com.telroren.guitarworld.community.activity.HomePageSearchActivity;
import com.telroren.guitarworld.community.fragment.GuitarListFragment;
import com.telroren.guitarworld.community.fragment.HomePageProductFragment;
import com.telroren.guitarworld.community.fragment.FootprintListFragment;
import com.telroren.guitarworld.community.fragment.UserCoursesFragment;
import com.telroren.guitarworld.databinding.MineFragmentBinding;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.message.MessageIndexActivity;
import com.telroren.guitarworld.message.PublicGroupActivity;
import com.telroren.guitarworld.mines.MakeImageActivity;
import com.telroren.guitarworld.mines.MineCardActivity;
import com.telroren.guitarworld.mines.MineMsgActivity;
import com.telroren.guitarworld.mines.MinePhotoPreViewActivity;
import com.telroren.guitarworld.mines.PayMoneyActivity;
import com.telroren.guitarworld.mines.widgets.AboutMePopup;
import com.telroren.guitarworld.mines.widgets.BoughtNotePopup;
import com.telroren.guitarworld.news.model.IndexViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.MessageConversationTop;
import com.telroren.models.SocialPrivateConfig;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppBarStateChangeListener;
import com.telroren.utils.EventTracker;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 个人中心
 */
public class MineFragment extends VmFragment<IndexViewModel, MineFragmentBinding> {
    // region 变量

    private static final String TAB_COURSE = "课程";
    /**
     * Each TAB_ string is both the key stored in tabKeys and the plain title of its tab.
     * createFragment, onPageSelected and the selectedTab lookup all match on these values, so they
     * must stay distinct.
     */
    private static final String TAB_FOOTPRINT = "足迹";
    /**
     * 帖子
     */
    private static final String TAB_POST = "帖子";
    /**
     * 已购
     */
    private static final String TAB_BOUGHT = "已购";
    /**
     * 吉他谱
     */
    private static final String TAB_GUITAR = "吉他谱";
    /**
     * 钢琴谱
     */
    private static final String TAB_PIANO = "钢琴谱";
    /**
     * 简谱
     */
    private static final String TAB_NUMBERED = "简谱";
    /**
     * 商品
     */
    private static final String TAB_PRODUCT = "商品";

    /**
     * 用户信息
     */
    private SocialUserInfo userInfo;
    /**
     * Package-private so PhotoPickAction can launch the media selector with it; its results arrive
     * in onPickImageResult.
     */
    ActivityResultLauncher<Intent> pickImageLauncher;
    /**
     * Shared by the crop screen and the photo preview screen; both results go to
     * onCropImageResult, which uploads only on RESULT_OK with a path extra.
     */
    private ActivityResultLauncher<Intent> imageLauncher;
    /**
     * Used by the coin center, the points center and the profile editor opened from the popup; any
     * return, whatever its result code, refreshes the user info.
     */
    private ActivityResultLauncher<Intent> payLauncher;
    /**
     * On return from the message index, the conversation summary and the IM unread total are both
     * reloaded.
     */
    private ActivityResultLauncher<Intent> messageLauncher;

    /**
     * tabKeys and tabTitles are parallel lists with one entry per pager page at the same index;
     * setupTabs clears and refills both, and the adapter reads tabKeys on every createFragment
     * call.
     */
    private final List<String> tabKeys = new ArrayList<>();
    private final List<CharSequence> tabTitles = new ArrayList<>();

    /**
     * True only while the app bar is fully collapsed; initData binds it to the layout through
     * setStateFlag.
     */
    private final ObservableBoolean collapsed = new ObservableBoolean(false);
    /**
     * Registered with ImManager in initData and removed in onRelease, so it only updates the badge
     * while this fragment is alive.
     */
    private final MessageCountListener countListener = new MessageCountListener() {
        @Override
        public void onTotalUnreadCountChanged(long num) {
            // The long total is narrowed to int before being stored next to the other two badge
            // counters.
            viewModel.imUnreadCount.set((int) num);
            updateBadgeVisibility(viewModel.imUnreadCount.get(), viewModel.applyCount.get(), viewModel.newPromptCount.get());
        }
    };

    /**
     * 帖子Fragment
     */
    private PostFragmentParent postFragment;
    /**
     * 更多弹框
     */
    private AboutMePopup morePopup;
    /**
     * Set from preferences in initArguments; it is only honoured if setupTabs actually created
     * that tab.
     */
    private String selectedTab;
    /**
     * Counts the tabs placed before the footprint tab: bought plus any of guitar, piano, numbered,
     * product and course. Footprint therefore sits at index tabCount and post at tabCount + 1; for
     * example, with bought and guitar only, tabCount is 2 and post is page 3.
     */
    private int tabCount = 0;
    /**
     * 当前选择的页面下标
     */
    private int currentTab = 0;
    /**
     * Page change callback registered on the pager by setupTabs.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    // endregion 变量


    // region Lifecycle

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected IndexViewModel createViewModel() {
        // The IndexViewModel is obtained through getActivityViewModel with the host activity
        // rather than created by the fragment.
        return getActivityViewModel(getActivity(), IndexViewModel.class);
    }

    /**
     * @param hidden Fragment是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // 设置状态栏样式
        ScreenUtils.setStatusBarLightMode(context, hidden);

        // Each time the fragment becomes visible again the user info is requested, which leads
        // back into onUserInfoLoaded and a full rebuild of bio, tags and tabs.
        if (!hidden) {
            viewModel.loadUserInfo(UserSession.getUid());
        }
    }

    public void onTabShown(boolean visible) {
        // Only a visible notification acts; hiding is not forwarded to the post list here.
        if (!visible) {
            return;
        }

        updatePostListState(true);
    }

    @Override
    protected void initData() {
        // 订阅消息
        subscribeEvent(EventMsg.class, this::onRefreshEvent);

        // Binds the collapsed flag, which the app bar listener in initView keeps updated.
        binding.setStateFlag(collapsed);

        // Update results only rebind the data and store the coins. Full load results also rebuild
        // bio, tags and tabs.
        viewModel.observeUserInfoUpdate(this, this::bindUserInfo);
        viewModel.observeUserInfo(this, this::onUserInfoLoaded);
        // Conversation summaries feed updateBadges, which refreshes two of the three badge
        // counters.
        viewModel.observeConversationTop(this, this::updateBadges);

        // The observers above are registered before this request, so its result reaches them.
        viewModel.loadUserInfo(UserSession.getUid());
        // 监听新消息数
        ImManager.addListener(countListener);
    }

    @Override
    protected void initArguments(Bundle arguments) {
        // The stored type maps 0 to guitar, 2 to piano and 1 to numbered, the same codes
        // createFragment passes to GuitarListFragment. Any other value leaves selectedTab null, so
        // setupTabs falls back to the first tab.
        int selectedType = OtherPrefs.getInstance().getIntWithDefault("IndexGuitarType", 0);
        if (selectedType == 0) {
            selectedTab = TAB_GUITAR;
        } else if (selectedType == 2) {
            selectedTab = TAB_PIANO;
        } else if (selectedType == 1) {
            selectedTab = TAB_NUMBERED;
        }
    }

    @Override
    protected void initView() {
        // 设置状态栏样式
        ScreenUtils.setStatusBarLightMode(context, false);

        // All four launchers are registered during view setup, since AndroidX requires
        // registerForActivityResult to be called before the fragment is started.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPickImageResult);
        imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , this::onCropImageResult);
        payLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , this::onPayResult);
        messageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , this::onIntegralResult);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded and in-between states both count as not collapsed.
                collapsed.set(state == State.COLLAPSED);
            }
        });

        // 设置
        ViewBindingAdapters.setClickListener(binding.settingsIcon, this::openMainDrawer);
        // 头像
        ViewBindingAdapters.setClickListener(binding.avatarImage, this::openPhotoPreview);
        // 选择头像
        ViewBindingAdapters.setClickListener(binding.badgeIcon, this::requestStoragePermission);
        // 查询
        ViewBindingAdapters.setClickListener(binding.backgroundImage, this::openHomeSearch);
        // 消息
        ViewBindingAdapters.setClickListener(binding.headerLayout, this::openMessageIndex);
        // 复制吉他号
        ViewBindingAdapters.setClickListener(binding.followText, this::copyGuitarNumber);
        // 分享名片
        ViewBindingAdapters.setClickListener(binding.shareCardButton, this::openShareCard);
        // 修改资料
        ViewBindingAdapters.setClickListener(binding.levelText, this::openMineMsg);
        // 关于我弹框
        ViewBindingAdapters.setClickListener(binding.bioText, this::showMorePopup);
        // The tag row opens the same about-me popup as the bio text.
        ViewBindingAdapters.setClickListener(binding.labelFlowLayout, this::showMorePopup);
        // The following area only toasts the user's received-like count; the fans area opens the
        // follow list page and the posts area opens the fans list page.
        ViewBindingAdapters.setClickListener(binding.followingLayout, this::showPostZanToast);
        ViewBindingAdapters.setClickListener(binding.fansLayout, this::openFollowList);
        ViewBindingAdapters.setClickListener(binding.postsLayout, this::openFansList);
        // 吉他币
        ViewBindingAdapters.setClickListener(binding.followLayout, this::openPayMoney);
        // The tag area opens the points center through payLauncher, so returning also refreshes
        // the user info.
        ViewBindingAdapters.setClickListener(binding.tagLayout, this::openIntegralCenter);
        // Tab taps are how pages change, because setupTabs disables swiping; reselecting the
        // current tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }
        });
        // 公共群
        ViewBindingAdapters.setClickListener(binding.publicGroupView, this::openPublicGroup);
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // Matches the addListener call in initData so the IM manager stops calling into a released
        // fragment.
        ImManager.removeListener(countListener);
    }

    /**
     * Errors routed here are dropped without any user feedback.
     */
    @Override
    protected void onError(Throwable throwable) {
    }

    // endregion Lifecycle


    // region 视图绑定

    /**
     * 首次进入时显示已购页签提示
     */
    private void showNoteTipOnce() {
        // The flag is written before the popup is shown, so the tip appears at most once. It
        // anchors under title 0, which is always the bought tab, and needs setupTabs to have run
        // first.
        if (!OtherPrefs.getInstance().getBoolean("IndexGuitarMineNote", false)) {
            OtherPrefs.getInstance().putEntries(new KeyValue("IndexGuitarMineNote", true));
            TextView titleView = binding.tabLayout.getTitleView(0);
            BoughtNotePopup boughtNotePopup = new BoughtNotePopup(context);
            boughtNotePopup.showAsDropDown(titleView, 0, ScreenUtils.dp2px(context, 9), Gravity.START | Gravity.BOTTOM);
        }
    }

    /**
     * 更新简介
     */
    private void updateBio() {
        // The bio line always starts with the edit icon and a space and always ends with the
        // styled about-me suffix and arrow.
        SpanUtils spanUtils = new SpanUtils()
                .appendImage(R.drawable.ic_mine_edit, 2)
                .append(" ");

        // An empty or null bio shows the placeholder prompt instead of measuring anything.
        if (TextUtils.isEmpty(userInfo.bio)) {
            spanUtils.append("介绍下自己");
        } else {
            // 简介可用宽度
            int bioW = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 125);

            // 计算简介行数
            TextPaint textPaint = binding.bioText.getPaint();
            // Lays the bio out with the bio view's own paint at the screen width minus 125dp, only
            // to learn its line count and where line one ends.
            StaticLayout staticLayout = new StaticLayout(userInfo.bio, textPaint, bioW, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

            // A bio that fits on one line is shown whole; otherwise only the first line is kept.
            if (staticLayout.getLineCount() == 1) {
                spanUtils.append(userInfo.bio);
            } else {
                // 获取第一行的结束位置
                int lastlineStartPosition = staticLayout.getLineEnd(0);
                String shareText;
                // One character is dropped to make room for the ellipsis. For example, if line one
                // ends at offset 20, characters 0 to 18 are kept and "..." follows; an end of 1
                // keeps that single character.
                if (lastlineStartPosition > 1) {
                    // 少取一个字符，给省略号“...”留出位置
                    shareText = userInfo.bio.substring(0, lastlineStartPosition - 1);
                } else {
                    shareText = userInfo.bio.substring(0, lastlineStartPosition);
                }

                spanUtils.append(shareText).append("...");
            }
        }

        // The colour and bold calls style the about-me segment appended just before them.
        spanUtils.append("  关于我 ").setForegroundColor(ResourceUtils.getColor(R.color.color_BCBCBC))
                .setBold()
                .appendImage(R.drawable.ic_arrow_down_bc, 2);

        binding.bioText.setText(spanUtils.create());
    }

    /**
     * 填充Tab
     */
    private void setupTabs() {
        // The hide block is assigned inside the short-circuit test, so a null privateConfig or
        // hide yields false without a null dereference.
        SocialPrivateConfig.PrivateHide socialSetting = null;
        // 是否隐藏点赞
        boolean zanHidden = userInfo.privateConfig != null
                && (socialSetting = userInfo.privateConfig.hide) != null
                && socialSetting.socialZan;

        // 是否隐藏足迹
        boolean footprintHidden;
        // Same null-safe test as for likes, this time reading the footprint flag.
        if (userInfo.privateConfig != null
                && (socialSetting = userInfo.privateConfig.hide) != null
                && socialSetting.footprint) {
            footprintHidden = true;
        } else {
            footprintHidden = false;
        }

        // 初始化tabView类型
        tabKeys.clear();
        tabTitles.clear();
        // The counter is reset together with the lists because setupTabs runs again on every full
        // user info load.
        tabCount = 0;
        // 已购
        tabKeys.add(TAB_BOUGHT);
        tabTitles.add(TAB_BOUGHT);
        // Bought is always the first tab, which both the once-only tip and REFRESH_MINE_TAB rely
        // on.
        tabCount++;

        // Each count-based tab appears only when its count is positive; the title is the key
        // followed by the count in parentheses at 12dp, e.g. a guitar count of 5 gives the guitar
        // label plus "(5)".
        if (userInfo.getGuitarCountByType() > 0) {
            // 吉他谱
            tabKeys.add(TAB_GUITAR);
            tabTitles.add(new SpanUtils().append(TAB_GUITAR)
                    .append("(" + userInfo.getGuitarCountByType() + ")")
                    .setFontSize(12, true)
                    .create());
            tabCount++;
        }

        if (userInfo.getPianoCountByType() > 0) {
            // 钢琴谱
            tabKeys.add(TAB_PIANO);
            tabTitles.add(new SpanUtils().append(TAB_PIANO)
                    .append("(" + userInfo.getPianoCountByType() + ")")
                    .setFontSize(12, true)
                    .create());
            tabCount++;
        }

        if (userInfo.getNumberedCountByType() > 0) {
            // 简谱
            tabKeys.add(TAB_NUMBERED);
            tabTitles.add(new SpanUtils().append(TAB_NUMBERED)
                    .append("(" + userInfo.getNumberedCountByType() + ")")
                    .setFontSize(12, true)
                    .create());
            tabCount++;
        }

        // Product and course tabs follow the same pattern using the totals held directly on the
        // user info.
        if (userInfo.secondProductTotal > 0) {
            // 商品
            tabKeys.add(TAB_PRODUCT);
            tabTitles.add(new SpanUtils().append(TAB_PRODUCT)
                    .append("(" + userInfo.secondProductTotal + ")")
                    .setFontSize(12, true)
                    .create());
            tabCount++;
        }

        if (userInfo.courseSeriesTotal > 0) {
            // 课程
            tabKeys.add(TAB_COURSE);
            tabTitles.add(new SpanUtils().append(TAB_COURSE)
                    .append("(" + userInfo.courseSeriesTotal + ")")
                    .setFontSize(12, true)
                    .create());
            tabCount++;
        }

        // 足迹
        tabKeys.add(TAB_FOOTPRINT);
        tabTitles.add(footprintHidden ? new SpanUtils().append(TAB_FOOTPRINT)
                        .appendImage(R.drawable.icon_lock_home_page, 2)
                        .create()
                : TAB_FOOTPRINT);
        // 帖子
        tabKeys.add(TAB_POST);
        tabTitles.add(TAB_POST);

        // Falls back to index 0 when the preferred tab is unset or was not created for this user.
        int selectedTabIndex = 0;
        if (!TextUtils.isEmpty(this.selectedTab) && tabKeys.contains(this.selectedTab)) {
            selectedTabIndex = tabKeys.indexOf(this.selectedTab);
        }

        // With four or fewer tabs the titles share the width equally; a tab width of 0 is passed
        // along with equal spacing.
        if (tabTitles.size() <= 4) {
            binding.tabLayout.setTabSpaceEqual(true);
            binding.tabLayout.setTabWidth(0f);
        }

        binding.tabLayout.setmTitles(tabTitles);
        // The offscreen limit equals the number of tabs.
        binding.viewPager.setOffscreenPageLimit(tabKeys.size());

        // Effectively final copies so the anonymous adapter below can capture the flags.
        boolean finalFootprintHidden = footprintHidden;

        boolean finalZanHidden = zanHidden;

        // A new adapter is set on each call, so every full user info load recreates the pages from
        // the current tabKeys.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The page type is chosen by the key at that position, not by the position itself,
                // because optional tabs shift the indices.
                switch (tabKeys.get(position)) {
                    case TAB_COURSE: // 课程
                        return UserCoursesFragment.newInstance(userInfo.uid);
                    case TAB_FOOTPRINT: // 足迹
                        return FootprintListFragment.newInstance(userInfo.uid, finalFootprintHidden, userInfo.regdate);
                    case TAB_GUITAR: // 吉他谱
                        // The type argument is 0 for guitar, 2 for piano and 1 for numbered
                        // scores, matching the codes read in initArguments.
                        return GuitarListFragment.newInstance(userInfo.uid, 0, false, userInfo.puListNormal);
                    case TAB_PIANO: // 钢琴谱
                        return GuitarListFragment.newInstance(userInfo.uid, 2, false, userInfo.puListNormal);
                    case TAB_NUMBERED: // 简谱
                        return GuitarListFragment.newInstance(userInfo.uid, 1, false, userInfo.puListNormal);
                    case TAB_PRODUCT:
                        return HomePageProductFragment.newInstance(userInfo.uid);
                    case TAB_BOUGHT: // 已购
                        return new MineBoughtFragment();
                    case TAB_POST:
                    default:// 帖子
                        // The created post page is kept in postFragment so handleScrollToTop and
                        // updatePostListState can reach it; until this runs, both treat it as
                        // absent.
                        postFragment = PostFragmentParent.newInstance(userInfo.uid, finalZanHidden, false, userInfo.socialPostTotal, userInfo.socialZanPostTotal);
                        return postFragment;
                }
            }

            @Override
            public int getItemCount() {
                return tabKeys.size();
            }
        });


        // Unregisters the callback from the previous setupTabs call so repeated rebuilds do not
        // stack callbacks on the same pager.
        if (pageChangeCallback != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;

                // The post page is told it is visible only when the selected index equals tabCount
                // + 1, the post tab's position.
                updatePostListState(position == tabCount + 1);

                // Keeps the tab strip in step when the page changes from code rather than from a
                // tap.
                binding.tabLayout.setCurrentTab(position);

                // Only the footprint and course pages send a tracking event on selection.
                String currentPageLabel = tabKeys.get(position);
                if (TAB_FOOTPRINT.equals(currentPageLabel)) {
                    EventTracker.countEvent(context,
                            "event_other_homepage",
                            "other_homepage_footprint");
                } else if (TAB_COURSE.equals(currentPageLabel)) {
                    EventTracker.countEvent(context,
                            "event_other_homepage",
                            "other_homepage_course_list");
                }
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Swiping between pages is turned off; pages change only through tab taps and code.
        binding.viewPager.setUserInputEnabled(false);
        binding.tabLayout.setCurrentTab(selectedTabIndex);
        // The initial selection jumps to the page without a scroll animation.
        binding.viewPager.setCurrentItem(selectedTabIndex, false);
    }

    // endregion 视图绑定


    // region 事件订阅

    private void onRefreshEvent(EventMsg msg) throws Exception {
        // 页面已结束或msg为空时不刷新
        if (isActivityFinishing() || msg == null) {
            // A finishing host or a null message is ignored so the bound views are not touched.
            return;
        }

        int code = msg.code;
        if (code == EventCode.REFRESH_USER_PHOTO) {// 刷新头像
            Glide.with(context).load(UserSession.getAvatar()).into(binding.avatarImage);
        } else if (code == EventCode.REFRESH_MINE_TAB) {// 切回第一个页签
            binding.tabLayout.setCurrentTab(0);
            binding.viewPager.setCurrentItem(0);
        }
    }

    // endregion 事件订阅


    // region 页面跳转或事件监听处理

    /**
     * 绑定用户信息
     */
    private void bindUserInfo(SocialUserInfo userInfo) {
        // Unlike onUserInfoLoaded, this only rebinds the data and stores the coins; bio, tags and
        // tabs stay as they were.
        this.userInfo = userInfo;
        binding.setUserInfo(userInfo);

        if (userInfo.myData != null) {
            // The coin balance is saved to preferences only when the nested data block is present.
            YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.coinsKey, userInfo.myData.coins));
        }
    }

    /**
     * 当用户信息加载完成时
     *
     * @param userInfo 用户信息
     */
    private void onUserInfoLoaded(SocialUserInfo userInfo) {
        // Null results are ignored. The field is assigned before updateBio, refreshUserTags and
        // setupTabs, which all read it, and the tip runs after setupTabs because it needs title 0
        // to exist.
        if (userInfo != null) {
            // The app bar is expanded without animation so the rebuilt header starts fully shown.
            binding.appBarLayout.setExpanded(true, false);

            this.userInfo = userInfo;
            updateBio();
            refreshUserTags();
            setupTabs();
            showNoteTipOnce();
            binding.setUserInfo(userInfo);

            if (userInfo.myData != null) {
                YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.coinsKey, userInfo.myData.coins));
            }
        }
    }

    private void updateBadges(MessageConversationTop messageConversationTop) {
        // Either count is updated only when its block is present; a missing block keeps the
        // previous value, and all three stored counters are then recombined for the badge.
        if (messageConversationTop != null) {
            if (messageConversationTop.messageNumberInfo != null) {
                viewModel.newPromptCount.set(messageConversationTop.messageNumberInfo.newprompt);
            }

            if (messageConversationTop.applyMessage != null) {
                viewModel.applyCount.set(messageConversationTop.applyMessage.getApplyNumber());
            }

            updateBadgeVisibility(viewModel.imUnreadCount.get(), viewModel.applyCount.get(), viewModel.newPromptCount.get());
        }
    }

    /**
     * 图片选择器结果回调
     *
     * @param result 结果
     */
    private void onPickImageResult(ActivityResult result) {
        // Cancelled picks, a missing result intent and an empty selection all stop the flow
        // without a message.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent intent = result.getData();
        if (intent == null) {
            return;
        }

        // Only the first selected item is used; its path is handed to MakeImageActivity, whose
        // result returns through imageLauncher to onCropImageResult.
        ArrayList<LocalMedia> selectedMediaList = intent.<LocalMedia>getParcelableArrayListExtra("ResultSelect");
        if (selectedMediaList == null || selectedMediaList.isEmpty()) {
            return;
        }

        LocalMedia firstMedia = selectedMediaList.get(0);

        Bundle bundle = MakeImageActivity.createBundle(firstMedia.getPath(), 1);
        Intent resultIntent = new Intent(context, MakeImageActivity.class);
        resultIntent.putExtras(bundle);
        imageLauncher.launch(resultIntent);
    }

    /**
     * 图片裁剪结果回调
     *
     * @param result 结果
     */
    private void onCropImageResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent intent = result.getData();
        if (intent == null) {
            return;
        }

        // The processed image path is read from the "handleImagePath" extra and passed on for
        // upload.
        String selectedImagePath = intent.getStringExtra("handleImagePath");
        uploadAvatar(selectedImagePath);
    }

    /**
     * 分享名片
     */
    private void openShareCard() {
        openActivity(MineCardActivity.class);
        EventTracker.countEvent(context,
                "event_my_homepage",
                "my_homepage_share_card");
    }

    /**
     * 打开编辑个人信息页面
     */
    private void openMineMsg() {
        openActivity(MineMsgActivity.class);
    }

    private void showPostZanToast(){
        if (userInfo!=null){
            // Shows the user's postZan count in a centred toast with a green background.
            ToastUtils.showShortWithIcon("已获得"+userInfo.postZan+"赞", 0, Gravity.CENTER,R.drawable.bg_toast_green,R.color.white);
        }
    }

    /**
     * 关注列表
     */
    private void openFollowList() {
        if (userInfo != null) {
            // Opens the shared follow and fans screen on its first page for this user; the fans
            // list below uses the second page.
            AttentionFansActivity.launch(context, AttentionFansActivity.PAGE_FIRST, userInfo.uid);
            EventTracker.countEvent(context,
                    "event_my_homepage",
                    "my_homepage_follow");
        }
    }

    /**
     * 粉丝列表
     */
    private void openFansList() {
        if (userInfo != null) {
            AttentionFansActivity.launch(context, AttentionFansActivity.PAGE_SECOND, userInfo.uid);
            EventTracker.countEvent(context,
                    "event_my_homepage",
                    "my_homepage_fans");
        }
    }

    /**
     * 吉他币中心
     */
    private void openPayMoney() {
        // Launched through payLauncher so the user info, including coins, is refreshed on return.
        payLauncher.launch(new Intent(context, PayMoneyActivity.class));
    }

    /**
     * 积分中心
     */
    private void openIntegralCenter() {
        payLauncher.launch(new Intent(context, IntegralCenterActivity.class));
        EventTracker.countEvent(context,
                "event_my_homepage",
                "my_homepage_point_center");
    }

    /**
     * 公共群
     */
    private void openPublicGroup() {
        if (userInfo != null) {
            // Passes the user's id and name as arguments to the public group screen.
            openActivityWithBundle(PublicGroupActivity.class, PublicGroupActivity.createArguments(userInfo.uid, userInfo.username));
        }
    }

    /**
     * 返回后刷新用户信息
     *
     * @param result 结果
     */
    private void onPayResult(ActivityResult result) {
        // The result code and data are ignored; any return triggers a refresh through the update
        // path.
        viewModel.refreshUserInfo(UserSession.getUid());
    }

    /**
     * 消息页返回回调
     *
     * @param result 结果
     */
    private void onIntegralResult(ActivityResult result) {
        // Reloads both sources behind the badge so it reflects messages read on the message
        // screen.
        viewModel.loadConversationTop();
        ImManager.refreshTotalUnreadCount();
    }

    /**
     * 打开主页抽屉
     */
    private void openMainDrawer() {
        // Nothing happens when the host is not MainActivity.
        if (context instanceof MainActivity) {
            ((MainActivity) context).openDrawer();
        }
    }

    /**
     * 打开用户头像预览
     */
    private void openPhotoPreview() {
        // The preview screen's result is handled by the same callback as cropping and uploads a
        // returned path.
        imageLauncher.launch(new Intent(context, MinePhotoPreViewActivity.class));
    }

    /**
     * 更换头像
     */
    private void requestStoragePermission() {
        // PhotoPickAction opens the media selector only once the storage permission is granted.
        PermissionUtils.requestStoragePermission(context,
                "为了您可以正常更新头像信息，我们需要您允许吉他世界获取读取存储卡内容的权限。",
                new PhotoPickAction(this));
    }

    /**
     * 搜索
     */
    private void openHomeSearch() {
        if (userInfo != null) {
            // Each flag tells the search screen whether that content type exists, using the same
            // counts that decide which tabs setupTabs creates.
            boolean isGuitar = userInfo.getGuitarCountByType() > 0;
            boolean isPiano = userInfo.getPianoCountByType() > 0;
            boolean isNumbered = userInfo.getNumberedCountByType() > 0;
            boolean isCourseOpen = userInfo.courseSeriesTotal > 0;
            // Carries the same hide.socialZan flag that setupTabs treats as likes being hidden.
            boolean isZanOpen = userInfo.privateConfig != null
                    && userInfo.privateConfig.hide != null
                    && userInfo.privateConfig.hide.socialZan;

            openActivityWithBundle(HomePageSearchActivity.class, HomePageSearchActivity.createArgs(
                    userInfo.uid,
                    userInfo.username,
                    isGuitar,
                    isPiano,
                    isNumbered,
                    isCourseOpen,
                    isZanOpen
            ));
        }
    }

    /**
     * 消息
     */
    private void openMessageIndex() {
        messageLauncher.launch(new Intent(context, MessageIndexActivity.class));
    }

    /**
     * 复制吉他号
     */
    private void copyGuitarNumber() {
        if (userInfo != null) {
            // Copies the numeric uid as text and confirms it with a toast.
            ClipboardUtils.copyText(String.valueOf(userInfo.uid));
            ToastUtils.showShort("已复制我的吉他号");
        }
    }

    /**
     * 修改个人简介信息
     */
    private void openMineMsgFromPopup() {
        // The popup is dismissed before the editor opens; the edit returns through payLauncher and
        // refreshes the user info.
        morePopup.dismiss();
        payLauncher.launch(new Intent(context, MineMsgActivity.class));
    }

    /**
     * 上传头像
     *
     * @param filePath 头像路径
     */
    private void uploadAvatar(String filePath) {
        File file = new File(filePath);
        // The file goes in a multipart form field named "file" with an image/jpg media type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The request is bound to the fragment's lifecycle. On success the returned avatar path is
        // saved and REFRESH_USER_PHOTO is posted, which onRefreshEvent answers by reloading the
        // avatar image.
        ApiClient.getService().uploadAvatar("multipart/form-data", filePart)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<String> response) {
                        ToastUtils.showShortWithIcon("设置成功...",0,Gravity.CENTER,R.drawable.bg_toast_green,R.color.white);
                        // 将服务器的头像路径进行保存
                        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.avatarKey, response.data));
                        // 发送消息刷新头像
                        registerBus(new EventMsg<>(EventCode.REFRESH_USER_PHOTO));
                    }
                });
    }

    /**
     * 更新消息角标
     */
    private void updateBadgeVisibility(int unreadMsgCount, int profileNumber, int serverMsgCount) {
        // When logged out, or when all three counts are zero, both the number and the dot are
        // hidden.
        if (LoginUtils.isLogin()) { // 已登录

            if (unreadMsgCount + profileNumber + serverMsgCount > 0) {// 有未读消息
                // IM unread and apply counts show as a number, with the ellipsis glyph above 99;
                // server prompts alone show only a dot. For example 3 + 2 gives "5", 80 + 30 gives
                // the ellipsis, and 0 + 0 with 4 prompts gives the dot.
                if (unreadMsgCount + profileNumber > 0) {
                    binding.messageDot.setVisibility(View.GONE);
                    binding.messageCountText.setVisibility(View.VISIBLE);
                    binding.messageCountText.setText(unreadMsgCount + profileNumber > 99 ?
                            "···" : String.valueOf(unreadMsgCount + profileNumber));

                } else if (serverMsgCount > 0) {
                    binding.messageCountText.setVisibility(View.GONE);
                    binding.messageDot.setVisibility(View.VISIBLE);
                }
                return;
            }

        }

        binding.messageCountText.setVisibility(View.GONE);
        binding.messageDot.setVisibility(View.GONE);
    }

    // endregion 页面跳转或事件监听处理


    // region 工具方法

    /**
     * 当前页签下标等于tabCount + 1时交给帖子页处理
     */
    public boolean handleScrollToTop(int isFirst) {
        // Only the post tab at index tabCount + 1 handles this; for any other tab, or before the
        // post page exists, it returns false.
        if (currentTab != tabCount + 1) {
            return false;
        } else {
            if (postFragment == null) {
                return false;
            }
            return postFragment.isTabSelected(isFirst);
        }
    }

    /**
     * 更新帖子列表显示状态
     */
    private void updatePostListState(boolean showGone) {
        // Does nothing until the post page has been created in setupTabs.
        if (postFragment != null) {
            postFragment.dispatchVisibility(showGone);
        }
    }

    /**
     * 显示更多弹框
     */
    private void showMorePopup() {
        // 弹出更多框
        if (userInfo != null) {
            // The popup is built once and reused; its edit action reopens the profile editor
            // through openMineMsgFromPopup.
            if (morePopup == null) {
                morePopup = new AboutMePopup(context);
                morePopup.setEditListener(this::openMineMsgFromPopup);
            }
            // Current user info is pushed on every open so the popup reflects the latest load.
            morePopup.setUserInfo(userInfo);
            if (!morePopup.isShowing()) {
                morePopup.showAsDropDown(binding.getRoot());
            }
        }
    }

    /**
     * 创建Tag
     */
    private TextView createTagView() {
        // Every profile tag shares this style: grey 9sp text, 6dp by 2dp padding, 10dp corner
        // radius and a 3dp right margin.
        RTextView tagView = new RTextView(context);
        tagView.setPadding(ScreenUtils.dp2px(context, 6), ScreenUtils.dp2px(context, 2)
                , ScreenUtils.dp2px(context, 6), ScreenUtils.dp2px(context, 2));
        tagView.setTextColor(getResources().getColor(R.color.color_BCBCBC));
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        tagView.setBackground_normal(getResources().getColor(R.color.black_20));
        tagView.setCornerRadius(ScreenUtils.dp2px(context, 10));

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = ScreenUtils.dp2px(context, 3);
        tagView.setLayoutParams(layoutParams);
        return tagView;
    }

    /**
     * 填充用户个人信息
     */
    public void refreshUserTags() {
        // Old tags are removed first because this runs on every full load; tagIndex places tags in
        // the order they are built.
        binding.labelFlowLayout.removeAllViews();

        // 填充年龄性别
        int tagIndex = 0;
        // Gender and age share one tag, and either may be missing. For example gender 1 with age
        // 25 gives the male icon followed by 25 and the age suffix; any non-1 gender shows the
        // female icon.
        if (userInfo.gender != 0 || userInfo.age != 0) {
            TextView tagGA = createTagView();

            SpanUtils builder = new SpanUtils();
            if (userInfo.gender != 0) {
                builder.append(" ").appendImage(userInfo.gender == 1 ? R.drawable.ic_male : R.drawable.ic_female, 2).append(" ");
            }

            if (userInfo.age != 0) {
                builder.append(userInfo.age + "岁");
            }

            tagGA.setText(builder.create());
            binding.labelFlowLayout.addView(tagGA, tagIndex++);
        }

        // 填充常驻城市
        if (!TextUtils.isEmpty(userInfo.reside)) {
            TextView tagReside = createTagView();

            tagReside.setText(userInfo.reside);
            binding.labelFlowLayout.addView(tagReside, tagIndex++);
        }

        // 填充吉他年龄
        if (!TextUtils.isEmpty(userInfo.getGuitarAge())) {
            TextView textAge = createTagView();

            textAge.setText(userInfo.getGuitarAge());
            binding.labelFlowLayout.addView(textAge, tagIndex++);
        }

        // 填充乐器
        if (!TextUtils.isEmpty(userInfo.instrument)) {
            TextView tagInstrument = createTagView();

            // 设置乐器文本，超出长度时截断并以...表示
            String currentInstrument = userInfo.instrument;
            // Instruments longer than 10 characters are cut to the first 10 plus "..."; for
            // example 12 characters show as 10 followed by the ellipsis.
            tagInstrument.setText(currentInstrument.length() > 10 ?
                    currentInstrument.substring(0, 10) + "..." : currentInstrument);

            binding.labelFlowLayout.addView(tagInstrument, tagIndex++);
        }

        // 填充毕业学校
        if (!TextUtils.isEmpty(userInfo.graduateSchool)) {
            TextView tagGraduateSchool = createTagView();

            // 设置毕业学校文本，超出长度时截断并以...表示
            String graduateSchool = userInfo.graduateSchool;
            // School names use an 8-character limit with the same ellipsis rule.
            tagGraduateSchool.setText(graduateSchool.length() > 8 ?
                    graduateSchool.substring(0, 8) + "..." : graduateSchool);

            binding.labelFlowLayout.addView(tagGraduateSchool, tagIndex++);
        }

        // 填充职业
        if (userInfo.occupationList != null && !userInfo.occupationList.isEmpty()) {
            TextView tagOccupation = createTagView();

            int itemCount = 0;
            StringBuilder stringBuilder = new StringBuilder();
            // Each of the first four occupations is added with a leading space; on the fifth,
            // "..." is added and the loop stops. For example six codes show four names and then
            // "...".
            for (Integer occupationCode : userInfo.occupationList) {
                itemCount++;

                // 第5个职业起以...表示
                if (itemCount == 5) {
                    stringBuilder.append("...");
                    break;
                }
                stringBuilder.append(" ").append(userInfo.getOccupation(occupationCode));
            }
            tagOccupation.setText(stringBuilder);
            // As the last tag, its index is used without incrementing.
            binding.labelFlowLayout.addView(tagOccupation, tagIndex);
        }
    }

    // endregion 工具方法
}
