/*
 * Routes log messages to Media.postLogFromNative instead of printing them. A message is posted
 * only when the static threshold in updateLogLevel allows its severity. Each of the d, i, w and e
 * methods compares the threshold's valueOf() with its own level's valueOf(). The tag, and the
 * Throwable in the three-argument overloads, are never included in what is posted.
 */
package com.baidu.vast.utils;

import com.baidu.vast.ISettingConstant;
import com.baidu.vast.Media;

public class VastLog {

    private static ISettingConstant.LogLevel LOG_LEVEL = ISettingConstant.LogLevel.LT_ERROR;
    // minimum level of messages forwarded to Media
    private static ISettingConstant.LogLevel updateLogLevel = ISettingConstant.LogLevel.LT_DEBUG;
    public static void setLogLevel(ISettingConstant.LogLevel level) {
        LOG_LEVEL = level;
    }
    /**
     * Static and shared by every caller in the process, so a change here affects all later log
     * calls.
     */
    public static void setUpdateLogLevel(ISettingConstant.LogLevel level) {
        updateLogLevel = level;
    }
    public static void d(String tag, String message) {
        // Posts when the threshold's valueOf() is at most this level's valueOf(). A threshold with
        // a smaller value therefore lets more levels through; for example, a threshold equal to
        // LT_INFO passes i and any level whose valueOf() is at least LT_INFO's.
        if (updateLogLevel.valueOf() <= ISettingConstant.LogLevel.LT_DEBUG.valueOf()) {
            Media.postLogFromNative(message);
        }
    }
    public static void i(String tag, String message) {
        if (updateLogLevel.valueOf() <= ISettingConstant.LogLevel.LT_INFO.valueOf()) {
            Media.postLogFromNative(message);
        }
    }
    public static void w(String tag, String message) {
        if (updateLogLevel.valueOf() <= ISettingConstant.LogLevel.LT_WARNING.valueOf()) {
            Media.postLogFromNative(message);
        }
    }
    public static void e(String tag, String message) {
        if (updateLogLevel.valueOf() <= ISettingConstant.LogLevel.LT_ERROR.valueOf()) {
            Media.postLogFromNative(message);
        }
    }
    /**
     * Same filtering as the two-argument form; cause is accepted but dropped, so stack traces
     * never reach Media.
     */
    public static void d(String tag, String message, Throwable cause) {
        if (updateLogLevel.valueOf() <= ISettingConstant.LogLevel.LT_DEBUG.valueOf()) {
            Media.postLogFromNative(message);
        }
    }
    public static void i(String tag, String message, Throwable cause) {
        if (updateLogLevel.valueOf() <= ISettingConstant.LogLevel.LT_INFO.valueOf()) {
            Media.postLogFromNative(message);
        }
    }
    public static void w(String tag, String message, Throwable cause) {
        if (updateLogLevel.valueOf() <= ISettingConstant.LogLevel.LT_WARNING.valueOf()) {
            Media.postLogFromNative(message);
        }
    }
    public static void e(String tag, String message, Throwable cause) {
        if (updateLogLevel.valueOf() <= ISettingConstant.LogLevel.LT_ERROR.valueOf()) {
            Media.postLogFromNative(message);
        }
    }
}
