/*
 * Runs the course detail screen: an Aliyun video player sits above a two-page pager with a
 * description fragment and a catalog fragment, plus a purchase bar with cart, buy, favorite and
 * share actions and promotion and coupon countdowns. onHandleIntent reads the course id and an
 * optional video id. initData builds the player, pager, listeners and handler. initViews wires the
 * view model observers and requests the course detail. When the detail arrives,
 * onCourseDetailLoaded binds the views, starts the countdowns, may request coupons and picks a
 * video; playVideo either plays a downloaded video directly or asks the view model for it, and the
 * answer comes back through showVideo. The observers use playerView and catalogFragment, which
 * initData creates.
 */
package com.telroren.guitarworld.course.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.aliyun.player.IPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.guitarworld.course.fragment.CourseCatalogFragment;
import com.telroren.guitarworld.course.fragment.CourseDescFragment;
import com.telroren.guitarworld.course.model.CourseDetailViewModel;
import com.telroren.guitarworld.databinding.CourseDetailBinding;
import com.telroren.guitarworld.music.widgets.CourseActionSheet;
import com.telroren.guitarworld.music.widgets.FullscreenCourseActionSheet;
import com.telroren.guitarworld.music.widgets.ShareActionDialog;
import com.telroren.guitarworld.shopping.ShoppingCarActivity;
import com.telroren.guitarworld.shopping.ShoppingPaySuccessActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.Promotion;
import com.telroren.models.ShoppingCarPayResult;
import com.telroren.models.VideoDetailModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.EventTracker;
import com.telroren.utils.CartStorage;
import com.telroren.utils.AppConfig;
import com.telroren.utils.NetworkUtil;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.ShareDialog;
import com.telroren.widgets.ViewPagerScrollingBehavior;
import com.telroren.widgets.dialogs.ChordPayFragment;
import com.telroren.widgets.dialogs.CoursePayFragment;
import com.telroren.widgets.video.AliyunScreenMode;
import com.telroren.widgets.video.AliyunVodPlayerView;
import com.telroren.widgets.video.OrientationWatchDog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import listeners.NextVideoListener;
import state.PurchaseStateManager;

public class CourseDetailActivity extends BaseViewModelActivity<CourseDetailViewModel, CourseDetailBinding> {
    /**
     * Message codes for the ActivityHandler. Each countdown removes pending messages of its own
     * code before it reschedules, so at most one tick of each kind is queued.
     */
    private static final int MSG_PROMOTION_TICK = 100;
    private static final int MSG_COUPON_TICK = 101;
    /**
     * Delay between countdown refreshes, in milliseconds, as sendMessageDelayed expects.
     */
    private static final int TICK_DELAY_MS = 500;

    /**
     * Bound to the layout through setTabIndex. onAppBarOffsetChanged keeps it between 0 and
     * toolbarHeight as the header collapses.
     */
    private final ObservableInt headerScrollOffset = new ObservableInt(0);
    /**
     * Bound to the layout through setLoading. setPlayerExpanded sets it true for landscape
     * fullscreen and false otherwise.
     */
    private final ObservableBoolean playerExpanded = new ObservableBoolean(false);
    /**
     * Titles of the pager pages, in the same order as the fragments added in initViewPager.
     */
    private final List<String> tabTitles = Arrays.asList("介绍", "目录");

    private ActivityHandler handler;
    private AliyunVodPlayerView playerView;
    private OrientationWatchDog orientationWatchDog;
    private CourseCatalogFragment catalogFragment;
    private FullscreenCourseActionSheet fullscreenActionSheet;
    private CourseActionSheet portraitActionPopup;
    private ShareDialog shareDialog;
    private CoursePayFragment payConfirmDialog;
    private ChordPayFragment packagePayDialog;
    /**
     * 44dp converted to pixels in initData; the upper bound for headerScrollOffset.
     */
    private int toolbarHeight;
    /**
     * Read from the "id" extra and used for every detail reload, cart call and purchase call.
     */
    private int courseId;
    /**
     * Read from the "VideoId" extra; 0 means no video was requested explicitly.
     */
    private int videoId;
    /**
     * Set once the first course detail arrives; onNetworkChanged reads it.
     */
    private boolean dataLoaded;
    
