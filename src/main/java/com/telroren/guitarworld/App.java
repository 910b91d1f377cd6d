/*
 * Sets the app-wide instance and installs default SmartRefreshLayout header and footer factories
 * when the class loads. Third-party SDK startup waits on two stored agreement flags. initSdk
 * initialises UMConfigure, keeps the PushAgent for getPushAgent, and starts ImManager with an app
 * id read from manifest meta-data.
 */
package com.telroren.guitarworld;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.widgets.ClassicsFooter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

/**
 * 应用入口。统计、推送与 IM 只在用户同意隐私协议（原协议与更新协议）之后才初始化：
 * 已同意时在 onCreate 中初始化，否则等 WelcomeActivity 同意后调用 {@link #onAgreed()}。
 */
public class App extends BaseApplication {

    /**
     * Assigned in onCreate; getInstance returns null until the Application's onCreate has run.
     */
    private static App instance;

    /**
     * 推送代理，初始化之前为 null。
     */
    private static PushAgent pushAgent;

    /**
     * Stops a second initSdk call, such as onAgreed after onCreate has already initialised, from
     * repeating the SDK setup.
     */
    private boolean sdkInitialized;

    static {
        // 布局中没有自带头部、底部的列表用默认的，刷新或加载到最后一页时显示没有更多
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static App getInstance() {
        return instance;
    }

    public static PushAgent getPushAgent() {
        return pushAgent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        boolean hasAgreed = YangPrefs.getInstance().getBoolean(AppConfig.agreedProtocolKey, false);
        boolean hasAgreeProtocolUpdate = YangPrefs.getInstance().getBoolean(AppConfig.agreedProtocolUpdateKey, false);
        // Both flags must be true; a user who agreed only to the original protocol waits for
        // onAgreed.
        if (hasAgreed && hasAgreeProtocolUpdate) {
            initSdk();
        }
    }

    /**
     * 用户同意隐私协议
     */
    public void onAgreed() {
        initSdk();
    }

    private void initSdk() {
        // Runs once, whether reached from onCreate or from the agreement.
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;

        // The app key and channel are read from the manifest when null is passed.
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        pushAgent = PushAgent.getInstance(this);

        // IM starts after push, with 0 as the app id when the meta-data is absent.
        ImManager.init(this, readImSdkAppId());
    }

    /**
     * IM 的 SDKAppID 来自清单的 meta-data "IM_SDK_APP_ID"，没有时为 0。
     */
    private int readImSdkAppId() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt gives 0 for a missing or non-int key, the same value returned on the
            // null-metaData and lookup-failure paths.
            return info.metaData == null ? 0 : info.metaData.getInt("IM_SDK_APP_ID");
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
