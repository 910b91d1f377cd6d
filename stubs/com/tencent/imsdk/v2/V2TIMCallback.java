// Stand-in for the Tencent IM SDK V2 API (com.tencent.imsdk.v2): the served imsdk is native-only
// and lacks members the code calls. This one keeps the IM service in memory on this machine.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
