/*
 * Calls GenflowTokenRefreshHandler directly with a hand-built WPJS_token.refresh context. The
 * context's FunctionInvoker is a reflection proxy that records each register call as a (callback,
 * response) pair. The refresh provider is swapped through GlobalStateHolder.service, which is why
 * it is reset after each test. The tests cover a later success on the callback, an immediate error
 * when no provider is set, and a later error when the provider throws.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import android.app.Application
import cn.evterel.app.feature.common.webview.hybrid.NetdiskHybridCallSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import newhome.CallResult
import newhome.FunctionInvoker
import newhome.GlobalStateHolder
import newhome.HybridContext
import newhome.NetdiskHybridResponse
import newhome.VipRefreshProvider
import newhome.StandardCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The page's WPJS_token.refresh call, as HybridSession hands it to the handler.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowTokenRefreshHandlerTest {
    /**
     * Each reply as (callback id, response), in the order the handler registered them.
     */
    private val replies = mutableListOf<Pair<String, NetdiskHybridResponse>>()

    private fun call(): HybridContext {
        // A dynamic proxy implements FunctionInvoker without a class; any method other than
        // register fails the test through check.
        val listener = Proxy.newProxyInstance(
            FunctionInvoker::class.java.classLoader, arrayOf(FunctionInvoker::class.java),
        ) { _, method, args ->
            check(method.name == "register") { "unexpected ${method.name}" }
            // register's first argument is the callback id and its second is the response.
            replies.add(args[0] as String to args[1] as NetdiskHybridResponse)
            null
        } as FunctionInvoker
        return HybridContext(StandardCall("WPJS_token", "refresh", "cb1", JsonObject(emptyMap())), listener, NetdiskHybridCallSource.JsHook)
    }

    /**
     * With Unconfined, the refresh runs on the test thread until it first suspends; these
     * providers return without suspending, so the reply is recorded before resolve returns.
     */
    private val handler = GenflowTokenRefreshHandler(CoroutineScope(Dispatchers.Unconfined))

    /**
     * Reads result["errNO"] as a JSON primitive and parses its text as an Int; 0 means success and
     * 100 means failure here.
     */
    private fun errNo(response: NetdiskHybridResponse) = (response.result["errNO"] as JsonPrimitive).content.toInt()

    @After
    fun clearService() {
        // The provider is process-wide, so it is cleared to stop one test's provider from reaching
        // the next.
        GlobalStateHolder.service = null
    }

    @Test
    fun refreshAnswersLaterOnTheCallback() {
        GlobalStateHolder.service = object : VipRefreshProvider {
            override suspend fun loadNext() = true
        }
        // The answer goes to the callback rather than back from resolve, so resolve reports
        // Pending and exactly one reply arrives on cb1.
        assertEquals(CallResult.Pending, handler.resolve(call()))
        assertEquals(listOf("cb1"), replies.map { it.first })
        assertEquals(0, errNo(replies.single().second))
    }

    @Test
    fun failedOrMissingRefreshAnswersError100() {
        // No provider is set here, because it was cleared after the last test, so resolve answers
        // at once with errNO 100 and registers nothing.
        val immediate = handler.resolve(call()) as CallResult.Response
        assertEquals(100, errNo(immediate.response))
        GlobalStateHolder.service = object : VipRefreshProvider {
            override suspend fun loadNext(): Boolean = error("network down")
        }
        // A throwing provider still yields Pending; replies.single() shows the failure produced
        // one reply, 100, not an exception.
        assertEquals(CallResult.Pending, handler.resolve(call()))
        assertEquals(100, errNo(replies.single().second))
    }
}
