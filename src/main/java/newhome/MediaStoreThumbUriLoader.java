/*
 * Turns MediaStore content Uris into thumbnail loads for Glide: canHandle and load cast the model
 * to Uri and delegate to isSupported and buildLoadData, and Factory2 builds a new loader from its
 * held context on each createProvider call.
 */
package newhome;

import android.content.Context;
import android.net.Uri;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class MediaStoreThumbUriLoader implements DataLoader {

    public final Context context;

    public MediaStoreThumbUriLoader(Context context) {
        // Keeping the application context stops the loader from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean canHandle(Object model) {
        // A model that isn't a Uri throws ClassCastException here instead of answering false.
        return isSupported((Uri) model);
    }

    @Override
    public LoadData load(Object model, int widthPx, int heightPx, Options options) {
        return buildLoadData((Uri) model, widthPx, heightPx, options);
    }

    public boolean isSupported(Uri uri) {
        return com.bumptech.glide.load.data.mediastore.MediaStoreUtil.isMediaStoreUri(uri);
    }

    public LoadData buildLoadData(Uri uri, int widthPx, int heightPx, Options options) {
        boolean isValidDimensions = com.bumptech.glide.util.Util.isValidDimensions(widthPx, heightPx);
        // Sizes Glide rejects give null rather than a load.
        if (!isValidDimensions) {
            return null;
        }

        return new LoadData(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri));
    }

    /**
     * Creates loaders bound to the given context. */
    public static class Factory2 implements ProviderFactory {
        public final Context context;

        public Factory2(Context context) {
            this.context = context;
        }

        @Override
        public DataLoader createProvider(MultiModelLoaderFactory registry) {
            return new MediaStoreThumbUriLoader(context);
        }
    }
}
