package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * The composer panels' palette as the Kotlin screens call it. EditColorsKt.java builds it from the
 * theme in Java over Compose's Color value class (its getters and the EditPanelColors constructor
 * are name-mangled, which Java cannot call), so that file stays out and this is its Kotlin form:
 * the fixed light palette (EditColorsKt.createEditColors, same values in the same order) under a
 * light theme, and under a dark one the palette read from the theme ([themedEditColors], the
 * slots of EditColorsKt.rememberEditColors).
 */
@Composable
fun rememberEditColors(): EditPanelColors {
    val theme = LocalThemeColors.current
    return remember(theme) { if (theme.isDark) themedEditColors(theme) else fixedEditColors() }
}

/** EditColorsKt.createEditColors: the fixed light palette. */
private fun fixedEditColors(): EditPanelColors =
    EditPanelColors(
        Color(0xFF030B1A),
        Color(0xFF818999),
        Color(0xFFA2ABBD),
        Color.White,
        Color(0xFFFFFFFF),
        Color(0xFFF5F5F7),
        Color(0xFFE9E9EB),
        Color(0xFFDFDFE0),
        Color(0xFFF7F7F7),
        Color(0xFF258AFF),
        Color.White,
        Color(0x0F030B1A),
        Color(0x0F030B1A),
        Color(0x7F000000),
        Color.White,
        Color(0xFF000000),
        Color(0xFFDFDFE0),
        Color(0xFF8E8E8E),
        Color(0xFFFFFFFF),
        Color(0xFFC7C7C7),
        Color(0xFFC7C7C7),
        Color(0x66000000),
        Color(0xFFFFFFFF),
        Color(0xFFF9F9F9),
        Color(0xFFE8EBF2),
        Color(0xFFF53D3D),
        Color(0xFFC7C7C7),
        Color.White,
        Color(0xFFF1F3F8),
        Color(0xFFDCDFE6),
        Color(0xFF030B1A),
        Color.White,
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFF8E8E8E),
        Color(0xFF000000),
        Color(0xFF000000),
        Color(0xFF666666),
        Color(0xFF258AFF),
        Color(0xFFFFF1EB),
        Color(0xFF000000),
        Color(0xFFFF7733),
        Color.White,
        Color(0xFFF5F5F7),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
    )

/** The scrim of EditColorsKt (its scrimColor), the same in both palettes. */
private val EditScrimColor = Color(0x66000000)

/**
 * EditColorsKt.rememberEditColors's theme form, slot by slot: the text, surface, accent and line
 * colours of [theme] where the light palette has its fixed ones; the VIP pair keeps its fixed
 * colours (no theme colour names them).
 */
private fun themedEditColors(theme: ThemeColors): EditPanelColors = EditPanelColors(
    theme.textPrimary,
    theme.textSecondary,
    theme.textTertiary,
    theme.background,
    theme.sheetBackground,
    theme.inputBackground,
    theme.surfaceVariant,
    theme.borderColor,
    theme.chipBackground,
    theme.accent,
    theme.onAccent,
    theme.glassBackground,
    theme.glassBackground,
    theme.scrim,
    theme.onAccent,
    theme.textBase,
    theme.borderColor,
    theme.iconSecondary,
    theme.surface,
    theme.textDisabled,
    theme.textDisabled,
    EditScrimColor,
    theme.sheetBackground,
    theme.cardBackground,
    if (theme.isDark) theme.surfaceVariant else Color(0xFFE8EBF2),
    theme.errorColor,
    theme.textDisabled,
    theme.surface,
    theme.secondaryBackground,
    theme.divider,
    theme.textPrimary,
    theme.onAccent,
    theme.textBase,
    theme.surface,
    theme.iconSecondary,
    theme.textBase,
    theme.textBase,
    theme.secondaryTextColor,
    theme.accent,
    Color(0xFFFFF1EB),
    theme.textBase,
    Color(0xFFFF7733),
    theme.onAccent,
    theme.inputBackground,
    theme.textBase,
    theme.surface,
)
