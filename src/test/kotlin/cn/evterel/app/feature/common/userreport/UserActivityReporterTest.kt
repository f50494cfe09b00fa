package cn.evterel.app.feature.common.userreport

import android.app.Application
import cn.evterel.app.devserver.UserReportRoutes
import cn.evterel.app.foundation.account.AccountChangePhase
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.AccountEvent
import newhome.DevServerFixture
import newhome.TestSession
import newhome.UserActivityReporter
import newhome.SessionUserInfo
import newhome.UserReportModuleKt
import newhome.UserSessionProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The daily-active report goes out at start-up and at each login, through the module's reporter and
// request, and the server's answer decides the outcome.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserActivityReporterTest : DevServerFixture() {
    private val events = MutableSharedFlow<AccountEvent>(replay = 1)

    private val session = TestSession(eventFlow = events)

    @Test
    fun startupAndLoginAreReported() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val koin = startKoin {
            modules(module { single<UserSessionProvider> { session } }, UserReportModuleKt.createKoinModule())
        }.koin
        val reporter = koin.get<UserActivityReporter>()
        val before = UserReportRoutes.reports.get()

        // Known or not depends on the account cookie an earlier test may have left in the shared client.
        val outcome = reporter.report(UserReportTrigger.STARTUP)
        assertTrue(outcome == UserReportOutcome.REPORTED || outcome == UserReportOutcome.UNAUTHENTICATED)

        reporter.observeAccountChanges()
        events.emit(AccountEvent(AccountChangePhase.LOGIN, SessionUserInfo("u", "u", "1", "", "", "", "", "", "")))
        withTimeout(5_000) { while (UserReportRoutes.reports.get() < before + 2) delay(20) }
    }
}
