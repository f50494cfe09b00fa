package newhome;

/** The debug switch under the name the crash and rate-limit code reads; it is RuntimeConfig's. */
public final class DebugConfig {
    public static final boolean DEBUG = RuntimeConfig.isDebug();
    public static final boolean enabled = DEBUG;

    private DebugConfig() {
    }

    public static boolean isDebug() {
        return RuntimeConfig.isDebug();
    }
}
