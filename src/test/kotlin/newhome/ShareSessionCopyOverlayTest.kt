/*
 * Runs ShareSessionCopyCoordinator against the fixture's dev server and watches GlobalOverlayHost
 * through the number of window roots in WindowManagerGlobal, where the blocking overlay adds one.
 * Each test calls startCoordinator first, which puts the session, control stream, event channel
 * and coordinator into Koin. DevServerFixture stops Koin after each test.
 */
package newhome

import android.app.Application
import android.view.WindowManagerGlobal
import androidx.compose.runtime.mutableStateOf
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.feature.common.share.copysession.DefaultShareCopySessionApi
import cn.evterel.app.feature.common.share.copysession.ShareSessionCopyCoordinator
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.flow.MutableStateFlow
import newhome.ScreenNodes.await
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Back from a share link, the app root's overlay host blocks the screen while the shared session is
// being copied, and tells the user when the copy fails.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class ShareSessionCopyOverlayTest : DevServerFixture() {

    /** Signed in, but the session is restored only when the test says so. */
    private val restored = MutableStateFlow(false)
    /**
     * Signed in as TestUser. Only sessionRestored is replaced, by the flow the test sets, and
     * every other member keeps TestSession's fixed answers.
     */
    private val session = object : TestSession(TestUser) {
        override val sessionRestored = restored
    }
    private val host = ComposeHost()

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun overlayBlocksWhileCopyingThenReportsTheFailure() {
        val coordinator = startCoordinator()
        host.show { AppTheme(emptyList(), DarkThemeMode.Light) { GlobalOverlayHost() } }
        idle()
        // A baseline taken after idling, so only the overlay's own window is counted.
        val windows = windowCount()

        coordinator.start(1, "share-gone", MutableStateFlow(true)) { }
        // The blocking window shows while restoration is still held back.
        await { windowCount() == windows + 1 }

        restored.value = true
        await { coordinator.copyFailedTick.value == 1 && texts().any { it.trim() == "对话复制失败" } }
        // Exactly one extra window is left once the failure shows.
        assertEquals(windows + 1, windowCount())
    }

    @Test
    fun aDismissedFailureStaysDismissedWhenTheHostComesBack() {
        val coordinator = startCoordinator()
        val shown = mutableStateOf(true)
        // GlobalOverlayHost is composed only while shown is true, so the test can remove it and
        // bring it back.
        host.show { AppTheme(emptyList(), DarkThemeMode.Light) { if (shown.value) GlobalOverlayHost() } }
        restored.value = true
        coordinator.start(1, "share-gone", MutableStateFlow(true)) { }
        await { texts().any { it.trim() == "对话复制失败" } }
        // The failure text goes away with no tap from the test.
        await { texts().none { it.trim() == "对话复制失败" } }

        shown.value = false
        idle()
        shown.value = true
        // The longer idle gives a repeated failure time to show before the check.
        idle(500)
        // Comparing against an empty list prints any leftover failure texts when the check fails.
        assertEquals(emptyList<String>(), texts().filter { it.trim() == "对话复制失败" })
    }

    private fun startCoordinator(): ShareSessionCopyCoordinator {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // This one instance is returned and also registered in Koin, so the test reads
        // copyFailedTick on the object Koin hands out.
        val coordinator = ShareSessionCopyCoordinator(DefaultShareCopySessionApi())
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                single { ControlStreamService(session) }
                single { CopySessionEventChannel() }
                single { coordinator }
            })
        }
        return coordinator
    }

    private fun windowCount() = WindowManagerGlobal.getInstance().viewRootNames.size
}
