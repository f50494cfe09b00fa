/*
 * Tests the daily points repository against a JDK HttpServer that serves canned JSON under
 * /api/genflowpro/freepoint/. The handler records each endpoint's raw query by the path's last
 * segment, and the assertions read these queries. homenew returns the board, rewardClaim returns
 * success with 5 points, and any other endpoint gets a business error. The test loads and maps the
 * board, claims a task and checks the claim's query, then checks that a refused invite bind reads
 * as FAIL.
 */
package cn.evterel.app.feature.dailypoints

import android.app.Application
import cn.evterel.app.feature.dailypoints.data.ClaimResult
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsApi
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsRepository
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId
import cn.evterel.app.foundation.network.NetworkContext
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import newhome.UserSessionProvider
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import newhome.DailyPointsTaskItem
import newhome.TestSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The daily points board is loaded from freepoint/homenew and a task is claimed from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyPointsRepositoryTest {
    /**
     * Maps the last path segment to its raw query string, for example "rewardClaim" to
     * "activity_key=genflow_free_points&...". A later call to the same endpoint overwrites the
     * entry.
     */
    private val queries = mutableMapOf<String, String>()
    /**
     * Port 0 lets the OS pick a free port, which the base URL below reads from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/genflowpro/freepoint/") { exchange ->
            val path = exchange.requestURI.path.substringAfterLast('/')
            queries[path] = exchange.requestURI.rawQuery.orEmpty()
            // inviteBind is not listed, so it falls to the errno 151003 error, which the
            // repository turns into "FAIL".
            val body = when (path) {
                "homenew" -> HOME
                "rewardClaim" -> """{"errno":0,"data":{"status":"SUCCESS","reward":5}}"""
                else -> """{"errno":151003,"show_msg":"no"}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact body length is sent as the Content-Length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /** Signed out: the risk token is asked for with no account. */
    private val signedOut = TestSession()

    @After
    fun stop() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0)
        stopKoin()
    }

    @Test
    fun boardLoadsAndClaimPaysThePoints() = runBlocking {
        startKoin { modules(module { single<UserSessionProvider> { signedOut } }) }
        // The base URL holds only the host and port; the API adds the /api/genflowpro/freepoint/
        // path.
        NetworkContext.init { setBaseUrl { "http://127.0.0.1:${server.address.port}" } }
        val repository = DefaultDailyPointsRepository(DefaultDailyPointsApi())

        val board = repository.loadBoard()
        // The unknown task type is dropped; the finished login task is complete.
        val tasks = board.tasks.map { it as DailyPointsTaskItem }
        // Three tasks are served: LOGIN maps to DAILY_LOGIN and CHAT maps to FINISH_CHAT, while
        // the SURVEY task is left out.
        assertEquals(listOf(DailyPointsTaskId.DAILY_LOGIN, DailyPointsTaskId.FINISH_CHAT), tasks.map { it.id })
        // Status FINISHED means completed, and DOING means not completed.
        assertEquals(listOf(true, false), tasks.map { it.isCompleted })
        // periodNo comes from the activity's period_no, which is 7.
        assertEquals(7, board.periodNo)
        assertTrue(board.activityTag, board.activityTag!!.contains("3/5"))

        // The claim uses the board's period 7 and the login task's key k_login, and the reward 5
        // comes from rewardClaim's reply.
        assertEquals(ClaimResult.Success(5), repository.claim(DailyPointsTaskId.DAILY_LOGIN))
        // getValue fails the test if rewardClaim was never requested.
        val claim = queries.getValue("rewardClaim")
        // With no risk token yet (privacy not granted) an empty zid is still sent.
        assertTrue(claim, claim.startsWith("activity_key=genflow_free_points&period_id=7&task_key=k_login&zid="))
        // A refused invite bind with a business errno means the slot is already taken.
        assertEquals("FAIL", repository.bindInvite("ku-AB12"))
        // The "ku-" prefix is stripped before sending, so "ku-AB12" goes out as invite_code=AB12
        // in the first parameter.
        assertEquals("invite_code=AB12", queries.getValue("inviteBind").substringBefore('&'))
    }

    private companion object {
        /**
         * The canned homenew board: one activity with period 7 and a daily tab of three tasks, one
         * of which has an unknown type.
         */
        const val HOME = """{"errno":0,"data":{"activities":[{"activity_key":"genflow_free_points","period_no":7,
            "end_time":1772712000000,"tabs":[{"tab_key":"daily","tasks":[
            {"task_key":"k_login","task_type":"LOGIN","title":"Login","points":5,"status":"FINISHED"},
            {"task_key":"k_chat","task_type":"CHAT","title":"Chat","points":3,"remaining":1,"status":"DOING"},
            {"task_key":"k_x","task_type":"SURVEY","title":"X","points":1}]}]}]}}"""
    }
}
