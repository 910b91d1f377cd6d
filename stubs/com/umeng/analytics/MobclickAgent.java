// Stand-in for the Umeng analytics API (com.umeng.analytics), part of the Umeng common SDK, which
// fails bytecode verification under Robolectric; its statistics service is outside this machine,
// so events go nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
