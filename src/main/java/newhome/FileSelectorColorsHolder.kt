/*
 * Builds FileSelectorColors from a Material 3 scheme plus ThemeColors. The composition local
 * defaults to the app's default scheme, and rememberFileSelectorColors uses the live theme and
 * LocalState. Both go through buildColors, so the mapping is identical.
 */
package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalFileSelectorColors = staticCompositionLocalOf { createDefaultColors() }

private val DimmedGray = Color(0xFFA3A4A6)

private fun createDefaultColors(): FileSelectorColors {
    val m3 = defaultAppColorScheme()
    val uiColors = ThemeColors.from(m3)
    return buildColors(m3, uiColors)
}

/**
 * Several slots share a source: onSurface, onSurfacePrimary and scrim take onBackground, while
 * outline and divider take outlineVariant. onSurfaceVariant is onBackground at 40% alpha in dark
 * schemes and the fixed DimmedGray otherwise.
 */
private fun buildColors(m3: androidx.compose.material3.ColorScheme, uiColors: ThemeColors): FileSelectorColors {
    return FileSelectorColors(
        background = uiColors.background,
        onBackground = uiColors.onBackground,
        outlineVariant = uiColors.outlineVariant,
        error = m3.error,
        surfaceL2 = uiColors.surfaceL2,
        primary = m3.primary,
        surfaceL1 = uiColors.surfaceL1,
        onSurface = uiColors.onBackground,
        onSurfaceVariant = if (m3.isDark) uiColors.onBackground.copy(alpha = 0.4f) else DimmedGray,
        outline = uiColors.outlineVariant,
        onSurfacePrimary = uiColors.onBackground,
        divider = uiColors.outlineVariant,
        scrim = uiColors.onBackground
    )
}

@Composable
fun rememberFileSelectorColors(): FileSelectorColors {
    val m3 = androidx.compose.material3.MaterialTheme.colorScheme
    val uiColors = LocalState.current
    // Keyed on both inputs, so the palette is rebuilt only when the Material scheme or LocalState
    // changes.
    return remember(m3, uiColors) { buildColors(m3, uiColors) }
}
