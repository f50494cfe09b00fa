package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/** [LocalDarkTheme] under the names the player and expert-skill screens read. */
object DarkThemeLocal {
    val current: DarkModeState
        @Composable @ReadOnlyComposable get() = LocalDarkTheme.current

    val localDarkTheme: ProvidableCompositionLocal<DarkModeState>
        get() = LocalDarkTheme
}
