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

    // The P2P SDK's log (com.baidu.library.P2P and its helpers): one instance whose debug mode the
    // SDK switches; lines go to logcat while it is on.
    private static final DebugLog INSTANCE = new DebugLog() {
    };
    private boolean debugMode;

    public static DebugLog getInstance() {
        return INSTANCE;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void close() {
        debugMode = false;
    }

    // Lines go to logcat, not to a file under the SDK's data folder.
    public static void setLogDir(String dir) {
    }

    public static void info(String message) {
        if (INSTANCE.debugMode) {
            android.util.Log.i("P2P", String.valueOf(message));
        }
    }

    public static void e(String message) {
        info(message);
    }

    public static void log(String message) {
        info(message);
    }

    public static void d(Throwable error) {
        logThrowable("", error);
    }

    public static void logError(String message, Throwable error) {
        logThrowable(message, error);
    }

    public static void logException(Throwable error) {
        logThrowable("", error);
    }

    public static void logThrowable(Throwable error) {
        logThrowable("", error);
    }

    public static void logThrowable(String message, Throwable error) {
        if (INSTANCE.debugMode) {
            android.util.Log.w("P2P", message, error);
        }
    }
}
