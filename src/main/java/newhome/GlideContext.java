/*
 * Wraps the application context together with the image-loading components it is given. Request
 * code can then get the engine, registry, array pool and per-class transition options from one
 * object. All fields but defaultRequestOptions are fixed at construction; the default options are
 * built on the first call and then cached.
 */
package newhome;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.Registry;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GlideContext extends ContextWrapper {
    public static final TransitionOptions defaultFactory = new GenericTransitionOptions();
    public final ArrayPool arrayPool;
    public final List components;
    public final com.bumptech.glide.load.engine.Engine engine;
    public final int logLevel;
    public final Glide.RequestOptionsFactory requestOptionsFactory;
    public final Registry registry;
    public final ImageViewTargetFactory imageViewTargetFactory;
    public final Map transcoders;
    public final GlideExperiments memoryCache;
    public RequestOptions defaultRequestOptions;

    public GlideContext(Context context, ArrayPool arrayPool, Registry registry, ImageViewTargetFactory imageViewTargetFactory, Glide.RequestOptionsFactory requestOptionsFactory, Map transcoders, List components, com.bumptech.glide.load.engine.Engine engine, GlideExperiments memoryCache, int logLevel) {
        // Wraps the application context rather than the given one, so this long-lived object never
        // keeps an activity or other short-lived context reachable.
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

    public ViewTarget buildImageViewTarget(ImageView imageView, Class cls) {
        return this.imageViewTargetFactory.buildTarget(imageView, cls);
    }

    public ArrayPool getArrayPool() {
        return this.arrayPool;
    }

    public List getComponents() {
        return this.components;
    }

    /**
     * Synchronized, so concurrent first calls build the options only once. lock() freezes the
     * shared result, so a caller that needs different options must clone them rather than change
     * this instance.
     */
    public synchronized RequestOptions getDefaultRequestOptions() {
        if (this.defaultRequestOptions == null) {
            this.defaultRequestOptions = this.requestOptionsFactory.build().lock();
        }
        return this.defaultRequestOptions;
    }

    // Exact match first; otherwise the last registered supertype wins.
    public TransitionOptions getTranscoder(Class cls) {
        TransitionOptions transcoder = (TransitionOptions) this.transcoders.get(cls);
        if (transcoder == null) {
            // The scan keeps going after a hit, so a later match overwrites an earlier one. With
            // entries for Object and Drawable and cls BitmapDrawable, the result is whichever of
            // the two the map iterates last.
            for (Map.Entry entry : (Set<Map.Entry>) this.transcoders.entrySet()) {
                if (((Class) entry.getKey()).isAssignableFrom(cls)) {
                    transcoder = (TransitionOptions) entry.getValue();
                }
            }
        }
        // With no exact or supertype match this returns the shared GenericTransitionOptions, so
        // the method never returns null.
        if (transcoder == null) {
            return defaultFactory;
        }
        return transcoder;
    }

    public com.bumptech.glide.load.engine.Engine getEngine() {
        return this.engine;
    }

    public GlideExperiments getMemoryCache() {
        return this.memoryCache;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    public Registry getRegistry() {
        return this.registry;
    }
}
