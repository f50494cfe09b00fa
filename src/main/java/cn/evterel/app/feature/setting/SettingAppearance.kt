/*
 * Caches the dark theme mode in memory and persists its enum name through the shared service, so
 * saving and reading both refresh the cache.
 */
package cn.evterel.app.feature.setting

import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import newhome.ShareServiceProvider

private var darkThemeMode: DarkThemeMode? = null

/**
 * Returns null until one of the save or read functions below has run.
 */
fun getDarkThemeMode(): DarkThemeMode? = darkThemeMode

private const val KEY_DARK_THEME_MODE = "setting_dark_theme_mode"

suspend fun saveDarkThemeMode(mode: DarkThemeMode) {
    darkThemeMode = mode
    ShareServiceProvider.shareService().putString(KEY_DARK_THEME_MODE, mode.name)
}

suspend fun readPersistedDarkThemeMode(): DarkThemeMode {
    val mode = when (ShareServiceProvider.shareService().getString(KEY_DARK_THEME_MODE)) {
        DarkThemeMode.Dark.name -> DarkThemeMode.Dark
        DarkThemeMode.System.name -> DarkThemeMode.System
        else -> DarkThemeMode.Light
    }
    darkThemeMode = mode
    return mode
}
