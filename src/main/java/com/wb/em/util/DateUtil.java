/*
 * Calendar helpers: the current year and 1-based month, the day count of a month under leap-year
 * rules, and a Sunday-first grid of day numbers for a month. The grid is padded with the end of
 * the previous month and the start of the next. getDayOfMonthFormat takes its sizes from
 * getDaysOfMonth and getLastDaysOfMonth. The two formatting methods build a new SimpleDateFormat
 * on each call.
 */
package com.wb.em.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 获取今年年份
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 获取本月是哪一月
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0, so January reads as 0 and is returned as 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获取某年某月的日历表
     *
     * @param year  年份
     * @param month 月份
     * @return 二维数组(每行7天,从周日开始)：
     * 本月内的数值为当月的每日，从1至最大值。
     * 第一行本月之前的位置补为上月的最后几天，本月之后的位置补为下月内容，从1顺序向后+1。
     */
    public static int[][] getDayOfMonthFormat(int year, int month) {
        Calendar calendar = Calendar.getInstance();

        calendar.set(year, month - 1, 1);/*该月开始时间*/
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekday - 1 is the number of
        // leading cells taken from the previous month.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);

        int[][] day = null;/*日历数组&&确定行数*/
        int maxDays = DateUtil.getDaysOfMonth(year, month);/*本月天数*/
        int firstWeekDays = 7 - (weekday - 1);/*第一周天数*/
        int diffDays = maxDays - firstWeekDays;
        // Six rows are needed when more than 28 days remain after the first row; otherwise there
        // are five. Example: a 31-day month starting on Saturday has 1 day in row one and 30 left,
        // so it gets six rows. A 28-day February starting on Sunday fills four rows, and its fifth
        // row holds next-month days 1 to 7.
        if (diffDays > 28) {
            day = new int[6][7];
        } else {
            day = new int[5][7];
        }
        int lastMaxDays = DateUtil.getLastDaysOfMonth(year, month);/*上月天数*/
        int nextMonthDays = 1;/*下月天数*/

        int nowmonthDays = 1;/*本月天数*/

        /*根据行列遍历数组赋值*/

        for (int i = 0; i < day.length; i++) {
            for (int j = 0; j < day[i].length; j++) {
                if (i == 0) {
                    if (j < weekday - 1) {
                        // Counts back to the previous month's last day. After a 30-day month with
                        // weekday 4 (Wednesday), j 0 to 2 give 28, 29 and 30.
                        day[i][j] = lastMaxDays - weekday + 2 + j;
                    } else {
                        if (nowmonthDays <= maxDays) {
                            day[i][j] = nowmonthDays;
                            nowmonthDays++;
                        } else {
                            day[i][j] = nextMonthDays;
                            nextMonthDays++;
                        }
                    }
                } else {
                    if (nowmonthDays <= maxDays) {
                        day[i][j] = nowmonthDays;
                        nowmonthDays++;
                    } else {
                        day[i][j] = nextMonthDays;
                        nextMonthDays++;
                    }
                }
            }
        }
        return day;
    }

    /**
     * 上月天数
     *
     * @param year  本年
     * @param month 本月
     * @return 上月天数
     */
    public static int getLastDaysOfMonth(int year, int month) {
        if (month == 1) {
            return getDaysOfMonth(year - 1, 12);
        }
        return getDaysOfMonth(year, month - 1);
    }

    /**
     * 获取某月的天数
     *
     * @param year  年份
     * @param month 月份
     * @return 当月的天数
     */
    public static int getDaysOfMonth(int year, int month) {

        int days;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                if (isLeap(year)) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
            default:
                // Months outside 1 to 12 yield -1.
                days = -1;
                break;
        }
        return days;
    }

    /**
     * 是否是闰年
     *
     * @param year 今年
     * @return <ul>
     * <li>if (year % 400) == 0, leap year
     * <li>else if ((year % 4) == 0) {@code &&} <i>(year % 100) != 0</i> is
     * <li>else not leap year
     * </ul>
     */
    public static boolean isLeap(int year) {
        // && binds tighter than ||, so 1900 is not a leap year while 2000 and 2024 are.
        return (year % 4 == 0 && year % 100 != 0 || year % 400 == 0);
    }

    /**
     * 按指定格式将时间转换为字符串，出错时返回空串
     */
    public static String formatTimeDate(Date date, String sdf) {
        try {
            // An invalid pattern throws IllegalArgumentException, which the catch turns into an
            // empty string.
            return new SimpleDateFormat(sdf,Locale.CHINA).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取现在时间
     *
     * @return 按指定格式返回当前时间
     */
    public static String getNowFormatDate(String sdf) {
        return formatTimeDate(new Date(), sdf);
    }

}
