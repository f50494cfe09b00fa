package cn.evterel.app.feature.home

import cn.evterel.app.MainActivity
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.foundation.network.NetworkContext
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import newhome.ScreenNodes
import newhome.SchemaParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A drawer request on the side bar channel (what openSidebarSchema sends) opens the home drawer:
// the home screen's DrawerStateCollector sets it open. A sandbox of its own (MainActivityStartTest's
// start leaves per-process state behind, and this one's would be left for it).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.shared", "cn.evterel.app.feature.home"])
class DrawerRequestTest {
    private val server = DevServer.start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aDrawerRequestOpensTheDrawer() {
        val config = NetworkContext.config
        NetworkContext.init {
            setBaseUrl { server.baseUrl }; httpClient = config.httpClient; isSuccess = config.isSuccess; failureParser = config.failureParser
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenNodes.await { "同意" in ScreenNodes.texts() }
        ScreenNodes.tapText("同意")
        ScreenNodes.await { "打开侧边栏" in ScreenNodes.descriptions() + ScreenNodes.texts() }
        fun libraryLeft() = ScreenNodes.nodes()
            .first { n -> "资料库" in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .positionInWindow.x
        assertTrue(libraryLeft() < 0f)

        openSidebarSchema(SchemaParser.parse("sampleapp://sampleapp.example/home?type=0")!!)

        ScreenNodes.await { libraryLeft() >= 0f }
    }
}
