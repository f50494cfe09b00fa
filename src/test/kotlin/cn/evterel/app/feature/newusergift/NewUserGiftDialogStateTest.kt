/*
 * Drives the new-user gift dialog state against the dev server. The test points the network layer
 * at the fixture's base URL and asks the state to show. It then pumps the Robolectric main looper
 * until the popup, loaded on the Main-dispatcher scope, makes the state visible. Finally it checks
 * the rewards in the order the server lists them.
 */
package cn.evterel.app.feature.newusergift

import android.app.Application
import android.os.Looper
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import newhome.DevServerFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The new-user gift dialog opens with the popup's rewards as the server lists them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewUserGiftDialogStateTest : DevServerFixture() {
    /**
     * The state launches its load on this scope; under Robolectric Dispatchers.Main runs on the
     * main looper, which is why the loop below has to idle it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
    }

    @Test
    fun popupLoadsAndShows() {
        // Must run before the repository makes a request, so that the call reaches this fixture's
        // server.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val state = NewUserGiftDialogState(DefaultNewUserGiftRepository(), scope)
        state.requestShow()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds: idle runs queued main-looper work, and the sleep gives the
        // network threads time; on timeout the popup!! below throws and fails the test.
        while (!state.visible && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val popup = state.popup!!
        // Compares in order, so rewards reordered by the state would fail even with the same
        // points.
        assertEquals(listOf(5, 3), popup.rewards.map { it.points })
        assertEquals("每日登录", popup.rewards.first().description)
    }
}
