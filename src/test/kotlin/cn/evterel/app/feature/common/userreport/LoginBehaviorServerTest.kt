/*
 * The test sets the application, points NetworkContext at the dev server and starts Koin with a
 * TestSession fed by a replaying event flow, plus the module UserReportModuleKt.createKoinModule
 * makes. It takes the LoginBehaviorReporter from Koin, starts observing, emits one LOGIN event and
 * waits for the first behaviour the server state records.
 */
package cn.evterel.app.feature.common.userreport

import android.app.Application
import cn.evterel.app.devserver.behaviors
import cn.evterel.app.foundation.account.AccountChangePhase
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import newhome.AccountEvent
import newhome.AppContextHolder
import newhome.DevServerFixture
import newhome.LoginBehaviorReporter
import newhome.ScreenNodes
import newhome.TestSession
import newhome.TestUser
import newhome.UserReportModuleKt
import newhome.UserSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A login reaches the server as an APP_LOGIN behaviour, through the reporter and the behaviour API
// the user-report Koin module makes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginBehaviorServerTest : DevServerFixture() {
    @Test
    fun loginIsReportedToTheServer() = runBlocking {
        // replay = 1 so the login is still delivered if collection starts after the emit.
        val events = MutableSharedFlow<AccountEvent>(replay = 1)
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        startKoin { modules(module { single<UserSessionProvider> { TestSession(TestUser, events) } }, UserReportModuleKt.createKoinModule()) }

        KoinPlatform.getKoin().get<LoginBehaviorReporter>().observeAccountChanges()
        events.emit(AccountEvent(AccountChangePhase.LOGIN, TestUser))

        // Reads under the server state's lock because the server records behaviours on its own
        // thread, and waits until firstOrNull yields a behaviour.
        val reported = ScreenNodes.awaitValue { synchronized(server.state) { server.state.behaviors.firstOrNull() } }
        assertEquals("APP_LOGIN", reported.type)
    }
}
