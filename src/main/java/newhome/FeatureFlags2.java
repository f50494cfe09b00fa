/*
 * Exposes one compile-time false flag and a getter that returns it.
 */
package newhome;

public abstract class FeatureFlags2 {
    public static final boolean enabled = false;

    public static final boolean isEnabled() {
        return enabled;
    }
}
