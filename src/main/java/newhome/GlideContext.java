package newhome;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GlideContext extends ContextWrapper {
    /**
     * One static fallback shared by every instance, returned when no transcoder matches.
     */
    public static final xie defaultFactory = new rm5();
    public final ct arrayPool;
    public final List components;
    public final com.bumptech.glide.load.engine.Engine engine;
    public final int logLevel;
    public final fy5.a requestOptionsFactory;
    public final Registry registry;
    public final zx6 imageViewTargetFactory;
    public final Map transcoders;
    public final jy5 memoryCache;
    public a4b defaultRequestOptions;

    public GlideContext(Context context, ct arrayPool, Registry registry, zx6 imageViewTargetFactory, fy5.a requestOptionsFactory, Map transcoders, List components, com.bumptech.glide.load.engine.Engine engine, jy5 memoryCache, int logLevel) {
        // Wraps the application context, so a passed Activity is not kept alive by this object.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.requestOptionsFactory = requestOptionsFactory;
        this.components = components;
        this.transcoders = transcoders;
        this.engine = engine;
        this.memoryCache = memoryCache;
        this.logLevel = logLevel;
    }

    public f2f buildImageViewTarget(ImageView imageView, Class cls) {
        return this.imageViewTargetFactory.a(imageView, cls);
    }

    public ct getArrayPool() {
        return this.arrayPool;
    }

    public List getComponents() {
        return this.components;
    }

    /**
     * Synchronized so the options are built once. Later calls return the cached object, and later
     * changes to the factory's output are not seen.
     */
    public synchronized a4b getDefaultRequestOptions() {
        if (this.defaultRequestOptions == null) {
            this.defaultRequestOptions = (a4b) this.requestOptionsFactory.build().N();
        }
        return this.defaultRequestOptions;
    }

    // Exact match first; otherwise the last registered supertype wins.
    public xie getTranscoder(Class cls) {
        xie transcoder = (xie) this.transcoders.get(cls);
        if (transcoder == null) {
            // No break: each assignable key overwrites the previous match, so the winner depends
            // on the map's iteration order.
            for (Map.Entry entry : (Set<Map.Entry>) this.transcoders.entrySet()) {
                if (((Class) entry.getKey()).isAssignableFrom(cls)) {
                    transcoder = (xie) entry.getValue();
                }
            }
        }
        // Never returns null; an unmatched class gets defaultFactory.
        if (transcoder == null) {
            return defaultFactory;
        }
        return transcoder;
    }

    public com.bumptech.glide.load.engine.Engine getEngine() {
        return this.engine;
    }

    public jy5 getMemoryCache() {
        return this.memoryCache;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    public Registry getRegistry() {
        return this.registry;
    }
}
