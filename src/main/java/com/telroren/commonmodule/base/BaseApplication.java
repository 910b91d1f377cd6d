/*
 * Keeps the Application in a static field and registers ActivityStack in onCreate, so the stack
 * sees every activity created afterwards. getContext dereferences instance and throws if called
 * before onCreate has run.
 */
package com.telroren.commonmodule.base;

import android.app.Application;
import android.content.Context;

/**
 * 应用基类：保存应用实例，并登记 Activity 栈。
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
