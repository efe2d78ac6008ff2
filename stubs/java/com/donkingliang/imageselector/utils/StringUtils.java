// Stand-in for the ImageSelector library (com.donkingliang.imageselector): not served by the registry.
package com.donkingliang.imageselector.utils;

public class StringUtils {
    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmptyString(String s) {
        return !isEmptyString(s);
    }
}
