package newhome

import cn.evterel.app.feature.enterprise.ui.MessageHandledResult
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.char

/** The message center's list pieces: a failed load's list, handled rows, and times of day. */
object MessageMapper {
    /** Audit status of a rejected request (the server's action 2); any other status was approved. */
    private const val REJECTED = 2

    private val timeOfDay = LocalDateTime.Format { hour(); char(':'); minute() }

    /**
     * The pending list once a load has ended without a page: a failed append only stops loading
     * more (the rows stay); a failed first load marks the list failed.
     */
    fun withLoading(state: PendingMessageListState, append: Boolean): PendingMessageListState =
        if (append) state.copy(loadingMore = false) else state.copy(loading = false, loadFailed = true)

    fun handledItem(dto: AuditedItem, rowId: String, rejectedText: String, timeText: String): HandledMessage {
        val rejected = dto.status == REJECTED
        return HandledMessage(
            id = rowId,
            name = dto.displayName,
            avatar = dto.avatar,
            result = if (rejected) MessageHandledResult.REJECTED else MessageHandledResult.APPROVED,
            resultText = rejectedText.takeIf { rejected },
            time = timeText,
        )
    }

    /** Hour and minute, two digits each, as the "today"/"yesterday" labels take them. */
    fun formatTime(date: LocalDateTime): String = date.format(timeOfDay)
}
