/*
 * Glide data fetcher base for content URIs. loadData opens the resource through the subclass's
 * openData and hands it to the callback. It also keeps the resource in data so that cleanup can
 * later release it through the subclass's closeData.
 */
package newhome;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class ContentUriDataFetcher<T> implements DataFetcher<T> {
    public final ContentResolver resolver;
    /**
     * Set by loadData and read by cleanup; stays null until an openData call returns.
     */
    public T data;
    public final Uri uri;

    public abstract void closeData(T data) throws IOException;

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        T current = this.data;
        if (current != null) {
            try {
                closeData(current);
            } catch (IOException ignored) {
                // Closing failures are ignored.
            }
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        // Only FileNotFoundException is reported through onLoadFailed; any other runtime exception
        // from openData or the callback propagates to the caller.
        try {
            this.data = openData(this.uri, this.resolver);
            callback.onDataReady(this.data);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    public abstract T openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public ContentUriDataFetcher(ContentResolver contentResolver, Uri uri) {
        this.resolver = contentResolver;
        this.uri = uri;
    }
}
