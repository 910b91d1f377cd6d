/*
 * Settings screen whose rows open other screens, check for updates, clear the cache, open the app
 * store page or log out. Personal info, account security and address management check login on
 * each tap and call onLoginRequired instead when logged out. The cache label is computed from the
 * external and internal cache directories, and it is recomputed after clearing. Update checks and
 * logout go through ApiClient with getLifecycleTransformer. A version that needs updating shows
 * UpdateDialog, whose update choice opens one reused ApkDownloadDialog. A successful logout clears
 * local user state, posts a LOGOUT event and returns to the main screen's first tab.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.commonmodule.utils.GlideCacheUtil;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.App;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.databinding.SettingCenterBinding;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.models.AppVersionModel;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.DownloadSpaceUtils;
import com.telroren.utils.UpdateListener;
import com.telroren.widgets.ApkDownloadDialog;
import com.telroren.widgets.ToastHelper;
import com.telroren.widgets.UpdateDialog;

import java.io.File;
import java.util.HashMap;

public class SettingCenterActivity extends BaseActivity<SettingCenterBinding> {

    /**
     * Created on the first update choice and then kept. Later calls reuse it with the APK URL of
     * the first version model rather than building a new dialog.
     */
    private ApkDownloadDialog updateDialog;

    @Override
    protected boolean isLightStatusBar() {
        // Returning false tells BaseActivity that this screen does not use a light status bar.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_center;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Each row is bound to a no-argument handler, so the clicked view is not passed on.
        ViewBindingAdapters.setClickListener(binding.personalInformation, this::openMineMessage);
        ViewBindingAdapters.setClickListener(binding.accountSecurity, this::openAccountSecurity);
        ViewBindingAdapters.setClickListener(binding.privacySetting, this::openPrivacySetting);
        ViewBindingAdapters.setClickListener(binding.pushSetting, this::openPushSetting);
        ViewBindingAdapters.setClickListener(binding.addressManager, this::openAddressManager);
        ViewBindingAdapters.setClickListener(binding.updateCheck, this::checkVersion);
        ViewBindingAdapters.setClickListener(binding.clearCache, this::clearCache);
        ViewBindingAdapters.setClickListener(binding.goodComment, this::openMarket);
        ViewBindingAdapters.setClickListener(binding.userAgreement, this::openAccountArgument);
        ViewBindingAdapters.setClickListener(binding.aboutUs, this::openAboutUs);
        ViewBindingAdapters.setClickListener(binding.loginOut, this::logout);

        // The size is read from disk on this thread during setup, so large caches are walked
        // before the label appears.
        binding.cacheSize.setText(calculateCacheSize());

        // 当前版本
        binding.currentVersion.setText(String.format("当前版本%s", "4.23.0"));
    }

    // 计算缓存大小
    private String calculateCacheSize() {
        // getExternalCacheDirs returns one entry per shared or removable storage volume, and an
        // entry can be null when that volume is unavailable.
        File[] files = ContextCompat.getExternalCacheDirs(context);
        // Folder sizes from FileUtils.getFolderSize are summed in an int and only formatted at the
        // end.
        int totalSize = 0;
        for (File file : files) {
            totalSize += FileUtils.getFolderSize(file);
        }

        // 获取内部缓存目录大小
        totalSize += FileUtils.getFolderSize(context.getCacheDir());

        // 转换单位为MB
        return DownloadSpaceUtils.formatSize(totalSize) + "M";
    }

    // 打开我的消息
    private void openMineMessage() {
        // Login is checked at tap time, so a login made after the screen opened is honoured.
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        openActivity(MineMsgActivity.class);
    }

    // 打开账户安全
    private void openAccountSecurity() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        openActivity(AccountSecurityActivity.class);
    }

    // 打开隐私设置
    private void openPrivacySetting() {
        openActivity(SettingPrivacyActivity.class);
    }

    // 打开通知设置
    private void openPushSetting() {
        openActivity(SettingPushActivity.class);
    }

    // 打开地址管理
    private void openAddressManager() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }
        // A plain Intent is used instead of openActivity so the string extra type =
        // ADDRESS_MANAGER can be attached.
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("type", "ADDRESS_MANAGER");
        startActivity(intent);
    }

    // 清除缓存
    private void clearCache() {
        File[] files = ContextCompat.getExternalCacheDirs(context);
        for (File file : files) {
            // Null entries, for unavailable volumes, are skipped before their path is read.
            if (file != null) {
                FileUtils.deleteDirectoryFiles(file.getAbsolutePath());
            }
        }
        // The internal cache directory is emptied after every external one.
        FileUtils.deleteDirectoryFiles(context.getCacheDir().getAbsolutePath());
        // The label is recomputed from disk rather than set to zero, so any file that was not
        // deleted is still counted.
        binding.cacheSize.setText(calculateCacheSize());
        ToastHelper.show("已清除");
    }

    // 跳转到应用市场
    private void openMarket() {
        try {
            // A market URI asks whichever installed app store handles it to show this package's
            // page.
            Uri uri = Uri.parse("market://details?id=com.telroren.guitarworld");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the store open in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("您的手机没有安装应用市场");
        }
    }

    private void openAccountArgument() {
        openActivity(AccountArgumentActivity.class);
    }

    // 关于我们
    private void openAboutUs() {
        openActivity(AboutUsActivity.class);
    }

    // 退出登录
    private void logout() {

        // The server logout comes first. Local state is cleared only in onSuccess, so a failed
        // request leaves this device logged in.
        ApiClient.getService()
                .logout(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort("退出登录成功...");
                        // The uid is read before clearAll wipes YangPrefs. -1 means no stored
                        // user, and then no alias is removed. After clearAll, both protocol flags
                        // are written back so signing out doesn't ask for agreement again.
                        int uid = YangPrefs.getInstance().getInt(AppConfig.uidKey);

                        // 解除推送别名
                        if (uid != -1 && App.getPushAgent() != null) {
                            // Alias removal is asynchronous and its callback is empty, so logout
                            // continues without waiting for or checking the result.
                            App.getPushAgent().deleteAlias(String.valueOf(uid), "UID", (isSuccess, sn) -> {

                            });
                        }

                        // 清除用户数据
                        YangPrefs.getInstance().clearAll();
                        // 保存同意隐私协议
                        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.agreedProtocolKey, true));
                        // 保存已经同意更新协议
                        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.agreedProtocolUpdateKey, true));

                        // 退出登录IM
                        ImManager.logout();

                        // 清除缓存
                        GlideCacheUtil.clearCache(context);

                        // The event is posted after preferences, IM and image cache are cleared,
                        // so subscribers see logged-out state.
                        postEvent(new EventMsg<>(EventCode.LOGOUT));

                        // 返回主页
                        MainActivity.startWithTab(context, 0);
                    }
                });
    }

    // 更新APP
    private void showUpdateDialog(AppVersionModel versionModel) {
        // The isShowing check keeps repeated update taps from calling show on an open dialog.
        if (updateDialog == null) {
            updateDialog = new ApkDownloadDialog(this, versionModel.getApkUrl());
        }

        if (!updateDialog.isShowing()) {
            updateDialog.show();
        }
    }

    // 提示更新APP
    private void promptUpdate(AppVersionModel version) {
        // A fresh UpdateDialog is built per prompt. Skip does nothing, and update passes the same
        // version model on to showUpdateDialog.
        UpdateDialog dialog = new UpdateDialog(context, version);
        dialog.setUpdateListener(new UpdateListener() {
            @Override
            public void onSkip() {
            }

            @Override
            public void onUpdate() {
                showUpdateDialog(version);
            }
        });
        dialog.show();
    }

    // 版本检测
    private void checkVersion() {
        // The current version is sent as currentVersion, and the server's isUpdate flag decides
        // whether a newer build exists.
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentVersion", "4.23.0");
        ApiClient.getService()
                .getAndroidVersion(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<AppVersionModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppVersionModel> response) {
                        // isUpdate true leads to the update prompt; false only shows a toast that
                        // this is the latest version.
                        if (response.data.isUpdate()) {
                            promptUpdate(response.data);
                        } else {
                            ToastUtils.showShort("已是最新版本");
                        }
                    }
                });
    }
}
