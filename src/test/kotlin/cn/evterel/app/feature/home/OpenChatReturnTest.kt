package cn.evterel.app.feature.home

import android.app.Application
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowOpenChatReturnViewModel
import newhome.GenflowOpenChatRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A chat session handed back to home waits until home is visible and the chat page is connected,
// is offered until home consumes it, and a malformed id is never taken.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenChatReturnTest {
    @Test
    fun returnedSessionWaitsForHomeAndIsOpenedOnce() {
        val id = "0123456789abcdef0123456789abcdef01234567"
        val returns = GenflowOpenChatReturnViewModel()
        returns.request("not-a-session")
        assertNull(returns.resolveOpenRequest(true, true, "p1"))

        returns.request(" $id ")
        assertNull(returns.resolveOpenRequest(false, true, "p1"))
        assertNull(returns.resolveOpenRequest(true, false, "p1"))
        assertEquals(GenflowOpenChatRequest(id, "p1"), returns.resolveOpenRequest(true, true, "p1"))

        returns.consume("other")
        assertEquals(GenflowOpenChatRequest(id, "p1"), returns.resolveOpenRequest(true, true, "p1"))
        returns.consume(id)
        assertNull(returns.resolveOpenRequest(true, true, "p1"))
    }
}
