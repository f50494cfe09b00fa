package newhome

import cn.evterel.app.feature.enterprise.ui.MessageCenterTab
import cn.evterel.app.feature.enterprise.ui.MessageCenterToastIcon

/**
 * The enterprise message center: the tab shown, the pending and handled lists, whether the
 * no-seats-left dialog shows, the toast, and whether approving is off for today (daily limit).
 */
data class MessageCenterState(
    val tab: MessageCenterTab = MessageCenterTab.PENDING,
    val pending: PendingMessageListState = PendingMessageListState(),
    val handled: HandledMessageListState = HandledMessageListState(),
    val seatShortage: Boolean = false,
    val toast: MessageCenterToast? = null,
    val approveDisabled: Boolean = false,
)

data class MessageCenterToast(val text: String, val icon: MessageCenterToastIcon)
