// Stand-in for the Tencent IM SDK V2 API (com.tencent.imsdk.v2): the served imsdk is native-only
// and lacks members the code calls. This one keeps the IM service in memory on this machine.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0, V2TIM_LOG_DEBUG = 3, V2TIM_LOG_INFO = 4, V2TIM_LOG_WARN = 5, V2TIM_LOG_ERROR = 6;
    private int logLevel = V2TIM_LOG_INFO;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
