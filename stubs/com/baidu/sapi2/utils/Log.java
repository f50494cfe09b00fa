/* Stand-in for the passport SDK's Log (no registry serves the SDK): logcat lines under the SDK's tags. */
package com.baidu.sapi2.utils;

/**
 * Writes each call as one logcat line. The varargs forms join their parts with spaces, and
 * e(Throwable) uses the tag "SAPI".
 */
public class Log {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, Object... messages) {
        android.util.Log.d(tag, join(messages));
    }

    public static void w(String tag, Object... messages) {
        android.util.Log.w(tag, join(messages));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, String.valueOf(message), error);
    }

    public static void e(Throwable error) {
        android.util.Log.e("SAPI", String.valueOf(error.getMessage()), error);
    }

    private static String join(Object[] messages) {
        StringBuilder builder = new StringBuilder();
        if (messages != null) {
            for (Object message : messages) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(message);
            }
        }
        return builder.toString();
    }
}
