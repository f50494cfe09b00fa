package newhome

/** A join request waiting on the message center's pending tab: the applicant's uk as [id]. */
data class PendingMessage(
    val id: String,
    val name: String,
    val avatar: String,
    val submittedText: String,
    val submittedTime: String,
)

/** The message center's named forms of the pending list state: a loaded list (nothing loading, not failed). */
fun PendingMessageListState(
    rows: List<PendingMessage> = emptyList(),
    totalCount: Int = 0,
    hasMore: Boolean = false,
): PendingMessageListState = PendingMessageListState(rows, totalCount, false, false, false, hasMore)

fun PendingMessageListState.copy(
    rows: List<PendingMessage> = this.rows,
    totalCount: Int = this.totalCount,
    loading: Boolean = this.loading,
    loadFailed: Boolean = this.loadFailed,
    loadingMore: Boolean = this.loadingMore,
    hasMore: Boolean = this.hasMore,
): PendingMessageListState = copy(rows, totalCount, loading, loadFailed, loadingMore, hasMore)
