package com.telroren.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telroren.base.NetChangeReceiver;
import com.telroren.commonmodule.base.BaseApplication;

/**
 * 网络状态
 */
public class NetworkUtil {

    public enum NetworkType {
        NETWORK_WIFI, NETWORK_MOBILE, NETWORK_NO
    }

    private static NetChangeReceiver receiver;

    private NetworkUtil() {
    }

    private static NetworkInfo getActiveInfo() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = getActiveInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.NETWORK_WIFI : NetworkType.NETWORK_MOBILE;
    }

    public static boolean isConnected() {
        return getNetworkType() != NetworkType.NETWORK_NO;
    }

    public static boolean isWifiConnected() {
        return getNetworkType() == NetworkType.NETWORK_WIFI;
    }

    public static boolean isMobileConnected() {
        return getNetworkType() == NetworkType.NETWORK_MOBILE;
    }

    /**
     * 注册网络变化广播（只注册一次），变化经 RxBus 发出 NetChangeEvent。
     */
    public static void register() {
        if (receiver == null) {
            receiver = new NetChangeReceiver();
            BaseApplication.getContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
