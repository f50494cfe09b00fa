/*
 * Glide DataFetcher that loads a thumbnail stream for a MediaStore image or video Uri. The factory
 * methods pick an image or video ContentQuery, gather collaborators from MediaLoader and build a
 * ThumbnailStreamOpener; loadData then opens the stream, wraps it with an EXIF orientation when
 * one is known and hands it to Glide's callback. The opened stream is kept in a field so cleanup
 * can close it once Glide is done.
 */
package newhome;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MediaThumbnailFetcher implements DataFetcher {
    /**
     * Set by loadData and closed by cleanup; null until a load has run.
     */
    public InputStream stream;
    public final com.bumptech.glide.load.data.mediastore.ThumbnailStreamOpener thumbnailLoader;
    public final Uri uri;

    public MediaThumbnailFetcher(Uri uri, com.bumptech.glide.load.data.mediastore.ThumbnailStreamOpener thumbnailLoader) {
        this.uri = uri;
        this.thumbnailLoader = thumbnailLoader;
    }

    public static MediaThumbnailFetcher createImageFetcher(Context context, Uri mediaUri) {
        return createFetcher(context, mediaUri, new ImageThumbnailQuery(context.getContentResolver()));
    }

    public static MediaThumbnailFetcher createVideoFetcher(Context context, Uri mediaUri) {
        return createFetcher(context, mediaUri, new VideoThumbnailQuery(context.getContentResolver()));
    }

    /**
     * MediaLoader.get(context) is called twice, and each result supplies one collaborator for the
     * opener.
     */
    public static MediaThumbnailFetcher createFetcher(Context context, Uri mediaUri, ContentQuery query) {
        ServiceCallback sigma = MediaLoader.get(context).getServiceCallback();
        DataLoader dataLoader = MediaLoader.get(context).getDataLoader();
        ImageLoader imageLoader = dataLoader.getImageLoader();
        com.bumptech.glide.load.data.mediastore.ThumbnailStreamOpener thumbnailLoader = new com.bumptech.glide.load.data.mediastore.ThumbnailStreamOpener(imageLoader, query, sigma, context.getContentResolver());
        return new MediaThumbnailFetcher(mediaUri, thumbnailLoader);
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        // Only FileNotFoundException goes to onLoadFailed; a null stream from the opener is passed
        // on to onDataReady as it is.
        try {
            this.stream = openStream();
            callback.onDataReady(this.stream);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    public final InputStream openStream() throws FileNotFoundException {
        InputStream thumbnailStream = this.thumbnailLoader.open(this.uri);
        // The orientation is looked up only when a stream was opened; -1 means none, so a null
        // stream falls through and null is returned.
        int orientation = thumbnailStream != null ? this.thumbnailLoader.getOrientation(this.uri) : -1;
        if (orientation != -1) {
            // Glide's ExifOrientationStream presents the thumbnail bytes with the given EXIF
            // orientation.
            return new com.bumptech.glide.load.data.ExifOrientationStream(thumbnailStream, orientation);
        }
        return thumbnailStream;
    }

    @Override
    public void cleanup() {
        // Close errors are ignored, and nothing is closed if no load ran.
        InputStream inputStream = this.stream;
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Nothing to interrupt, since loadData opens the stream synchronously.
     */
    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        // Reported as LOCAL, so Glide treats the data as coming from the device.
        return DataSource.LOCAL;
    }

    public static class ImageThumbnailQuery implements ContentQuery {
        public static final String[] projection = {"_data"};
        public final ContentResolver contentResolver;

        public ImageThumbnailQuery(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public Cursor query(Uri mediaUri) {
            // The media id is the Uri's last path segment: a Uri ending in /42 gives 42.
            String[] args = {mediaUri.getLastPathSegment()};
            // Selects the file path column of the image's thumbnail of kind 1, MediaStore's
            // MINI_KIND.
            return this.contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = 1 AND image_id = ?", args, null);
        }
    }

    public static class VideoThumbnailQuery implements ContentQuery {
        public static final String[] projection = {"_data"};
        public final ContentResolver contentResolver;

        public VideoThumbnailQuery(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public Cursor query(Uri mediaUri) {
            String[] args = {mediaUri.getLastPathSegment()};
            // Same lookup against the video thumbnail table, keyed by video_id instead of
            // image_id.
            return this.contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = 1 AND video_id = ?", args, null);
        }
    }
}
