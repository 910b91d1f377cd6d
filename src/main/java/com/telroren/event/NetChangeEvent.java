/*
 * Carries a NetworkUtil network type and a no-network flag. equals and hashCode both use the two
 * fields, so events with the same type and flag compare equal and hash alike. A null type hashes
 * as 0; for example, null with noNet true gives 0*31+1 = 1.
 */
package com.telroren.event;

import com.telroren.utils.NetworkUtil;

/**
 * 网络状态变化
 */
public class NetChangeEvent {
    public NetworkUtil.NetworkType netState;
    public boolean noNet;

    public NetChangeEvent(NetworkUtil.NetworkType netState, boolean noNet) {
        this.netState = netState;
        this.noNet = noNet;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetChangeEvent)) {
            return false;
        }
        NetChangeEvent other = (NetChangeEvent) o;
        return netState == other.netState && noNet == other.noNet;
    }

    @Override
    public int hashCode() {
        return (netState == null ? 0 : netState.hashCode()) * 31 + (noNet ? 1 : 0);
    }
}
