/*
 * Declares one Coil extras key and reads its value, cast to String, from an image request's
 * Options.
 */
package newhome;

import coil3.request.Options;

public abstract class ImageRequestKeys {

    /**
     * The key's default is null, so reading it from options that never set it yields null.
     */
    public static final coil3.Extras.Key stringKey = new coil3.Extras.Key(null);

    public static final String getStringValue(Options imageRequestOptions) {
        return (String) coil3.ExtrasKt.getExtra(imageRequestOptions, stringKey);
    }
}
