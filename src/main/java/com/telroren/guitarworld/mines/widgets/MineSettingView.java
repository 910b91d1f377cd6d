/*
 * Drives the side-drawer menu. It inflates the menu layout, wires each entry to a handler, and in
 * onDrawerOpened refreshes the coupon badge, cart count and profile from the server while logged
 * in. Most entries follow one pattern: without a login they only notify the
 * OnLoginRequiredListener; otherwise they start an activity and then ask the OnCloseListener to
 * close the drawer. Three activity-result launchers are registered in onCreated and used later.
 * The two authentication launchers recheck maker or teacher status. The scan launcher's result is
 * parsed as a URL and routed to login, an in-app route or an external page. userDetailInfo is the
 * cached profile that the maker and teacher entries read.
 */
package com.telroren.guitarworld.mines.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telroren.commonmodule.rxjava.RxBus;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.ExternalUrlOpenActivity;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.course.activity.CourseDownloadManagerActivity;
import com.telroren.guitarworld.databinding.ViewMineSettingBinding;
import com.telroren.guitarworld.login.LoginWebActivity;
import com.telroren.guitarworld.maker.PuMakerCenterActivity;
import com.telroren.guitarworld.mines.ApplyRefuseActivity;
import com.telroren.guitarworld.mines.ApplyReviewActivity;
import com.telroren.guitarworld.mines.FeedbackListActivity;
import com.telroren.guitarworld.mines.GuitarCouponListActivity;
import com.telroren.guitarworld.mines.GuitarOrderManagerActivity;
import com.telroren.guitarworld.mines.MyCollectionActivity;
import com.telroren.guitarworld.mines.PayMoneyActivity;
import com.telroren.guitarworld.mines.RedemptionCenterActivity;
import com.telroren.guitarworld.mines.SettingCenterActivity;
import com.telroren.guitarworld.mines.TeacherCenterActivity;
import com.telroren.guitarworld.music.GuitarPrintActivity;
import com.telroren.guitarworld.second.AuthenticationInfoActivity;
import com.telroren.guitarworld.second.ConsignmentOrderManagerActivity;
import com.telroren.guitarworld.second.FreeTradeOrderActivity;
import com.telroren.guitarworld.shopping.ShoppingCarActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.ShoppingCarItem;
import com.telroren.models.SortModel;
import com.telroren.models.UMengMessageBean;
import com.telroren.models.UserDetailInfoModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.telroren.utils.AppConfig;
import com.telroren.utils.CartStorage;
import com.telroren.utils.EventTracker;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.BaseLinearLayout;
import com.telroren.widgets.dialogs.CustomDialog;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * 侧滑菜单布局
 */
public class MineSettingView extends BaseLinearLayout implements DrawerLayout.DrawerListener {

    /**
     * Created in init; every method that touches views needs init to have run first, or this is
     * still null.
     */
    private ViewMineSettingBinding binding;

    /**
     * Null until loadUserDetail succeeds or setUserDetailInfoModel is called; while it is null,
     * the maker and teacher entries open nothing after the authentication step.
     */
    private UserDetailInfoModel userDetailInfo;//用户信息

    /**
     * May stay null; each login-gated entry checks it before calling, so without it a logged-out
     * click does nothing.
     */
    private OnLoginRequiredListener loginListener;//登录监听

    /**
     * May stay null; entries check it before asking the drawer to close.
     */
    private OnCloseListener closeListener;

    /**
     * Package-private so CameraPermissionCallback can launch the scanner with it; its result is
     * handled by onScanResult.
     */
    ActivityResultLauncher<Intent> scanLauncher;
    /**
     * Launches real-name authentication from openPuMakerCenter; the result goes to
     * onPuMakerResult.
     */
    private ActivityResultLauncher<Intent> puMakerLauncher;
    /**
     * Launches real-name authentication from openTeacherCenter; the result goes to onCourseResult.
     */
    private ActivityResultLauncher<Intent> courseLauncher;

    public MineSettingView(Context context) {
        super(context);
    }

    public MineSettingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MineSettingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {
        // The view's context must be an AppCompatActivity, or this cast throws. AndroidX only
        // allows registerForActivityResult before the activity reaches STARTED, so all three
        // registrations happen here rather than in a click handler.
        puMakerLauncher = ((AppCompatActivity) context).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPuMakerResult);

