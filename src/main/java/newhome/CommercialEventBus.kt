package newhome

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.JsonObject

/**
 * The chat page's commercial events (chat.onBusinessEvent: sessionId, replyId, eventType, reason,
 * action) on their way to the composer (EditComposerFeEventEffects); keeps up to 16 and drops the
 * oldest when full.
 */
class CommercialEventBus private constructor() {
    private val flow = MutableSharedFlow<JsonObject>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: SharedFlow<JsonObject> = flow.asSharedFlow()

    fun emit(event: JsonObject): Boolean = flow.tryEmit(event)

    companion object {
        @JvmField
        val instance = CommercialEventBus()
    }
}
