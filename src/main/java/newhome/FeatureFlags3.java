/*
 * Holds one global mutable flag, false until code assigns it.
 */
package newhome;

public abstract class FeatureFlags3 {
    public static boolean enabled = false;
}
