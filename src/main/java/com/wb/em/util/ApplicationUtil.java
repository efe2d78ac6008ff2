/*
 * Singleton that finds the process's Application by reflection, so callers need no Context of
 * their own.
 */
package com.wb.em.util;

import android.app.Application;
import android.content.Context;

/**
 * @Description 取得正在运行的 Application
 */
public class ApplicationUtil {

    private static final ApplicationUtil instance = new ApplicationUtil();

    public static ApplicationUtil getInstance() {
        return instance;
    }

    private ApplicationUtil() {
    }

    /**
     * 进程当前的 Application（由系统的 ActivityThread 持有）
     */
    public Application getApplication() {
        try {
            // Calls the static ActivityThread.currentApplication through reflection. Any exception
            // it raises is rethrown as an unchecked IllegalStateException.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Context getApplicationContext() {
        // Goes through getApplication, so it fails the same way when the reflection fails.
        return getApplication().getApplicationContext();
    }
}