    //数据
    private CourseDetailModel courseDetail;
    /**
     * Promotion of the loaded series, or null when the series or its promotion is absent. It
     * drives the promotion countdown.
     */
    private Promotion promotion;
    /**
     * Set only when exactly one coupon is returned; startCouponCountdown returns early while it is
     * null.
     */
    private GuitarCoupon coupon;
    /**
     * Registered in initData. onPayResult launches the pay-success screen through it, and its
     * result reloads the course detail.
     */
    private ActivityResultLauncher<Intent> shoppingCartLauncher;
    /**
     * Time of the last switch to the started state. Learn time is computed as now minus this
     * value.
     */
    private long playStartTimeMillis;
    /**
     * Set in onResume; onPause reports the time elapsed since then.
     */
    private long resumeTimeMillis;

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected CourseDetailViewModel createViewModel() {
        return createViewModel(CourseDetailViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initViews() {
        // The observable fields are handed to the binding once, so later set() calls update the
        // layout without rebinding.
        binding.setLoading(playerExpanded);
        binding.setTabIndex(headerScrollOffset);

        // A login event reloads the detail, so purchase and user-specific fields refresh for the
        // new user.
        subscribeEvent(EventMsg.class, this::onLoginEvent);

        // Video detail results are played, course detail drives the binding, coupons fill the
        // banner, and any pay result opens the success screen.
        viewModel.observeVideoDetail(this, this::showVideo);
        viewModel.observeCourseDetail(this, this::onCourseDetailLoaded);
        viewModel.observeCoupons(this, this::onCouponsLoaded);
        ((CourseDetailViewModel)viewModel).observePayResult(this, this::onPayResult);

        viewModel.loadCourseDetail(courseId);
    }

    /**
     * Any event other than LOGIN is ignored, and so is a null event.
     */
    private void onLoginEvent(EventMsg msg) throws Exception {
        if (msg == null || msg.code != EventCode.LOGIN) {
            return;
        }

        viewModel.loadCourseDetail(courseId);
    }

    private void showVideo(VideoDetailModel videoDetail) {
        if (videoDetail == null) {
            return;
        }

        // Receives the video that playVideo asked the view model for; the catalog then scrolls to
        // that entry.
        playerView.setVideoModel(videoDetail);
        catalogFragment.scrollToVideo(videoDetail.id);
    }

    private void onCourseDetailLoaded(CourseDetailModel courseDetail) {
        if (courseDetail == null) {
            return;
        }

        // Marked before the binding runs, so onNetworkChanged treats the screen as loaded from
        // here on.
        dataLoaded = true;
        this.courseDetail = courseDetail;
        promotion = this.courseDetail.seriesDetailDto != null
                ? this.courseDetail.seriesDetailDto.promotion : null;

        binding.setCourse(courseDetail.seriesDetailDto);
        binding.setPromotion(promotion);

        playerView.setCourseDetail(this.courseDetail);

        // A bought course opens on the catalog page (index 1) instead of the description.
        if (this.courseDetail.seriesDetailDto != null && this.courseDetail.seriesDetailDto.isBought) {
            // 已购买课程，跳转到目录
            binding.viewPager.setCurrentItem(1);
        }

        // 开始促销的倒计时
        startPromotionCountdown();

        // 获取优惠券
        if (LoginUtils.isLogin()
                && this.courseDetail.seriesDetailDto.type == 1
                && !this.courseDetail.seriesDetailDto.book
                && this.courseDetail.seriesDetailDto.promotion == null
                && PurchaseStateManager.getInstance().isCouponTipEnabled()) {
            viewModel.loadCoupons();
        } else {
            binding.linCouponView.setVisibility(View.GONE);
        }

        // Picks the video: an explicit videoId wins and ends the loop, otherwise the last entry
        // matching latestLearnVideoId, otherwise the first. Example: ids [7, 8, 9] with videoId 0
        // and latestLearnVideoId 8 play 8; with videoId 9 the loop sets 8 at the second entry,
        // then breaks at 9 and plays 9.
        if (this.courseDetail.videoDetailDtoList != null && !this.courseDetail.videoDetailDtoList.isEmpty()) {
            VideoDetailModel firstVideo = this.courseDetail.videoDetailDtoList.get(0);

            int latestLearnVideoId = this.courseDetail.seriesDetailDto.latestLearnVideoId;
            if (videoId != 0 || latestLearnVideoId != 0) {
                for (VideoDetailModel video : courseDetail.videoDetailDtoList) {
                    if (video.getId() == videoId) {
                        firstVideo = video;
                        break;
                    } else if (video.getId() == latestLearnVideoId) {
                        // 未指定视频时使用上次学习的视频
                        firstVideo = video;
                    }
                }
            }

            // 播放指定视频、上次学习的视频或第一节课
            playVideo(firstVideo);
        }

        // Counts the view and sends the series as "id_title", for example "12_Title".
        EventTracker.countEvent(context,
                "event_course_details",
                "course_details_view_number");
        EventTracker.sendEventWithValue(context, "event_guitar_course",
                "course_details_view",
                String.format(Locale.getDefault(), "%d_%s", this.courseDetail.seriesDetailDto.id, this.courseDetail.seriesDetailDto.title));
    }

    private void onCouponsLoaded(BaseListResponse<GuitarCoupon> result) {
        // A null or empty list hides the banner.
        if (result.list != null && !result.list.isEmpty()) {
            binding.linCouponView.setVisibility(View.VISIBLE);

            // With one coupon, the amount is shown with one decimal and coloured, because
            // SpanUtils applies setForegroundColor to the segment appended just before it. The
            // expiry countdown then starts.
            if (result.list.size() == 1) {
                coupon = result.getList().get(0);

                binding.txtCouponTipNum.setText(new SpanUtils()
                        .append(ResourceUtils.getString(R.string.course_detail_coupon_tip_1))
                        .append(ResourceUtils.getString(R.string.course_detail_coupon_tip_2, NumberFormatUtils.formatOneDecimal(coupon.amount)))
                        .setForegroundColor(ResourceUtils.getColor(R.color.color_FB4C28))
                        .append(ResourceUtils.getString(R.string.course_detail_coupon_tip_3))
                        .create());

                startCouponCountdown();
            } else {
                // With several coupons, the count is shown instead and the time text is cleared.
                // No countdown is started in this case.
                binding.txtCouponTipNum.setText(new SpanUtils()
                        .append(ResourceUtils.getString(R.string.course_detail_coupon_tip_1_back))
                        .append(ResourceUtils.getString(R.string.course_detail_coupon_tip_2_back, result.list.size()))
                        .setForegroundColor(ResourceUtils.getColor(R.color.color_FB4C28))
                        .append(ResourceUtils.getString(R.string.course_detail_coupon_tip_3))
                        .create());

                binding.txtCouponTipTime.setText("");
            }
        } else {
            binding.linCouponView.setVisibility(View.GONE);
        }
    }

    /**
     * The result's content is not read; every emission opens the success screen, and returning
     * from it reloads the detail.
     */
    private void onPayResult(ShoppingCarPayResult result) {
        Intent intent = new Intent(context, ShoppingPaySuccessActivity.class);
        shoppingCartLauncher.launch(intent);
    }

    /**
     * Requires login and loaded data. The fullscreen or portrait sheet is chosen by the player's
     * current screen mode.
     */
    private void onPlayerShareClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        if (courseDetail == null || courseDetail.seriesDetailDto == null) {
            return;
        }

        if (playerView.getCurrentScreenMode() == AliyunScreenMode.Full) {
            showFullscreenActions();
        } else {
            showPortraitActions();
        }
    }

    /**
     * The package dialog is offered while relationPu exists and is not bought; otherwise the
     * normal pay dialog is shown.
     */
    private void onTrailerPayClick() {
        if (LoginUtils.isLogin()) {
            if (courseDetail == null || courseDetail.seriesDetailDto == null) {
                return;
            }

            // 判断是参与了套购活动
            if (courseDetail.seriesDetailDto.relationPu != null && !courseDetail.seriesDetailDto.relationPu.isBought) {
                // 套购
                showPackagePayDialog();
            } else {
                // 普通购买
                showPayConfirmDialog();
            }
        } else {
            onLoginRequired();
        }
    }

    /**
     * In small mode the app bar scrolls only while the player is not started, so the player stays
     * pinned on screen during playback. The expanded state is also cleared.
     */
    private void onPlayerStateChanged(int playerState) {
        if (playerView.getCurrentScreenMode() == AliyunScreenMode.Small) {
            setPlayerExpanded(false);
            setAppBarScrollable(playerState != IPlayer.started);
        }

        if (catalogFragment != null) {
            // The catalog uses high-quality GIFs only while playback is started.
            catalogFragment.setUseHighQualityGif(playerState == IPlayer.started);
        }

        if (playerState == IPlayer.started) {
            playStartTimeMillis = TimeUtils.now();
        }

        // On pause or completion, the time since the last start is reported against the current
        // video's id and duration.
        if (playerState == IPlayer.paused || playerState == IPlayer.completion) {
            long learnTime = TimeUtils.now() - playStartTimeMillis;
            PostTrackUtils.reportCourseLearnTime(context, playerView.videoModel.id, learnTime, playerView.getDuration());
        }
    }

    private void initPlayer() {
        playerView = binding.playerView;

        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
        // Sets a 16:9 player. For example, a 1080 px wide screen gives 1080 * 9 / 16 = 607.5,
        // truncated to 607 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(context) * 9.0f / 16.0f);

        playerView.setOnShareClickListener(this::onPlayerShareClick);
        playerView.setTrailersPayListener(this::onTrailerPayClick);

        // A weak reference keeps the player's listener from holding the activity alive.
        playerView.setOnScreenBrightness(new WeakBrightnessListener(this));

        // Replay sends the video back through playVideo, so the learn time is reported and the
        // load path is chosen again.
        playerView.setOnReplayListener(this::playVideo);
        playerView.setOnNextVideoListener(new NextVideoListener() {
            @Override
            public void onNextVideo() {
                // Finds the current video in the list and plays the one after it. On the last
                // video, or when the current one is not in the list, nothing happens.
                if (courseDetail != null && courseDetail.videoDetailDtoList != null) {
                    for (int i = 0; i < courseDetail.videoDetailDtoList.size(); i++) {
                        VideoDetailModel video = courseDetail.videoDetailDtoList.get(i);
                        if (playerView.videoModel != null && playerView.videoModel.id == video.id) {
                            int index = i + 1;
                            if (index < courseDetail.videoDetailDtoList.size()) {
                                playVideo(courseDetail.videoDetailDtoList.get(index));
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onVideoSelected(VideoDetailModel videoDetail) {
                if (videoDetail == null) {
                    return;
                }

                // Ignored when the selected video is already current, and also while no video has
                // been set yet (videoModel null).
                if (playerView.videoModel != null && playerView.videoModel.id != videoDetail.id) {
                    playVideo(videoDetail);
                }
            }
        });
        playerView.setOnStateChangedListener(this::onPlayerStateChanged);
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CourseDescFragment.newInstance(courseId));
        catalogFragment = new CourseCatalogFragment();
        fragments.add(catalogFragment);

        // A limit of 3 exceeds the two pages, so both fragments stay created and catalogFragment
        // remains usable for scrolling.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));

        binding.eSlidingTabLayout.setViewPager(binding.viewPager);
        binding.eSlidingTabLayout.setTabStyle(2, 35.0F, 2.0F);
    }

    @Override
    protected void initData() {
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it is done during setup.
        shoppingCartLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onShoppingCartResult);
        // Countdown ticks posted to this handler are routed to handleMessage.
        handler = new ActivityHandler(this, this::handleMessage);

        initPlayer();

        initViewPager();

        toolbarHeight = ScreenUtils.dp2px(context, 44.0F);
        // The cast picks the OnOffsetChangedListener overload; without it the lambda is ambiguous
        // between AppBarLayout's listener overloads.
        binding.courseAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        // A click on a catalog item either toggles the current video or switches to another one.
        catalogFragment.setOnItemPlayClickListener(this::onPlayItemClick);

        // 设置价格中间添加一条线
        binding.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Each button is routed through ViewBindingAdapters to one handler method below.
        ViewBindingAdapters.setClickListener(binding.imgCloseCouponTip, this::dismissCouponBanner);
        ViewBindingAdapters.setClickListener(binding.courseDetailsTitleBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.toShare, this::showShareDialog);
        ViewBindingAdapters.setClickListener(binding.courseDetailsTitleShare, this::onShareMenuClick);
        ViewBindingAdapters.setClickListener(binding.cover, this::toggleFavorite);
        ViewBindingAdapters.setClickListener(binding.priceContainer, this::onCartClick);
        ViewBindingAdapters.setClickListener(binding.addBuyCar, this::onAddToCartClick);
        ViewBindingAdapters.setClickListener(binding.buyButton, this::onAddToCartAndOpenCart);
        ViewBindingAdapters.setClickListener(binding.addCartButton, this::onTrailerBuyClick);

        // Orientation changes switch the player mode only while system auto-rotate is on. Watching
        // starts in onResume, stops in onPause, and the watchdog is destroyed in onAfterDestroy.
        orientationWatchDog = new OrientationWatchDog(context);
        orientationWatchDog.setOnOrientationListener(new OrientationWatchDog.OrientationListener() {
            @Override
            public void onLandscape(boolean reverse) {
                if (!ScreenUtils.isAutoRotateOn(context)) {
                    return;
                }
                playerView.setScreenMode(AliyunScreenMode.Full, reverse);
            }

            @Override
            public void onPortrait(boolean reverse) {
                if (!ScreenUtils.isAutoRotateOn(context)) {
                    return;
                }
                playerView.setScreenMode(AliyunScreenMode.Small, reverse);
            }
        });
    }

    /**
     * Each tick recomputes its countdown, and that method decides whether to schedule the next
     * tick.
     */
    private void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PROMOTION_TICK:
                startPromotionCountdown();
                break;

            case MSG_COUPON_TICK:
                startCouponCountdown();
                break;
        }
    }

    /**
     * verticalOffset is 0 when fully expanded and goes down to -totalScrollRange when collapsed.
     * Example: range 600 and toolbarHeight 132; at offset -500 the remaining 100 gives 132 - 100 =
     * 32, while at -400 the remaining 200 gives max(-68, 0) = 0.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            // 完全展开
            ScreenUtils.setStatusBarColor(context, ContextCompat.getColor(context, R.color.black));
            // Sets the value only when it changes, to avoid needless notifications to the binding.
            if (headerScrollOffset.get() != 0) {
                headerScrollOffset.set(0);
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // 完全折叠
            ScreenUtils.setStatusBarColor(context, ContextCompat.getColor(context, R.color.color_5F55AC));
            if (headerScrollOffset.get() < toolbarHeight) {
                headerScrollOffset.set(toolbarHeight);
            }
        } else {
            // 过程中
            ScreenUtils.setStatusBarColor(context, ContextCompat.getColor(context, R.color.black));
            int offset = appBarLayout.getTotalScrollRange() + verticalOffset;
            headerScrollOffset.set(Math.max(toolbarHeight - offset, 0));
        }
    }

    private void onPlayItemClick(VideoDetailModel video) {
        // Clicking the current video pauses or resumes it instead of reloading it.
        if (playerView.videoModel != null && playerView.videoModel.id == video.id) {
            // 暂停或继续当前视频
            playerView.togglePlayPause();
        } else {
            // 切换新的视频
            playVideo(video);
        }
    }

    /**
     * The closed state is stored in PurchaseStateManager, and onCourseDetailLoaded checks it
     * before requesting coupons again.
     */
    private void dismissCouponBanner() {
        PurchaseStateManager.getInstance().closeCouponTip();
        binding.linCouponView.setVisibility(View.GONE);
    }

    /**
     * Same login and data checks as the player's share button, so both entry points show the same
     * sheets.
     */
    private void onShareMenuClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        if (courseDetail == null || courseDetail.seriesDetailDto == null) {
            return;
        }

        if (playerView.getCurrentScreenMode() == AliyunScreenMode.Full) {
            showFullscreenActions();
        } else {
            showPortraitActions();
        }
    }

    private void onCartClick() {
        if (LoginUtils.isLogin()) {
            //购物车
            ShoppingCarActivity.start(context);
        } else {
            onLoginRequired();
        }
    }

    /**
     * If CartStorage.addCourse returns true, the failure toast is shown. Otherwise the success
     * toast is shown, the cart badge is refreshed and the add is tracked.
     */
    private void onAddToCartClick() {
        if (LoginUtils.isLogin()) {
            //添加到购物车
            if (CartStorage.addCourse(courseId)) {
                ToastUtils.showShort(R.string.add_course_shopping_car_fail);
            } else {
                ToastUtils.showShort(R.string.add_course_shopping_car_success);

                CartStorage.showCartCount(binding.txtCourseShoppingNum);

                EventTracker.countEvent(context, "event_course_details", "course_details_add_shopping_car");
            }
        } else {
            onLoginRequired();
        }
    }

    /**
     * Adds the course whatever addCourse returns, then opens the cart.
     */
    private void onAddToCartAndOpenCart() {
        if (LoginUtils.isLogin()) {
            CartStorage.addCourse(courseId);
            //购物车
            ShoppingCarActivity.start(context);

            EventTracker.countEvent(context, "event_course_details", "course_details_add_shopping_car");
        } else {
            onLoginRequired();
        }
    }

    private void onTrailerBuyClick() {
        if (LoginUtils.isLogin()) {
            if (courseDetail == null || courseDetail.seriesDetailDto == null) {
                return;
            }

            // 判断是参与了套购活动
            if (courseDetail.seriesDetailDto.relationPu != null && !courseDetail.seriesDetailDto.relationPu.isBought) {
                // 套购
                showPackagePayDialog();
            } else {
                // 普通购买
                showPayConfirmDialog();
            }
        } else {
            onLoginRequired();
        }
    }

    /**
     * Any result code reloads the detail, so a completed purchase shows up on return.
     */
    private void onShoppingCartResult(ActivityResult result) {
        viewModel.loadCourseDetail(courseId);
    }

    /**
     * When payMaterial is true, the package purchase is sent with the relationPu id and the series
     * id. Otherwise a plain course purchase is sent with coupon id 0.
     */
    private void onPackagePayConfirmed(boolean payMaterial, int payMethod) {
        if (payMaterial) {
            // 套购
            viewModel.purchaseQupuPackage(courseDetail.seriesDetailDto.relationPu.id, courseDetail.seriesDetailDto.id, payMethod);
        } else {
            // 普通课程
            viewModel.purchaseCourse(courseId, 0, payMethod);
        }
    }

    /**
     * Invoked by CoursePayFragment with the chosen coupon id and payment method.
     */
    private void onCoursePayConfirmed(int couponId, int payMethod) {
        viewModel.purchaseCourse(courseId, couponId, payMethod);
    }

    /**
     * The share dialog's copy-link action goes through here to the same text builder the action
     * sheets use.
     */
    private void copyShareCode(String shareLink) {
        copyShareText(shareLink);
    }

    private void copyShareText(String shareLink) {
        // Builds the text from the title, a fixed phrase and the link with "?src=code" appended.
        // It copies the text, stores it under "PasswordShow" and shows a toast at the top of the
        // screen.
        String copyText = "【" + courseDetail.seriesDetailDto.title + "】复制打开吉他世界，查看课程详情" + shareLink + "?src=code";

        ClipboardUtils.copyText(copyText);
        OtherPrefs.getInstance().putEntries(new KeyValue("PasswordShow", copyText));
        ToastUtils.showCustom("口令已复制", Toast.LENGTH_SHORT, Gravity.TOP, R.drawable.bg_toast_green, R.color.white);
    }

    /**
     * 播放视频
     */
    private void playVideo(VideoDetailModel video) {
        // Ignored until the course detail has loaded, since the catalog and learn-time report
        // depend on it.
        if (courseDetail == null || video == null) {
            return;
        }

        // If a video is playing when it is replaced, its learn time since the last start is
        // reported first, using courseId.
        if (playerView.isPlaying()) {
            long learnTime = TimeUtils.now() - playStartTimeMillis;
            PostTrackUtils.reportCourseLearnTime(context, courseId, learnTime, playerView.getDuration());
        }

        // A downloaded video plays directly. Otherwise the view model fetches its detail, which
        // arrives in showVideo.
        if (playerView.isLocallyDownloaded(video)) {
            playerView.setVideoModel(video);
            catalogFragment.scrollToVideo(video.getId());
        } else {
            viewModel.loadVideoDetail(video.getId());
        }
    }

    /**
     * Sends the opposite of the current favorite state. isFavorite is captured before the request,
     * so quick repeated taps send the same target.
     */
    private void toggleFavorite() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        if (courseDetail == null) {
            return;
        }

        CourseModel course = courseDetail.seriesDetailDto;
        boolean isFavorite = course.isFavorite();

        Map<String, Object> map = new HashMap<>();
        map.put("bool", !isFavorite);
        map.put("list", Collections.singletonList(courseId));

        ApiClient.getService().setCourseFavorite(RequestParams.create(map))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse result) {
                        // The local flag changes only after the server succeeds, then any open
                        // sheets are synced.
                        course.setFavorite(!isFavorite);
                        ToastUtils.showShort(course.isFavorite() ? "收藏成功" : "已取消收藏");
                        if (portraitActionPopup != null) {
                            portraitActionPopup.setCollected(course.isFavorite);
                        }
                        if (fullscreenActionSheet != null) {
                            fullscreenActionSheet.setCollected(course.isFavorite);
                        }

                        // Tracked only when a course is added to favorites, not when it is
                        // removed.
                        if (!isFavorite) {
                            EventTracker.sendEventWithValue(context, "event_collect",
                                    "collect_course_success",
                                    String.format(Locale.getDefault(), "%d_%s", course.id, course.title));
                        }
                    }
                });
    }

    /**
     * The sheet is created once and reused; share data and favorite state are refreshed on every
     * show. Its callback keeps the share link computed when it was first created.
     */
    private void showFullscreenActions() {
        if (courseDetail == null || courseDetail.seriesDetailDto == null) {
            return;
        }

        String shareTitle = courseDetail.seriesDetailDto.title;
        String shareLink = AppConfig.getCourseViewPageUrl(courseDetail.seriesDetailDto.id);

        if (fullscreenActionSheet == null) {
            fullscreenActionSheet = new FullscreenCourseActionSheet(context);

            fullscreenActionSheet.setCallback(new FullscreenCourseActionSheet.ActionSheetListener() {
                @Override
                public void onCollect() {
                    toggleFavorite();
                }

                @Override
                public void onReport() {
                    ShareActionDialog dialog = new ShareActionDialog(context);
                    dialog.setOnReportClick(this::openReport);
                    dialog.show();
                }

                @Override
                public void onCopyPassword() {
                    copyShareText(shareLink);
                }

                // Opens the report screen for the series; reached through ShareActionDialog's
                // report click.
                private void openReport() {
                    GuitarCourseReportActivity.start(context, courseDetail.seriesDetailDto);
                }
            });
        }

        fullscreenActionSheet.setShareData(shareTitle, shareTitle, shareLink);
        fullscreenActionSheet.setCollected(courseDetail.seriesDetailDto.isFavorite);
        if (!fullscreenActionSheet.isShowing()) {
            fullscreenActionSheet.show();
        }
    }

    private void showPortraitActions() {
        if (courseDetail == null || courseDetail.seriesDetailDto == null) {
            return;
        }

        String shareTitle = courseDetail.seriesDetailDto.title;
        String shareLink = AppConfig.getCourseViewPageUrl(courseDetail.seriesDetailDto.id);

        if (portraitActionPopup == null) {
            portraitActionPopup = new CourseActionSheet(context);
            portraitActionPopup.setCallback(new CourseActionSheet.ActionSheetListener() {
                @Override
                public void onCollect() {
                    toggleFavorite();
                }

                @Override
                public void onReport() {
                    ShareActionDialog dialog = new ShareActionDialog(context);
                    dialog.setOnReportClick(this::openReport);
                    dialog.show();
                }

                @Override
                public void onCopyPassword() {
                    copyShareText(shareLink);
                }

                private void openReport() {
                    //举报
                    GuitarCourseReportActivity.start(context, courseDetail.seriesDetailDto);
                }
            });
        }

        portraitActionPopup.setShareData(shareTitle, shareTitle, shareLink);
        portraitActionPopup.setCollected(courseDetail.seriesDetailDto.isFavorite);
        if (!portraitActionPopup.isShowing()) {
            portraitActionPopup.show();
        }
    }

    /**
     * Created once with its listener; the course is rebound on every show, and the isAdded check
     * stops a second show.
     */
    private void showPackagePayDialog() {
        if (packagePayDialog == null) {
            packagePayDialog = new ChordPayFragment();
            packagePayDialog.setConfirmationListener(this::onPackagePayConfirmed);
        }
        packagePayDialog.bindCourse(courseDetail.seriesDetailDto);
        if (!packagePayDialog.isAdded()) {
            packagePayDialog.show(getSupportFragmentManager(), "PackagePayDialogFragment");
        }
    }

    /**
     * Arguments are set only at first creation, so later shows reuse the first course model passed
     * in.
     */
    private void showPayConfirmDialog() {
        if (payConfirmDialog == null) {
            Bundle args = new Bundle();
            args.putParcelable("CourseModel", courseDetail.seriesDetailDto);
            payConfirmDialog = new CoursePayFragment();
            payConfirmDialog.setArguments(args);
            payConfirmDialog.setConfirmationListener(this::onCoursePayConfirmed);
        }

        if (!payConfirmDialog.isAdded()) {
            payConfirmDialog.show(getSupportFragmentManager(), "PayConfirmationFragmentDialog");
        }
    }

    /**
     * Created once; the copy-link listener keeps the link from the first creation, while the share
     * info is refreshed each time.
     */
    private void showShareDialog() {
        if (courseDetail == null || courseDetail.seriesDetailDto == null) {
            return;
        }

        String shareTitle = courseDetail.seriesDetailDto.title;
        String shareLink = AppConfig.getCourseViewPageUrl(courseDetail.seriesDetailDto.id);
        if (shareDialog == null) {
            shareDialog = new ShareDialog(context);
            shareDialog.setOnCopyLinkListener(() -> copyShareCode(shareLink));
        }
        shareDialog.setShareInfo(shareTitle, shareTitle, shareLink);

        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }

        // Tracks the share as a count and as an "id_title" value.
        if (courseDetail != null) {
            EventTracker.countEvent(context, "event_course_details",
                    "course_details_share_number");

            EventTracker.sendEventWithValue(context, "event_guitar_course",
                    "course_details_share",
                    String.format(Locale.getDefault(), "%d_%s", courseDetail.seriesDetailDto.id, courseDetail.seriesDetailDto.title));
        }
    }

    /**
     * 启动课程详情
     *
     * @param id 课程id
     */
    public static void launch(Context context, int id) {
        // Only the "id" extra is set, so onHandleIntent reads no VideoId and the last-learned or
        // first video plays.
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * leftTime is in seconds. An expired coupon shows the expired text and stops. With days left,
     * TimeUtils.toDays plus one is shown and no tick is scheduled; under a day, a formatted time
     * is shown and refreshed every 500 ms.
     */
    private void startCouponCountdown() {
        handler.removeMessages(MSG_COUPON_TICK);

        if (coupon == null) {
            return;
        }

        long endTime = coupon.expireTime;
        long leftTime = endTime - TimeUtils.toSeconds(System.currentTimeMillis());
        if (leftTime <= 0) {
            binding.txtCouponTipTime.setText(R.string.course_detail_coupon_tip_time_expired);
            return;
        }

        if (TimeUtils.hasDays(leftTime)) {
            String leftDays = ResourceUtils.getString(R.string.promotion_end_day, TimeUtils.toDays(leftTime) + 1);

            String time = ResourceUtils.getString(R.string.course_detail_coupon_tip_time, leftDays);
            binding.txtCouponTipTime.setText(time);
        } else {
            // Seconds are multiplied by 1000 to give milliseconds for formatTime.
            String time = TimeUtils.formatTime(leftTime * 1000);
            String value = ResourceUtils.getString(R.string.course_detail_coupon_tip_time, time);
            binding.txtCouponTipTime.setText(value);
            handler.sendEmptyMessageDelayed(MSG_COUPON_TICK, TICK_DELAY_MS);
        }
    }

    /**
     * setRemainTime recomputes the promotion's remaining time. A tick is scheduled only while it
     * stays positive, so the chain stops at zero or with no promotion.
     */
    private void startPromotionCountdown() {
        handler.removeMessages(MSG_PROMOTION_TICK);
        if (promotion != null) {
            promotion.setRemainTime();
            if (promotion.getRemainTime() > 0) {
                Message msg = handler.obtainMessage(MSG_PROMOTION_TICK);
                handler.sendMessageDelayed(msg, TICK_DELAY_MS);
            }
        }
    }

    /**
     * When expanded, the app bar fills the coordinator so the player can cover the screen;
     * otherwise it wraps its content.
     */
    private void setPlayerExpanded(boolean expanded) {
        playerExpanded.set(expanded);

        ViewGroup appBar = binding.courseAppBarLayout;
        CoordinatorLayout.LayoutParams coordinatorLayout = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        coordinatorLayout.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        coordinatorLayout.height = expanded ? CoordinatorLayout.LayoutParams.MATCH_PARENT : CoordinatorLayout.LayoutParams.WRAP_CONTENT;
        appBar.setLayoutParams(coordinatorLayout);
    }

    /**
     * Cached state, starting true, so setAppBarScrollable changes layout only on real changes.
     */
    private boolean appBarScrollable = true;

    private void setAppBarScrollable(boolean scrollable) {
        if (appBarScrollable == scrollable) {
            return;
        }

        appBarScrollable = scrollable;

        // SCROLL_FLAG_SCROLL lets the player scroll off with the content; 0 pins it in place.
        AppBarLayout.LayoutParams playerViewLayout = (AppBarLayout.LayoutParams) playerView.getLayoutParams();
        playerViewLayout.setScrollFlags(scrollable ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL : 0);
        playerView.setLayoutParams(playerViewLayout);

        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) binding.viewPager.getLayoutParams();

        // A fresh behavior with offset 0 replaces the pager's behavior, so the pager lays out
        // again below the changed app bar.
        AppBarLayout.ScrollingViewBehavior behavior = new ViewPagerScrollingBehavior();
        behavior.setTopAndBottomOffset(0);

        coordinatorLayoutParams.setBehavior(behavior);
        binding.viewPager.setLayoutParams(coordinatorLayoutParams);
    }

    @Override
    public void onNetworkChanged(NetworkUtil.NetworkType netType, boolean connected) {
        super.onNetworkChanged(netType, connected);

        if (isFinishing()) {
            return;
        }

        if (!connected && !dataLoaded) {
            viewModel.loadCourseDetail(courseId);
        }

        // Wi-Fi tells the player the network recovered, no network tells it the connection was
        // lost, and every other type tells it the connection is reconnecting.
        if (netType.equals(NetworkUtil.NetworkType.NETWORK_WIFI)) {
            //NETWORK_WIFI已连接网络
            playerView.onNetworkRecovered();
        } else if (netType.equals(NetworkUtil.NetworkType.NETWORK_NO)) {
            //NETWORK_NO没有网络
            playerView.onNetworkLost();
        } else {
            //NETWORK_MOBILE移动网络,NETWORK_4G移动网络,NETWORK_3G移动网络,NETWORK_2G移动网络
            playerView.onNetworkReconnecting();
        }
    }

    @Override
    protected boolean isMusicViewEnabled() {
        return false;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // "VideoId" is optional; onCourseDetailLoaded treats 0 as not requested.
        courseId = IntentExtrasUtil.getIntExtra(intent, "id");
        videoId = IntentExtrasUtil.getIntExtra(intent, "VideoId");
    }

    /**
     * Uses the same "id" key that onHandleIntent reads.
     */
    public static Bundle createArguments(int courseId) {
        Bundle args = new Bundle();
        args.putInt("id", courseId);
        return args;
    }

    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();

        // Progress is reported before release, while the player still holds its state.
        if (playerView != null) {
            playerView.reportProgress(false);
            playerView.release();
        }

        orientationWatchDog.destroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (playerView == null) {
            return;
        }

        // Portrait leaves fullscreen, shrinks the app bar and lets it scroll only when not
        // playing. Landscape enters fullscreen, expands the app bar and pins it.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            playerView.exitFullscreen();

            setPlayerExpanded(false);
            setAppBarScrollable(!playerView.isPlaying());
        } else {
            playerView.enterFullscreen();

            setPlayerExpanded(true);
            setAppBarScrollable(false);
        }
    }

    /**
     * Left empty, so errors from the view model produce no message on this screen.
     */
    @Override
    protected void showViewModelError(Throwable e) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player gets the first chance at key events; when it consumes one, the activity does
        // not handle it.
        if (playerView != null) {
            if (playerView.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (playerView != null) {
            playerView.onPause();
        }

        long currentMills = TimeUtils.now();
        // Takes the time since onResume, divides it by 60 and rounds up, then sends it with the
        // user id.
        int diffTime = (int) (Math.ceil((currentMills - resumeTimeMillis) / 60.F));
        String value = UserSession.getUid() + "_" + diffTime + "分钟";
        EventTracker.sendEventWithValue(context, "event_use_course_bought",
                "use_course_bought_time", value);

        orientationWatchDog.stopWatch();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (playerView != null) {
            playerView.onResume();
        }

        resumeTimeMillis = TimeUtils.now();

        // 更新购物车数量显示
        CartStorage.showCartCount(binding.txtCourseShoppingNum);

        orientationWatchDog.startWatch();
    }

    /**
     * Applies brightness changes from the player to the window and back to the player. Once the
     * activity has been collected, it does nothing.
     */
    private static class WeakBrightnessListener implements AliyunVodPlayerView.BrightnessListener {
        private final WeakReference<CourseDetailActivity> activityRef;

        WeakBrightnessListener(CourseDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onBrightnessChanged(int brightness) {
            CourseDetailActivity activity = activityRef.get();
            if (activity != null) {
                ScreenUtils.setWindowBrightness(activity.getWindow(), brightness);

                if (activity.playerView != null) {
                    activity.playerView.setScreenBrightness(brightness);
                }
            }
        }
    }
}
