/*
 * Defines coil3 extras keys for image requests, each with a default value. Typed getters read the
 * matching extra from request data or request options and cast it to the expected type.
 */
package newhome;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import androidx.lifecycle.Lifecycle;

public abstract class RequestKeys {
    /**
     * Each key's constructor argument is its default, which getExtra returns when a request has
     * not set that extra; lifecycleKey's default is null, so getLifecycle can return null.
     */
    public static final coil3.Extras.Key dispatcherKey = new coil3.Extras.Key(Task.Factory2.defaultFactory);
    public static final coil3.Extras.Key bitmapConfigKey = new coil3.Extras.Key(coil3.util.Utils_androidKt.getDEFAULT_BITMAP_CONFIG());
    public static final coil3.Extras.Key colorSpaceKey = new coil3.Extras.Key(coil3.util.Utils_androidKt.getNULL_COLOR_SPACE());
    public static final coil3.Extras.Key allowHardwareKey = new coil3.Extras.Key(true);
    public static final coil3.Extras.Key lifecycleKey = new coil3.Extras.Key(null);
    public static final coil3.Extras.Key allowRgb565Key = new coil3.Extras.Key(true);
    public static final coil3.Extras.Key allowConversionKey = new coil3.Extras.Key(false);

    public static final boolean getAllowRgb565(RequestData requestData) {
        // The value is cast to Boolean and unboxed; a value of another type stored under this key
        // makes the cast throw ClassCastException.
        return ((Boolean) coil3.ExtrasKt.getExtra(requestData, allowRgb565Key)).booleanValue();
    }

    /**
     * The companion argument is not used; it only lets callers reach the key through the key
     * companion, and every call returns the same shared instance.
     */
    public static final coil3.Extras.Key getAllowConversionKey(coil3.Extras.Key.Companion key) {
        return allowConversionKey;
    }

    public static final boolean getAllowConversion(RequestData requestData) {
        return ((Boolean) coil3.ExtrasKt.getExtra(requestData, allowConversionKey)).booleanValue();
    }

    public static final boolean getAllowConversion(ImageRequestOptions imageRequestOptions) {
        return ((Boolean) coil3.ExtrasKt.getExtra(imageRequestOptions, allowConversionKey)).booleanValue();
    }

    /**
     * Both overloads read the one shared key, so callers get the same default from either source.
     */
    public static final Bitmap.Config getBitmapConfig(RequestData requestData) {
        return (Bitmap.Config) coil3.ExtrasKt.getExtra(requestData, bitmapConfigKey);
    }

    public static final Bitmap.Config getBitmapConfig(ImageRequestOptions imageRequestOptions) {
        return (Bitmap.Config) coil3.ExtrasKt.getExtra(imageRequestOptions, bitmapConfigKey);
    }

    public static final coil3.Extras.Key getBitmapConfigKey(coil3.Extras.Key.Companion key) {
        return bitmapConfigKey;
    }

    public static final ColorSpace getColorSpace(ImageRequestOptions imageRequestOptions) {
        return (ColorSpace) coil3.ExtrasKt.getExtra(imageRequestOptions, colorSpaceKey);
    }

    public static final Lifecycle getLifecycle(RequestData requestData) {
        return (Lifecycle) coil3.ExtrasKt.getExtra(requestData, lifecycleKey);
    }

    public static final boolean getAllowHardware(ImageRequestOptions imageRequestOptions) {
        return ((Boolean) coil3.ExtrasKt.getExtra(imageRequestOptions, allowHardwareKey)).booleanValue();
    }

    public static final Task.Factory2 getDispatcher(RequestData requestData) {
        return (Task.Factory2) coil3.ExtrasKt.getExtra(requestData, dispatcherKey);
    }
}
