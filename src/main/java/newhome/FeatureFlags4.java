/*
 * Holds one process-wide flag, which stays false until code assigns enabled directly.
 */
package newhome;

public abstract class FeatureFlags4 {
    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
