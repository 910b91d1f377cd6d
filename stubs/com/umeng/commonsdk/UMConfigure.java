// Stand-in for the Umeng common SDK (com.umeng.commonsdk): the served one (common 9.5.6) fails
// bytecode verification under Robolectric, and its statistics service is outside this machine.
// Initialising keeps the settings; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean initialized;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        // Every argument is ignored; Umeng's init uses them to start its SDK.
        initialized = true;
    }
}
