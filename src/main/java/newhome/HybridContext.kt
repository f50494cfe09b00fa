package newhome

import cn.evterel.app.feature.common.webview.hybrid.NetdiskHybridCallSource
import kotlinx.serialization.json.JsonObject

/** A bridge handler: answers the page's calls of the protocols in [items]. */
interface BridgeHandler {
    val items: List<ProtocolId>

    fun resolve(context: CallContext): CallResult
}

/**
 * What a bridge handler ([BridgeHandler.resolve]) hands back to [HybridSession]: a reply for the
 * session to send to the call's callback id, a promise to reply later through the listener, or
 * nothing to send.
 */
sealed interface CallResult {
    data class Response(val response: NetdiskHybridResponse) : CallResult

    data object Pending : CallResult

    data object Ignored : CallResult
}

/** One call from the page: the protocol (`module.name`), its callback id and its params. */
data class StandardCall(
    val module: String,
    val name: String,
    val callbackId: String,
    val params: JsonObject,
)

/** The context a bridge handler works in: the call, and the listener that reaches the page. */
interface BridgeContext {
    val request: StandardCall
    val listener: FunctionInvoker
    val params: JsonObject get() = request.params

    /** Answers the call now: the session sends [response] to the call's callback id. */
    fun respond(response: NetdiskHybridResponse): CallResult = CallResult.Response(response)
}

/** The Kotlin handlers' name for [BridgeContext]. */
typealias CallContext = BridgeContext

/** The context [HybridSession] builds for each incoming call. */
class HybridContext(
    override val request: StandardCall,
    override val listener: FunctionInvoker,
    val source: NetdiskHybridCallSource,
) : BridgeContext
