/*
 * Supplies the color set for the edit panel. A static composition local defaults to a palette
 * built from fixed literal colors. rememberEditColors instead derives a palette inside composition
 * from the current color scheme and theme colors, and caches it until either changes. Both paths
 * fill the same long positional EditPanelColors constructor, so the argument order must match it
 * exactly.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class EditColorsKt {
    /**
     * A static composition local recomposes the whole provided subtree when its value changes
     * rather than tracking reads; with no provider, the literal palette is used.
     */
    public static final ProvidableCompositionLocal localEditColors = CompositionLocalKt.staticCompositionLocalOf(() -> defaultEditColors());
    /**
     * Shared scrim color, also passed unchanged into the remembered palette.
     */
    public static final long scrimColor = ColorKt.Color(1711276032);

    /**
     * A new object is built on every call; several slots reuse the same literal or the white
     * constant.
     */
    public static final EditPanelColors createEditColors() {
        long color1 = ColorKt.Color(4278389530L);
        long color2 = ColorKt.Color(4286679449L);
        long color3 = ColorKt.Color(4288850877L);
        Color.Companion companion = Color.Companion;
        return new EditPanelColors(color1, color2, color3, companion.getWhite_0d7_KjU(), ColorKt.Color(4294967295L), ColorKt.Color(4294309367L), ColorKt.Color(4293519851L), ColorKt.Color(4292861920L), ColorKt.Color(4294440951L), ColorKt.Color(4280650495L), companion.getWhite_0d7_KjU(), ColorKt.Color(251857690), ColorKt.Color(251857690), ColorKt.Color(2130706432), companion.getWhite_0d7_KjU(), ColorKt.Color(4278190080L), ColorKt.Color(4292861920L), ColorKt.Color(4287532686L), ColorKt.Color(4294967295L), ColorKt.Color(4291282887L), ColorKt.Color(4291282887L), ColorKt.Color(1711276032), ColorKt.Color(4294967295L), ColorKt.Color(4294572537L), ColorKt.Color(4293454834L), ColorKt.Color(4294262077L), ColorKt.Color(4291282887L), companion.getWhite_0d7_KjU(), ColorKt.Color(4294046712L), ColorKt.Color(4292665318L), ColorKt.Color(4278389530L), companion.getWhite_0d7_KjU(), ColorKt.Color(4278190080L), ColorKt.Color(4294967295L), ColorKt.Color(4287532686L), ColorKt.Color(4278190080L), ColorKt.Color(4278190080L), ColorKt.Color(4284900966L), ColorKt.Color(4280650495L), ColorKt.Color(4294963691L), ColorKt.Color(4278190080L), ColorKt.Color(4294932275L), companion.getWhite_0d7_KjU(), ColorKt.Color(4294309367L), ColorKt.Color(4278190080L), ColorKt.Color(4294967295L), null);
    }

    /**
     * Supplies the composition local's fallback value.
     */
    public static final EditPanelColors defaultEditColors() {
        return createEditColors();
    }

    public static final EditPanelColors rememberEditColors(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            // Trace start and end are paired by the same isTraceInProgress check.
            ComposerKt.traceEventStart(1699520819, i, -1, "cn.evterel.app.feature.edit.ui.design.rememberEditColors (EditColors.kt:119)");
        }
        ColorScheme colorScheme = (ColorScheme) composer.consume(CheckboxThemeLocal.getCurrent());
        ThemeColors themeColors = (ThemeColors) composer.consume(LocalStateProvider.getLocalState());
        // Non-short-circuit OR, so both changed calls always run; each records its value in the
        // composer's slots, and skipping one would shift the slot order.
        boolean changed = composer.changed(colorScheme) | composer.changed(themeColors);
        Object rememberedValue = composer.rememberedValue();
        // Builds on first composition, when the Empty marker is returned, or whenever the scheme
        // or theme object changed.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            long j = scrimColor;
            // Mostly direct copies of scheme and theme colors; one slot depends on the scheme
            // flag, taking a theme color when it is set and a fixed literal otherwise.
            rememberedValue = new EditPanelColors(colorScheme.getSchemeColor1(), colorScheme.getSchemeColor2(), colorScheme.getSchemeColor3(), colorScheme.getSchemeColor4(), themeColors.getThemeColor1(), themeColors.getThemeColor2(), themeColors.getThemeColor3(), themeColors.getThemeColor4(), colorScheme.getSchemeColor5(), colorScheme.getSchemeColor6(), colorScheme.getSchemeColor7(), colorScheme.getSchemeColor8(), colorScheme.getSchemeColor8(), colorScheme.getSchemeColor9(), colorScheme.getSchemeColor7(), themeColors.getThemeColor5(), themeColors.getThemeColor4(), themeColors.getThemeColor6(), themeColors.getThemeColor7(), themeColors.getThemeColor8(), themeColors.getThemeColor8(), j, themeColors.getThemeColor1(), colorScheme.getSchemeColor10(), colorScheme.isSchemeFlag() ? themeColors.getThemeColor3() : ColorKt.Color(4293454834L), themeColors.getThemeColor9(), themeColors.getThemeColor8(), colorScheme.getSchemeColor11(), colorScheme.getSchemeColor12(), colorScheme.getSchemeColor13(), colorScheme.getSchemeColor1(), colorScheme.getSchemeColor7(), themeColors.getThemeColor5(), themeColors.getThemeColor7(), themeColors.getThemeColor6(), themeColors.getThemeColor5(), themeColors.getThemeColor5(), themeColors.getThemeColor10(), colorScheme.getSchemeColor6(), themeColors.getThemeGroup().getFirst(), themeColors.getThemeColor5(), themeColors.getThemeGroup().getSecond(), colorScheme.getSchemeColor7(), themeColors.getThemeColor2(), themeColors.getThemeColor5(), themeColors.getThemeColor7(), null);
            // Stored so later recompositions with unchanged inputs return the same object.
            composer.updateRememberedValue(rememberedValue);
        }
        EditPanelColors editPanelColors2 = (EditPanelColors) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return editPanelColors2;
    }
}
