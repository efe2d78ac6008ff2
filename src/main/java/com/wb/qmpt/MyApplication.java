/*
 * Holds one static Context, set by setContext and returned by getAppContext; it is null until set.
 */
package com.wb.qmpt;

import android.content.Context;

public class MyApplication {
    private static Context mContext;

    public static void setContext(Context context) {
        mContext = context;
    }

    public static Context getAppContext() {
        return mContext;
    }
}
