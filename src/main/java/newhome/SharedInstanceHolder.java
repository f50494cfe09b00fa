/*
 * Exposes one shared, stateless instance through INSTANCE.
 */
package newhome;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
