/*
 * Lists orders in two tabs, bought and custom, and opens on the second tab when the "Page" extra
 * is nonzero. When the "NotificationCheck" extra is true, each onResume checks three things:
 * missing notification permissions, the app's notification setting and the "immediate_im_msg"
 * channel. If any check fails, a dialog offers to fix them one step at a time. It requests the
 * missing permissions, with PermissionResultObserver continuing the chain, or opens the app
 * notification settings through imSettingsLauncher, whose result then opens the channel settings
 * if needed, or opens the channel settings directly.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telroren.adapters.FragmentListPagerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityOrderManagerBinding;
import com.telroren.guitarworld.im.utils.ImNotificationHelper;
import com.telroren.guitarworld.mines.fragment.GuitarCustomOrderManagerFragment;
import com.telroren.guitarworld.mines.fragment.GuitarMyOrderFragment;
import com.telroren.widgets.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理
 */
public class GuitarOrderManagerActivity extends BaseActivity<ActivityOrderManagerBinding> {

    /**
     * Package-private so PermissionResultObserver can open the app notification settings through
     * it.
     */
    ActivityResultLauncher<Intent> imSettingsLauncher;

    /**
     * Order matches the fragments added in initData: bought orders first, custom orders second.
     */
    private final String[] tabTitles = new String[]{"购买订单", "订制订单"};

    /**
     * Any nonzero value selects the second tab; for example, Page 1 or 5 both open the custom
     * orders.
     */
    private int page;

    // onResume后弹出通知设置开启弹窗
    private boolean notificationCheck;

    // 导航到通知设置页（即时IM消息频道）
    private void onImSettingsResult(ActivityResult result) {
        // The result code is ignored: after the user returns from the app notification settings,
        // only the channel state decides whether its settings open next.
        if (!ImNotificationHelper.isChannelEnabled(context, "immediate_im_msg")) {
            ImNotificationHelper.openChannelSettings(context, "immediate_im_msg");
        }
    }

    // 开启Im对应的通知属性
    private void onPermissionGranted(List list, View v) {
        // The list is the one captured when the dialog was built, so permissions granted since
        // then are not rechecked here; requestEach emits one result per permission to
        // PermissionResultObserver.
        if (!list.isEmpty()) {
            // 未获取到的系统相关的权限 继续申请
            new RxPermissions((FragmentActivity) context)
                    .requestEach((String[]) list.toArray(new String[0]))
                    .subscribe(new PermissionResultObserver(this));
        } else if (!ImNotificationHelper.isNotificationEnabled(context)) {
            // app 通知属性
            ImNotificationHelper.openAppNotificationSettingsForResult(context, imSettingsLauncher);
        } else if (!ImNotificationHelper.isChannelEnabled(context, "immediate_im_msg")) {
            // IM 通知属性
            ImNotificationHelper.openChannelSettings(context, "immediate_im_msg");
        }
    }

    /**
     * 查看是否需要提醒系统权限相关配置
     */
    private void showNotificationDialog() {
        // Read fresh on each onResume check, so the dialog reflects the current permission state.
        List permissionList = PermissionHelper.getInstance().getMissingNotificationPermission(context).getPermissions();

        // 未获取到的系统相关的权限 || 应用 || IM 通知属性 任意一个满足则弹出提醒
        if (!(permissionList.isEmpty() && ImNotificationHelper.isNotificationEnabled(context) &&
                ImNotificationHelper.isChannelEnabled(context, "immediate_im_msg"))) {

            // Shown when any of the three checks fails; for example, with permissions granted and
            // app notifications on but the channel off, the dialog still appears.
            new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("开启消息通知")
                    .setMessage("制谱师可能会与您私信沟通订单内容，请开启消息通知第一时间收到消息提醒。")
                    .setCancelText("知道了")
                    .setConfirmText("去开启", (v) -> onPermissionGranted(permissionList, v))
                    .create().show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // 0 购买订单 1 订制订单
        page = IntentExtrasUtil.getIntExtra(intent, "Page", 0);

        notificationCheck = IntentExtrasUtil.getBooleanExtra(intent, "NotificationCheck", false);
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.ibToBack, this::onBackPressed);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new GuitarMyOrderFragment());
        fragments.add(new GuitarCustomOrderManagerFragment());
        binding.cViewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        binding.eSlidingTabLayout.setViewPager(binding.cViewPager);
        if (page != 0) {
            // Switching tabs after the tab strip is bound keeps the strip and pager on the same
            // tab.
            binding.cViewPager.setCurrentItem(1);
        }

        // The Activity Result API requires this launcher to be registered before the activity
        // reaches STARTED.
        imSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImSettingsResult);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because this runs on every resume, the dialog can reappear each time the user comes
        // back, for example from a settings screen, until all three checks pass.
        if (notificationCheck) {
            // 若未打开通知授权，则弹出提示
            runOnUiThread(this::showNotificationDialog);
        }
    }
}
