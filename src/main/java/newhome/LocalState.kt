package newhome

import androidx.compose.runtime.ProvidableCompositionLocal

/** [LocalThemeColors] under the further names screens read the app's colours by. */
val LocalState: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalColors: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalColor: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalAppPalette: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalMarsPalette: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalMarsContentColors: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalAppColorScheme: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalThemeValueSet: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalTokens: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalTheme: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalThemeConfig: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

/** The same, under the lower-case name some screens read it by (its JVM getter renamed: [LocalState]'s is getLocalState). */
val localState: ProvidableCompositionLocal<ThemeColors>
    @JvmName("getLowerCaseLocalState") get() = LocalThemeColors
