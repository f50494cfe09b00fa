/*
 * Drives a message-center screen that pages pending join applications, approves or rejects them,
 * and lists already-handled ones. All UI data lives in one MessageCenterState flow; each loader or
 * audit launches a coroutine in viewModelScope, marks loading, calls its API with the current user
 * id, maps the returned DTOs to rows and writes the result back with state.update. Per-instance
 * bookkeeping (active jobs, the last loaded page, a handled-loaded flag, ids being audited) keeps
 * requests from overlapping and decides when lists reload. A successful audit drops the pending
 * row and marks the handled list stale, while a daily-limit error is stored under today's date and
 * read back on creation.
 */
package cn.evterel.app.feature.enterprise.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.enterprise.data.EnterpriseAuditLimitPreferences
import cn.evterel.app.feature.enterprise.data.EnterpriseMemberActionException
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.ui.MessageCenterTab
import cn.evterel.app.feature.enterprise.ui.MessageCenterToastIcon
import co.touchlab.kermit.Logger
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import newhome.AuditApi
import newhome.AuditedListProvider
import newhome.EnterpriseStrings
import newhome.HandledMessageListState
import newhome.ListApplier
import newhome.MessageCenterState
import newhome.MessageCenterToast
import newhome.MessageMapper
import newhome.PendingMessage
import newhome.PendingMessageListState
import newhome.Res
import newhome.TimeFormatter
import newhome.copy
import org.jetbrains.compose.resources.getString
import org.koin.core.annotation.Provided







/**
 * Owns the enterprise message-center page: the pending-application list and
 * the handled list. The pending list loads on creation, the handled list when
 * its tab is selected and it is not loaded yet.
 */
