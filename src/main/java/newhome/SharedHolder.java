/*
 * Exposes a single shared instance through the static INSTANCE field.
 */
package newhome;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
}
