/*
 * Keeps one shared instance that holds the activity most recently passed to setCurrentActivity.
 */
package com.wb.em;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录最近启动的页面（两个包的 BaseActivity 在启动时登记）
 */
public class MyActivityManager {
    private static final MyActivityManager instance = new MyActivityManager();
    private WeakReference<Activity> currentActivity;

    public static MyActivityManager getInstance() {
        return instance;
    }

    public void setCurrentActivity(Activity activity) {
        // Each call replaces the previous reference, and the weak reference lets a finished
        // activity be garbage-collected.
        currentActivity = new WeakReference<>(activity);
    }
}
