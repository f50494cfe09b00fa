/*
 * Groups a Context, an ImageLoader and an ImageCacheConfig, created through builder(context)
 * followed by Builder.build.
 */
package newhome;

import android.content.Context;

public class ImageLoaderConfig {
    public ImageCacheConfig cache;
    public Context context;
    public ImageLoader imageLoader;

    /**
     * cache and imageLoader have no setters here, so they are assigned directly as public fields
     * before build is called.
     */
    public static class Builder {
        public ImageCacheConfig cache;
        public ImageLoader imageLoader;
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ImageLoaderConfig build() {
            // Passes a null marker to the two-argument constructor, which ignores it and delegates
            // to the one-argument constructor.
            return new ImageLoaderConfig(this, null);
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    /**
     * Builder fields left null fall back to defaults: an ImageLoader built from the context and a
     * fresh ImageCacheConfig.
     */
    public ImageLoaderConfig(Builder builder) {
        this.context = builder.context;
        this.imageLoader = builder.imageLoader == null ? new ImageLoader.Builder(this.context).build() : builder.imageLoader;
        this.cache = builder.cache == null ? new ImageCacheConfig.Builder().build() : builder.cache;
    }

    public ImageLoaderConfig(Builder builder, kotlin.jvm.internal.DefaultConstructorMarker defaultMarker) {
        this(builder);
    }
}
