/*
 * Splits an app's memory budget, in bytes, between an array pool, a bitmap pool and a memory
 * cache. Builder supplies device defaults: the ActivityManager, the screen size from
 * DisplayMetrics, and scale factors, lowering the cache scale on low-RAM devices from Android O
 * on. The constructor halves the array pool on low-RAM devices, takes the overall budget from
 * getMaxSize(), and sizes the other two as multiples of one full ARGB_8888 screen, shrinking both
 * in proportion when they do not fit.
 */
package newhome;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Utility class for calculating default cache and pool sizes.
 */
public final class MemorySizeCalculator {

    private static final String TAG = "MemorySizeCalculator";

    private static final int BYTES_PER_ARGB_8888_PIXEL = 4;

    public final Context context;
    public final int arrayPoolSizeBytes;
    public final int bitmapPoolSizeBytes;
    public final int memoryCacheSizeBytes;

    public MemorySizeCalculator(Builder builder) {
        context = builder.context;
        arrayPoolSizeBytes = isLowMemoryDevice(builder.activityManager)
                ? builder.arrayPoolSizeBytes / 2
                : builder.arrayPoolSizeBytes;
        // Example: a 256 MB memory class on a device that is not low-RAM gives a budget of
        // 268435456 * 0.4, about 102 MiB.
        int maxSize = getMaxSize(builder.activityManager, builder.lowMemoryBitmapPoolScale, builder.lowMemoryMemoryCacheScale);
        int widthPixels = builder.dimensionsProvider.getWidth();
        int heightPixels = builder.dimensionsProvider.getHeight();
        // One screen of ARGB_8888 pixels: a 1080x2400 display gives 1080 * 2400 * 4 = 10368000
        // bytes, so a bitmap scale of 2 targets 20736000 bytes and a cache scale of 1 targets
        // 10368000.
        int screenSize = widthPixels * heightPixels * BYTES_PER_ARGB_8888_PIXEL;
        int targetBitmapPoolSize = Math.round(screenSize * builder.bitmapPoolScale);
        int targetMemoryCacheSize = Math.round(screenSize * builder.memoryCacheScale);
        int availableSize = maxSize - arrayPoolSizeBytes;
        int totalTargetSize = targetMemoryCacheSize + targetBitmapPoolSize;

        if (totalTargetSize <= availableSize) {
            memoryCacheSizeBytes = targetMemoryCacheSize;
            bitmapPoolSizeBytes = targetBitmapPoolSize;
        } else {
            // When the targets exceed what remains after the array pool, that remainder is split
            // in the ratio of the two scales. Example: availableSize 30000000 with scales 2 and 1
            // gives part 10000000, a 20000000-byte bitmap pool and a 10000000-byte cache.
            float part = availableSize / (builder.bitmapPoolScale + builder.memoryCacheScale);
            bitmapPoolSizeBytes = Math.round(part * builder.bitmapPoolScale);
            memoryCacheSizeBytes = Math.round(part * builder.memoryCacheScale);
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            formatSize(bitmapPoolSizeBytes);
            formatSize(memoryCacheSizeBytes);
            formatSize(arrayPoolSizeBytes);
            formatSize(maxSize);
            builder.activityManager.getMemoryClass();
            isLowMemoryDevice(builder.activityManager);
        }
    }

    /**
     * Returns the memory class in bytes times a scale: the third argument on low-RAM devices, the
     * second otherwise. The constructor passes lowMemoryBitmapPoolScale (0.4 by default) as the
     * second and lowMemoryMemoryCacheScale (0.33) as the third.
     */
    public static int getMaxSize(ActivityManager activityManager,
                                 float lowMemoryBitmapPoolScale,
                                 float maxMemoryCacheScale) {
        // getMemoryClass() is in megabytes, so it is converted to bytes before scaling.
        int memoryClassBytes = activityManager.getMemoryClass() * 1024 * 1024;
        return Math.round(memoryClassBytes
                * (isLowMemoryDevice(activityManager) ? maxMemoryCacheScale : lowMemoryBitmapPoolScale));
    }

    public static boolean isLowMemoryDevice(ActivityManager activityManager) {
        return activityManager.isLowRamDevice();
    }

    /** Returns the calculated memory cache size in bytes. */
    public int getMemoryCacheSize() {
        return memoryCacheSizeBytes;
    }

    /** Returns the calculated bitmap pool size in bytes. */
    public int getBitmapPoolSize() {
        return bitmapPoolSizeBytes;
    }

    /** Returns the calculated array pool size in bytes. */
    public int getArrayPoolSize() {
        return arrayPoolSizeBytes;
    }

    public final String formatSize(int size) {
        return Formatter.formatFileSize(context, size);
    }

    public static final class DisplayMetricsDimensions implements Dimensions {
        public final DisplayMetrics displayMetrics;

        public DisplayMetricsDimensions(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }

        @Override
        public int getWidth() {
            return displayMetrics.widthPixels;
        }

        @Override
        public int getHeight() {
            return displayMetrics.heightPixels;
        }
    }

    public interface Dimensions {
        int getWidth();
        int getHeight();
    }

    /** A builder class for setting default cache and pool sizes. */
    public static final class Builder {
        /**
         * 4 screens before Android O and 1 from O on; it is the default value of memoryCacheScale
         * below.
         */
        public static final int BITMAP_POOL_SCREENS = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

        public final Context context;
        public ActivityManager activityManager;
        public Dimensions dimensionsProvider;
        public float bitmapPoolScale = 2f;
        public float memoryCacheScale = BITMAP_POOL_SCREENS;
        public float lowMemoryBitmapPoolScale = 0.4f;
        public float lowMemoryMemoryCacheScale = 0.33f;
        /**
         * 4 MiB by default; the constructor halves it to 2 MiB on low-RAM devices.
         */
        public int arrayPoolSizeBytes = 4 * 1024 * 1024;

        public Builder(Context context) {
            this.context = context;
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            dimensionsProvider = new DisplayMetricsDimensions(context.getResources().getDisplayMetrics());
            // On low-RAM devices from Android O on, the memory cache gets 0 bytes in both branches
            // of the constructor, and when sizes are shrunk the bitmap pool takes the whole
            // remaining budget.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isLowMemoryDevice(activityManager)) {
                memoryCacheScale = 0;
            }
        }

        /** Returns a new {@link MemorySizeCalculator} instance. */
        public MemorySizeCalculator build() {
            return new MemorySizeCalculator(this);
        }
    }
}
