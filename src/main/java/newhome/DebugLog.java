package newhome;

public abstract class DebugLog {
    public static boolean enabled;

    // The message is built but never written anywhere.
    public static void logAlways(String message) {
        "6.1.3 ".concat(String.valueOf(message));
    }

    public static void prepare() {
    }

    public static void logDebug(String message) {
        if (enabled) {
            "6.1.3 ".concat(String.valueOf(message));
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
    }

    /** True when the installed app is a debuggable build. */
    public static boolean isDebugBuild() {
        android.content.Context context = AppContextHolder.INSTANCE.getContext();
        return context != null && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
