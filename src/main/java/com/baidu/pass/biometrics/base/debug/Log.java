/*
 * Static logging facade with one process-wide enabled flag, off by default and set by enable, that
 * gates every level method. Untagged overloads forward with the tag "SAPI", and the Throwable
 * overloads wrap the throwable in a one-element array so it takes the same tagged path. When the
 * flag is on, each call hands the tag and arguments to formatMessage, which joins them into one
 * string.
 */
package com.baidu.pass.biometrics.base.debug;

public final class Log {
    private static final String DEFAULT_TAG = "SAPI";
    /**
     * Shared by all callers; while false, every level method returns without reading its
     * arguments.
     */
    private static boolean enabled = false;

    private Log() {
    }

    public static void enable(boolean enable) {
        enabled = enable;
    }

    public static void d(Object... args) {
        d("SAPI", args);
    }

    public static void i(Object... args) {
        i("SAPI", args);
    }

    public static void w(Object... args) {
        w("SAPI", args);
    }

    public static void e(Throwable throwable) {
        e("SAPI", throwable);
    }

    public static void d(String tag, Object... args) {
        if (enabled) {
            formatMessage(tag, args);
        }
    }

    public static void i(String tag, Object... args) {
        if (enabled) {
            formatMessage(tag, args);
        }
    }

    public static void w(String tag, Object... args) {
        if (enabled) {
            formatMessage(tag, args);
        }
    }

    public static void e(String tag, Object... args) {
        if (enabled) {
            formatMessage(tag, args);
        }
    }

    public static void e(String tag, Throwable throwable) {
        // Wrapping in an Object array selects the varargs overload, so the throwable is formatted
        // as a stack trace.
        e(tag, new Object[]{throwable});
    }

    /**
     * Returns an empty string for null or empty args and skips null elements. A separator goes
     * before every non-null element except index 0, so {null, "a", "b"} gives "|a|b" while {"a",
     * null, "b"} gives "a|b". A Throwable contributes its full stack trace, and an element whose
     * toString throws is dropped.
     */
    private static String formatMessage(String tag, Object[] args) {
        try {
            if (args == null || args.length == 0) {
                return "";
            }

            StringBuffer buffer = new StringBuffer();

            for (int i = 0; i < args.length; ++i) {
                if (args[i] != null) {
                    if (i != 0) {
                        buffer.append("|");
                    }

                    try {
                        if (args[i] instanceof Throwable) {
                            buffer.append(android.util.Log.getStackTraceString((Throwable) args[i]));
                        } else {
                            buffer.append(args[i].toString());
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            return buffer.toString();
        } catch (Throwable throwable) {
            throwable.toString();
            return "converArrayToString null";
        }
    }
}
