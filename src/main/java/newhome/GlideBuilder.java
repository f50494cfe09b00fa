/*
 * Collects optional Glide components and turns them into a Glide instance in build. Each unset
 * component is replaced by a default and stored back on the builder, so later builds reuse those
 * instances. Pool and cache sizes all come from one MemorySizeCalculator, which is therefore
 * created before them. The finished parts feed an Engine, a RequestManagerRetriever and finally
 * the Glide constructor, which all share one GlideExperiments object.
 */
package newhome;

import android.content.Context;
import android.util.Log;

import androidx.collection.ArrayMap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GlideBuilder {
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskCacheExecutor;
    public GlideExecutor animationExecutor;
    public BitmapPool bitmapPool;
    public com.bumptech.glide.load.engine.Engine engine;
    public List defaultRequestListeners;
    public boolean preferredExecutorsEnabled;

    /**
     * Returns a new RequestOptions on each call, so option objects are not shared between uses.
     */
    public Glide.RequestOptionsFactory defaultRequestBuilder = new Glide.RequestOptionsFactory() {
        @Override
        public RequestOptions build() {
            return new RequestOptions();
        }
    };
    public final GlideExperiments.Builder runtimeBuilder = new GlideExperiments.Builder();

    /**
     * Empty by default and passed to Glide unchanged.
     */
    public final Map defaultTransitionOptions = new ArrayMap<>();
    /**
     * Left null unless setRequestManagerFactory is called; build passes it to
     * RequestManagerRetriever as it is.
     */
    public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;

    /**
     * Despite its name this holds a MemoryCache; build fills it with an LruResourceCache and
     * passes it to both the Engine and Glide.
     */
    public MemoryCache arrayPool;

    public MemorySizeCalculator memorySizeCalculator;

    /**
     * Despite its name this holds an ArrayPool; build fills it with an LruArrayPool sized in
     * bytes.
     */
    public ArrayPool memoryCache;

    /**
     * Holds a ConnectivityMonitorFactory, defaulting to DefaultConnectivityMonitorFactory, and is
     * passed to Glide in that role.
     */
    public ConnectivityMonitorFactory requestOptionsFactory;
    public DiskCache.Factory diskCacheFactory;
    /**
     * Log.INFO unless changed before build.
     */
    public int logLevel = Log.INFO;

    public GlideBuilder() {
    }

    public void setRequestManagerFactory(RequestManagerRetriever.RequestManagerFactory requestManagerFactory) {
        this.requestManagerFactory = requestManagerFactory;
    }

    public Glide build(Context context) {
        if (sourceExecutor == null) {
            sourceExecutor = GlideExecutor.newSourceExecutor();
        }

        if (diskCacheExecutor == null) {
            diskCacheExecutor = GlideExecutor.newDiskCacheExecutor();
        }

        if (animationExecutor == null) {
            animationExecutor = GlideExecutor.newAnimationExecutor();
        }

        // Must come before the pool and cache defaults below, which all read their sizes from this
        // calculator.
        if (memorySizeCalculator == null) {
            memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        }

        if (requestOptionsFactory == null) {
            requestOptionsFactory = new DefaultConnectivityMonitorFactory();
        }

        if (bitmapPool == null) {
            int size = memorySizeCalculator.getBitmapPoolSize();
            // A size of zero or less gives a BitmapPoolAdapter, which does not keep bitmaps,
            // instead of an LRU pool of that size.
            if (size > 0) {
                bitmapPool = new LruBitmapPool(size);
            } else {
                bitmapPool = new BitmapPoolAdapter();
            }
        }

        if (memoryCache == null) {
            memoryCache = new LruArrayPool(memorySizeCalculator.getArrayPoolSizeInBytes());
        }

        if (arrayPool == null) {
            arrayPool = new LruResourceCache(memorySizeCalculator.getMemoryCacheSize());
        }

        if (diskCacheFactory == null) {
            diskCacheFactory = new InternalCacheDiskCacheFactory(context);
        }

        if (engine == null) {
            // Built only when no engine was supplied. It reuses the executors chosen above plus a
            // fresh unlimited source executor, so the caches and executors must already be set at
            // this point.
            engine =
                    new com.bumptech.glide.load.engine.Engine(
                            arrayPool,
                            diskCacheFactory,
                            diskCacheExecutor,
                            sourceExecutor,
                            GlideExecutor.newUnlimitedSourceExecutor(),
                            animationExecutor,
                            preferredExecutorsEnabled);
        }

        if (defaultRequestListeners == null) {
            defaultRequestListeners = Collections.emptyList();
        } else {
            // Wrapped as unmodifiable so Glide cannot change the caller's listener list; a null
            // list becomes an empty one.
            defaultRequestListeners = Collections.unmodifiableList(defaultRequestListeners);
        }

        // Built once and shared by the retriever and Glide, so both see the same experiment flags.
        GlideExperiments glideExperiments = runtimeBuilder.build();

        RequestManagerRetriever requestManagerFactory =
                new RequestManagerRetriever(this.requestManagerFactory, glideExperiments);

        return new Glide(
                context,
                engine,
                arrayPool,
                bitmapPool,
                memoryCache,
                requestManagerFactory,
                requestOptionsFactory,
                logLevel,
                defaultRequestBuilder,
                defaultTransitionOptions,
                defaultRequestListeners,
                glideExperiments);
    }

    public abstract static class ErrorFactory {}

    public abstract static class ResourceFactory {}

    public abstract static class ThreadPoolFactory {}
}
