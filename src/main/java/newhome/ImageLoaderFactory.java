package newhome;

import coil3.util.Logger;

public abstract class ImageLoaderFactory {
    /**
     * Returns a new handler on each call; nothing is shared or cached.
     */
    public static final ImageRequestHandler createRequestHandler(coil3.ImageLoader platformContext, LoaderCallbacks options, Logger logger) {
        return new DefaultImageRequestHandler(platformContext, options, logger);
    }
}
