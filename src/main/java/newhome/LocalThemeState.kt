package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal

/** [LocalDarkTheme] under the further names screens read the light/dark choice by. */
val LocalThemeState: ProvidableCompositionLocal<DarkModeState>
    get() = LocalDarkTheme

val LocalThemeMode: ProvidableCompositionLocal<DarkModeState>
    get() = LocalDarkTheme

val LocalMarsThemeMode: ProvidableCompositionLocal<DarkModeState>
    get() = LocalDarkTheme

val localDarkTheme: ProvidableCompositionLocal<DarkModeState>
    get() = LocalDarkTheme

/** Whether the app runs under its light theme. */
@Composable
fun isLightTheme(): Boolean = !LocalDarkTheme.current.isDark()
