/*
 * Stores the Compose default font family in a static field, set once at class load and returned by
 * its getter.
 */
package newhome;

import androidx.compose.ui.text.font.FontFamily;

public abstract class FontHolder {
    public static final FontFamily defaultFontFamily;

    public static final FontFamily getDefaultFontFamily() {
        return defaultFontFamily;
    }

    static {
        FontFamily tmp = FontFamily.Companion.getDefault();
        defaultFontFamily = tmp;
    }
}
