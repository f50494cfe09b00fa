/*
 * Builds FeatureHooks and FunctionInvoker with java.lang.reflect.Proxy, so only the hook methods
 * this handler calls answer and any other hook call fails the test. The listener records each
 * reply's callback name and response. resolve returns Pending, yet the reply is already recorded
 * when it returns, because the handler's scope is Unconfined.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import android.app.Application
import cn.evterel.app.feature.common.webview.hybrid.NetdiskHybridCallSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.CallResult
import newhome.FeatureHooks
import newhome.FunctionInvoker
import newhome.HybridContext
import newhome.NetdiskHybridResponse
import newhome.StandardCall
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The page's chat.personal_config_get call, as HybridSession hands it to the handler.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowPersonalConfigGetHandlerTest {
    @Test
    fun readValueAnswersTheCallsCallback() {
        val replies = mutableListOf<Pair<String, NetdiskHybridResponse>>()
        // supports answers true for any capability, and getPersonalConfig answers "dark" for any
        // key.
        val hooks = Proxy.newProxyInstance(FeatureHooks::class.java.classLoader, arrayOf(FeatureHooks::class.java)) { _, method, _ ->
            when (method.name) {
                "supports" -> true
                "getPersonalConfig" -> "dark"
                else -> error("unexpected hook ${method.name}")
            }
        } as FeatureHooks
        // The first argument is the callback name and the second the response; null serves as the
        // void return.
        val listener = Proxy.newProxyInstance(FunctionInvoker::class.java.classLoader, arrayOf(FunctionInvoker::class.java)) { _, _, args ->
            replies.add(args[0] as String to args[1] as NetdiskHybridResponse)
            null
        } as FunctionInvoker
        // The callback id cb1 is the name the reply must be sent to.
        val call = StandardCall("chat", "personal_config_get", "cb1", buildJsonObject { put("key", "theme") })
        val handler = GenflowPersonalConfigGetHandler(hooks, CoroutineScope(Dispatchers.Unconfined))

        assertEquals(CallResult.Pending, handler.resolve(HybridContext(call, listener, NetdiskHybridCallSource.JsHook)))
        assertEquals(listOf("cb1"), replies.map { it.first })
        // The result is keyed by the requested key: key theme with stored "dark" gives theme set
        // to "dark".
        assertEquals(JsonPrimitive("dark"), replies.single().second.result["theme"])
    }
}
