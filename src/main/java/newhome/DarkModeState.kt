package newhome

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode

/**
 * The light/dark choice the app's theme runs under, as [LocalDarkTheme] hands it down (AppTheme
 * provides one for its [DarkThemeMode] and follows [mode] as it is set; System follows the device).
 */
@Stable
class DarkModeState(mode: DarkThemeMode) {
    var mode by mutableStateOf(mode)

    @Composable
    fun isDark(): Boolean = when (mode) {
        DarkThemeMode.Light -> false
        DarkThemeMode.Dark -> true
        DarkThemeMode.System -> isSystemInDarkTheme()
    }

    @Composable
    fun isDarkTheme(): Boolean = isDark()

    @Composable
    fun isDarkMode(): Boolean = isDark()

    /** The same answers read as properties, as some screens do. */
    @get:JvmName("isDarkValue")
    val isDark: Boolean
        @Composable get() = isDark()

    @get:JvmName("isDarkThemeValue")
    val isDarkTheme: Boolean
        @Composable get() = isDark()
}

/** The current [DarkModeState]: the local that LocalDarkThemeKt declares, typed for Kotlin. */
@Suppress("UNCHECKED_CAST")
val LocalDarkTheme: ProvidableCompositionLocal<DarkModeState>
    @JvmName("localDarkTheme")
    get() = LocalDarkThemeKt.getLocalDarkTheme() as ProvidableCompositionLocal<DarkModeState>

fun getLocalDarkTheme(): ProvidableCompositionLocal<DarkModeState> = LocalDarkTheme
