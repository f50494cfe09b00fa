/*
 * The test backs a TestSession with a replaying shared flow of account events and puts it in Koin
 * as the UserSessionProvider. It gives DefaultLoginBehaviorReporter a fake ReportSink that logs
 * its argument and completes a deferred. It registers one task, starts observing, emits a LOGIN
 * event and waits for the sink, then checks the order of the steps log.
 */
package cn.evterel.app.feature.common.userreport

import android.app.Application
import cn.evterel.app.foundation.account.AccountChangePhase
import cn.evterel.app.foundation.network.ApiResult
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.AccountEvent
import newhome.ReportSink
import newhome.TestSession
import newhome.UserBehaviorEnvelope
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A fresh login runs the registered login tasks, then reports APP_LOGIN.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultLoginBehaviorReporterTest {
    /**
     * replay = 1 keeps the last event, so a collector that subscribes after emit still receives
     * the login.
     */
    private val events = MutableSharedFlow<AccountEvent>(replay = 1)

    private val session = TestSession(eventFlow = events)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun loginRunsTasksThenReports() = runBlocking {
        startKoin { modules(module { single<UserSessionProvider> { session } }) }
        // Synchronized because the task and the sink may run on threads other than the test's.
        val steps = Collections.synchronizedList(mutableListOf<String>())
        val reported = CompletableDeferred<Unit>()
        val sink = object : ReportSink {
            override suspend fun report(userInfo: String): ApiResult<UserBehaviorEnvelope> {
                steps += "report $userInfo"
                reported.complete(Unit)
                // Returning a failure is enough; only the call and its argument are checked.
                return ApiResult.ApiFailure()
            }
        }
        val reporter = DefaultLoginBehaviorReporter(sink)
        reporter.register { steps += "task" }
        reporter.observeAccountChanges()
        events.emit(AccountEvent(AccountChangePhase.LOGIN, SessionUserInfo("u", "u", "1", "", "", "", "", "", "")))
        // Fails after 5 seconds if the sink is never called.
        withTimeout(5_000) { reported.await() }
        assertEquals(listOf("task", "report APP_LOGIN"), steps.toList())
    }
}
