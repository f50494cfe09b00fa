package cn.evterel.app.feature.home

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The chat and query ids home allocated for the next new conversation, held from the allocation
 * until a message is sent, which uses them up.
 */
object ChannelSink {
    private val state = MutableStateFlow<Pair<String, String>?>(null)
    val source: StateFlow<Pair<String, String>?> = state.asStateFlow()

    fun setSource(chatId: String, queryId: String) {
        state.value = chatId to queryId
    }

    fun close() {
        state.value = null
    }
}
