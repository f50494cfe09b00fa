package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The reply of the boot sequence's queue calls (add, delete, move, list): the session's queued
 * messages after the call, and the status (its code, or the top-level code; 0 is success).
 */
@Serializable
class MessageListResponse(
    val status: EditSugApiStatus? = null,
    val code: Int? = null,
    val message: String? = null,
    val items: List<@Serializable(with = BootSequenceItemSerializer::class) BootSequenceItem>? = null,
) : BaseApiResponse

/** The queue call succeeded: its status code (or the top-level code) is 0. */
fun isSuccess(response: MessageListResponse): Boolean = (response.status?.code ?: response.code ?: 0) == 0

@Suppress("UNCHECKED_CAST")
internal object BootSequenceItemSerializer :
    KSerializer<BootSequenceItem> by BootSequenceItem.Companion.serializer()
