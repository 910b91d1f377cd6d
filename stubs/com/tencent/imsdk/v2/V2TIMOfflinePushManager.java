// Stand-in for the Tencent IM SDK V2 API (com.tencent.imsdk.v2): the served imsdk is native-only
// and lacks members the code calls. This one keeps the IM service in memory on this machine.
package com.tencent.imsdk.v2;

/** Offline push goes through a vendor service that does not exist here: the config is kept. */
public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        V2TIMManager.post(callback::onSuccess);
    }
}
