/*
 * Keeps a per-account queue of push messages and exposes at most one at a time to the UI through a
 * StateFlow. enqueue records a server clock offset, drops messages already shown, queued or
 * displayed, and promotes the queue head whenever nothing is displayed. The UI is expected to call
 * markShown once a message appears and consumeAndAdvance when it is dismissed, while markOffline
 * removes or flags matching messages. One Mutex guards all mutable state, and the shown ids with
 * their end times are stored per account in AppStorage.
 */
package cn.evterel.app.shared.kukupush

import io.ktor.util.date.getTimeMillis
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import newhome.AppStorage
import newhome.PushMessage
import newhome.KukuPushUiItem

object KukuPushUiState {

    private val mutex = Mutex()
    private val queue = ArrayDeque<PushMessage>()
    /**
     * An endTime of zero or less never expires; other entries are pruned once server time passes
     * them.
     */
    private val shownTimes = mutableMapOf<String, Long>()  // msgIdOrEventName -> endTime
    /**
     * Milliseconds added to the local clock; stays 0 until enqueue receives a positive serverTime.
     */
    private var serverTimeOffset: Long = 0L
    private val uiState = MutableStateFlow<KukuPushUiItem?>(null)
    val uiStateFlow: StateFlow<KukuPushUiItem?> = uiState.asStateFlow()

    private var accountId: String? = null

    // ── 账号绑定与持久化 ──

    suspend fun bindAccount(accountId: String?) {
        // Clearing everything first keeps a previous account's queue, displayed message and
        // history from carrying over.
        mutex.withLock {
            queue.clear()
            uiState.value = null
            shownTimes.clear()
            this.accountId = accountId
            if (accountId != null) loadShown(accountId)
        }
    }

    private suspend fun loadShown(accountId: String) {
        // A missing key, a storage failure or bad JSON just leaves the history empty.
        val raw = runCatching { AppStorage.store().getString("kukupush_shown_$accountId") }.getOrNull() ?: return
        if (raw.isBlank()) return
        val map = runCatching {
            json.decodeFromString<Map<String, Long>>(raw)
        }.getOrNull() ?: return
        val now = serverTimeSeconds()
        val alive = map.filter { (_, endTime) ->
            endTime <= 0 || endTime > now
        }
        shownTimes.putAll(alive)
    }

    private suspend fun persistShown() {
        val aid = accountId ?: return
        val now = serverTimeSeconds()
        val alive = shownTimes.filter { (_, endTime) ->
            endTime <= 0 || endTime > now
        }
        shownTimes.clear()
        shownTimes.putAll(alive)
        runCatching {
            AppStorage.store().putString("kukupush_shown_$aid", json.encodeToString(alive))
        }
    }

    // ── 时间源 ──

    private fun serverTimeSeconds(): Long = (getTimeMillis() + serverTimeOffset) / 1000

    // ── 入队 ──

    suspend fun enqueue(messages: List<PushMessage>, serverTime: Long?) {
        mutex.withLock {
            if (serverTime != null && serverTime > 0) {
                // serverTime is in seconds, so with serverTime 1000 and a local clock of 999500 ms
                // the offset becomes 500.
                serverTimeOffset = serverTime * 1000 - getTimeMillis()
            }
            val queuedIds = queue.map { it.msgIdOrEventName }.toMutableSet()
            uiState.value?.message?.msgIdOrEventName?.let { queuedIds.add(it) }
            // Adding to queuedIds inside the filter also drops duplicates within the same batch,
            // keeping the first.
            val messagesToAdd = messages.filter {
                it.msgIdOrEventName !in shownTimes && it.msgIdOrEventName !in queuedIds
                    && queuedIds.add(it.msgIdOrEventName)
            }
            // The new batch goes ahead of older queued messages, latest start first: start times 5
            // and 9 become 9, 5, then the old queue.
            val sorted = messagesToAdd.sortedWith(compareByDescending { it.startTime })
            if (sorted.isNotEmpty()) queue.addAll(0, sorted)
            promoteNext()
        }
    }

    private fun promoteNext() {
        // A displayed message is never replaced; promotion waits until the slot is cleared.
        if (uiState.value != null) return
        val now = serverTimeSeconds()
        while (true) {
            val next = queue.removeFirstOrNull() ?: break
            // 跳过已过期的消息
            if (next.endTime <= 0 || now < next.endTime) {
                uiState.value = KukuPushUiItem(next, false)
                return
            }
        }
    }

    // ── 状态变更 ──

    suspend fun markOffline(msgId: String?, eventName: String?) {
        mutex.withLock {
            queue.removeAll { matchesIdentifiers(msgId, eventName, it) }
            // The displayed message is kept and only its flag is set to true, so the UI decides
            // when to dismiss it.
            uiState.update { current ->
                if (current != null && matchesIdentifiers(msgId, eventName, current.message)) {
                    current.copy(current.message, true)
                } else current
            }
        }
    }

    suspend fun consumeAndAdvance(message: PushMessage) {
        mutex.withLock {
            // A dismissal for a message that is no longer displayed is ignored and promotes
            // nothing.
            if (uiState.value?.message?.msgIdOrEventName != message.msgIdOrEventName) {
                return
            }
            uiState.value = null
        }
        try {
            // The pause runs outside the lock so other calls can proceed. NonCancellable makes
            // sure promotion still happens if the caller is cancelled; otherwise the slot would
            // stay empty until the next enqueue.
            delay(320)
        } finally {
            withContext(NonCancellable) {
                mutex.withLock {
                    promoteNext()
                }
            }
        }
    }

    suspend fun markShown(message: PushMessage) {
        mutex.withLock {
            // The endTime is always stored, but storage is written only the first time an id is
            // shown.
            val isNew = shownTimes.put(message.msgIdOrEventName, message.endTime) == null
            if (isNew) persistShown()
        }
    }

    // ── 工具 ──

    private fun matchesIdentifiers(
        msgId: String?,
        eventName: String?,
        message: PushMessage
    ): Boolean {
        // A null or blank identifier never matches, and a match on either msgId or eventName is
        // enough.
        return (!msgId.isNullOrBlank() && message.msgId == msgId)
            || (!eventName.isNullOrBlank() && message.eventName == eventName)
    }
}
