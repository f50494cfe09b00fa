package newhome;

/**
 * Implementations build a DataLoader from the registry passed in.
 */
public interface ProviderFactory {
    DataLoader createProvider(ModelLoaderRegistry modelLoaderRegistry);
}
