/*
 * Exposes shared Compose font weights: W500 is read once into a static field with a getter, while
 * title() looks up W600 on each call.
 */
package newhome;

import androidx.compose.ui.text.font.FontWeight;

public abstract class FontWeights {
    public static final FontWeight mediumWeight = FontWeight.Companion.getW500();

    public static final FontWeight getMediumWeight() {
        return mediumWeight;
    }

    /**
     * A dialog title's weight (W600).
     */
    public static final FontWeight title() {
        return FontWeight.Companion.getW600();
    }
}
