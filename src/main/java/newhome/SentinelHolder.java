/*
 * Holds one shared Object instance, which getSentinel returns on every call.
 */
package newhome;

public abstract class SentinelHolder {

    public static final Object EMPTY_SENTINEL = new Object();

    public static final Object getSentinel() {
        return EMPTY_SENTINEL;
    }
}
