/*
 * Keeps the left sidebar's standalone-session group (sessions with no project) as one immutable UI
 * state in a StateFlow. Every mutation replaces that state through update or a copy whose
 * positional arguments are sessions, expanded, listExpanded, hasMore and loadingMore. Paged loads
 * from the repository are guarded by a generation counter so that results started before reset or
 * clear are dropped. Panel push events add, rename, re-status, move or delete entries locally. The
 * transmit methods forward user actions to the sidebar event channel and keep CurrentSessionStore
 * in step when the affected session is the current one.
 */
package cn.evterel.app.feature.left.side.vm

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.left.side.data.LeftSideSessionType
import cn.evterel.app.feature.left.side.data.LeftSideTaskStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import newhome.CurrentSessionStore
import newhome.ErrorSource
import newhome.HomeIntent
import newhome.LeftSideSession
import newhome.LeftSideSessionGroupUiState
import newhome.PanelMessageAddData
import newhome.PanelSessionAddData
import newhome.PanelSessionDelData
import newhome.PanelSessionModifyData
import newhome.PanelMessageModifyData
import newhome.ProjectSessionRepository
import newhome.ProjectInfo
import newhome.TransmitSession
import newhome.toLeftSideSessionType
import newhome.toLeftSideTaskStatus
import newhome.updateSessionInList

/**
 * 左侧栏独立会话(Standalone Sessions)的 Delegate.
 */
