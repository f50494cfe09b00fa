package newhome;

import java.util.Map;

/**
 * Keyed image store that tracks a current size and a maximum size as long values.
 */
public interface ResponseCache {
    CacheModel.Value get(CacheModel.Key key);

    void trimToSize(long size);

    long getMaxSize();

    void clear();

    void put(CacheModel.Key key, CanvasDrawable image, Map extras, long size);

    boolean remove(CacheModel.Key key);

    void setMaxSize(long maxSize);

    long getSize();
}
