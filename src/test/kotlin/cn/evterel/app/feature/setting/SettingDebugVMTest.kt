/*
 * Drives SettingDebugVM directly against the real settings shared preferences, idling the main
 * looper after each call whose effect is read back. It checks both the in-memory uiState and the
 * stored strings.
 */
package cn.evterel.app.feature.setting

import android.app.Application
import android.content.Context
import android.os.Looper
import cn.evterel.app.feature.common.share.wechatfile.WechatMiniProgramType
import cn.evterel.app.feature.setting.vm.SettingDebugVM
import newhome.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingDebugVMTest {
    /**
     * Runs queued main-looper work so the view model's posted loading and saving finish before the
     * state or preferences are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun sandboxHeadersAreCheckedThenStoredAndTheMiniProgramTypeCycles() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        val prefs = app.getSharedPreferences("genflowpro_settings", Context.MODE_PRIVATE)
        val vm = SettingDebugVM()
        idle()
        // Construction starts the load, and loaded reads true only after the idle above.
        assertTrue(vm.uiState.value.loaded)

        vm.onSandboxHeaderClick()
        // This input is refused: the dialog stays open and an error is set, with no idle needed
        // before the assertions, so the check runs at once.
        vm.onSandboxHeaderConfirm("X-Env=sandbox; bad")
        assertTrue(vm.uiState.value.sandboxHeaderDialogVisible)
        assertNotNull(vm.uiState.value.sandboxHeaderError)

        vm.onSandboxHeaderConfirm("  X-Env=sandbox; X-Lane=7 ")
        idle()
        assertFalse(vm.uiState.value.sandboxHeaderDialogVisible)
        // Surrounding spaces are trimmed before the value is stored.
        assertEquals("X-Env=sandbox; X-Lane=7", prefs.getString("setting_debug_kuku_sandbox_headers", null))

        // Outside a debug build the type reads as RELEASE, which steps on to TEST and is stored by its value.
        assertEquals(WechatMiniProgramType.RELEASE, vm.uiState.value.wechatMiniProgramType)
        vm.onWechatMiniProgramTypeClick()
        idle()
        assertEquals(WechatMiniProgramType.TEST, vm.uiState.value.wechatMiniProgramType)
        assertEquals("1", prefs.getString("setting_debug_wechat_mini_program_type", null))
    }
}