class EnterpriseMessageCenterVM(
    private val applyApi: ListApplier,
    private val auditedApi: AuditedListProvider,
    private val auditApi: AuditApi,
    private val auditLimitPreferences: EnterpriseAuditLimitPreferences,
    @Provided private val identityStore: EnterpriseIdentityStore,
) : ViewModel() {

    private val state = MutableStateFlow(MessageCenterState())
    val uiState = state.asStateFlow()

    /**
     * Ids with an audit request in flight; add() returning false is what blocks a second tap on
     * the same row until the first request finishes.
     */
    private val auditingIds = mutableSetOf<String>()

    private var pendingJob: Job? = null
    private var handledJob: Job? = null
    /**
     * Set only after a successful handled load and cleared after each successful audit, so the
     * handled list is refetched the next time its tab is selected.
     */
    private var handledLoaded = false
    /**
     * Last pending page that loaded successfully, 0 before any; it only advances on success, so a
     * failed append asks for the same page again.
     */
    private var loadedPage = 0

    /**
     * Both calls only launch coroutines, so construction never waits on the network.
     */
    init {
        loadPending()
        restoreApproveDisabled()
    }

    fun onTabSelect(tab: MessageCenterTab) {
        // Reselecting the current tab does nothing, so it cannot trigger a handled reload; a stale
        // handled list reloads only after switching away and back.
        if (state.value.tab == tab) return
        state.update { it.copy(tab = tab) }
        if (tab == MessageCenterTab.HANDLED && !handledLoaded) {
            loadHandled()
        }
    }

    fun approve(id: String) = audit(id, true)

    fun reject(id: String) = audit(id, false)

    fun dismissSeatShortage() = state.update { it.copy(seatShortage = false) }

    fun consumeToast() = state.update { it.copy(toast = null) }

    /**
     * Retries restart from page 1 and replace the rows rather than appending.
     */
    fun retryPending() = loadPending()

    fun retryHandled() = loadHandled()

    fun onPendingListEndReached() {
        val pending = state.value.pending
        // Guards against stacking page requests while any load is running or after the last page
        // has been reached.
        if (pending.loading || pending.loadingMore || !pending.hasMore) return
        loadPending(append = true)
    }

    private fun loadPending(append: Boolean = false) {
        // Any call while a pending load runs is dropped, including a full reload requested during
        // an append.
        if (pendingJob?.isActive == true) return
        val nextPage = if (append) loadedPage + 1 else 1
        pendingJob = viewModelScope.launch {
            state.update {
                it.copy(
                    pending = if (append) {
                        it.pending.copy(loadingMore = true)
                    } else {
                        it.pending.copy(loading = true, loadFailed = false)
                    },
                )
            }
            val userId = getUserId()
            if (userId <= 0L) {
                // A missing user and a failed request end in the same MessageMapper.withLoading
                // call with the same append flag.
                state.update { it.copy(pending = MessageMapper.withLoading(it.pending, append)) }
                return@launch
            }
            val pageResult = runCatching { applyApi.applyList(userId, nextPage) }
            val page = pageResult.getOrNull()
            if (page == null) {
                state.update { it.copy(pending = MessageMapper.withLoading(it.pending, append)) }
                return@launch
            }
            val auditingText = getString(EnterpriseStrings.getMessageReasonJoin(Res.string))
            val items = page.items.map { dto ->
                PendingMessage(
                    id = dto.uk.toString(),
                    name = dto.displayName,
                    avatar = dto.avatar,
                    submittedText = auditingText,
                    submittedTime = formatTimestamp(dto.atime),
                )
            }
            loadedPage = nextPage
            state.update {
                // Appending keeps earlier pages; a fresh load replaces them, which also discards
                // rows beyond page 1.
                val rows = if (append) it.pending.rows + items else items
                // hasMore needs a full page of 20 and fewer rows than the server total: with total
                // 45, page 2 gives 40 rows and stays true, page 3 returns 5 items and turns it
                // false.
                it.copy(
                    pending = PendingMessageListState(
                        rows = rows,
                        totalCount = page.total,
                        hasMore = items.size >= 20 && rows.size < page.total,
                    ),
                )
            }
        }
    }

    private fun audit(id: String, approve: Boolean) {
        // Ids that are not numeric are ignored without any feedback.
        val userKey = id.toLongOrNull() ?: return
        // Once the daily limit is set only approving is blocked; rejecting still goes through.
        if ((approve && state.value.approveDisabled) || !auditingIds.add(id)) return
        viewModelScope.launch {
            val userId = getUserId()
            if (userId <= 0L) {
                // The id is released here because this path returns before the final also block.
                auditingIds.remove(id)
                state.update {
                    it.copy(
                        toast = MessageCenterToast(
                            getString(EnterpriseStrings.getMessageAuditDailyLimit(Res.string)),
                            MessageCenterToastIcon.WARNING,
                        ),
                    )
                }
                return@launch
            }
            runCatching { auditApi.audit(userId, userKey, approve) }
                .onSuccess {
                    // The handled list now misses this decision, so it must be refetched on next
                    // tab selection.
                    handledLoaded = false
                    val message = if (approve) {
                        getString(EnterpriseStrings.getMessageStatusApproved(Res.string))
                    } else {
                        getString(EnterpriseStrings.getMessageStatusRejected(Res.string))
                    }
                    state.update {
                        val rows = it.pending.rows.filterNot { row -> row.id == id }
                        it.copy(
                            pending = it.pending.copy(rows = rows, totalCount = (it.pending.totalCount - 1).coerceAtLeast(0)),
                            toast = MessageCenterToast(
                                message,
                                if (approve) MessageCenterToastIcon.SUCCESS else MessageCenterToastIcon.NONE,
                            ),
                        )
                    }
                }
                .onFailure { error ->
                    val actionError = error as? EnterpriseMemberActionException
                    // Only EnterpriseMemberActionException carries a code; any other error has a
                    // null code and falls into the else branch.
                    when (actionError?.code) {
                        610104 -> {
                            // This code only raises the seatShortage flag and shows no toast;
                            // dismissSeatShortage clears it.
                            state.update { it.copy(seatShortage = true) }
                        }
                        610105 -> {
                            // Persisting the mark lets restoreApproveDisabled disable approving
                            // again when the page is recreated the same day.
                            auditLimitPreferences.markLimited(userId, today())
                            val message = getString(EnterpriseStrings.getMessageAuditDailyLimit(Res.string))
                            state.update {
                                it.copy(toast = MessageCenterToast(message, MessageCenterToastIcon.WARNING), approveDisabled = true)
                            }
                        }
                        else -> {
                            val fallback = getString(EnterpriseStrings.getMessageAuditFailed(Res.string))
                            // A blank or absent exception message falls back to the generic
                            // audit-failed text.
                            val message = actionError?.message?.takeIf(String::isNotBlank) ?: fallback
                            state.update {
                                it.copy(toast = MessageCenterToast(message, MessageCenterToastIcon.WARNING))
                            }
                        }
                    }
                }
                .also { auditingIds.remove(id) }
        }
    }

    private fun loadHandled() {
        // Unlike the pending list, the handled list has no paging; each successful load replaces
        // the whole list.
        if (handledJob?.isActive == true) return
        handledJob = viewModelScope.launch {
            state.update { it.copy(handled = it.handled.copy(loading = true, loadFailed = false)) }
            val userId = getUserId()
            if (userId <= 0L) {
                state.update { it.copy(handled = it.handled.copy(loading = false, loadFailed = true)) }
                return@launch
            }
            val page = runCatching { auditedApi.auditedList(userId) }.getOrNull()
            if (page == null) {
                state.update { it.copy(handled = it.handled.copy(loading = false, loadFailed = true)) }
                return@launch
            }
            val rejectedText = getString(EnterpriseStrings.getMessageAuditFailed(Res.string))
            // Entries may repeat a uk; later repeats get a "#n" suffix so row ids stay unique.
            val seen = mutableMapOf<String, Int>()
            val items = page.items.map { dto ->
                val rawId = dto.uk.toString()
                // For uks 7, 7, 9, 7 the row ids become 7, 7#1, 9 and 7#2.
                val occurrence = seen[rawId] ?: 0
                seen[rawId] = occurrence + 1
                MessageMapper.handledItem(
                    dto = dto,
                    rowId = if (occurrence == 0) rawId else "$rawId#$occurrence",
                    rejectedText = rejectedText,
                    timeText = formatTimestamp(dto.mtime),
                )
            }
            // Set only on success, so a failed load is retried the next time the tab is selected
            // or via retryHandled.
            handledLoaded = true
            state.update { it.copy(handled = HandledMessageListState(items, loading = false, loadFailed = false)) }
        }
    }

    private suspend fun formatTimestamp(epochSeconds: Long): String {
        // Zero or negative seconds yield an empty label instead of a date.
        if (epochSeconds <= 0L) return ""
        val timeZone = TimeZone.currentSystemDefault()
        val date = runCatching {
            Instant.fromEpochSeconds(epochSeconds).toLocalDateTime(timeZone)
        }.onFailure { error ->
            Logger.withTag(LOG_TAG).w { "unusable timestamp $epochSeconds: ${error.message}" }
        }.getOrNull() ?: return ""
        // The same zone is passed to today() so both dates are compared in one zone; a time from
        // yesterday shows the yesterday text plus the formatted time, anything older shows a full
        // date and time.
        val today = today(timeZone)
        return when (date.date) {
            today -> getString(EnterpriseStrings.getMessageTimeToday(Res.string), MessageMapper.formatTime(date))
            today.minus(1, DateTimeUnit.DAY) -> getString(EnterpriseStrings.getMessageTimeYesterday(Res.string), MessageMapper.formatTime(date))
            else -> TimeFormatter.dateTimeString(epochSeconds, timeZone)
        }
    }

    /**
     * A missing id maps to 0, which every caller treats as no signed-in user and stops there.
     */
    private fun getUserId(): Long = identityStore.userId()?.toLong() ?: 0L

    /** Rehydrates the persisted daily-limit flag so re-entering the page keeps approving disabled. */
    private fun restoreApproveDisabled() {
        viewModelScope.launch {
            val userId = getUserId()
            if (userId <= 0L) return@launch
            // This only ever sets the flag; nothing in this class clears it.
            if (auditLimitPreferences.isLimited(userId, today())) {
                state.update { it.copy(approveDisabled = true) }
            }
        }
    }

    /**
     * Callers without a zone get the system default zone at call time.
     */
    private fun today(timeZone: TimeZone = TimeZone.currentSystemDefault()): LocalDate =
        Clock.System.todayIn(timeZone)

    private companion object {
        const val LOG_TAG = "enterprise-message-center"
    }
}
