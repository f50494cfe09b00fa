/*
 * Supplies an Object on request, working with the given ProviderCallback.
 */
package newhome;

public interface ValueProvider3 {
    Object provide(ProviderCallback callback);
}
