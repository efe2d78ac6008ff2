/*
 * Null-tolerant string helpers. The numeric converters replace null or empty input with a zero
 * literal, parse it as a BigDecimal and narrow the result, returning zero when parsing fails. The
 * format and case helpers return fixed defaults for empty input and otherwise pass the string
 * through or transform it.
 */
package com.wb.em.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class StringUtil {
    /**
     * 将String类型转化成int
     */
    public static int stringToInt(String param) {
        if (TextUtils.isEmpty(param)) {
            param = "0";
        }
        try {
            // BigDecimal accepts decimals and exponents, and intValue drops the fraction, e.g.
            // "12.9" gives 12 and "3.5e2" gives 350; "abc" or " 5" throw and give 0.
            BigDecimal decimal = new BigDecimal(param);
            return decimal.intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将String类型转化成float
     */
    public static float stringToFloat(String param) {
        if (TextUtils.isEmpty(param)) {
            param = "0";
        }
        try {
            // floatValue rounds to the nearest float, so long decimals lose digits, e.g.
            // "0.1234567891" gives about 0.12345679.
            BigDecimal decimal = new BigDecimal(param);
            return decimal.floatValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将String类型转化成long
     */
    public static long stringToLong(String param) {
        if (TextUtils.isEmpty(param)) {
            param = "0";
        }
        try {
            // longValue truncates toward zero, e.g. "-7.8" gives -7.
            BigDecimal decimal = new BigDecimal(param);
            return decimal.longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将String类型转化成double
     */
    public static double stringToDouble(String param) {
        if (TextUtils.isEmpty(param)) {
            param = "0.0";
        }
        try {
            BigDecimal decimal = new BigDecimal(param);
            return decimal.doubleValue();
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * 转换为int类型的字符串
     */
    public static String nullToInt(String param) {
        if (TextUtils.isEmpty(param)) {
            param = "0";
        }
        try {
            // Same parsing as stringToInt, returned as text, e.g. "4.6" gives "4".
            BigDecimal decimal = new BigDecimal(param);
            return String.valueOf(decimal.intValue());
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 转换为double类型的字符串，保留小数点后两位（截断）
     */
    public static String nullToDouble(String param) {
        if (TextUtils.isEmpty(param)) {
            param = "0.0";
        }
        try {
            BigDecimal decimal = new BigDecimal(param);
            // ROUND_DOWN truncates toward zero: "3.456" gives "3.45", "-1.239" gives "-1.23", and
            // "2" gives "2.0" after doubleValue.
            return String.valueOf(decimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue());
        } catch (Exception e) {
            return "0.0";
        }
    }

    /**
     * 转换为float类型的字符串
     */
    public static String nullToFloat(String param) {
        if (TextUtils.isEmpty(param)) {
            param = "0.0";
        }
        try {
            BigDecimal decimal = new BigDecimal(param);
            // For example, "1" gives "1.0"; empty input gives "0.0" while unparsable input gives
            // "0.00".
            return String.valueOf(decimal.floatValue());
        } catch (Exception e) {
            return "0.00";
        }
    }


    /**
     * 去除null
     */
    public static String formatNullString(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        return string;
    }

    /**
     *为空返回0.0
     */
    public static String formatNullDouble(String string) {
        if (TextUtils.isEmpty(string)) {
            return "0.0";
        }
        return string;
    }

    /**
     * 为空返回0.0
     */
    public static String formatNullInt(String string) {
        if (TextUtils.isEmpty(string)) {
            // Empty input yields "0.0" here too.
            return "0.0";
        }
        return string;
    }

    /**
     * 转换为小写
     */
    public static String toLowerCase(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // Uses the default locale, so results follow the device's language rules, e.g. Turkish
        // casing of 'i'.
        return s.toLowerCase();
    }

    /**
     * 转换为大写
     */
    public static String toUpperCase(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.toUpperCase();
    }


    /**
     * 获取字符串中第一个字符
     */
    public static String getFirstStr(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Takes one UTF-16 unit, so a leading character outside the Basic Multilingual Plane comes
        // back as half a surrogate pair.
        return content.substring(0, 1);
    }

}
