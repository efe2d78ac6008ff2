/*
 * Thin wrappers over android.util.Log that forward a message only while the static debug flag is
 * true, which it is from the start, with nothing here changing it.
 */
package com.wb.em.util;

import android.util.Log;

public class LogcatUtil {
    /**
     * Gate checked by every wrapper before forwarding to Log.
     */
    private static boolean debug = true;


    public static void e(String tag, String str) {
        if (debug == true) {
            Log.e(tag, str);
        }
    }

    public static void i(String tag, String str) {
        if (debug == true) {
            Log.i(tag, str);
        }
    }

    public static void d(String tag, String str) {
        if (debug == true) {
            Log.d(tag, str);
        }
    }

    public static void v(String tag, String str) {
        if (debug == true) {
            Log.v(tag, str);
        }
    }

    public static void w(String tag, String str) {
        if (debug == true) {
            Log.w(tag, str);
        }
    }
}
