/*
 * Static flags and simple predicates, including key-code checks and several methods that return
 * fixed results whatever the static fields hold.
 */
package newhome;

import android.view.KeyEvent;

public abstract class FeatureFlags {

    public static boolean isDebugBuild;
    public static boolean isAvailable = true;
    public static boolean isVisible = true;
    public static String label = "";
    public static boolean isCompact;
    public static String title = new String(StringDecoder.decode(""));

    public static boolean isLegacy() {
        return false;
    }

    public static boolean matchesCode(int code) {
        // True only for 2, 3, 4 and 5; for example, 1 or 6 gives false.
        return 5 == code || 3 == code || 4 == code || 2 == code;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isVolumeKeyCode(int keyCode) {
        // Matches only KeyEvent's volume-up and volume-down codes.
        return keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
                keyCode == KeyEvent.KEYCODE_VOLUME_DOWN;
    }

    public static String getTitle() {
        return "";
    }

    public static String getLabel() {
        return "";
    }
}
