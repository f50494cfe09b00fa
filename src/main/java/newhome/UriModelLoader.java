/*
 * Glide model loader for Uri models that accepts only the http and https schemes and hands each
 * load to a delegate loader keyed by a GlideUrl built from the Uri's string form.
 */
package newhome;

import android.net.Uri;
import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader implements DataLoader {
    public static final Set supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final DataLoader delegate;

    public static class Factory2 implements ProviderFactory {
        @Override
        public DataLoader createProvider(ModelLoaderRegistry onBuild) {
            // Asks the registry for a GlideUrl-to-InputStream loader and wraps it.
            return new UriModelLoader(onBuild.build(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class));
        }
    }

    public UriModelLoader(DataLoader dataLoader) {
        this.delegate = dataLoader;
    }

    @Override
    public boolean handles(Object model) {
        return isSupportedUri((Uri) model);
    }

    @Override
    public DataLoader.LoadData load(Object model, int i, int i2, Options decodeOptions) {
        return buildLoadDataForUri((Uri) model, i, i2, decodeOptions);
    }

    public DataLoader.LoadData buildLoadDataForUri(Uri uri, int i, int i2, Options decodeOptions) {
        // Width, height and options pass through unchanged.
        return this.delegate.load(new com.bumptech.glide.load.model.GlideUrl(uri.toString()), i, i2, decodeOptions);
    }

    public boolean isSupportedUri(Uri uri) {
        // Matching is exact, so "HTTP" or a null scheme is not handled.
        return supportedSchemes.contains(uri.getScheme());
    }
}
