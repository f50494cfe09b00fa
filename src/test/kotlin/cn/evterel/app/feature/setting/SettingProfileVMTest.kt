/*
 * Starts Koin before each test with a TestSession as the UserSessionProvider plus the profile
 * module. It then calls the memory and account view models and checks the result on both the dev
 * server's state and the view model's uiState.
 */
package cn.evterel.app.feature.setting

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import cn.evterel.app.feature.setting.vm.SettingAccountVM
import cn.evterel.app.feature.setting.vm.SettingMemoryVM
import cn.evterel.app.foundation.network.NetworkContext
import newhome.DevServerFixture
import newhome.ProfileModuleKt
import newhome.ScreenNodes.awaitValue as await
import newhome.TestSession
import newhome.UserSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings pages' profile jobs over loopback: a memory switch saved, and a nickname renamed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingProfileVMTest : DevServerFixture() {
    private val session = TestSession()

    @Before
    fun start() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        startKoin { modules(module { single<UserSessionProvider> { session } }, ProfileModuleKt.newProfileModule()) }
    }

    @Test
    fun memorySwitchIsSaved() {
        val vm = SettingMemoryVM()

        vm.onMemoryToggle(false)

        // takeIf yields false itself, a non-null value, once the server's memory switch is off,
        // which ends the wait; null or true keeps it waiting.
        await { server.state.switches["memory"]?.takeIf { !it } }
        // Then waits for the view model to clear pending before reading memoryEnabled.
        val state = await { vm.uiState.value.takeIf { !it.pending } }
        assertEquals(false, state.memoryEnabled)
    }

    @Test
    fun nicknameIsRenamed() {
        val vm = SettingAccountVM()

        vm.onNicknameClick()
        vm.onNicknameInputChange(TextFieldValue("  kuku "))
        // The typed nickname has spaces around it, and the server ends up with "kuku".
        vm.onNicknameConfirm()

        val state = await { vm.uiState.value.takeIf { it.toast != null } }
        assertEquals("重命名成功" to "kuku", state.toast to server.state.nickname)
    }
}
