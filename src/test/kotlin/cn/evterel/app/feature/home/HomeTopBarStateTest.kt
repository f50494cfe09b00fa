/*
 * Drives HomeTopBarState with a signed-out control stream and no network updates, checking the
 * title and the app-wide current session. Opening a session sets both, a rename applies only when
 * its session id matches, and a new session clears both. Both the top bar and the control stream
 * run in one unconfined scope, which is cancelled after the test, and the current session is
 * cleared so it does not leak.
 */
package cn.evterel.app.feature.home

import android.app.Application
import cn.evterel.app.foundation.sse.ControlStreamService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.CurrentSessionStore
import newhome.GlobalSession
import newhome.SseEnvironment
import newhome.TestSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The home top bar follows the open session: opening one shows its title and makes it the app's
// current session, a server rename applies only to that session, and a new session clears both.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTopBarStateTest {
    /**
     * A session with no user.
     */
    private object SignedOut : TestSession()

    /**
     * networkAvailable never emits and power saving is off.
     */
    private object Offline : SseEnvironment {
        override val networkAvailable = emptyFlow<Boolean>()
        override val isPowerSaving = false
    }

    /**
     * Unconfined runs launched work at once, and SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun stop() {
        scope.cancel()
        // CurrentSessionStore is shared, so a test that sets it must clear it.
        CurrentSessionStore.clearSession()
    }

    @Test
    fun topBarFollowsOpenedSessionRenameAndNewSession() {
        val topBar = HomeTopBarState(scope, ControlStreamService(SignedOut, Offline, scope))

        // The empty second argument comes out as null in the stored GlobalSession, as the next
        // assertion shows.
        topBar.onSessionOpened("s1", "", "Plan")
        assertEquals("Plan", topBar.state.title)
        assertEquals(GlobalSession(null, null, "s1", "Plan"), CurrentSessionStore.session.value)

        // A server payload that flags a name change and carries the new title.
        val rename = buildJsonObject {
            put("name_change", true)
            put("title", "Renamed")
        }
        // The rename is for another session, so the title stays Plan.
        topBar.onPanelSessionModify(rename, "other")
        assertEquals("Plan", topBar.state.title)
        topBar.onPanelSessionModify(rename, "s1")
        assertEquals("Renamed", topBar.state.title)

        // A new session empties the title and clears the current session.
        topBar.onNewSession()
        assertEquals("", topBar.state.title)
        assertNull(CurrentSessionStore.session.value)
    }
}
