package cn.evterel.app.feature.common.lcupgrade.started

import android.content.Intent
import cn.evterel.app.feature.setting.started.HeldFramesFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.startAndAgree
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app: with a newer version published, home's check shows the upgrade dialog with its notes;
 * 立即更新 downloads the package and 立即安装 opens the system installer on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.common.lcupgrade.started.home"])
class UpgradeFromHomeTest : HeldFramesFixture() {
    @Test
    fun thePublishedVersionDownloadsAndOpensTheInstaller() {
        server.state.publishVersion("9.9.0", 990, "修复若干问题")
        startAndAgree(server)
        await { texts().any { "9.9.0" in it } && texts().any { "修复若干问题" in it } }
        tapText("立即更新")
        await { "立即安装" in texts() }
        tapText("立即安装")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val install = awaitValue { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/vnd.android.package-archive", install.type)
    }
}
