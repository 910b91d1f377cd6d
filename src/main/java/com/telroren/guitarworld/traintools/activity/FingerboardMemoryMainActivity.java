/*
 * Drives the fingerboard-memory home screen: it asks the view model for levels, the battle
 * ranking, the user's rank and the user's lives, and each observer renders its result when it
 * arrives. Lives are drawn by five life views and counted down by a one-second handler message
 * loop that adds a life when the countdown reaches zero. onPause stops the loop, and
 * refreshLifeViews restarts it when user info is reloaded on resume. Starting a battle or a level
 * goes straight through when lives are unlimited, plays a life-spending animation first when lives
 * remain, or opens the share-for-life dialog when none are left. Level, battle and share screens
 * are started through result launchers registered in initData, whose callbacks update stars,
 * unlocks, ranking and lives in place.
 */
package com.telroren.guitarworld.traintools.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseViewModelActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.course.activity.GuitarCourseOfficialActivity;
import com.telroren.guitarworld.databinding.FingerboardMemoryMainBinding;
import com.telroren.guitarworld.traintools.dialog.FingerboardBattleStartDialog;
import com.telroren.guitarworld.traintools.dialog.FingerboardLevelStartDialog;
import com.telroren.guitarworld.traintools.dialog.LifeAddDialog;
import com.telroren.guitarworld.traintools.dialog.LifeUnlimitedDialog;
import com.telroren.guitarworld.traintools.vm.FingerboardMemoryVM;
import com.telroren.guitarworld.traintools.widgets.FingerboardLifeView;
import com.telroren.models.BaseListResponse;
import com.telroren.models.FingerUserRankInfo;
import com.telroren.models.FingerboardBattleConfig;
import com.telroren.models.FingerboardBattleRank;
import com.telroren.models.FingerboardLevel;
import com.telroren.models.FingerboardLevelResponse;
import com.telroren.models.FingerboardLevelResult;
import com.telroren.models.FingerboardUserInfo;
import com.telroren.utils.AppUtils;
import com.telroren.utils.EventTracker;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.PayDialogFragment;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.zhpan.bannerview.transform.ScaleInTransformer;

/**
 * 记忆指板主页
 */
public class FingerboardMemoryMainActivity extends BaseViewModelActivity<FingerboardMemoryVM, FingerboardMemoryMainBinding> {
    // 恢复生命
    private static final int recoverLifeMessage = 1009;

    /**
     * Holds the battle ranking rows, filled page by page in showRankPage; pageIndex records the
     * last page received.
     */
    private BaseRecyclerAdapter<FingerboardBattleRank> rankAdapter;
    // 关卡
    private BaseRecyclerAdapter<FingerboardLevel> levelAdapter;

    // 排行榜页码
    private int pageIndex = 1;

    // 进入页面时间
    private long startTime;

    // 生命view
    FingerboardLifeView[] lifeViews;

    // 用户当前级数
    private int pendingLevel;

    // 关卡信息
    FingerboardLevelStartDialog levelDialog;
    // 切磋弹窗
    private FingerboardBattleStartDialog lifeDialog;

    // 切磋配置
    FingerboardBattleConfig battleConfig;

    // 用户信息
    FingerboardUserInfo userInfo;

    // 分享获取生命值
    private LifeAddDialog shareDialog;

    // 购买生命
    private PayDialogFragment payDialog;

    /**
     * Sum of every level's best stars, bound to the layout; set in showLevels and raised only by
     * the improvement in onLevelResult.
     */
    private final ObservableInt starCount = new ObservableInt(0);

    /**
     * Runs the life countdown: each recoverLifeMessage calls handleCountdown, which posts the next
     * one a second later. It is created in initData, so it must exist before onPause or
     * refreshLifeViews run.
     */
    private ActivityHandler handler;

    // 挑战关卡
    ActivityResultLauncher<Intent> levelLauncher;
    /**
     * Package-visible, like levelLauncher, so BattleLaunchListener can start the battle once the
     * life animation ends.
     */
    ActivityResultLauncher<Intent> battleLauncher;

