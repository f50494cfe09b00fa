package newhome;

/**
 * A settable reference to a Provider: get hands out what the provider currently set gives, or null
 * while none is set.
 */
public class ProviderRef {
    public Provider provider;

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public Object get() {
        Provider current = this.provider;
        return current == null ? null : current.get();
    }
}
