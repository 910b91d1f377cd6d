/*
 * Hosts a single music fragment full-screen under a transparent, light-mode status bar. When
 * launched with the NotificationCheck extra set, it asks the user on each resume to enable
 * notifications. The prompt is skipped once no runtime notification permission is missing,
 * notifications are on and the "immediate_im_msg" channel is enabled. Otherwise its confirm button
 * requests the missing permissions through RxPermissions or opens the matching system settings
 * page.
 */
package com.telroren.guitarworld.music;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.permission.PermissionHelper;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentContainerBinding3;
import com.telroren.guitarworld.im.utils.ImNotificationHelper;
import com.telroren.guitarworld.music.fragment.GuitarMusicFragment;
import com.telroren.widgets.dialogs.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class GuitarMusicActivity extends BaseActivity<FragmentContainerBinding3> {

    /**
     * Read from the launch intent and false when the extra is absent, which turns the notification
     * prompt off entirely.
     */
    private boolean notificationCheck;

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean shouldSkipInsets() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        notificationCheck = IntentExtrasUtil.getBooleanExtra(intent, "NotificationCheck", false);
    }

    @Override
    protected void initData() {
        ScreenUtils.setStatusBarVisible(this, false);
        ScreenUtils.setTransparentStatusBar(this);
        ScreenUtils.setStatusBarLightMode(context, true);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment manager restores added fragments after recreation, so the tag lookup keeps
        // a second copy from being stacked in the container.
        if (fragmentManager.findFragmentByTag("GuitarMusicFragment") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, new GuitarMusicFragment(), "GuitarMusicFragment");
            transaction.commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from a settings screen re-evaluates the state
        // and no longer shows the prompt once everything is enabled.
        if (notificationCheck) {
            runOnUiThread(this::showNotificationDialog);
        }
    }

    private void showNotificationDialog() {
        // The missing-permission list is captured here and handed to the dialog's confirm action,
        // so it reflects the state at the moment the dialog was built.
        List<String> noPermissionGroup = PermissionHelper.getInstance().getMissingNotificationPermission(context).getPermissions();
        if (noPermissionGroup.isEmpty() && ImNotificationHelper.isNotificationEnabled(context) && ImNotificationHelper.isChannelEnabled(context, "immediate_im_msg")) {
            // 已授予通知权限，且已启用即时消息通知渠道
            return;
        }

        // 显示通知询问弹框
        new CustomDialog.CustomDialogBuilder(context)
                .setTitle("开启消息通知")
                .setMessage("制谱师可能会与您私信沟通订单内容，请开启消息通知第一时间收到消息提醒。")
                .setCancelText("知道了")
                .setConfirmText("去开启", view -> requestNotificationPermission(noPermissionGroup, view))
                .create().show();
    }

    /**
     * Handles one gap per tap, in order: runtime permissions first, then the app-wide notification
     * switch, then the instant-message channel. Nothing happens if all three are already
     * satisfied.
     */
    private void requestNotificationPermission(List<String> permissions, View view) {
        // 若未授予通知权限，则请求权限
        if (!permissions.isEmpty()) {
            new RxPermissions((FragmentActivity) context).requestEach(permissions.toArray(new String[0])).subscribe(new NotificationPermissionObserver(this));
        } else if (!ImNotificationHelper.isNotificationEnabled(context)) {
            // 未开启通知，引导用户开启
            ImNotificationHelper.openNotificationSettings(context);
        } else if (!ImNotificationHelper.isChannelEnabled(context, "immediate_im_msg")) {
            // 未启用即时消息通知渠道，引导用户开启
            ImNotificationHelper.openChannelSettings(context, "immediate_im_msg");
        }
    }
}
