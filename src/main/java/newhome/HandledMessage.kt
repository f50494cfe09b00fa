package newhome

import cn.evterel.app.feature.enterprise.ui.MessageHandledResult

/**
 * A join request already answered, on the message center's handled tab: [id] is unique per row,
 * [resultText] the label a rejected request shows (null when approved), [time] when it was answered.
 */
data class HandledMessage(
    val id: String,
    val name: String,
    val avatar: String,
    val result: MessageHandledResult,
    val resultText: String?,
    val time: String,
)

data class HandledMessageListState(
    val items: List<HandledMessage> = emptyList(),
    val loading: Boolean = false,
    val loadFailed: Boolean = false,
)
