package cn.evterel.app.feature.home

import android.app.Application
import newhome.HomeSessionController
import newhome.HomeWebViewConnections
import newhome.OpenedSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The home session actions go to whichever chat page is connected at call time: a new session
// clears the composer even before the page connects, a new task keeps it, and opening a session
// needs a session id.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSessionControllerTest {
    private class Page : OpenedSession {
        val calls = mutableListOf<String>()
        override fun activate() {
            calls += "activate"
        }

        override fun openArtifact(sessionId: String, projectId: String, messageId: String, artifactId: String) {
            calls += "open $sessionId/$projectId/$messageId/$artifactId"
        }
    }

    @Test
    fun actionsReachTheConnectedPage() {
        val connections = HomeWebViewConnections()
        var clears = 0
        val controller = HomeSessionController({ connections.connection }, { clears++ }, { connections.actionFlow })

        controller.createNewSession()
        assertEquals(1, clears)

        val page = Page()
        connections.connection = page
        controller.openNewTaskOnly()
        controller.openArtifactInSession(sessionId = "", projectId = "p1")
        controller.openArtifactInSession(sessionId = "s1", projectId = "p1")
        controller.createNewSession()

        assertEquals(listOf("activate", "open s1/p1//", "activate"), page.calls)
        assertEquals(2, clears)
    }
}
