package newhome

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * The app's named colours, read from its colour scheme: text, surfaces, lines and accents.
 * [LocalThemeColors] hands the current set down; AppTheme provides one for the scheme in use.
 */
@Immutable
class ThemeColors(scheme: ColorScheme) {
    val background = scheme.background
    val surface = scheme.surface
    val surfaceVariant = scheme.surfaceVariant
    val surfaceL1 = scheme.surfaceContainerLow
    val surfaceL2 = scheme.surfaceContainer
    val primary = scheme.primary
    val onPrimary = scheme.onPrimary
    val secondary = scheme.secondary
    val onBackground = scheme.onBackground
    val onSurface = scheme.onSurface
    val onSurfaceVariant = scheme.onSurfaceVariant
    val outline = scheme.outline
    val outlineVariant = scheme.outlineVariant

    val textPrimary = scheme.onSurface
    val textBase = scheme.onSurface
    val textSecondary = scheme.onSurfaceVariant
    val textTertiary = scheme.onSurfaceVariant.copy(alpha = 0.6f)
    val textPlaceholder = scheme.onSurfaceVariant.copy(alpha = 0.5f)
    val textDisabled = scheme.onSurface.copy(alpha = 0.38f)
    val textInverse = scheme.inverseOnSurface
    val iconSecondary = scheme.onSurfaceVariant

    val accent = scheme.primary
    val divider = scheme.outlineVariant
    val border = scheme.outline
    val sheetBackground = scheme.surfaceContainerHigh
    val inputBackground = scheme.surfaceContainerHighest
    val avatarBackground = scheme.secondaryContainer
    val toastBackground = scheme.inverseSurface
    val toastText = scheme.inverseOnSurface

    /** The rows of a dialog's action buttons, set off from its surface. */
    val actionBackground = scheme.surfaceContainerLow

    /** The names the Mars widgets read through [LocalMarsColors]. */
    val backgroundColor = scheme.background
    val textColor = scheme.onSurface
    val toastContent = scheme.inverseOnSurface
    fun buttonBackground(): Color = primary
    fun buttonText(): Color = onPrimary
    fun checkedTrack(): Color = primary
    fun uncheckedTrack(): Color = outlineVariant
    fun thumb(): Color = surface
    fun secondaryText(): Color = textSecondary

    companion object {
        /** Dims what lies under a bottom sheet. */
        val sheetScrim = Color(0x66000000)

        /** Dims what lies under a dialog. */
        val defaultScrim = Color(0x99000000)

        @JvmStatic
        fun from(scheme: ColorScheme): ThemeColors = ThemeColors(scheme)
    }
}

/** The current [ThemeColors]: the local that [LocalStateProvider] declares, typed for Kotlin. */
@Suppress("UNCHECKED_CAST")
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors>
    get() = LocalStateProvider.localState as ProvidableCompositionLocal<ThemeColors>

/** The Mars widgets' names for [LocalThemeColors]. */
val LocalMarsColors: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalMarsTextColors: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors
