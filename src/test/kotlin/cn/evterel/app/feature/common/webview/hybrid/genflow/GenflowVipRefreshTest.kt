/*
 * Checks WPJS_vip.refresh against the real platform start and a dev server, not against a stubbed
 * provider. The test sets the application, the network base URL and Koin, with the privilege
 * module and a signed-in session, and then starts the platform. It then resolves the call on a
 * background scope and waits for two things. VipRemainStore must get data, and the recording
 * FunctionInvoker proxy must receive the page's reply.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import android.app.Application
import cn.evterel.app.feature.common.privilege.VipRemainStore
import cn.evterel.app.feature.common.webview.hybrid.NetdiskHybridCallSource
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.shared.initializePlatform
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import newhome.AppContextHolder
import newhome.CallResult
import newhome.DevServerFixture
import newhome.FunctionInvoker
import newhome.GlobalStateHolder
import newhome.HybridContext
import newhome.NetdiskHybridResponse
import newhome.PrivilegeModuleKt
import newhome.StandardCall
import newhome.TestSession
import newhome.TestUser
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A page's WPJS_vip.refresh after the app's platform start: the provider the start registers reloads
// the signed-in user's VIP state from the server, and the page is answered with success.
// Its own sandbox: the start sets per-process objects (the log file, the provider).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.common.webview.hybrid.genflow.vip"])
class GenflowVipRefreshTest : DevServerFixture() {
    /**
     * Written from the handler's background thread and read by the test thread, so every access is
     * synchronized on the list.
     */
    private val replies = mutableListOf<NetdiskHybridResponse>()

    /**
     * A session for the fixed test user, handed to Koin as the UserSessionProvider.
     */
    private object SignedIn : TestSession(TestUser)

    @After
    fun stop() {
        // Clears the process-wide provider that the platform start registered.
        GlobalStateHolder.service = null
    }

    @Test
    fun aPageVipRefreshReloadsTheUsersVipStateAndAnswersSuccess() = runBlocking {
        // Order matters: the application, the base URL and Koin are all set before
        // initializePlatform, and the call is resolved only after that start.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        startKoin { modules(PrivilegeModuleKt.newPrivilegeModule(), module { single<UserSessionProvider> { SignedIn } }) }
        initializePlatform()

        // Only register calls are recorded; the response is the second argument.
        val listener = Proxy.newProxyInstance(FunctionInvoker::class.java.classLoader, arrayOf(FunctionInvoker::class.java)) { _, method, args ->
            if (method.name == "register") synchronized(replies) { replies.add(args[1] as NetdiskHybridResponse) }
            null
        } as FunctionInvoker
        val call = HybridContext(StandardCall("WPJS_vip", "refresh", "cb1", JsonObject(emptyMap())), listener, NetdiskHybridCallSource.JsHook)
        // On Dispatchers.Default the refresh runs off the test thread, so resolve returns Pending
        // and the reply comes later.
        assertEquals(CallResult.Pending, GenflowVipRefreshHandler(CoroutineScope(Dispatchers.Default)).resolve(call))

        // Waits up to 10 seconds for the store to hold any VIP data from the server.
        withTimeout(10_000) { VipRemainStore.dataState.first { it != null } }
        // Polls every 20 ms, for up to 10 seconds, until the reply has been registered.
        withTimeout(10_000) { while (synchronized(replies) { replies.isEmpty() }) kotlinx.coroutines.delay(20) }
        // single() also checks that the page was answered exactly once; errNO is compared as its
        // text, "0".
        assertEquals("0", (replies.single().result["errNO"] as JsonPrimitive).content)
    }
}
