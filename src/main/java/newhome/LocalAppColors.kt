package newhome

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app's colours: [LocalThemeColors] under the name these screens read. */
val LocalAppColors: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

/** The same local in lower case, as the expert-skill and member sheets read it. */
val localThemeColors: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors
