package newhome;

import android.text.TextUtils;
import android.view.View;

/**
 * Small view and value helpers of the wallet home, written from their callers.
 */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    /** Gives a dialog's button the press effect of the cards. */
    public static void apply(View view) {
        ClickBinder.attachPressEffect(view);
    }

    public static void setViewAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    /** A number sent as text; a missing or bad one is 0. */
    public static int toInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True for a value with no fields of its own to walk: text, numbers, booleans, characters. */
    public static boolean isPlainValue(Object value) {
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum || value.getClass().isPrimitive();
    }
}
