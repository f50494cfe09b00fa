/*
 * Single-method factory that builds a DataLoader from Glide's MultiModelLoaderFactory registry.
 */
package newhome;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface ProviderFactory {
    DataLoader createProvider(MultiModelLoaderFactory modelLoaderRegistry);
}