        courseLauncher = ((AppCompatActivity) context).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCourseResult);

        scanLauncher = ((AppCompatActivity) context).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onScanResult);
    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onStopped() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void init(Context context) {
        // Inflates the menu layout and attaches it to this view; the returned binding is kept for
        // every later view update.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_mine_setting, this, true);
        //吉他订单
        ViewBindingAdapters.setClickListener(binding.mineGuitarManager, this::openGuitarOrders);
        //购物车
        ViewBindingAdapters.setClickListener(binding.mineShoppingCar, this::openShoppingCar);
        //换购订单
        ViewBindingAdapters.setClickListener(binding.mineSecondSelfSale, this::openFreeTradeOrders);
        //寄售清单
        ViewBindingAdapters.setClickListener(binding.minePlatformConsignment, this::openConsignmentOrders);
        //充值
        ViewBindingAdapters.setClickListener(binding.mineWallet, this::openPayMoney);
        //优惠券
        ViewBindingAdapters.setClickListener(binding.mineCoupon, this::openCouponList);
        //兑换中心
        ViewBindingAdapters.setClickListener(binding.mineRedemptionCenter, this::openRedemptionCenter);
        //课程下载
        ViewBindingAdapters.setClickListener(binding.mineOfflineCache, this::openCourseDownloads);
        //我的收藏
        ViewBindingAdapters.setClickListener(binding.mineCollect, this::openCollection);
        //意见反馈
        ViewBindingAdapters.setClickListener(binding.mineFeedback, this::openFeedback);
        //设置中心
        ViewBindingAdapters.setClickListener(binding.mineSetting, this::openSettings);
        //谱
        ViewBindingAdapters.setClickListener(binding.mineGuitarMusic, this::openPuAll);
        //课
        ViewBindingAdapters.setClickListener(binding.mineGuitarCourse, this::openCourseAll);
        //打印服务
        ViewBindingAdapters.setClickListener(binding.mineGuitarPrint, this::openPrintService);
        //谱创作者
        ViewBindingAdapters.setClickListener(binding.minePuMaker, this::openPuMakerCenter);
        //老师中心
        ViewBindingAdapters.setClickListener(binding.textView11, this::openTeacherCenter);
        // 扫一扫
        ViewBindingAdapters.setClickListener(binding.mineImageScan, this::requestCameraPermission);

        //  控制打印图标显示
        if (AppConfig.printDisabled){
            // AppConfig.printDisabled is read only here, so a change made after init does not show
            // or hide the print entry.
            binding.mineGuitarPrint.setVisibility(View.GONE);
        }else {
            binding.mineGuitarPrint.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 加载用户信息
     */
    public void loadUserDetail() {
        //获取用户全部信息
        ApiClient.getService().collectInfo(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<UserDetailInfoModel>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<UserDetailInfoModel> response) {
                        // The response is cached, persisted through UserSession and bound to the
                        // layout, in that order; the maker and teacher entries later read the
                        // cached copy.
                        userDetailInfo = response.data;
                        UserSession.saveUserDetailInfo(userDetailInfo);
                        binding.setUserDetail(userDetailInfo);
                    }
                });
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {


    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Logged in: the three requests start together, and each one updates only its own part of
        // the menu when it succeeds.
        if (LoginUtils.isLogin()) {
            // 请求用户优惠券
            loadCouponBadge();

            // 请求购物车数量
            loadCartCount();

            // 请求用户信息
            loadUserDetail();
        } else {
            // Logged out: the coupon badge is hidden and the cart count is cleared, so values from
            // an earlier login are not shown.
            binding.mineCouponExpiringSoon.setVisibility(View.GONE);

            binding.mineShoppingCarNumber.setText("");
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Set by the host; entries call it after starting their screen.
     */
    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * 谱创作者实名认证结果
     */
    private void onPuMakerResult(ActivityResult result) {
        // On success the maker center opens directly; the maker state checks made in
        // openPuMakerCenter are not repeated here.
        if (result.getResultCode() == Activity.RESULT_OK) {
            openActivity(PuMakerCenterActivity.class);
        }
    }

    /**
     * 老师入驻实名认证结果
     */
    private void onCourseResult(ActivityResult result) {
        // A cancelled or failed authentication is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The result is acted on only if the cached profile and its course info exist. The
            // state is then handled exactly as for a non-teacher in openTeacherCenter.
            if (userDetailInfo != null && userDetailInfo.courseInfo != null) {
                showApplyStatus(userDetailInfo.courseInfo.state);
            }
        }
    }

    /**
     * 扫一扫结果
     */
    private void onScanResult(ActivityResult result) {
        // Cancelled scans and results without an intent are ignored.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String codedContent = result.getData().getStringExtra("codedContent");
            String decode;
            try {
                // The whole scanned text is URL-decoded before parsing, so the query values
                // reaching parseQuery are already decoded. A missing extra is passed on as empty
                // text, which new URL rejects with MalformedURLException. A bad percent escape
                // throws IllegalArgumentException. Both end in the failure toast below.
                decode = URLDecoder.decode(codedContent == null ? "" : codedContent, "UTF-8");
                URL url = new URL(decode);
                String query = url.getQuery();
                // A URL with no query skips the key checks and opens as an external link.
                if (!TextUtils.isEmpty(query)) {
                    HashMap<String, String> queryMap = parseQuery(query);
                    // The token key wins over the route key; a query of
                    // "guitarworldRoute=x&guitarworldQrcodeToken=y" goes to LoginWebActivity.
                    if (queryMap.containsKey("guitarworldQrcodeToken")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("codedContent", decode);
                        openActivityWithExtras(LoginWebActivity.class, bundle);
                    } else if (queryMap.containsKey("guitarworldRoute")) {
                        // 二维码携带APP内路由时，按路由中的页面信息进行页面跳转
                        String guitarworldRoute = queryMap.get("guitarworldRoute");
                        // An empty route value does nothing at all; it does not fall back to the
                        // external-link page.
                        if (!TextUtils.isEmpty(guitarworldRoute)) {
                            // UMengMessageBean is built from the route text, and its page and id
                            // are handed to AppUtils.tryStartRoute with the view's context.
                            UMengMessageBean messageBean = new UMengMessageBean(guitarworldRoute);
                            AppUtils.tryStartRoute(context, messageBean.page, messageBean.id);
                        }
                    } else {
                        // Any other query, such as "a=1", opens the decoded text as an external
                        // link.
                        Bundle bundle = new Bundle();
                        bundle.putString("codedContent", decode);
                        openActivityWithExtras(ExternalUrlOpenActivity.class, bundle);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("codedContent", decode);
                    openActivityWithExtras(ExternalUrlOpenActivity.class, bundle);
                }
            } catch (MalformedURLException | UnsupportedEncodingException | IllegalArgumentException ignored) {
                // Decoding and URL errors share one short toast; the exception itself is dropped.
                ToastUtils.showShort("识别失败");
            }
        }
    }

    @NonNull
    private HashMap<String, String> parseQuery(String query) {
        // Splits on "&" and then on the first "=" in each part. For example, "a=1&b&c=2=3" gives a
        // to "1", b to "", and c to "2=3". A repeated key keeps its last value, since put
        // replaces. String.split drops trailing empty parts, so "a=1&" yields only a.
        HashMap<String, String> map = new HashMap<>();
        String[] split = query.split("&");
        for (String item : split) {
            int i = item.indexOf("=");
            // 没有"="的参数按空值处理
            if (i < 0) {
                map.put(item, "");
                continue;
            }
            String key = item.substring(0, i);
            String value = item.substring(i + 1);
            map.put(key, value);
        }
        return map;
    }

    private void showApplyStatus(Integer state) {
        // A null state shows a dialog pointing the user to the website. State 0 opens the review
        // page. State 2 opens the refusal page with buildExtras(1). Any other value, 1 included,
        // does nothing.
        if (state == null) {
            new CustomDialog.CustomDialogBuilder(context)
                    .setMessage("请使用电脑登录“弦音乐园”官网填写申请内容")
                    .setConfirmText("我知道了")
                    .create()
                    .show();
        } else if (state == 0) {
            openActivity(ApplyReviewActivity.class);
        } else if (state == 2) {
            openActivityWithExtras(ApplyRefuseActivity.class, ApplyRefuseActivity.buildExtras(1));
        }
    }

    /**
     * Shorthand for openActivityWithExtras with no extras.
     */
    private void openActivity(Class<?> activity) {
        openActivityWithExtras(activity, null);
    }

    private void openActivityWithExtras(Class<?> activity, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(context, activity);
        // Null extras are allowed; the intent then carries none.
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Started from the view's own context, which onCreated already requires to be an
        // AppCompatActivity.
        context.startActivity(intent);
    }

    /**
     * May be left unset; logged-out clicks then do nothing.
     */
    public void setLoginListener(OnLoginRequiredListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * 登录页面所需要的监听
     */
    public interface OnLoginRequiredListener {
        /**
         * Called by each login-gated entry when LoginUtils reports no login; that entry then
         * returns without closing the drawer.
         */
        void onLoginRequired();
    }

    /**
     * 菜单项被点击后，关闭菜单的监听器
     */
    public interface OnCloseListener {
        /**
         * Not called when a login or an authentication is still needed, since those paths return
         * early.
         */
        void onClosed();
    }

    /**
     * 设置用户信息
     */
    public void setUserDetailInfoModel(UserDetailInfoModel userDetailInfoModel) {
        // Also replaces the cached profile read by the maker and teacher entries; the binding must
        // already exist, so init has to have run.
        userDetailInfo = userDetailInfoModel;
        binding.setUserDetail(userDetailInfoModel);
    }

    /**
     * 吉他订单
     */
    private void openGuitarOrders() {
        // Guard shared by the login-gated entries below: without a login, only the login listener
        // is notified (if set), and the drawer stays open.
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }
        // The drawer is asked to close only after the activity has been started.
        openActivity(GuitarOrderManagerActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 购物车
     */
    private void openShoppingCar() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }

        openActivity(ShoppingCarActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 设置中心
     */
    private void openSettings() {
        // Settings is the one entry with no login check.
        openActivity(SettingCenterActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 全部曲谱
     */
    private void openPuAll() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }
        // Posts REFRESH_MINE_TAB and opens MainActivity on tab 4, the same tab openCourseAll uses.
        // Here the event is posted before the tab opens; openCourseAll does it after.
        RxBus.getInstance().post(new EventMsg<>(EventCode.REFRESH_MINE_TAB));
        MainActivity.startWithTab(context, 4);
        // The click is counted under the event_mine event id with this label.
        EventTracker.countEvent(context, "event_mine", "mine_click_pu_all");

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 全部课程
     */
    private void openCourseAll() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }
        // Same tab 4 and refresh event as openPuAll; apart from the order of these two calls, only
        // the tracked label differs.
        MainActivity.startWithTab(context, 4);
        RxBus.getInstance().post(new EventMsg<>(EventCode.REFRESH_MINE_TAB));
        EventTracker.countEvent(context, "event_mine", "mine_click_course_all");

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 打印服务
     */
    private void openPrintService() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }

        // The click is counted before the print screen opens.
        EventTracker.countEvent(context, "event_mine", "mine_click_pu_print_service");
        openActivity(GuitarPrintActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 谱创作者
     */
    private void openPuMakerCenter() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }
        // An unverified user goes to authentication with a hint extra; the drawer is not closed,
        // and onPuMakerResult handles the outcome.
        if (!UserSession.isAuthenticated()) {
            Intent intent = new Intent(context, AuthenticationInfoActivity.class);
            intent.putExtra("AuthenticationInfo", "入驻前请先进行实名认证");
            puMakerLauncher.launch(intent);
            return;
        }
        // With no cached profile or no puInfo, nothing opens, but the drawer still closes below.
        if (userDetailInfo != null && userDetailInfo.puInfo != null) {
            if (userDetailInfo.puInfo.makerInfo != null
                    && userDetailInfo.puInfo.makerInfo.state != null) {
                // State 0 opens the review page, 2 the refusal page with buildExtras(2), and 1 the
                // maker center; any other value opens nothing.
                if (userDetailInfo.puInfo.makerInfo.state == 0) {
                    openActivity(ApplyReviewActivity.class);
                } else if (userDetailInfo.puInfo.makerInfo.state == 2) {
                    openActivityWithExtras(ApplyRefuseActivity.class, ApplyRefuseActivity.buildExtras(2));
                } else if (userDetailInfo.puInfo.makerInfo.state == 1) {
                    openActivity(PuMakerCenterActivity.class);
                }
            } else {
                // Missing maker info or state shows the same website dialog that showApplyStatus
                // shows for a null state.
                new CustomDialog.CustomDialogBuilder(context)
                        .setMessage("请使用电脑登录“弦音乐园”官网填写申请内容")
                        .setConfirmText("我知道了")
                        .create()
                        .show();
            }
        }

        // Reached by every authenticated user, whether or not a screen or dialog was opened.
        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 老师中心
     */
    private void openTeacherCenter() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }
        // Same authentication step as the maker entry, but through courseLauncher, so
        // onCourseResult handles the outcome.
        if (!UserSession.isAuthenticated()) {
            Intent intent = new Intent(context, AuthenticationInfoActivity.class);
            intent.putExtra("AuthenticationInfo", "入驻前请先进行实名认证");
            courseLauncher.launch(intent);
            return;
        }
        if (userDetailInfo != null && userDetailInfo.courseInfo != null) {
            // A teacher goes straight to the teacher center; anyone else gets the state handling
            // in showApplyStatus.
            if (userDetailInfo.courseInfo.isCourseTeacher) {
                openActivity(TeacherCenterActivity.class);
            } else {
                showApplyStatus(userDetailInfo.courseInfo.state);
            }
        }

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 扫一扫，先申请相机权限
     */
    private void requestCameraPermission() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }

        // The scanner starts only from CameraPermissionCallback.onGranted, after the camera
        // permission is granted.
        PermissionUtils.requestCameraPermission(context, "为了保证正常使用扫码功能，我们需要您同意弦音乐园获取拍摄照片的权限。", new CameraPermissionCallback(this));

        // The drawer is closed right after the request, without waiting for the permission answer.
        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 换购订单
     */
    private void openFreeTradeOrders() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }

        openActivity(FreeTradeOrderActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 寄售订单
     */
    private void openConsignmentOrders() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }

        openActivity(ConsignmentOrderManagerActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 充值
     */
    private void openPayMoney() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }

        openActivity(PayMoneyActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 优惠券
     */
    private void openCouponList() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }

        openActivity(GuitarCouponListActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 兑换中心
     */
    private void openRedemptionCenter() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }

        openActivity(RedemptionCenterActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 课程下载
     */
    private void openCourseDownloads() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }

        openActivity(CourseDownloadManagerActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 我的收藏
     */
    private void openCollection() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }

        // Counted before opening, like the print entry.
        EventTracker.countEvent(context, "event_mine", "mine_click_collect");
        openActivity(MyCollectionActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 意见反馈
     */
    private void openFeedback() {
        if (!LoginUtils.isLogin()) {
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
            return;
        }

        openActivity(FeedbackListActivity.class);

        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    /**
     * 优惠券数据
     */
    private void loadCouponBadge() {
        // Page 1 with pageSize 1, valid coupons only, sorted by expire_time ascending: the single
        // coupon returned is the one that expires first.
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("page", 1);
        jsonMap.put("pageSize", 1);
        jsonMap.put("isValid", true);

        // Collections.singleton gives an immutable one-element collection holding the sort rule.
        jsonMap.put("orderByDtoList", Collections.singleton(new SortModel("expire_time", "asc")));

        ApiClient.getService().listCoupons(RequestParams.create(jsonMap))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarCoupon>>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarCoupon>> response) {
                        // A null or empty list hides the badge, so the badge shows only when at
                        // least one valid coupon exists.
                        if (response.data != null && response.data.list != null && !response.data.list.isEmpty()) {

                            GuitarCoupon guitarCoupon = response.data.list.get(0);

                            // The current time is turned into seconds before subtracting. For
                            // example, an expireTime of 1000500 at a now of 1000000 passes 500 to
                            // isExpiringSoon.
                            long nowDate = TimeUtils.toSeconds(System.currentTimeMillis());

                            if (TimeUtils.isExpiringSoon(guitarCoupon.expireTime - nowDate)) {

                                binding.mineCouponExpiringSoon.setVisibility(View.VISIBLE);
                            } else {

                                binding.mineCouponExpiringSoon.setVisibility(View.GONE);
                            }
                        } else {

                            binding.mineCouponExpiringSoon.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 购物车数量
     */
    private void loadCartCount() {
        ApiClient.getService().listCartItems(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<ShoppingCarItem>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<ShoppingCarItem>> response) {
                        // The IDs kept locally by CartStorage are added to the server's cart
                        // items; 3 server items and 2 local IDs show "（5）".
                        int localCartCount = CartStorage.loadIds().size();

                        int total = response.data.list.size() + localCartCount;

                        // The total is wrapped in full-width parentheses and formatted with the
                        // default locale.
                        binding.mineShoppingCarNumber.setText(String.format(Locale.getDefault(), "（%d）", total));
                    }
                });
    }
}
