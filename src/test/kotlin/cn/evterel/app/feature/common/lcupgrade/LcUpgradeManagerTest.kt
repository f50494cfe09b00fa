/*
 * Checks LcUpgradeManager's guards. Before configure, both checkUpgrade and startUpgrade return an
 * error naming the missing setup. After configure, the check reaches the upgrade SDK, whose
 * onError answer comes back as UpgradeState.Error with a fixed prefix.
 */
package cn.evterel.app.feature.common.lcupgrade

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import newhome.UpgradeConfigs
import newhome.UpgradeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The self-upgrade check: the manager asks the upgrade SDK and maps its answer to an UpgradeState.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LcUpgradeManagerTest {
    @Test
    fun checkNeedsConfigAndReportsTheSdkError() = runBlocking {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val manager = LcUpgradeManager()
        // Only the version string is filled in; the info is passed to startUpgrade just to show it
        // refuses without a configuration or a held check result.
        val info = UpgradeInfo("2.0", "", "", false, null, null, null)
        assertEquals(UpgradeState.Error("未调用 configure()，缺少升级配置"), manager.checkUpgrade("1.0"))
        assertEquals(UpgradeResult.TokenFailure("未调用 configure()，缺少升级配置"), manager.startUpgrade(info))

        manager.configure(UpgradeConfigs.defaultConfig.build { osName = "app" })
        val state = manager.checkUpgrade("1.0")
        assertTrue(state.toString(), state is UpgradeState.Error && state.message.startsWith("升级检测失败：LC onError"))
        // No check result is held, so a download cannot start.
        assertTrue(manager.startUpgrade(info) is UpgradeResult.TokenFailure)
    }
}
