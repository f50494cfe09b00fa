package newhome

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The sandbox permission request a PANEL_PERMISSION_REQUEST event carries, or null when it has no
 * invoke cookie or is addressed to another client than [channelId] (receiver_client_session_id).
 * The sender is the client that raised it; the result goes back to it.
 */
fun parseInvokeRequest(context: ControlEventContext, channelId: String): SandboxPermissionRequest? {
    val data = context.message.data ?: return null
    val invokeCookie = readString(data, "invoke_cookie").orEmpty()
    if (invokeCookie.isBlank() || readString(data, "receiver_client_session_id") != channelId) return null
    return SandboxPermissionRequest(
        context.resolveValue(listOf("current_session_id", "session_id")).orEmpty(),
        invokeCookie,
        context.resolveValue(listOf("sender_client_session_id", "client_session_id")).orEmpty(),
        readString(data, "method").orEmpty(),
        readString(data, "description").orEmpty(),
        readString(data, "risk_level")?.toIntOrNull() ?: 0,
        readString(data, "msg_type")?.toIntOrNull(),
    )
}

/** The text under [key] in [data], or null when it is absent or not a primitive. */
fun readString(data: JsonObject, key: String): String? =
    (data[key] as? JsonPrimitive)?.takeUnless { it.content == "null" }?.content

/** A blank value shown as "-" in log lines. */
fun String.orPlaceholder(): String = ifBlank { "-" }
