/*
 * Exercises GenflowPersonalConfigPutHandler with Proxy-built hooks that record putPersonalConfig
 * writes and a listener that fails on any call, so every case must finish without a reply. resolve
 * returns Ignored in every case, and writes shows whether the value reached the host. Support for
 * the capability is switched per handler to cover the case where the host lacks it.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import android.app.Application
import cn.evterel.app.feature.common.webview.hybrid.NetdiskHybridCallSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.CallResult
import newhome.FeatureHooks
import newhome.FunctionInvoker
import newhome.HybridContext
import newhome.JsBridgeEvents
import newhome.StandardCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The page's chat.personal_config_put call, as HybridSession hands it to the handler.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowPersonalConfigPutHandlerTest {
    /**
     * A new list for each test instance, shared by every handler that test builds.
     */
    private val writes = mutableListOf<Pair<Any?, Any?>>()

    /**
     * supports is true only when supported is set and the capability asked for is
     * PersonalConfigPut.
     */
    private fun hooks(supported: Boolean) = Proxy.newProxyInstance(
        FeatureHooks::class.java.classLoader, arrayOf(FeatureHooks::class.java),
    ) { _, method, args ->
        when (method.name) {
            "supports" -> supported && args[0] == GenflowCapability.PersonalConfigPut
            "putPersonalConfig" -> writes.add(args[0] to args[1]).let { Unit }
            else -> error("unexpected hook ${method.name}")
        }
    } as FeatureHooks

    private fun call(key: String, value: String?): HybridContext {
        val listener = Proxy.newProxyInstance(
            FunctionInvoker::class.java.classLoader, arrayOf(FunctionInvoker::class.java),
        ) { _, method, _ -> error("no reply is due, got ${method.name}") } as FunctionInvoker
        // value is left out when null, to build a call with no value.
        val params = buildJsonObject { put("key", key); value?.let { put("value", it) } }
        return HybridContext(StandardCall("chat", "personal_config_put", "cb1", params), listener, NetdiskHybridCallSource.JsHook)
    }

    private fun handler(supported: Boolean = true) =
        GenflowPersonalConfigPutHandler(hooks(supported), CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun pageWritesAKeyValueWithoutAReply() {
        val handler = handler()
        // The handler lists personalConfigPutChat among the events it answers.
        assertTrue(JsBridgeEvents.INSTANCE.personalConfigPutChat in handler.items)
        assertEquals(CallResult.Ignored, handler.resolve(call("theme", "dark")))
        assertEquals(listOf("theme" to "dark"), writes)
    }

    @Test
    fun missingValueOrMissingHostWritesNothing() {
        // A missing value, an empty key and a host without the capability each return Ignored with
        // nothing written.
        assertEquals(CallResult.Ignored, handler().resolve(call("theme", null)))
        assertEquals(CallResult.Ignored, handler().resolve(call("", "dark")))
        assertEquals(CallResult.Ignored, handler(supported = false).resolve(call("theme", "dark")))
        assertTrue(writes.isEmpty())
    }
}
