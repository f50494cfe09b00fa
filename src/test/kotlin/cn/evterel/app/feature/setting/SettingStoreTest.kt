/*
 * Calls the settings store's top-level functions and SettingNetdiskAuthMemory, then checks what
 * each wrote into the genflowpro_settings preferences and what they read back.
 */
package cn.evterel.app.feature.setting

import android.app.Application
import android.content.Context
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingStoreTest {
    /**
     * Also sets AppContextHolder.application, so the store calls that follow run with the
     * application set.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().also { AppContextHolder.application = it }
        .getSharedPreferences("genflowpro_settings", Context.MODE_PRIVATE)

    @Test
    fun darkThemeModeIsStoredAndAnUnknownValueReadsAsLight() = runBlocking {
        val prefs = prefs()
        saveDarkThemeMode(DarkThemeMode.Dark)
        // The mode is stored under its name, "Dark".
        assertEquals("Dark", prefs.getString("setting_dark_theme_mode", null))
        assertEquals(DarkThemeMode.Dark, readPersistedDarkThemeMode())

        // commit writes at once, so the next read sees "sepia", which is not a known mode.
        prefs.edit().putString("setting_dark_theme_mode", "sepia").commit()
        assertEquals(DarkThemeMode.Light, readPersistedDarkThemeMode())
        assertEquals(DarkThemeMode.Light, getDarkThemeMode())
    }

    @Test
    fun netdiskAuthSwitchIsKeptPerUser() = runBlocking {
        val prefs = prefs()
        SettingNetdiskAuthMemory.saveSwitch("u1", true)
        // The key ends in the user id, and the switch is stored as "1" or "0".
        assertEquals("1", prefs.getString("setting_netdisk_auth_switch_u1", null))
        assertTrue(SettingNetdiskAuthMemory.read("u1"))
        // u2 was never saved and reads as off.
        assertFalse(SettingNetdiskAuthMemory.read("u2"))
        SettingNetdiskAuthMemory.saveSwitch("u1", false)
        assertEquals("0", prefs.getString("setting_netdisk_auth_switch_u1", null))
    }
}