    /**
     * Used by the share dialog; only shares started through it report back to onShareResult.
     */
    private ActivityResultLauncher<Intent> shareLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerboard_memory_main;
    }

    @Override
    protected void initViews() {
        // 初始化进入页面时间
        startTime = TimeUtils.currentTimeMillis();
        // Binds the observable star total once; later starCount.set calls update the layout
        // without rebinding.
        binding.setRankIndex(starCount);

        // Observers are registered before any load request, so the first responses reach these
        // handlers.
        viewModel.observeBattleRankList(this, this::showRankPage);
        viewModel.observeLevelResponse(this, this::showLevels);
        viewModel.observeUnlimitedCoinsInfo(this, this::showUnlimitedPurchase);
        viewModel.observeUserInfo(this, this::updateUserInfo);
        viewModel.observeUserRankInfo(this, this::showBattleRank);
        viewModel.observeCurrentLevel(this, this::setPendingLevel);

        // showLevels scrolls to the current level only if setPendingLevel has already stored it
        // when the level list arrives.
        viewModel.loadLevels();

        // 初始化排行榜
        pageIndex = 1;
        // Page one is requested here; showRankPage then stores whatever page number the response
        // reports.
        viewModel.loadBattleRankList(1);

        viewModel.loadUserRankInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the life countdown while paused; onResume reloads user info, and its arrival
        // restarts the loop through refreshLifeViews.
        handler.removeMessages(recoverLifeMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume: refreshes the user's lives and coins.
        viewModel.loadUserInfo();
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        // 练琴时长统计
        long trainDuration = TimeUtils.currentTimeMillis() - startTime;
        // Reports the time from initViews to destruction, in milliseconds, both as an event value
        // and as training time.
        EventTracker.sendEventWithValue(context, "event_use_train_finger", "use_train_finger", trainDuration);
        PostTrackUtils.reportTrainTime(context, 10, trainDuration);
    }

    @Override
    protected void initData() {
        // 挑战成功
        levelLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onLevelResult);
        // 切磋结束
        battleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onBattleResult);
        // 分享成功
        shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onShareResult);

        ScreenUtils.getStatusBarHeight(context);

        ViewBindingAdapters.setClickListener(binding.fingerboardBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.fingerboardPic, this::openView);
        ViewBindingAdapters.setClickListener(binding.fingerboardPracticeModel, this::openPractice);
        ViewBindingAdapters.setClickListener(binding.fingerboardShareLayout, this::openShare);
        ViewBindingAdapters.setClickListener(binding.fingerboardRectangleLayout, this::onBattleClick);
        ViewBindingAdapters.setClickListener(binding.fingerboardCourse, this::openCourse);
        ViewBindingAdapters.setClickListener(binding.fingerboardMainLifeUnlimited, this::showTipDialog);
        ViewBindingAdapters.setClickListener(binding.fingerboardMainLifeAddButton, this::shareForLife);
        // One listener serves both the rank title and the rank layout, each opening the full
        // ranking.
        ViewBindingAdapters.setClickListener(this::openRank, binding.fingerboardBattleRank, binding.fingerboardBattleRankLayout);

        // 加载更多处理
        binding.fingerboardBattleRefresh.setOnLoadMoreListener(this::loadNextPage);

        // Starts with no data; rows arrive through setPageData in showRankPage.
        rankAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_fingerbpard_memory_battle_ranl, BR.battleRank);
        rankAdapter.setOnItemClickListener(this::openRankFromItem);
        binding.fingerboardBattleRecycler.setLayoutManager(new CustomLinearLayoutManager(context));
        // 榜单适配器
        binding.fingerboardBattleRecycler.setAdapter(rankAdapter);
        binding.fingerboardBattleRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first row gets 4dp of space above it; the other rows stay flush.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = ScreenUtils.dp2px(context, 4.0F);
                }
            }
        });
        // 排行榜空状态
        rankAdapter.setEmptyView(R.layout.view_fingerboard_main_rank_empty, binding.fingerboardBattleRecycler);

        // 关卡
        levelAdapter = new LevelAdapter(this, context, null, R.layout.item_fingerbpard_level, BR.fingerboardLevel);
        // 关卡适配器
        binding.fingerboardViewpage2.setAdapter(levelAdapter);
        binding.fingerboardViewpage2.setPageTransformer(new ScaleInTransformer(0.83f));
        // 拿到 ViewPager2 内部的 RecyclerView
        RecyclerView rvFingerboardLevel = (RecyclerView) binding.fingerboardViewpage2.getChildAt(0);
        // 计算左右内边距，让两边露出卡片宽度
        int padding = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 80.0F) - ScreenUtils.dp2px(context, 140.0F)) / 2;
        int leftPadding = padding;
        // On a 360dp-wide screen the left padding is (360-80-140)/2 = 70dp and the right padding
        // is (360-140)/2 = 110dp, so the pages are placed off-centre.
        int rightPadding = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 140.0F)) / 2;
        rvFingerboardLevel.setPadding(leftPadding, 0, rightPadding, 0);
        // Without this the padding would cut off the neighbouring cards instead of letting them
        // show at the sides.
        rvFingerboardLevel.setClipToPadding(false);

        Glide.with(context).load(UserSession.getAvatar()).into(binding.fingerboardUserPhoto);
        binding.fingerboardUserName.setText(UserSession.getUserName());

        // Index i shows life i+1; the life animations walk this array from the end to find the
        // right-most full life.
        lifeViews = new FingerboardLifeView[]{binding.fingerboardLifeView1, binding.fingerboardLifeView2, binding.fingerboardLifeView3, binding.fingerboardLifeView4, binding.fingerboardLifeView5};

        // 更新恢复生命
        handler = new ActivityHandler(this, this::handleCountdown);
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    /**
     * Left empty, so view-model errors show nothing on this screen.
     */
    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected FingerboardMemoryVM createViewModel() {
        return createViewModel(FingerboardMemoryVM.class);
    }

    /**
     * 打开分享页面
     */
    private void openShare() {
        // Started without shareLauncher, so this share screen's result never reaches
        // onShareResult.
        Bundle bundle = FingerboardShareActivity.createArguments(5);
        openActivityWithExtras(FingerboardShareActivity.class, bundle);
    }

    /**
     * 分享成功
     */
    private void onShareResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Needs RESULT_OK. userInfo is set by then, because the share is only reachable from
            // dialogs opened after user info has loaded.
            if (result.getData() != null) {
                // 更新记忆指板生命值
                int newLifeValue = Math.min(userInfo.life + 3, 5);
                // Lives become the returned extra, defaulting to current lives plus three capped
                // at five, e.g. 4 gives min(7, 5) = 5.
                userInfo.life = result.getData().getIntExtra("FingerboardUserInfoLife", newLifeValue);
                refreshLifeViews();
            }
            //分享回调
            if (shareDialog != null) {
                // Sets the same flag that showShareDialog derives from lastShareTime, without
                // waiting for user info to be reloaded.
                shareDialog.setShareEnabled(true);
            }
        }
    }

    /**
     * 打开练习页面
     */
    private void openPractice() {
        openActivity(FingerboardMemoryPracticeActivity.class);
    }

    /**
     * 打开指板查看页面
     */
    private void openView() {
        openActivity(FingerboardViewActivity.class);
    }

    /**
     * 切磋结束后刷新排行榜
     */
    private void onBattleResult(ActivityResult result) {
        // 切磋后更新排行榜
        viewModel.loadBattleRankList(1);
        // 更新用户排行信息
        viewModel.loadUserRankInfo();
    }

    /**
     * 更新恢复生命时间
     */
    private void handleCountdown(Message message) {
        // Each tick lowers the stored countdown by one second and shows it. Messages that arrive
        // before user info has loaded are dropped, which ends the loop.
        if (message.what == recoverLifeMessage && userInfo != null) {
            userInfo.lifeRecoverCountdown--;
            binding.fingerboardMainLifeCountdownTime.setText(formatCountdown(userInfo.lifeRecoverCountdown));
            // 恢复1点生命并重置计时
            if (userInfo.lifeRecoverCountdown <= 0) {
                // At zero one life is added and all five views are redrawn; the loop stops unless
                // a new countdown is started below.
                userInfo.life++;
                // 遍历生命view
                for (int i = 0; i < lifeViews.length; i++) {
                    // 更新生命值状态
                    lifeViews[i].setLifeStatus(i < userInfo.life ? 1 : 0);
                }
                if (userInfo.life < 5) {
                    // A fresh 300-second countdown: the next tick lowers it to 299, shown as
                    // 04:59.
                    userInfo.lifeRecoverCountdown = 5 * 60;
                    Message msg = handler.obtainMessage(recoverLifeMessage);
                    handler.sendMessageDelayed(msg, 1000);
                }
            } else {
                // 延迟发送一秒
                Message msg = handler.obtainMessage(recoverLifeMessage);
                handler.sendMessageDelayed(msg, 1000);
            }
        }
    }

    /**
     * 拼装时间字符串
     */
    private String formatCountdown(int second) {
        // Minutes wrap at 60, so hours are dropped: 125 gives 02:05, 600 gives 10:00 and 3665
        // gives 01:05. Zero or any negative value prints 00:00.
        int sec = second % 60;
        int min = (second / 60) % 60;

        StringBuilder sb = new StringBuilder();
        // 格式化
        if (min > 9) {
            sb.append(min).append(":");
        } else if (min > 0) {
            sb.append("0").append(min).append(":");
        } else {
            sb.append("00").append(":");
        }

        if (sec > 9) {
            sb.append(sec);
        } else if (sec > 0) {
            sb.append("0").append(sec);
        } else {
            sb.append("00");
        }

        return sb.toString();
    }

    /**
     * 更新生命view状态
     */
    private void refreshLifeViews() {
        // Fills the views from the left, e.g. 3 lives light views 0 to 2 and clear views 3 and 4.
        // Pending ticks are removed first, so repeated calls don't start a second countdown loop.
        if (userInfo != null) {
            for (int i = 0; i < lifeViews.length; i++) {
                // 更新生命值状态
                lifeViews[i].setLifeStatus(i < userInfo.life ? 1 : 0);
            }

            // 更新生命恢复时间
            handler.removeMessages(recoverLifeMessage);
            // Below five lives the saved countdown is shown and ticked each second; at five or
            // more the display reads 00:00 and no tick is posted.
            if (userInfo.life < 5) {
                binding.fingerboardMainLifeCountdownTime.setText(formatCountdown(userInfo.lifeRecoverCountdown));

                handler.sendEmptyMessageDelayed(recoverLifeMessage, 1000L);
            } else {
                binding.fingerboardMainLifeCountdownTime.setText(formatCountdown(0));
            }
        }
    }

    /**
     * 点击切磋
     */
    private void onBattleClick() {
        // Taps before user info has loaded do nothing.
        if (userInfo == null) {
            return;
        }

        // The dialog is built once. Its start listener is bound on every tap, so a user who has
        // since bought unlimited life starts the battle without the life animation.
        if (userInfo.lifeUnlimited()) {
            // 无限体力，直接进入切磋
            if (lifeDialog == null) {
                lifeDialog = new FingerboardBattleStartDialog(context);
            }
            lifeDialog.setStartListener(FingerboardMemoryMainActivity.this::startBattle);

            // Keeps a second tap from showing the same dialog while it is already visible.
            if (!lifeDialog.isShowing()) {
                lifeDialog.show();
            }
        } else if (userInfo.life > 0) {
            // 先播放消耗生命动画再进入切磋
            if (lifeDialog == null) {
                lifeDialog = new FingerboardBattleStartDialog(context);
            }
            lifeDialog.setStartListener(FingerboardMemoryMainActivity.this::launchBattleAfterLifeAnimation);

            if (!lifeDialog.isShowing()) {
                lifeDialog.show();
            }
        } else {
            // 生命值不足
            showShareDialog(userInfo.lastShareTime, true);
        }
    }

    /**
     * 打开“全部榜单”
     */
    private void openRank() {
        openActivity(FingerboardRankActivity.class);
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        // Asks for the page after the last one received; pageIndex changes only when showRankPage
        // gets the response.
        viewModel.loadBattleRankList(pageIndex + 1);
    }

    /**
     * 更新关卡
     */
    private void showLevels(FingerboardLevelResponse data) {
        // The battle config is taken from every non-null response, whether or not it has a level
        // list.
        if (data != null) {
            if (data.levelList != null) {
                levelAdapter.setNewData(data.levelList);
                // Star total example: best stars of 3, 2 and 0 give 5.
                int totalLevel = 0;
                for (FingerboardLevel level : data.levelList) {
                    totalLevel += level.getStarBest();
                }
                starCount.set(totalLevel);

                // 初始化首次滚动到用户当前挑战关卡位置
                if (pendingLevel > 0) {
                    // Matches by level number, not by list position, and jumps without animation;
                    // if no level matches, the pager stays where it is.
                    for (int i = 0; i < data.levelList.size(); i++) {
                        if (data.levelList.get(i).getLevel() == pendingLevel) {
                            binding.fingerboardViewpage2.setCurrentItem(i, false);
                            break;
                        }
                    }
                }

            }

            // 更新切磋配置
            battleConfig = data.battleConfig;
        }
    }

    /**
     * 更新排行榜
     */
    private void showRankPage(BaseListResponse data) {
        // Expects a non-null response with a pagebar. pageIndex follows the page the response
        // reports, so loadNextPage asks for the one after it.
        AppUtils.updateRefreshState(binding.fingerboardBattleRefresh, data.pagebar);
        pageIndex = data.pagebar.currentPageIndex;
        rankAdapter.setPageData(data.getList(), pageIndex);

        // 首页数据为空状态显示
        if (pageIndex == 1 && data.getList().isEmpty()) {
            // The empty view is turned on only when the first page comes back empty.
            rankAdapter.setUseEmpty(true);
        }
    }

    /**
     * 打开指板课程详情
     */
    private void openCourse() {
        // Does nothing before user info arrives or when the course id is not positive.
        if (userInfo != null) {
            // 跳转到课程详情
            if (userInfo.fingerboardCourseId > 0) {
                openActivityWithExtras(CourseDetailActivity.class, CourseDetailActivity.createArguments(userInfo.fingerboardCourseId));
            }
        }
    }

    /**
     * 购买无限体力成功
     */
    private void showUnlimitedPurchase(FingerboardUserInfo data) {
        // Each non-null purchase response shows the success toast and replaces userInfo. It then
        // shows either the unlimited badge or the add-life layout and countdown, without redrawing
        // the life views.
        if (data != null) {
            ToastUtils.showShortWithIcon("购买无限体力成功，已开放无限体力特权", 0, Gravity.TOP, R.drawable.bg_toast_green, R.color.white);
            userInfo = data;
            if (userInfo.lifeUnlimited()) {
                binding.fingerboardMainLifeUnlimited.setVisibility(View.VISIBLE);
                binding.fingerboardMainLifeAddLayout.setVisibility(View.GONE);
                binding.fingerboardMainLifeCountdownTime.setVisibility(View.GONE);
            } else {
                binding.fingerboardMainLifeUnlimited.setVisibility(View.GONE);
                binding.fingerboardMainLifeAddLayout.setVisibility(View.VISIBLE);
                binding.fingerboardMainLifeCountdownTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示用户信息
     */
    private void updateUserInfo(FingerboardUserInfo data) {
        // Runs after each resume through loadUserInfo. It replaces userInfo, so the countdown and
        // life count come from the newly loaded data.
        if (data != null) {
            userInfo = data;
            // 展示课程
            if (userInfo.fingerboardCourseId > 0) {
                binding.fingerboardCourse.setVisibility(View.VISIBLE);
            } else {
                binding.fingerboardCourse.setVisibility(View.GONE);
            }

            // 是否开通无限体力
            if (userInfo.lifeUnlimited()) {
                binding.fingerboardMainLifeUnlimited.setVisibility(View.VISIBLE);
                binding.fingerboardMainLifeAddLayout.setVisibility(View.GONE);
                binding.fingerboardMainLifeCountdownTime.setVisibility(View.GONE);
                // 课程购买需要弹一次toast
                if (userInfo.lifeInfiniteSource == 1) {
                    // showCourseToastOnce keeps a preference flag, so this toast appears only
                    // once, even across launches.
                    showCourseToastOnce();
                }
            } else {
                // Restarts the countdown loop that onPause stopped and redraws the lives.
                refreshLifeViews();

                binding.fingerboardMainLifeUnlimited.setVisibility(View.GONE);
                binding.fingerboardMainLifeAddLayout.setVisibility(View.VISIBLE);
                binding.fingerboardMainLifeCountdownTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示切磋排名
     */
    private void showBattleRank(FingerUserRankInfo data) {
        if (data != null) {
            binding.setBattleRank(data.battleRank);
        }
    }

    /**
     * 更新用户级数
     */
    private void setPendingLevel(Integer level) {
        // Only showLevels reads this value, so it affects the first scroll only if it arrives
        // before the level list.
        this.pendingLevel = level;
    }

    /**
     * 关卡挑战成功或失败
     */
    private void onLevelResult(ActivityResult result) {
        // Only a passed result with data changes anything; the level is found by its number, not
        // by its position.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            FingerboardLevelResult passResult = result.getData().getParcelableExtra("FingerboardLevelResult");
            if (passResult != null && passResult.pass) {
                List<FingerboardLevel> data = levelAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    FingerboardLevel level = data.get(i);
                    if (level.getLevel() == passResult.level) {
                        // 当前星星总和增加
                        if (passResult.star > level.getStarBest()) {
                            // Adds only the improvement: a best of 1 and a new result of 3 raise
                            // the total by 2. A result no better than the best leaves the stars as
                            // they were.
                            starCount.set(starCount.get() + passResult.star - level.getStarBest());
                            level.setStarBest(passResult.star);
                        }
                        // 至少一次通关
                        level.setHaveGift(false);
                        // Clearing the gift flag and the lock marks the level as passed at least
                        // once, even when its stars did not improve.
                        level.setLock(false);
                        levelAdapter.refreshItem(level);
                        // 解锁后一个级别，并调到对应页面
                        if (++i < data.size()) {
                            // The next entry is unlocked, and the pager jumps to it, only if it
                            // was locked. Passing the last level or replaying an old one keeps the
                            // current page.
                            FingerboardLevel nextLevel = data.get(i);
                            if (nextLevel.isLock()) {
                                nextLevel.setLock(false);
                                levelAdapter.refreshItem(nextLevel);

                                binding.fingerboardViewpage2.setCurrentItem(i, false);
                            }
                        }
                        // Level numbers are matched once; the loop stops at the first hit.
                        break;
                    }
                }
            }
        }
    }

    /**
     * 点击排行item打开全部榜单
     */
    private void openRankFromItem(com.chad.library.adapter.base.BaseViewHolder helper, int position, FingerboardBattleRank item) {
        // Any row opens the full ranking; the position and item are not used.
        openActivity(FingerboardRankActivity.class);
    }

    /**
     * 生命消耗动画之后进入切磋页面
     */
    private void launchBattleAfterLifeAnimation() {
        // Walks from the fifth view back to the right-most full life and animates it;
        // BattleLaunchListener starts the battle when that animation ends. If no view is full,
        // nothing starts.
        for (int i = lifeViews.length - 1; i >= 0; i--) {
            FingerboardLifeView view = lifeViews[i];
            if (view.getLifeStatus() == 1) {
                view.startLifeAnimation(new BattleLaunchListener(this));
                break;
            }
        }
    }

    /**
     * 进入切磋页面
     */
    private void startBattle() {
        // Used when lives are unlimited: the battle starts at once with the same intent that
        // BattleLaunchListener builds.
        Intent intent = new Intent(context, FingerboardMemoryBattleActivity.class);
        intent.putExtra("FingerboardBattleConfig", battleConfig);
        battleLauncher.launch(intent);
    }

    /**
     * 展示分享获取生命弹窗
     */
    private void shareForLife() {
        if (userInfo != null) {
            // false marks that the dialog was opened from the add-life button rather than by
            // running out of lives.
            showShareDialog(userInfo.lastShareTime, false);
        }
    }

    /**
     * 展示无限体力弹窗
     */
    private void showTipDialog() {
        // A new dialog is built on each tap.
        LifeUnlimitedDialog dialog = new LifeUnlimitedDialog(context);
        dialog.show();
    }

    /**
     * 修改并展示生命分享弹窗
     */
    final void showShareDialog(long lastShareTime, boolean shortLife) {
        // The dialog and its listener are built once; later calls only update the two flags and
        // show the dialog if it is hidden.
        if (shareDialog == null) {
            shareDialog = new LifeAddDialog(context);
            shareDialog.setListener(new LifeAddDialog.LifeAddListener() {
                @Override
                public void onBuyCourse() {
                    openActivity(GuitarCourseOfficialActivity.class);
                }

                @Override
                public void onBuyLife() {
                    showPayDialog();
                }

                @Override
                public void onShare() {
                    // Unlike openShare, this share is started through shareLauncher, so its result
                    // reaches onShareResult.
                    final Bundle bundle = FingerboardShareActivity.createArguments(4);
                    Intent intent = new Intent(context, FingerboardShareActivity.class);
                    intent.putExtras(bundle);
                    shareLauncher.launch(intent);
                }
            });
        }
        shareDialog.setInsufficientLife(shortLife);
        // lastShareTime is treated as seconds and multiplied by 1000L to give the milliseconds
        // that isToday receives.
        shareDialog.setShareEnabled(TimeUtils.isToday(lastShareTime * 1000L));
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * 打开支付
     */
    private void showPayDialog() {
        // Built once. Confirming leads to buyUnlimitedLife, whose response arrives in
        // showUnlimitedPurchase.
        if (payDialog == null) {
            payDialog = new PayDialogFragment();
            payDialog.setConfirmationListener(this::buyUnlimitedLife);
        }

        payDialog.setPayType(100);

        // Showing a fragment that is already added would fail, so a tap while it is open is
        // ignored.
        if (!payDialog.isAdded()) {
            payDialog.show(getSupportFragmentManager(), "PayConfirmationDialogFragment");
        }
    }

    /**
     * 确认支付后购买无限体力
     */
    private void buyUnlimitedLife() {
        viewModel.loadUnlimitedCoins();
    }

    /**
     * 显示一次课程弹窗
     */
    private void showCourseToastOnce() {
        // The flag defaults to false and is stored as true after the first toast, so later calls
        // show nothing.
        boolean availableCourse = OtherPrefs.getInstance().getBoolean("showFingerboardCourseToast", Boolean.FALSE);
        if (!availableCourse) {
            ToastUtils.showShortWithIcon("购买任意官方课程成功，已开放无限体力特权", 0, Gravity.TOP, R.drawable.bg_toast_green, R.color.white);
            OtherPrefs.getInstance().putEntries(new KeyValue("showFingerboardCourseToast", Boolean.TRUE));
        }
    }
}
