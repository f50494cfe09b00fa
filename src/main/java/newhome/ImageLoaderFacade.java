/*
 * Routes image requests to one loader strategy chosen at construction: the Glide loader, or the
 * Fresco loader if building the Glide one throws ClassNotFoundException. Callers use the shared
 * instance from getInstance and must call init, directly or through initWithCallback, before any
 * request does work. Until then, download, loadGif, showImage, showImageSecondary and
 * showImageWithContainer each report an "not inited" failure through the request's own callback
 * and never touch the loader. Null requests are ignored without any callback.
 */
package newhome;

import android.content.Context;

import com.sylara.imageloader.strategy.FrescoImageLoader;
import com.sylara.imageloader.strategy.GlideImageLoader;

public class ImageLoaderFacade {
    /**
     * Set by initWithCallback; of the methods shown, only getCallback reads it.
     */
    public ImageLoaderCallback callback;
    public ImageLoaderStrategy imageLoader = null;
    /**
     * Becomes true once in init and is never reset. It gates every request method.
     */
    public boolean initialized = false;

    public ImageLoaderFacade() {
        try {
            // lets the handler below compile whether or not the loader's constructor declares the exception
            if (false) {
                throw (ClassNotFoundException) null;
            }
            this.imageLoader = new GlideImageLoader();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            // If this constructor also throws ClassNotFoundException, imageLoader keeps its null
            // default.
            try {
                this.imageLoader = new FrescoImageLoader();
            } catch (ClassNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    public static ImageLoaderFacade getInstance() {
        return InstanceHolder.getInstance();
    }

    public void download(ImageRequest imageRequest) {
        if (imageRequest != null) {
            if (!this.initialized) {
                if (imageRequest.getCallback() != null) {
                    imageRequest.getCallback().onFailure(new Exception("not inited"));
                }
            } else {
                this.imageLoader.downloadImage(imageRequest);
            }
        }
    }

    public ImageLoaderCallback getCallback() {
        return this.callback;
    }

    /**
     * Once initialized is true, later calls return at once, so the loader's init runs at most once
     * per successful setup.
     */
    public void init(Context context) {
        if (!this.initialized) {
            this.imageLoader.init(context);
            if (this.imageLoader != null) {
                this.initialized = true;
            }
        }
    }

    /**
     * init runs whether or not a callback is given. A null callback leaves any previously stored
     * one in place.
     */
    public void initWithCallback(Context context, ImageLoaderCallback callback) {
        init(context);
        if (callback != null) {
            this.callback = callback;
        }
    }

    public void loadGif(ImageRequest imageRequest) {
        if (imageRequest != null) {
            if (!this.initialized) {
                if (imageRequest.getCallback() != null) {
                    imageRequest.getCallback().onFailure(new Exception("not inited"));
                }
            } else {
                this.imageLoader.loadGifWithContainer2(imageRequest);
            }
        }
    }

    public void showImage(ImageRequest imageRequest) {
        if (imageRequest != null) {
            if (!this.initialized) {
                if (imageRequest.getCallback() != null) {
                    imageRequest.getCallback().onFailure(new Exception("not inited"));
                }
            } else {
                this.imageLoader.showImage(imageRequest);
            }
        }
    }

    public void showImageSecondary(ImageRequest imageRequest) {
        if (imageRequest != null) {
            if (!this.initialized) {
                if (imageRequest.getCallback() != null) {
                    imageRequest.getCallback().onFailure(new Exception("not inited"));
                }
            } else {
                this.imageLoader.showImage2(imageRequest);
            }
        }
    }

    public void showImageWithContainer(ImageRequest imageRequest) {
        if (imageRequest != null) {
            if (!this.initialized) {
                if (imageRequest.getCallback() != null) {
                    imageRequest.getCallback().onFailure(new Exception("not inited"));
                }
            } else {
                this.imageLoader.showImageWithContainer(imageRequest);
            }
        }
    }

    /**
     * The JVM builds instance when this holder class is first initialized, which the first
     * getInstance call triggers. The facade, and with it the loader choice, is therefore created
     * lazily and only once.
     */
    public abstract static class InstanceHolder {
        public static final ImageLoaderFacade instance = new ImageLoaderFacade();

        public static ImageLoaderFacade getInstance() {
            return instance;
        }
    }
}
