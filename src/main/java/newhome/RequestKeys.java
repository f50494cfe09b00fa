package newhome;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import androidx.lifecycle.Lifecycle;

/**
 * Shared option keys with typed getters. Each getter casts whatever the lookup returns to the type
 * named in its signature.
 */
public abstract class RequestKeys {
    public static final coil3.c.c_2 dispatcherKey = new coil3.c.c_2(Task.Factory2.defaultFactory);
    public static final coil3.c.c_2 bitmapConfigKey = new coil3.c.c_2(coil3.util.d.a());
    public static final coil3.c.c_2 colorSpaceKey = new coil3.c.c_2(coil3.util.d.c());
    public static final coil3.c.c_2 allowHardwareKey = new coil3.c.c_2(true);
    public static final coil3.c.c_2 lifecycleKey = new coil3.c.c_2(null);
    public static final coil3.c.c_2 allowRgb565Key = new coil3.c.c_2(true);
    public static final coil3.c.c_2 allowConversionKey = new coil3.c.c_2(false);

    /**
     * The Boolean getters unbox the result, so they throw if the stored value is null.
     */
    public static final boolean getAllowRgb565(RequestData requestData) {
        return ((Boolean) coil3.d.a(requestData, allowRgb565Key)).booleanValue();
    }

    /**
     * The argument is ignored, and the same shared key is returned for every caller.
     */
    public static final coil3.c.c_2 getAllowConversionKey(coil3.c.c_2.a key) {
        return allowConversionKey;
    }

    public static final boolean getAllowConversion(RequestData requestData) {
        return ((Boolean) coil3.d.a(requestData, allowConversionKey)).booleanValue();
    }

    /**
     * Reads from ImageRequestOptions through coil3.d.b, while the RequestData overload uses
     * coil3.d.a. Both use the same key.
     */
    public static final boolean getAllowConversion(ImageRequestOptions imageRequestOptions) {
        return ((Boolean) coil3.d.b(imageRequestOptions, allowConversionKey)).booleanValue();
    }

    public static final Bitmap.Config getBitmapConfig(RequestData requestData) {
        return (Bitmap.Config) coil3.d.a(requestData, bitmapConfigKey);
    }

    public static final Bitmap.Config getBitmapConfig(ImageRequestOptions imageRequestOptions) {
        return (Bitmap.Config) coil3.d.b(imageRequestOptions, bitmapConfigKey);
    }

    /**
     * The argument is ignored; this always returns bitmapConfigKey.
     */
    public static final coil3.c.c_2 getBitmapConfigKey(coil3.c.c_2.a key) {
        return bitmapConfigKey;
    }

    public static final ColorSpace getColorSpace(ImageRequestOptions imageRequestOptions) {
        return (ColorSpace) coil3.d.b(imageRequestOptions, colorSpaceKey);
    }

    public static final Lifecycle getLifecycle(RequestData requestData) {
        return (Lifecycle) coil3.d.a(requestData, lifecycleKey);
    }

    public static final boolean getAllowHardware(ImageRequestOptions imageRequestOptions) {
        return ((Boolean) coil3.d.b(imageRequestOptions, allowHardwareKey)).booleanValue();
    }

    /**
     * The cast throws if the stored value is not a Task.Factory2.
     */
    public static final Task.Factory2 getDispatcher(RequestData requestData) {
        return (Task.Factory2) coil3.d.a(requestData, dispatcherKey);
    }
}
