/*
 * Builds a coil3 AndroidRequestService from an image loader, system callbacks and a logger, and
 * returns it typed as RequestService.
 */
package newhome;

import coil3.util.Logger;

public abstract class ImageLoaderFactory {
    public static final coil3.request.RequestService createRequestHandler(coil3.ImageLoader platformContext, coil3.util.SystemCallbacks options, Logger logger) {
        return new coil3.request.AndroidRequestService(platformContext, options, logger);
    }
}
