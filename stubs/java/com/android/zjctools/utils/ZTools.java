/*
 * Stand-in for ZTools (com.android.zjctools): not served by the registry. init keeps the application context for
 * the library's helpers; the app calls none of them.
 */
package com.android.zjctools.utils;

import android.content.Context;

public class ZTools {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
