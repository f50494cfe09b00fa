package newhome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;

import java.util.regex.Pattern;

/**
 * Click and press helpers of the wallet home cards, written from their callers: binds a server
 * item's click (its stat and link go through {@link ActionDispatcher}), gives views a press effect
 * (alpha while pressed), checks the network before a jump, and parses the colours, counts and
 * timestamps that cards carry as text.
 */
public final class ClickBinder {
    public static Typeface fontRegular = Typeface.DEFAULT;
    public static Typeface fontBold = Typeface.DEFAULT_BOLD;
    public static Typeface numberTypeface = Typeface.DEFAULT_BOLD;

    /** Alpha of a view while pressed. */
    public static final float PRESSED_ALPHA = 0.5f;

    /** Called on a click before the item's own action; true consumes the click. */
    public interface ClickCallback {
        boolean onClick(View view);
    }

    public interface ClickListener extends ClickCallback {
    }

    public interface ClickInterceptor extends ClickCallback {
    }

    private static final Pattern MARKED = Pattern.compile("[\\^$&@¥~]");

    private ClickBinder() {
    }

    /** A press effect alone. */
    public static void bind(View view) {
        attachPressEffect(view);
    }

    public static void bind(View view, ClickItem item) {
        bind(view, item, true, null);
    }

    /**
     * Binds an item's click to a view: a clickable item gets the press effect and, on a click,
     * the callback first, then (unless it consumed the click) the item's action; with
     * checkNetwork the action waits for a network. A view whose item is not clickable is
     * cleared.
     */
    public static void bind(final View view, final ClickItem item, final boolean checkNetwork,
                            final ClickCallback callback) {
        if (view == null) {
            return;
        }
        if (item == null || !item.isClickable()) {
            view.setOnClickListener(null);
            view.setClickable(false);
            disablePressEffect(view, 1.0f);
            return;
        }
        attachPressEffect(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null && callback.onClick(v)) {
                    return;
                }
                Context context = v.getContext();
                if (checkNetwork && !checkNetwork(context, null)) {
                    return;
                }
                ActionDispatcher.open(context, item, false, null);
            }
        });
    }

    public static void bindClick(View view, ClickItem item) {
        bind(view, item, true, null);
    }

    public static void bindClick(View view, ClickItem item, boolean checkNetwork, ClickCallback callback) {
        bind(view, item, checkNetwork, callback);
    }

    public static void bindClickWithInterceptor(View view, ClickItem item, boolean checkNetwork,
                                                ClickInterceptor interceptor) {
        bind(view, item, checkNetwork, interceptor);
    }

    public static void bindItem(View view, ClickItem item) {
        bind(view, item, true, null);
    }

    /** Dims the view while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    public static void attachPressEffect(View view) {
        setPressFeedback(view, 1.0f, PRESSED_ALPHA);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setPressFeedback(final View view, final float normalAlpha, final float pressedAlpha) {
        if (view == null) {
            return;
        }
        final float normal = normalAlpha < pressedAlpha ? 1.0f : normalAlpha;
        view.setAlpha(normal);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha(pressedAlpha);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setAlpha(normal);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    public static void bindClickEffect(View view) {
        attachPressEffect(view);
    }

    public static void enablePressEffect(View view) {
        attachPressEffect(view);
    }

    public static void enableClick(View view) {
        attachPressEffect(view);
    }

    public static void enable(View view) {
        attachPressEffect(view);
    }

    public static void applyClickStyle(View view) {
        attachPressEffect(view);
    }

    public static void setupClickable(View view) {
        if (view != null) {
            view.setClickable(true);
            attachPressEffect(view);
        }
    }

    public static void setPressedSelector(View view) {
        attachPressEffect(view);
    }

    /** Drops the press effect and leaves the view at the alpha given. */
    public static void disablePressEffect(View view, float alpha) {
        if (view != null) {
            view.setOnTouchListener(null);
            view.setAlpha(alpha);
        }
    }

    public static void disable(View view, float alpha) {
        disablePressEffect(view, alpha);
    }

    public static void applyDisabledStyle(View view, float alpha) {
        disablePressEffect(view, alpha);
    }

    public static void setPressAlpha(View view, float alpha) {
        disablePressEffect(view, alpha);
    }

    public static void setClickAlpha(View view, float alpha) {
        disablePressEffect(view, alpha);
    }

    public static void setPressedAlpha(View view, float alpha) {
        disablePressEffect(view, alpha);
    }

    public static void setAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    /** True when a network is connected; otherwise shows the message given, if any. */
    public static boolean checkNetwork(Context context, String message) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected && !TextUtils.isEmpty(message)) {
            showToast(context, message);
        }
        return connected;
    }

    public static boolean isNetworkAvailable(Context context, String message) {
        return checkNetwork(context, message);
    }

    public static void showToast(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** A server colour ("#RRGGBB" or "#AARRGGBB", the # may be left out); a bad one gives the fallback. */
    public static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** Colours of a gradient; bad entries are left out. */
    public static int[] parseColors(String[] colors) {
        if (colors == null) {
            return new int[0];
        }
        int[] parsed = new int[colors.length];
        int count = 0;
        for (String color : colors) {
            if (TextUtils.isEmpty(color)) {
                continue;
            }
            String value = color.trim().startsWith("#") ? color.trim() : "#" + color.trim();
            try {
                parsed[count] = Color.parseColor(value);
                count++;
            } catch (IllegalArgumentException e) {
                // left out
            }
        }
        int[] result = new int[count];
        System.arraycopy(parsed, 0, result, 0, count);
        return result;
    }

    /** The colour a fraction (0 to 1) of the way from one server colour to another. */
    public static int interpolateColor(float fraction, String from, String to, int fallback) {
        int start = parseColor(from, fallback);
        int end = parseColor(to, fallback);
        float f = Math.max(0f, Math.min(1f, fraction));
        int a = (int) (Color.alpha(start) + (Color.alpha(end) - Color.alpha(start)) * f);
        int r = (int) (Color.red(start) + (Color.red(end) - Color.red(start)) * f);
        int g = (int) (Color.green(start) + (Color.green(end) - Color.green(start)) * f);
        int b = (int) (Color.blue(start) + (Color.blue(end) - Color.blue(start)) * f);
        return Color.argb(a, r, g, b);
    }

    /** A timestamp sent as text; a missing or bad one is 0. */
    public static int parseTimestamp(String value) {
        return parseCount(value);
    }

    /** A count sent as text; a missing or bad one is 0. */
    public static int parseCount(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True for a text without value marks (see LifeUtils). */
    public static boolean isPlainText(String value) {
        return !TextUtils.isEmpty(value) && !MARKED.matcher(value).find();
    }

    /** A value shown small: a plain text rather than a marked amount. */
    public static boolean isShortValue(String value) {
        return TextUtils.isEmpty(value) || isPlainText(value);
    }

    /** True for a text that carries value marks. */
    public static boolean matches(String value) {
        return !TextUtils.isEmpty(value) && MARKED.matcher(value).find();
    }
}
