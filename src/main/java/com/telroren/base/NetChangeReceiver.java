/*
 * Turns connectivity broadcasts into NetChangeEvent posts on RxBus, which BaseActivity subscribes
 * to and forwards to onNetworkChanged. Each matching broadcast reads the current network type, and
 * an event is posted only when it differs from the last one posted by this receiver instance.
 */
package com.telroren.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.telroren.commonmodule.rxjava.RxBus;
import com.telroren.event.NetChangeEvent;
import com.telroren.utils.NetworkUtil;

/**
 * 网络连接状态广播接收器。
 *
 * 通过监听 CONNECTIVITY_CHANGE 系统广播，判断当前网络状态。
 * lastEvent 缓存上次事件，防止重复推送同一状态（去重）。
 * 状态变更后通过 RxBus 广播 {@link NetChangeEvent} 事件。
 */
public class NetChangeReceiver extends BroadcastReceiver {

    /** 上次广播的网络事件缓存，防重 */
    private NetChangeEvent lastEvent;

    /** 当前网络类型状态 */
    public NetworkUtil.NetworkType netType;


    @Override
    public void onReceive(Context context, Intent intent) {


        // A null intent or any other action is ignored.
        if (intent == null || !TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            return;
        }

        try {
            // 检测当前网络类型
            netType = NetworkUtil.getNetworkType();
            // 是否无网络
            boolean noNet = netType.equals(NetworkUtil.NetworkType.NETWORK_NO);

            NetChangeEvent event = new NetChangeEvent(netType, noNet);
            // 新事件与上次不相等才推送，避免同一网络状态重复触发
            if (!event.equals(lastEvent)) {
                lastEvent = event;
                RxBus.getInstance().post(new NetChangeEvent(netType, noNet));
            }

        } catch (Exception e) {
            // An exception while reading the network type is printed, and the broadcast is dropped
            // without posting.
            e.printStackTrace();
        }
    }
}
