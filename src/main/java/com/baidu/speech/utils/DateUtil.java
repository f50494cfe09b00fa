/*
 * Formats the current moment as a date-only string or as a compact timestamp, logging each result.
 * Both use the device's default time zone and the China locale.
 */
package com.baidu.speech.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String TAG = "DateUtil";

    /**
     * 获取今天的日期
     * @return 格式为 yyyy-MM-dd 的日期
     */
    public static String getTodayDate() {
        Date date = new Date();

        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        String formattedDate = dateFormat.format(date);

        LogUtil.d(TAG, "today is " + formattedDate);

        return formattedDate;
    }

    /**
     * 获取当前时间
     * @return 格式为 yyyyMMdd-HHmmss 的时间
     */

    public static String getCurrentTime() {

        long time = System.currentTimeMillis();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);

        // format receives the long value boxed as a Long, which DateFormat accepts as milliseconds
        // since the epoch.
        String formattedDate = dateFormat.format(time);

        LogUtil.d(TAG, "getCurrentTime is " + formattedDate);

        return formattedDate;
    }

}
