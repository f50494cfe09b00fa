package newhome;

/**
 * Makes the provider references ViewStateProviderHolder keeps: a new, empty one per call.
 */
public abstract class ProviderRefs {
    public static ProviderRef create() {
        return new ProviderRef();
    }
}
