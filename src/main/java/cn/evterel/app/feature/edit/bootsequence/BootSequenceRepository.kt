/*
 * Keeps the active session's boot-sequence list in a StateFlow and syncs it with the remote
 * message API through add, delete, move, refresh and session-change reloads. Every remote call
 * goes through runOperation. runOperation stamps the call with a timestamp before it starts, waits
 * for the call, and then uses canApply to decide whether the returned list may replace the current
 * one. Forced writes skip only the timestamp check, while normal refreshes are also dropped when
 * something newer has already been written. The session id is checked after the call returns, so a
 * list fetched for a session that is no longer active is never shown.
 */
package cn.evterel.app.feature.edit.bootsequence

import newhome.AppGraph
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import newhome.BootSequenceItem
import newhome.BootSequenceMove
import newhome.ChatMessageService
import newhome.EditSendPayload
import newhome.MessageListResponse
import newhome.SessionProvider
import newhome.isSuccess
import newhome.monotonicNowMillis
import newhome.reorder
import org.koin.core.annotation.Single

/**
 * 开机序列仓库 — 管理当前会话的序列队列
 *
 * 功能：
 * - 与远端 API 同步（追加/重排/删除/刷新）
 * - 会话变更感知（observeSessionChanges 切换会话时清空并重新拉取）
 * - 乱序保护（lastAppliedTimestamp 确保旧请求不覆盖新状态）
 */
