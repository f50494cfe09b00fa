/*
 * Keeps Compose's W500 font weight as one shared constant with a static getter.
 */
package newhome;

import androidx.compose.ui.text.font.FontWeight;

public abstract class TypographyDefaults {
    public static final FontWeight MEDIUM_WEIGHT = FontWeight.Companion.getW500();

    public static final FontWeight getMediumWeight() {
        return MEDIUM_WEIGHT;
    }
}
