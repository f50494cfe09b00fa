package newhome;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * Utility class for dealing with resolution of theme attributes.
 */
public abstract class ThemeAttributes {

    /**
     * Resolves a given {@link TypedValue} attribute from the context's theme, or returns null if it
     * is not set.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attrRes) {
        TypedValue outValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Passing true follows references to the final value, so data holds the resolved value
        // rather than a reference.
        boolean wasRegistered = theme.resolveAttribute(attrRes, outValue, true);
        if (!wasRegistered) {
            // The attribute was not found.
            return null;
        }
        return outValue;
    }

    public static boolean getThemeBoolean(Context context, int attributeId, boolean defaultValue) {
        TypedValue value = resolveThemeAttribute(context, attributeId);
        // Only a boolean-typed value counts, and any nonzero data is true. An unset attribute or
        // any other type gives defaultValue.
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN
                ? value.data != 0
                : defaultValue;
    }

    public static int getThemeInt(Context context, int attributeId, int defaultValue) {
        TypedValue value = resolveThemeAttribute(context, attributeId);
        // Only decimal integers are accepted. A hex-typed integer such as 0x10 falls back to
        // defaultValue.
        return value != null && value.type == TypedValue.TYPE_INT_DEC ? value.data : defaultValue;
    }

    public static int getThemeIntOrThrow(
            Context context, int attributeId, String errorMessageComponent) {
        TypedValue value = resolveThemeAttributeOrThrow(context, attributeId, errorMessageComponent);

        // data is returned whatever the value's type, with no type check as in getThemeInt.
        return value.data;
    }

    /**
     * This is the same as {@link #resolveThemeAttribute(Context, int)}, but raises an {@link
     * IllegalArgumentException} if no value can be resolved. See {@link
     * #resolveThemeAttribute(Context, int)} for more info.
     *
     * @param context               used to locate the theme attribute.
     * @param attrRes               the attribute identifier to resolve.
     * @param errorMessageComponent name of component raising the attribute error to include in
     *                              error message.
     */
    public static TypedValue resolveThemeAttributeOrThrow(
            Context context, int attrRes, String errorMessageComponent) {
        TypedValue value = resolveThemeAttribute(context, attrRes);
        if (value == null) {
            // getResourceName throws Resources.NotFoundException for an id it cannot name, and
            // that exception replaces this one.
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme."
                                    + " You can either set the attribute in your theme or update "
                                    + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            errorMessageComponent, context.getResources().getResourceName(attrRes)));
        }

        return value;
    }

    /**
     * This is the same as {@link #resolveThemeAttributeOrThrow(Context, int, String)}, but uses the
     * context from the view to resolve the theme attribute.
     *
     * @param view      used to locate the theme attribute from within the view's context.
     * @param attrResId the attribute identifier to resolve.
     */
    public static TypedValue resolveViewThemeAttribute(View view, int attrResId) {
        // getCanonicalName is null for anonymous and local classes, and the message then reads
        // "null".
        return resolveThemeAttributeOrThrow(
                view.getContext(), attrResId, view.getClass().getCanonicalName());
    }

}
