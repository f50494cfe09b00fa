/*
 * Abstract class without members, so it cannot be instantiated directly.
 */
package newhome;

public abstract class PlaceholderBaseOne2 {
}
