package newhome

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** The scheme used where no theme is provided: the light Material 3 scheme, as [AppTheme] picks it. */
fun defaultAppColorScheme(): ColorScheme = lightColorScheme()

/** Whether the scheme is a dark one (its background is dark), as [ThemeColors.isDark] reads it. */
val ColorScheme.isDark: Boolean get() = background.luminance() < 0.5f

/**
 * The file selector's colours, built from the app's scheme by LocalFileSelectorColors /
 * rememberFileSelectorColors, and the roles its views (top bar, breadcrumb, list, bottom bar,
 * empty state) read them by.
 */
data class FileSelectorColors(
    val background: Color,
    val onBackground: Color,
    val outlineVariant: Color,
    val error: Color,
    val surfaceL2: Color,
    val primary: Color,
    val surfaceL1: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val outline: Color,
    val onSurfacePrimary: Color,
    val divider: Color,
    val scrim: Color,
) {
    fun background(): Color = background
    fun textPrimary(): Color = onSurface
    fun textSecondary(): Color = onSurfaceVariant
    fun iconBase(): Color = onSurface
    fun textColor(): Color = onSurface

    /** The confirm button's fill: darker when it can be tapped, so both states read apart under dark text. */
    fun enabledBackground(): Color = outlineVariant
    fun disabledBackground(): Color = surfaceL2

    val iconTint: Color get() = onSurfaceVariant
    val primaryTextColor: Color get() = onSurfacePrimary
    val secondaryTextColor: Color get() = onSurfaceVariant
    val uncheckedTint: Color get() = outline
    val cursorColor: Color get() = primary
}
