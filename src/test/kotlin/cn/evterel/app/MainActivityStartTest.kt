package cn.evterel.app

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import newhome.DevServerFixture
import newhome.ScreenNodes
import newhome.drawerOpen
import newhome.startAndAgree
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app starts: the manifest's application (MyApplication) starts Koin and the app, and
 * MainActivity sets AppGraph.mainContent() (App: NavHost with splash and home) as its content.
 * Agreeing to the privacy terms opens home, whose hosts (the daily points entry among them) take
 * their view models from the app's modules. Its menu button opens the drawer.
 */
// Its own sandbox (instrumentedPackages): the start sets up per-process objects (the log file, Koin's
// lookups cached in objects) that the other tests set up their own way.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.shared"])
class MainActivityStartTest : DevServerFixture() {
    @Test
    fun mainActivityStartsAndAgreeingOpensHome() {
        val activity = startAndAgree(server).get()
        assertFalse(activity.isFinishing)
        val content = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)
        // Home shows once the consent's start chain, partly off the main thread, has run.
        ScreenNodes.await { ScreenNodes.descriptions().let { "打开侧边栏" in it && "每日积分入口" in it } }

        // The menu button opens the drawer, which stays open: its library entry slides into view.
        assertFalse(drawerOpen())
        ScreenNodes.tapDescription("打开侧边栏")
        ScreenNodes.await { drawerOpen() }
        ScreenNodes.idle(1500)
        assertTrue(drawerOpen())
    }
}
