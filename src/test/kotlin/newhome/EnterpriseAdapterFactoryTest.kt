/*
 * Starts a DevServer, points NetworkContext at it, seeds enterprise 42, and writes a team choice
 * of "42" for user u1. The identity store is then restored for u1, and Koin is started with that
 * store and the adapter module's definition. Each test fetches one action from Koin, opens it on a
 * navigator that only records routes, and compares the single route. stop undoes the setup, with
 * Koin first and the server last.
 */
package newhome

import android.app.Application
import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseAdapterModule
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityPreferences
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityRepository
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.foundation.account.AccountSessionKey
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The enterprise adapter as the app registers it, over an identity store restored (through real
// HTTP) to enterprise 42: the points detail and the subscription cashier open for that enterprise.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterpriseAdapterFactoryTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server.
     */
    private val server = DevServer.start()
    /**
     * With SupervisorJob, one failing child does not cancel the store's other work on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val routes = mutableListOf<String>()
    private val navigator = object : AppNavigator {
        // Reading navController throws, so only navigate may be used by the code under test.
        override val navController get() = throw UnsupportedOperationException()

        override fun navigate(route: String) {
            routes += route
        }

        override fun back() = false
    }
    private lateinit var koin: Koin

    @Before
    fun restore() = runBlocking {
        // The base URL and the seeded enterprise are set before restoreAccount runs.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.enterprises[42L] = DevEnterprise("Acme", "Team", 0L, seatTotal = 1, seatLeft = 1)
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val preferences = EnterpriseIdentityPreferences(defaultSettings())
        // The saved team choice for u1 is what the restore starts from.
        preferences.write("u1", DropTarget.Team("42"))
        // emptyFlow supplies no identity updates from outside.
        val store = EnterpriseIdentityStore(EnterpriseIdentityRepository(), preferences, IdentityStateSource { emptyFlow() }, scope)
        store.restoreAccount(AccountSessionKey("u1"))
        koin = startKoin {
            // The store is registered as a single so the adapter definitions resolve this restored
            // instance.
            modules(module { single { store } }, EnterpriseAdapterFactory.toDefinition(EnterpriseAdapterModule()))
        }.koin
    }

    @After
    fun stop() {
        // Koin's global context must be stopped, or the next test's startKoin would find one
        // already running.
        stopKoin()
        scope.cancel()
        AppContextHolder.application = null
        server.stop()
    }

    @Test
    fun pointsDetailOpensTheCurrentEnterprisesUsage() {
        // open is expected to report success and navigate exactly once, to the route for
        // enterprise "42".
        assertTrue(koin.get<Opener>().open(navigator))
        assertEquals(NavRoutes.buildRoute(ClientIdEvent, ClientIdParams("42")), routes.single())
    }

    @Test
    fun cashierOpensForTheCurrentEnterprise() {
        koin.get<SubscriptionCashierAction>().open(navigator)
        // cid=42 is the restored enterprise's id.
        val page = SubscriptionPage("https://pay.example/h5PayPlatform/browse/bizcashier?cid=42", "订阅套餐")
        assertEquals(NavRoutes.buildRoute(WebViewPageRoute, page), routes.single())
    }
}
