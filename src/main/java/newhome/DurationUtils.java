/*
 * Returns the value of kotlin.time.Duration.u for the duration, divided by 1000, as a double.
 */
package newhome;

public abstract class DurationUtils {

    public static final double toSeconds(long duration) {
        return kotlin.time.Duration.u(duration) / 1e3d;
    }
}
