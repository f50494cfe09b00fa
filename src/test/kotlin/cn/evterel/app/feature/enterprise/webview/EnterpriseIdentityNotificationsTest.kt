/*
 * Each test wires a real identity store and a session object into
 * startEnterpriseIdentityNotifications. A GenflowHybridLogger is registered as the session
 * manager's sender, and its invoker records every function name it is asked to invoke. The test
 * then changes the signed-in account and polls for up to 5 s until "onIdentityChange" has been
 * recorded. The first test also restores the store to the new account; the second changes only the
 * account. The shared session object and the manager's sender are reset after each test.
 */
package cn.evterel.app.feature.enterprise.webview

import android.app.Application
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityPreferences
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityRepository
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.foundation.account.AccountSessionKey
import cn.evterel.app.foundation.network.NetworkContext
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import newhome.AppContextHolder
import newhome.DevServerFixture
import newhome.FunctionInvoker
import newhome.GenflowHybridLogger
import newhome.GenflowSessionManager
import newhome.IdentityStateSource
import newhome.NetdiskHybridResponse
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.defaultSettings
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// When the signed-in account and its enterprise identity change, the web pages hear of it: the
// genflow session manager's sender passes the identity change on to its channel.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterpriseIdentityNotificationsTest : DevServerFixture() {
    /**
     * Both the store and the notifications run on this scope; it is cancelled in stop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * invoke can run on a Default dispatcher thread while the test thread reads the list, so a
     * thread-safe list is used.
     */
    private val events = CopyOnWriteArrayList<String>()
    /**
     * Only invoke records a name; register and invokeImmediately do nothing, so events sent
     * through invokeImmediately would not be seen.
     */
    private val logger = GenflowHybridLogger(object : FunctionInvoker {
        override fun register(name: String, handler: NetdiskHybridResponse) = Unit
        override fun invoke(name: String, data: JsonObject, needToCheckScheme: Boolean, ignoreDataJsonParseError: Boolean, isSilent: Boolean) {
            events += name
        }
        override fun invokeImmediately(name: String, data: JsonObject, needToCheckScheme: Boolean, ignoreDataJsonParseError: Boolean, isSilent: Boolean) = Unit
        override fun getName() = "test"
        override fun close() = Unit
    })

    /**
     * Being an object, one instance is shared by both tests, so stop clears its account flow.
     */
    private object Sessions : TestSession()

    @After
    fun stop() {
        // The manager is a single INSTANCE, and without this call it would keep this test's logger
        // as its sender.
        GenflowSessionManager.INSTANCE.unregisterSender(logger)
        Sessions.accountFlow.value = null
        scope.cancel()
        AppContextHolder.application = null
    }

    @Test
    fun signingInTellsTheWebPages() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val store = EnterpriseIdentityStore(
            EnterpriseIdentityRepository(), EnterpriseIdentityPreferences(defaultSettings()), IdentityStateSource { emptyFlow() }, scope,
        )
        // The sender is set before the notifications start, so whatever they send reaches the
        // logger.
        GenflowSessionManager.INSTANCE.setSender(logger)
        startEnterpriseIdentityNotifications(store, Sessions, scope)

        // The third field, "u1", is the same value as the account key restored on the next line.
        Sessions.accountFlow.value = SessionUserInfo("u", "u", "u1", "", "", "", "", "", "")
        store.restoreAccount(AccountSessionKey("u1"))

        val deadline = System.currentTimeMillis() + 5_000
        // On timeout the loop ends, and the assertion fails with the recorded names as its
        // message.
        while (events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(events.toString(), "onIdentityChange" in events)
    }

    @Test
    fun signingInWithoutAnEnterpriseTellsTheWebPages() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val store = EnterpriseIdentityStore(
            EnterpriseIdentityRepository(), EnterpriseIdentityPreferences(defaultSettings()), IdentityStateSource { emptyFlow() }, scope,
        )
        GenflowSessionManager.INSTANCE.setSender(logger)
        startEnterpriseIdentityNotifications(store, Sessions, scope)
        // Gives the collectors started on the scope time to subscribe before the account changes.
        Thread.sleep(300)

        // The store's identity stays as it is: only the account changes.
        Sessions.accountFlow.value = SessionUserInfo("u", "u", "u1", "", "", "", "", "", "")

        val deadline = System.currentTimeMillis() + 5_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(events.toString(), "onIdentityChange" in events)
    }
}
