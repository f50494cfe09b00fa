/*
 * The test points NetworkContext at the dev server and calls completeTaskViaList three times
 * against the same ActivityRoutes task list, whose entries are shared and mutable, checking each
 * answer in turn.
 */
package cn.evterel.app.feature.common.userreport

import android.app.Application
import cn.evterel.app.devserver.ActivityRoutes
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A sign-in task is reported over real HTTP on loopback: the task list gives the task's id,
// taskcomplete records it once; a task the list doesn't hold never reaches taskcomplete.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultUserActivityApiTest : DevServerFixture() {
    @Test
    fun signInTaskCompletionIsReportedOnce() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val api = DefaultUserActivityApi()
        // The route entry with task id 102; the first call marks it done and stores the invite
        // code, and the test reads both fields afterwards.
        val chatTask = ActivityRoutes.tasks.single { it.taskId == 102L }

        val first = api.completeTaskViaList("kuku_signin_30_na", "CONVERSATION_DAILY_TASK", taskIdStr = "2", inviteCode = "ABC")
        assertEquals(0, (first as ApiResult.ApiSuccess).data?.errno)
        assertTrue(chatTask.done)
        assertEquals("ABC", chatTask.inviteCode)

        val again = api.completeTaskViaList("kuku_signin_30_na", "CONVERSATION_DAILY_TASK", taskIdStr = "2")
        // A second call for the same task answers errno 193004 instead of 0.
        assertEquals(193004, (again as ApiResult.ApiSuccess).data?.errno)

        val missing = api.completeTaskViaList("kuku_signin_30_na", "INVITE_TASK", taskIdStr = "9")
        assertTrue(missing is ApiResult.ApiError)
        // Resets the shared entry so other tests that use ActivityRoutes find the task not done.
        chatTask.done = false
    }
}
