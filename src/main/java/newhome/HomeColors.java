package newhome;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Singleton holding packed ARGB colors as Compose Color longs. Each getter returns the matching
 * static field.
 */
public final class HomeColors {

    public static final long colorAccent;

    public static final long colorBlack;

    public static final long colorBorder;
    public static final long colorDivider;
    public static final long colorIconWhite;
    public static final HomeColors INSTANCE = new HomeColors();
    /**
     * Literals above Integer.MAX_VALUE must be long (L suffix). Smaller ones use the int overload,
     * which gives the same color for these non-negative values.
     */
    public static final long colorOverlay = ColorKt.Color(2583691263L);
    public static final long colorSecondary = ColorKt.Color(4287532686L);
    public static final long colorShadow = ColorKt.Color(1728053247);
    public static final long colorSurface = ColorKt.Color(4293256677L);
    /**
     * colorTextWhite, colorWhite and colorIconWhite share one value, but they are separate fields,
     * so changing one leaves the others as they are.
     */
    public static final long colorTextWhite = ColorKt.Color(4294967295L);
    public static final long colorWhite = ColorKt.Color(4294967295L);

    static {
        long border = ColorKt.Color(654311423);
        colorBorder = border;
        long accent = ColorKt.Color(4280953389L);
        colorAccent = accent;
        colorBlack = ColorKt.Color(4278190080L);
        colorIconWhite = ColorKt.Color(4294967295L);
        colorDivider = ColorKt.Color(1308622847);
    }

    public final long getColorAccent() {
        return colorAccent;
    }

    public final long getColorBlack() {
        return colorBlack;
    }

    public final long getColorDivider() {
        return colorDivider;
    }

    public final long getColorIconWhite() {
        return colorIconWhite;
    }

    public final long getColorOverlay() {
        return colorOverlay;
    }

    public final long getColorSecondary() {
        return colorSecondary;
    }

    public final long getColorShadow() {
        return colorShadow;
    }

    public final long getColorSurface() {
        return colorSurface;
    }

    public final long getColorWhite() {
        return colorWhite;
    }
}
