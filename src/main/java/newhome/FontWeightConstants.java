/*
 * Exposes the Compose W600 font weight as a shared semiBold constant, set once when the class
 * loads.
 */
package newhome;

import androidx.compose.ui.text.font.FontWeight;

public abstract class FontWeightConstants {

    public static final FontWeight semiBold;

    static {
        FontWeight.Companion companion = FontWeight.Companion;
        semiBold = companion.getW600();
    }

    public static final FontWeight getSemiBold() {
        return semiBold;
    }
}
