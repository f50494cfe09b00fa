package newhome

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app's colour scheme as these screens read it: [LocalThemeColors], values of [ColorScheme]. */
val LocalColorScheme: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors
