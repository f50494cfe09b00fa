package newhome

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a JSON reply body for the server's "not logged in / login expired" answer (errno -6),
 * which NetworkContext turns into the session-expired signal.
 */
object ResponseBodyInspector {
    private const val ERRNO_LOGIN_EXPIRED = -6

    fun shouldSignal(body: String): Boolean {
        val root = runCatching { Json.parseToJsonElement(body) }.getOrNull() as? JsonObject ?: return false
        val errno = runCatching { root["errno"]?.jsonPrimitive?.intOrNull }.getOrNull()
        return errno == ERRNO_LOGIN_EXPIRED
    }
}
