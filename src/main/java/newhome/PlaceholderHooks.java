/*
 * Offers a static init entry point whose body does nothing.
 */
package newhome;

public abstract class PlaceholderHooks {

    public static void init() {
    }
}
