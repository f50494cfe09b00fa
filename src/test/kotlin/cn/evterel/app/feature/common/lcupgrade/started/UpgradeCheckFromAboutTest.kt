package cn.evterel.app.feature.common.lcupgrade.started

import cn.evterel.app.feature.setting.started.HeldFramesFixture
import cn.evterel.app.feature.setting.started.openSettings
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the started app: the about page's 检查更新 asks the update service, which holds nothing newer: up to date. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.common.lcupgrade.started.about"])
class UpgradeCheckFromAboutTest : HeldFramesFixture() {
    @Test
    fun theCheckSaysUpToDate() {
        openSettings(server)
        tapText("关于库库")
        await { "检查更新" in texts() }
        // Home's own check at the start asked too: only the about page's is awaited.
        server.state.lastRequest.remove("/clientupdate/check")
        Thread.sleep(500)
        tapText("检查更新")
        await { "当前已是最新版本" in texts() && "/clientupdate/check" in server.state.lastRequest }
    }
}
