package cn.evterel.app.started

import android.app.NotificationManager
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import cn.evterel.app.devserver.pushReports
import cn.evterel.app.feature.common.platform.nextActivity
import cn.evterel.app.feature.common.platform.signInBySms
import newhome.DevServerFixture
import newhome.ScreenNodes
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import newhome.startAndAgree
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app: settings' 消息通知 switch opens the system's notification page for the app; the user
 * turns notifications on there, and back in the app the push service reports the new switch to DSS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.started.notify"])
class NotificationSwitchFromSettingsTest : DevServerFixture() {
    @Test
    fun theSwitchLeadsToTheSystemPageAndTheReturnReportsItOn() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val main = startAndAgree(server)
        await { "登录" in texts() }
        tapText("登录")
        idle(500)
        val login = nextActivity()
        signInBySms(login)
        await { server.state.pushReports.any { it.behavior == "login" && !it.enabled } }
        while (shadowOf(app).nextStartedActivity != null) continue
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        tapText("user")
        await { "消息通知" in texts() }
        // The row and its switch are read together: the page may still be sliding in.
        ScreenNodes.tapFound {
            val row = ScreenNodes.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "消息通知" } }.boundsInRoot
            ScreenNodes.owned().lastOrNull { (_, n) -> SemanticsActions.OnClick in n.config && n.boundsInRoot.left > row.right && n.boundsInRoot.top < row.center.y && n.boundsInRoot.bottom > row.center.y }
        }
        val opened = awaitValue { shadowOf(app).nextStartedActivity }
        assert(opened.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS && opened.getStringExtra(Settings.EXTRA_APP_PACKAGE) == app.packageName)
        // On the system page the user turns them on; the app goes to the background (the finished login page too) and back.
        notifications.setNotificationsEnabled(true)
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(login)
        main.pause().stop()
        main.start().resume()
        await { server.state.pushReports.any { it.behavior == "login" && it.enabled } }
    }
}
