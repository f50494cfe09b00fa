/*
 * Returns the current instant from the kotlinx-datetime system clock.
 */
package newhome;

public abstract class TimeUtil {
    public static final kotlinx.datetime.Instant now() {
        return kotlinx.datetime.Clock.System.INSTANCE.now();
    }
}
