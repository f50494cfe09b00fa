/*
 * Receives the outcome of a Glide resource load and exposes a lock object. The outcome is either a
 * failure with its exception or a ready resource with its data source.
 */
package newhome;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ResourceCallback {
    void onLoadFailed(GlideException exception);

    Object getLock();

    void onResourceReady(RecyclableItem resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);
}