internal class LeftSideSessionDelegate(
    private val scope: CoroutineScope,
    private val repository: ProjectSessionRepository,
    private val leftSiderEventChannel: LeftSiderEventChannel,
    private val expandStateStore: LeftSideExpandStateStore,
    private val onError: (String) -> Unit,
) {
    /**
     * Reorder refreshes go through this coalescer under the key "standalone". It is reset together
     * with the generation in reset and clear.
     */
    private val refreshCoalescer = LeftSideRefreshCoalescer(scope)
    /**
     * The initial state is an empty list with the group expanded, the list not expanded, no
     * further pages and no load running. clear restores exactly this state.
     */
    private val _state = MutableStateFlow(LeftSideSessionGroupUiState(emptyList(), true, false, false, false))
    /**
     * reset and clear increment this counter. loadMore and refetchLoadedSessions capture it before
     * their async work and discard their result if it has changed, so a page fetched for an old
     * list is never merged into a new one.
     */
    private var loadGeneration: Int = 0

    val state: StateFlow<LeftSideSessionGroupUiState> = _state.asStateFlow()

    /**
     * Replaces the list wholesale and shows the group expanded at first. It then reads the
     * persisted expanded flag in the background, with true as the default.
     */
    fun reset(items: List<LeftSideSession>, hasMore: Boolean) {
        loadGeneration++
        refreshCoalescer.reset()
        _state.value = LeftSideSessionGroupUiState(items, true, false, hasMore, false)
        scope.launch {
            val expanded = expandStateStore.readGroupExpanded(LeftSideExpandSection.SESSION, true)
            // Only expanded is replaced here, so sessions or flags changed while the read was
            // pending are kept.
            _state.update { current -> current.copy(current.sessions, expanded, current.listExpanded, current.hasMore, current.loadingMore) }
        }
    }

    fun clear() {
        loadGeneration++
        refreshCoalescer.reset()
        _state.value = LeftSideSessionGroupUiState(emptyList(), true, false, false, false)
    }

    fun loadMore() {
        val snapshot = _state.value
        // Ignores the call while a page is loading, which prevents two requests with the same
        // offset.
        if (snapshot.loadingMore) return

        // When there are no more pages, nothing is fetched, but listExpanded is still set so the
        // UI shows the full loaded list.
        if (!snapshot.hasMore) {
            _state.update { it.copy(it.sessions, it.expanded, true, it.hasMore, it.loadingMore) }
            return
        }

        _state.update {
            it.copy(it.sessions, it.expanded, true, it.hasMore, true)
        }

        val generation = loadGeneration
        scope.launch {
            // The offset comes from the snapshot taken before the update. For example, 20 loaded
            // sessions request offset 20 with limit 20.
            val offset = snapshot.sessions.size
            runCatching {
                repository.loadStandaloneSessions(offset, 20)
            }.onSuccess { page ->
                if (generation != loadGeneration) return@onSuccess
                _state.update { current ->
                    val existing = current.sessions.map { it.sessionId }.toSet()
                    current.copy(current.sessions + page.items.filter { it.sessionId !in existing }, current.expanded, current.listExpanded, page.hasMore, false)
                }
            }.onFailure { error ->
                _state.update { it.copy(it.sessions, it.expanded, it.listExpanded, it.hasMore, false) }
                onError(ErrorSource.loadFailedMessage())
            }
        }
    }

    /**
     * Resets listExpanded only and leaves the group's expanded flag and the loaded list untouched.
     */
    fun clearFlags() {
        _state.update { it.copy(it.sessions, it.expanded, false, it.hasMore, it.loadingMore) }
    }

    fun toggleGroup() {
        // The new value is computed from the current state, applied locally, and then persisted in
        // the background.
        val next = !_state.value.expanded
        _state.update { it.copy(it.sessions, next, it.listExpanded, it.hasMore, it.loadingMore) }
        scope.launch {
            expandStateStore.writeGroupExpanded(LeftSideExpandSection.SESSION, next)
        }
    }

    fun markSessionRead(session: LeftSideSession) {
        // Only DONE_UNREAD sessions change. For any other status this is a no-op and the
        // repository is not called.
        if (session.status != LeftSideTaskStatus.DONE_UNREAD) return

        _state.update { current ->
            current.copy(current.sessions.map {
                    // The status drops to NONE immediately, before the repository call.
                    if (it.sessionId == session.sessionId) it.copy(it.sessionId, it.messageId, it.title, it.sessionType, it.projectId, it.projectName, LeftSideTaskStatus.NONE) else it
                }, current.expanded, current.listExpanded, current.hasMore, current.loadingMore)
        }

        scope.launch {
            // Failures of readSession are swallowed by runCatching, and the local NONE status is
            // not reverted.
            runCatching {
                repository.readSession(session.sessionId)
            }
        }
    }

    fun removeSessionFromGroup(sessionId: String) {
        _state.update { current ->
            val sessions = current.sessions
            // Moves the matching session to the front rather than dropping it. An index of -1
            // (absent) or 0 (already first) leaves the state unchanged. For example, A, B, C with
            // C gives C, A, B.
            val index = sessions.indexOfFirst { it.sessionId == sessionId }
            if (index <= 0) return@update current
            current.copy(listOf(sessions[index]) + sessions.subList(0, index) +
                    sessions.subList(index + 1, sessions.size), current.expanded, current.listExpanded, current.hasMore, current.loadingMore)
        }
    }

    suspend fun findSession(sessionId: String): LeftSideSession? {
        // Searches the current snapshot on the Default dispatcher and returns null when the id is
        // not loaded.
        return withContext(Dispatchers.Default) {
            _state.value.sessions.find { it.sessionId == sessionId }
        }
    }

    fun onSessionCreated(data: PanelSessionAddData) {
        // Sessions with a projectId belong to a project group and are ignored here.
        if (data.projectId.isNotEmpty()) return
        _state.update {
            val exists = it.sessions.any { s -> s.sessionId == data.sessionId }
            if (exists) {
                // For a known id, only the title is updated, and only when the new title is not
                // blank.
                if (data.title.isBlank()) it
                else it.updateSessionInList(data.sessionId) { session ->
                    session.copy(session.sessionId, session.messageId, data.title, session.sessionType, session.projectId, session.projectName, session.status)
                }
            } else {
                // A new session is inserted at the top with an empty project name, and CHAT is
                // passed to the type conversion.
                val newItem = LeftSideSession(data.sessionId, data.messageId, data.title, data.sessionType.toLeftSideSessionType(LeftSideSessionType.CHAT), data.projectId, "", data.status.toLeftSideTaskStatus())
                it.copy(listOf(newItem) + it.sessions, it.expanded, it.listExpanded, it.hasMore, it.loadingMore)
            }
        }
    }

    fun onSessionDeleted(data: PanelSessionDelData) {
        // An empty id is ignored instead of being passed to removeSession.
        if (data.sessionId.isEmpty()) return
        removeSession(data.sessionId)
    }

    fun onSessionUpdated(data: PanelSessionModifyData) {
        if (data.sessionId.isEmpty()) return

        // The name is applied only when nameChange is set and the new name is not blank.
        if (data.nameChange && !data.name.isBlank()) {
            _state.update {
                it.updateSessionInList(data.sessionId) { session ->
                    session.copy(session.sessionId, session.messageId, data.name, session.sessionType, session.projectId, session.projectName, session.status)
                }
            }
        }

        if (data.statusChange) {
            // Status 0 maps to DONE_UNREAD and every other value maps to NONE.
            val status = if (data.status == 0) LeftSideTaskStatus.DONE_UNREAD else LeftSideTaskStatus.NONE
            _state.update { current ->
                current.updateSessionInList(data.sessionId) { it.copy(it.sessionId, it.messageId, it.title, it.sessionType, it.projectId, it.projectName, status) }
            }
        }
    }

    fun renameSession(sessionId: String, newName: String) {
        // Updates the local title only. Unlike onSessionUpdated, it does not check for a blank
        // name.
        _state.update { current ->
            current.updateSessionInList(sessionId) { it.copy(it.sessionId, it.messageId, newName, it.sessionType, it.projectId, it.projectName, it.status) }
        }
    }

    fun onSessionMoved(data: PanelSessionModifyData, session: LeftSideSession) {
        // A session moved into a project leaves the standalone group. A change with an empty
        // projectId leaves the list as it is.
        if (data.projectChange && data.projectId.isNotEmpty()) {
            removeSession(data.sessionId)
        }
    }

    fun onSyncSessionReorder() {
        // Repeated reorder signals are merged through the coalescer into refetches of the already
        // loaded range.
        refreshCoalescer.schedule("standalone") {
            refetchLoadedSessions()
        }
    }

    fun reloadFromStart() {
        // Requests max(loaded, 20) items from offset 0 in one call, so the loaded depth is
        // preserved. For example, 35 loaded sessions request 35 and 5 request 20.
        val previousCount = _state.value.sessions.size
        val targetSessionSize = maxOf(previousCount, 20)
        scope.launch {
            runCatching {
                repository.loadStandaloneSessions(0, targetSessionSize)
            }.onSuccess { page ->
                _state.update { current ->
                    current.copy(page.items, current.expanded, current.listExpanded, page.hasMore, false)
                }
            }.onFailure { onError(ErrorSource.loadFailedMessage()) }
        }
    }

    // 返回 true 表示拉取期间列表已发生变化,本次结果未写入
    private suspend fun refetchLoadedSessions(): Boolean {
        // Waits for a running loadMore to finish so the size read next is stable.
        if (_state.value.loadingMore) {
            _state.first { current -> !current.loadingMore }
        }

        val generation = loadGeneration
        val currentSize = _state.value.sessions.size
        // With nothing loaded there is nothing to refetch, and false is returned.
        if (currentSize == 0) return false

        // refetchLoadedPages receives the loaded count, the id key and a loader that takes an
        // offset and a limit.
        val fresh = refetchLoadedPages(currentSize, LeftSideSession::sessionId) { offset, limit ->
            repository.loadStandaloneSessions(offset, limit)
        }
        // If a reset or clear happened during the fetch, the result is dropped and false is
        // returned.
        if (generation != loadGeneration) return false
        val current = _state.value
        // The result is written only if no load is running and the size still matches. For
        // example, if 40 were loaded and a creation made it 41, nothing is written and true is
        // returned.
        if (!current.loadingMore && current.sessions.size == currentSize) {
            _state.update {
                it.copy(fresh.items, it.expanded, it.listExpanded, fresh.hasMore, it.loadingMore)
            }
            return false
        }
        return true
    }

    fun transmitRenameSession(data: PanelSessionModifyData) {
        scope.launch {
            // Whether this is the current session is checked once, before the intent is sent, and
            // the same answer drives the store update afterwards.
            val isCurrentSession = CurrentSessionStore.isCurrentSession(data.sessionId)
            // Forwards the rename with an empty project name and a null final argument.
            leftSiderEventChannel.send(
                HomeIntent.RenameSession(
                    isCurrentSession,
                    TransmitSession(
                        ProjectInfo(projectId = data.projectId, name = ""),
                        data.name,
                        data.sessionId,
                        "",
                    ),
                    null,
                ),
            )

            if (isCurrentSession) {
                // The title is changed only when a current session exists. Project and id are
                // kept.
                CurrentSessionStore.session.value?.let {
                    CurrentSessionStore.updateSession { current -> current?.let { s -> s.copy(s.projectId, s.projectName, s.sessionId, data.name) } }
                }
            }
        }
    }

    fun transmitSessionDel(data: PanelSessionDelData) {
        scope.launch {
            val isCurrentSession = CurrentSessionStore.isCurrentSession(data.sessionId)
            leftSiderEventChannel.send(
                HomeIntent.DeleteSession(
                    isCurrentSession,
                    TransmitSession(
                        ProjectInfo(projectId = data.projectId, name = ""),
                        "",
                        data.sessionId,
                        "",
                    ),
                    null,
                ),
            )
            if (isCurrentSession) {
                // Deleting the current session clears it from the store after the intent is sent.
                CurrentSessionStore.clearSession()
            }
        }
    }

    fun transmitMoveSessionToProject(data: PanelSessionModifyData) {
        scope.launch {
            val isCurrentSession = CurrentSessionStore.isCurrentSession(data.sessionId)
            leftSiderEventChannel.send(
                HomeIntent.MoveSessionToProject(
                    isCurrentSession,
                    TransmitSession(
                        ProjectInfo(projectId = data.projectId, name = ""),
                        "",
                        data.sessionId,
                        "",
                    ),
                    null,
                ),
            )
            if (isCurrentSession) {
                // Only the projectId of the current session changes. Its name and title are kept.
                CurrentSessionStore.updateSession { current -> current?.let { s -> s.copy(data.projectId, s.projectName, s.sessionId, s.sessionTitle) } }
            }
        }
    }

    fun onTaskStarted(data: PanelMessageAddData) {
        if (data.sessionId.isEmpty()) return
        // A converted status of NONE is shown as RUNNING, so a started task always displays some
        // status.
        val status = data.status.toLeftSideTaskStatus().takeIf { it != LeftSideTaskStatus.NONE }
            ?: LeftSideTaskStatus.RUNNING
        _state.update {
            it.updateSessionInList(data.sessionId) { session ->
                session.copy(session.sessionId, session.messageId, session.title, session.sessionType, session.projectId, session.projectName, status)
            }
        }
    }

    fun onTaskUpdated(data: PanelMessageModifyData) {
        if (data.sessionId.isEmpty()) return
        if (data.statusChange) {
            // Unlike onTaskStarted, a converted NONE is applied as it is.
            val status = data.status.toLeftSideTaskStatus()
            _state.update {
                it.updateSessionInList(data.sessionId) { session ->
                    session.copy(session.sessionId, session.messageId, session.title, session.sessionType, session.projectId, session.projectName, status)
                }
            }
        }
    }

    fun removeSession(sessionId: String) {
        // Removes every entry with this id. An absent id leaves the list equal to the original.
        _state.update { current ->
            current.copy(current.sessions.filterNot { it.sessionId == sessionId }, current.expanded, current.listExpanded, current.hasMore, current.loadingMore)
        }
    }

}
