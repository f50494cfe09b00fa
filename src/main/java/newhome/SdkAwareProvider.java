package newhome;

import kotlin.random.Random;
import kotlin.time.Clock;

public class SdkAwareProvider extends BaseProvider {

    /**
     * Returns a [ThreadLocalRandomWrapper] when the sdk version is 34 or above,
     * otherwise the base implementation's [Random].
     */
    @Override
    public Random createRandom() {
        if (isSdkAtLeast(34)) return new ThreadLocalRandomWrapper();
        else return super.createRandom();
    }

    /**
     * Returns a [ModernClock] when the sdk version is 26 or above, otherwise a [LegacyClock]
     * which is backed by [System.currentTimeMillis].
     */
    @Override
    public Clock createClock() {
        if (isSdkAtLeast(26)) return new ModernClock();
        else return new LegacyClock();
    }

    /**
     * Checks if Android sdk is equal to or higher than given [sdkCode]. If no sdk version
     * is known, true will be returned.
     */
    public final boolean isSdkAtLeast(int sdkCode) {
        Integer sdkVersion = BuildSdk.sdkInt;
        // An unknown version counts as new enough, so the newest branch is chosen. For example,
        // createClock returns ModernClock when sdkInt is null.
        return sdkVersion == null || sdkVersion >= sdkCode;
    }

    public static final class BuildSdk {
        public static final BuildSdk INSTANCE = new BuildSdk();

        public static final Integer sdkInt;

        static {
            Integer result;
            try {
                // Reflection lets this class load where android.os.Build is absent. Any failure
                // there, or a non-Integer field, leaves the version unknown.
                Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
                Object sdkIntField = buildVersionClass.getField("SDK_INT").get(null);
                result = (sdkIntField instanceof Integer) ? (Integer) sdkIntField : null;
            }
            catch (Throwable ignored) {
                result = null;
            }
            // Runs once at class load. Zero or negative values count as unknown, the same as a
            // failed lookup.
            sdkInt = (result == null || result <= 0) ? null : result;
        }
    }
}
