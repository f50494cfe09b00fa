/*
 * Holds the SDK-wide debug switch that the static logging helpers check first. In debug builds
 * only, it also reads address overrides from the private "MTLogPrefs" shared preferences. The
 * switch starts unset, which counts as enabled. setDebugEnabled both stores the value and passes
 * it on to RuntimeIds.sle.
 */
package com.brinomex.verify;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinomex.verify.runtime.RuntimeIds;

import kotlin.jvm.internal.Intrinsics;

public final class MtLog {
    public static final MtLog INSTANCE = new MtLog();
    /**
     * Volatile tri-state: null (never set) and TRUE both enable, and only FALSE disables.
     */
    private static volatile Boolean debugEnabled = null;

    private MtLog() {
    }

    /**
     * Returns null in non-debug builds or when context is null, as does getConfigAddress.
     */
    public final String getAnalyticsAddress(Context context) {
        return readPref(context, "ANALYTICS_ADDRESS");
    }

    public final String getConfigAddress(Context context) {
        return readPref(context, "CONFIG_ADDRESS");
    }

    public final void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
        RuntimeIds.sle(enabled);
    }

    private boolean isDebugEnabled() {
        // For example, before any setDebugEnabled call debugEnabled is null; areEqual(null, FALSE)
        // is false, so this returns true.
        return !Intrinsics.areEqual(debugEnabled, Boolean.FALSE);
    }

    public final boolean isDebugBuild() {
        boolean debugValue;
        try {
            // Reads BuildConfig.DEBUG reflectively, and any reflection failure counts as a
            // non-debug build.
            debugValue = BuildConfig.class.getField("DEBUG").getBoolean(null);
        } catch (Exception e) {
            debugValue = false;
        }
        return debugValue;
    }

    private String readPref(Context context, String key) {
        if (!isDebugBuild() || context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences("MTLogPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        return prefs.getString(key, null);
    }

    public static void debug(String tag, String message) {
        debugWithThrowable(tag, message, null);
    }

    public static void debugWithThrowable(String tag, String message, Throwable th) {
        MtLog mTLog = INSTANCE;
        if (!mTLog.isDebugEnabled()) {
            return;
        }
        mTLog.isDebugBuild();
    }

    public static void verbose(String tag, String message) {
        verboseWithThrowable(tag, message, null);
    }

    public static void verboseWithThrowable(String tag, String message, Throwable th) {
        INSTANCE.isDebugEnabled();
    }

    public static void warn(String tag, String message) {
        warnWithThrowable(tag, message, null);
    }

    public static void warnWithThrowable(String tag, String message, Throwable th) {
        INSTANCE.isDebugEnabled();
    }

    public static void error(String tag, String message) {
        // Forwards to fatal, not to errorWithThrowable.
        fatal(tag, message, null);
    }

    public static void errorWithThrowable(String tag, String message, Throwable th) {
        MtLog mTLog = INSTANCE;
        if (!mTLog.isDebugEnabled()) {
            return;
        }
        mTLog.isDebugBuild();
    }

    /** mask 第 1 位使用默认 tag，第 3 位忽略传入的异常。 */
    public static void errorWithDefaults(String tag, String message, Throwable th, int mask, Object marker) {
        // For example, mask 5 sets both bits, giving tag "MTLog" and a null throwable. The marker
        // argument is not read.
        errorWithThrowable((mask & 1) != 0 ? "MTLog" : tag, message, (mask & 4) != 0 ? null : th);
    }

    public static void fatal(String tag, String message, Throwable th) {
        INSTANCE.isDebugEnabled();
    }

}
