/*
 * Every overload builds an Intent and ends in startActivity(Intent). That method takes the top
 * Activity from ActivityStack as the context to start from.
 */
package com.telroren.commonmodule.utils.blankj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.base.BaseApplication;

/**
 * 从当前栈顶的 Activity 启动页面；没有 Activity 时以应用 Context 在新任务中启动
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Intent intent) {
        Activity top = ActivityStack.getInstance().getTopActivity();
        Context context = top != null ? top : BaseApplication.getContext();
        if (top == null) {
            // Starting an activity from a context that is not an Activity requires NEW_TASK, or
            // the platform throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Class<? extends Activity> cls) {
        // The application context here only names the target component; the context that starts
        // the activity is chosen in startActivity(Intent).
        startActivity(new Intent(BaseApplication.getContext(), cls));
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> cls) {
        Intent intent = new Intent(BaseApplication.getContext(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
