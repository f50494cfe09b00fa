package cn.evterel.app.feature.setting.ui

import android.app.Application
import androidx.navigation.compose.rememberNavController
import newhome.ComposeHost
import newhome.SessionExpiredSignalBus
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.TestSession
import newhome.TestUser
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A signed-in session that a server reply marks expired shows the "login expired" dialog on the next
// SessionExpiredSignalBus signal; confirming it logs out.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionExpiredDialogHostTest {
    private var logouts = 0
    private val host = ComposeHost()

    private val session = object : TestSession(TestUser) {
        override suspend fun logout() { logouts++ }
    }

    @After
    fun tearDown() {
        host.close()
        UserSessionProvider.clearExpired()
        stopKoin()
    }

    @Test
    fun expiredSessionShowsDialogAndConfirmLogsOut() {
        // The expired flag is per process, and any earlier server reply that said "expired" set it.
        UserSessionProvider.clearExpired()
        startKoin { modules(module { single<UserSessionProvider> { session } }) }
        host.show { SessionExpiredDialogHost(rememberNavController()) }
        idle()
        SessionExpiredSignalBus.INSTANCE.emitSignal()
        idle()
        assertFalse("登录已过期，请重新登录" in texts())

        UserSessionProvider.markExpired()
        SessionExpiredSignalBus.INSTANCE.emitSignal()
        idle()
        assertTrue("登录已过期，请重新登录" in texts())

        tapText("退出登录")
        idle()
        assertEquals(1, logouts)
        assertFalse("登录已过期，请重新登录" in texts())
    }
}
