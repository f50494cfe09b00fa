// Stand-in for the cloud SDK's image manager (com.baidu.cloudsdk.common.imgloader.ImageManager):
// loads an image from an http(s), content or file Uri off the main thread, keeps decoded bitmaps in a
// small memory cache and answers on the main thread.
package com.baidu.cloudsdk.common.imgloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Caches up to 32 decoded bitmaps keyed by Uri text and decodes misses on a two-thread pool.
 * http(s) images are read with 10-second timeouts, and other schemes go through the content
 * resolver. Listeners are called on the main thread, with null on failure; a null Uri or listener
 * gets no call at all.
 */
public class ImageManager {
    private static final ImageManager INSTANCE = new ImageManager();

    private final LruCache<String, Bitmap> cache = new LruCache<>(32);
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, Uri uri, AsyncImageLoader.IAsyncImageLoaderListener listener) {
        if (uri == null || listener == null) {
            return;
        }
        final String key = uri.toString();
        Bitmap cached = cache.get(key);
        if (cached != null) {
            mainHandler.post(() -> listener.onComplete(cached));
            return;
        }
        final Context appContext = context == null ? null : context.getApplicationContext();
        executor.execute(() -> {
            Bitmap bitmap = decode(appContext, uri);
            if (bitmap != null) {
                cache.put(key, bitmap);
            }
            mainHandler.post(() -> listener.onComplete(bitmap));
        });
    }

    private static Bitmap decode(Context context, Uri uri) {
        String scheme = uri.getScheme();
        try {
            if ("http".equals(scheme) || "https".equals(scheme)) {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            }
            if (context != null) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    return in == null ? null : BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
