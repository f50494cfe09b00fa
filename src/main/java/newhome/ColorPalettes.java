/*
 * Builds two ColorPalette instances from packed ARGB long constants, new on each call; both share
 * the first three colors and differ in the fourth and fifth.
 */
package newhome;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalettes {
    public static final ColorPalette defaultPalette() {
        return new ColorPalette(ColorKt.Color(4294932275L), ColorKt.Color(4294932275L), ColorKt.Color(4294932275L), ColorKt.Color(4280689699L), ColorKt.Color(4280689955L), null);
    }

    public static final ColorPalette alternatePalette() {
        return new ColorPalette(ColorKt.Color(4294932275L), ColorKt.Color(4294932275L), ColorKt.Color(4294932275L), ColorKt.Color(4294963691L), ColorKt.Color(4294964715L), null);
    }
}
