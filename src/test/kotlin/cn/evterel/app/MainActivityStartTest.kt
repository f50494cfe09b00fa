package cn.evterel.app

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.foundation.network.NetworkContext
import newhome.ScreenNodes
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.nodes
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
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
class MainActivityStartTest {
    private val server = DevServer.start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun mainActivityStartsAndAgreeingOpensHome() {
        val config = NetworkContext.config
        NetworkContext.init {
            setBaseUrl { server.baseUrl }; httpClient = config.httpClient; isSuccess = config.isSuccess; failureParser = config.failureParser
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        assertFalse(activity.isFinishing)
        val content = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)

        ScreenNodes.await { nodes().any { "同意" in labels(it) } }
        tap("同意")
        // Home shows once the consent's start chain, partly off the main thread, has run.
        ScreenNodes.await { nodes().flatMap(::labels).let { "打开侧边栏" in it && "每日积分入口" in it } }

        // The menu button opens the drawer, which stays open: its library entry slides into view.
        fun libraryLeft() = nodes().first { "资料库" in labels(it) }.positionInWindow.x
        assertTrue(libraryLeft() < 0f)
        tap("打开侧边栏")
        idle(1500)
        assertTrue(libraryLeft() >= 0f)
    }

    private fun tap(label: String) =
        generateSequence(nodes().first { label in labels(it) }) { it.parent }
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}
