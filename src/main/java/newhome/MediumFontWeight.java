/*
 * Holds FontWeight W500 as a static constant, with a Java-style getter returning it.
 */
package newhome;

import androidx.compose.ui.text.font.FontWeight;

public abstract class MediumFontWeight {
    public final static FontWeight medium = FontWeight.Companion.getW500();

    public static final FontWeight getMedium() {
        return medium;
    }
}