@Single
class BootSequenceRepository(
    private val sessionProvider: SessionProvider,
    private val api: ChatMessageService
) {

    /**
     * Only runOperation, clearQueue and commitReorder write to this; outside code sees it only
     * through the read-only items flow.
     */
    private val _items = MutableStateFlow<List<BootSequenceItem>>(emptyList())
    val items: StateFlow<List<BootSequenceItem>> = _items.asStateFlow()

    /**
     * 乱序保护时间戳
     * 非强制写入只有在时间戳 > 当前值且 sessionId 匹配时才能写入 [_items]
     */
    private var lastAppliedTimestamp = 0L

    /** 时间源，可替换 */
    internal var nowMillis: () -> Long = ::monotonicNowMillis

    /**
     * 是否允许写入
     * @param timestamp 操作时间戳
     * @param expectedSessionId 操作预期会话ID
     * @param force 是否强制写入
     */
    private fun canApply(timestamp: Long, expectedSessionId: String?, force: Boolean): Boolean {
        // 检查会话是否一致
        val currentSession = currentSessionId()
        // When no session is active this check passes, so only a mismatch against a non-null
        // current session blocks the write.
        if (currentSession != null && currentSession != expectedSessionId) return false

        if (force) return true
        // A strict comparison, so a result stamped equal to the last applied value is rejected.
        return timestamp > lastAppliedTimestamp
    }

    /** 获取当前会话 ID */
    private fun currentSessionId(): String? = sessionProvider.activeSessionId.value

    /**
     * Turns an API result into the list of items or throws. A successful response whose items is
     * null becomes an empty list. Error codes are taken from status.code, then code, and -1 if
     * neither is present.
     */
    private fun extractQueueOrThrow(result: ApiResult<MessageListResponse>): List<BootSequenceItem> {
        return when (result) {
            is ApiResult.ApiSuccess -> {
                val response = result.data
                if (response != null && isSuccess(response)) {
                    response.items ?: emptyList()
                } else {
                    throw BootSequenceApiException(
                        response?.status?.code ?: response?.code ?: -1,
                        response?.message
                    )
                }
            }
            is ApiResult.ApiFailure -> {
                throw BootSequenceApiException(
                    result.code ?: -1,
                    result.description
                )
            }
            is ApiResult.ApiError -> {
                throw BootSequenceApiException(
                    -1,
                    result.reason
                )
            }
            else -> throw BootSequenceApiException(-1, null)
        }
    }

    private suspend fun readQueue(sessionId: String?): List<BootSequenceItem> {
        // Returns an empty list without a network call when there is no session.
        if (sessionId == null) {
            AppGraph.logger.i(tag = "edit") { "队列刷新：无活跃会话，返回空队列" }
            return emptyList()
        }
        val items = extractQueueOrThrow(api.messageList(sessionId))
        AppGraph.logger.i(tag = "edit") { "队列刷新：session=${sessionId}，messagelist 返回 ${items.size} 条" }
        return items
    }

    /**
     * 通用写操作封装
     *
     * 接口返回错误时返回该 [BootSequenceApiException]，其余情况返回 null。
     */
    private suspend fun runOperation(
        expectedSessionId: String?,
        force: Boolean = false,
        operation: suspend () -> List<BootSequenceItem>,
    ): BootSequenceApiException? {
        // The clock value is raised to at least one past the last applied stamp. For example, with
        // last = 1000 and a clock reading of 900, the stamp is 1001, so stamps keep increasing
        // even if the clock lags.
        val timestamp = nowMillis.invoke().coerceAtLeast(lastAppliedTimestamp + 1)

        // With no session, the operation is not run at all; the list is emptied and the stamp is
        // advanced.
        if (expectedSessionId == null) {
            lastAppliedTimestamp = maxOf(lastAppliedTimestamp, timestamp)
            _items.value = emptyList()
            return null
        }

        val items = try {
            operation()
        } catch (throwable: BootSequenceApiException) {
            AppGraph.logger.w(throwable, tag = "edit") { "队列操作失败" }
            // API errors are returned to the caller, while any other exception is only logged and
            // reported as null.
            return throwable
        } catch (e: Exception) {
            AppGraph.logger.w(e, tag = "edit") { "队列操作失败" }
            return null
        }

        // This check runs after the await, so a session switch during the call discards the
        // result.
        if (canApply(timestamp, expectedSessionId, force)) {
            // force 写入用较大时间戳，确保后续过期请求不能覆盖
            lastAppliedTimestamp = if (force) {
                // The clock is read again after the call finishes. For example, an add stamped at
                // 1000 that finishes at 1010 stores 1010, so a refresh stamped at 1005 is then
                // rejected.
                nowMillis.invoke().coerceAtLeast(lastAppliedTimestamp + 1)
            } else {
                timestamp
            }
            _items.value = items
        }
        return null
    }

    /** 追加项目到序列 */
    suspend fun add(payload: EditSendPayload): BootSequenceApiException? {
        return runOperation(payload.sessionId, force = true) {
            extractQueueOrThrow(api.messageAdd(payload))
        }
    }

    /** 清空序列（会话切换时调用） */
    fun clearQueue() {
        // 以当前时间作为已应用时间戳，使清空之前发起的非强制请求失效
        lastAppliedTimestamp = nowMillis.invoke()
        // onSessionChanged calls this first, so items from the old session disappear before the
        // new fetch starts.
        _items.value = emptyList()
    }

    /** 提交拖拽排序 */
    suspend fun commitReorder(fromIndex: Int, toIndex: Int) {
        val reordered = reorder(_items.value, fromIndex, toIndex)
        // If no item changed position by replyId, the method returns without a network call.
        if (reordered.map { it.replyId } == _items.value.map { it.replyId }) return
        // The new order is shown right away; the server's reply to move then overwrites it if it
        // is accepted.
        _items.value = reordered
        val moves = reordered.map { BootSequenceMove(it.replyId, it.score) }
        move(moves)
    }

    /** 删除指定项目 */
    suspend fun delete(replyId: String) {
        val expectedSessionId = currentSessionId()
        runOperation(expectedSessionId, force = true) {
            if (expectedSessionId == null) {
                emptyList()
            } else {
                extractQueueOrThrow(api.messageDel(expectedSessionId, replyId))
            }
        }
    }

    /** 重排操作（拖拽释放时调用） */
    suspend fun move(moves: List<BootSequenceMove>) {
        val expectedSessionId = currentSessionId()
        runOperation(expectedSessionId, force = true) {
            if (expectedSessionId == null) {
                emptyList()
            } else {
                extractQueueOrThrow(api.messageMove(expectedSessionId, moves))
            }
        }
    }

    /**
     * 观察会话变更，切换会话时清空并重新拉取队列
     *
     * @param scope 作用域
     */
    fun observeSessionChanges(scope: CoroutineScope) = scope.launch {
        // Each emitted session id triggers onSessionChanged, and this keeps collecting until the
        // scope is cancelled.
        sessionProvider.activeSessionId.collect { newSessionId ->
            onSessionChanged(newSessionId)
        }
    }

    /** 处理会话切换：清空队列后重新拉取 */
    suspend fun onSessionChanged(newSessionId: String?) {
        clearQueue()
        if (newSessionId != null) {
            // 使用通用写操作，携带时间戳和目标会话ID
            runOperation(newSessionId) {
                readQueue(newSessionId)
            }
        }
    }

    /** 刷新（从远端重新拉取） */
    suspend fun refresh() {
        val expectedSessionId = currentSessionId()
        // 普通刷新走时间戳防护，避免覆盖已应用的 newer 写入
        runOperation(expectedSessionId, force = false) {
            readQueue(expectedSessionId)
        }
    }
}
