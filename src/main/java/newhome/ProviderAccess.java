/*
 * getProvider always returns the shared NullableProvider.EMPTY constant, never a new object.
 */
package newhome;

public abstract class ProviderAccess {

    public static NullableProvider getProvider() {
        return NullableProvider.EMPTY;
    }
}
