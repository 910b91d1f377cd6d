// Stand-in for the Umeng push SDK (com.umeng.message): the served one (push 6.0.1) fails bytecode
// verification under Robolectric, and the push service is outside this machine. The device never
// registers, so it has no registration id and alias calls fail.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * This is empty here; in the Umeng push SDK, onAppStart records the app's start for its push
     * statistics.
     */
    public void onAppStart() {
    }

    /** Empty until the device registers with the push service, which never happens here. */
    public String getRegistrationId() {
        return "";
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onMessage(false, "push service not available"));
    }
}
