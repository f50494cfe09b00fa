/*
 * Holds the home top bar's title, project and device subtitle, device online flag and multi-select
 * mode as Compose state, and mirrors session id, project id and names into CurrentSessionStore.
 * Input arrives three ways: direct UI callbacks such as opening, renaming or deleting sessions; FE
 * status frames, which onStatusFrame splits into the per-field handlers; and server control events
 * from the listener that subscribeControlEvents registers. Project details are fetched on scope by
 * loadProjectInfo, which drops its result if sessionId changed meanwhile. loadedProjectId stops
 * repeat fetches, loadedProjectName holds the device id that online/offline events are matched
 * against, and clearState resets them all together.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.sse.ControlServerEvent
import cn.evterel.app.foundation.sse.ControlStreamService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.CurrentSessionStore
import newhome.AppGraph
import newhome.Cancellable
import newhome.GenflowChatStatusUpdate
import newhome.GlobalSession
import kotlinx.serialization.json.JsonObject
import newhome.ProjectInfoResponse
import newhome.TopBarUiState
import newhome.TraceFlags

/**
 * 顶栏标题与设备状态控制器。
 *
 *  - `onSessionOpened(sessionId, projectId, sessionName)`：立即展示传入的会话名，再 `getprojectinfo`
 *   补齐项目名、设备名与在线态；
 *  - `panel:session_modify` 仅在 `data.name_change == true` 且携带标题时改名（兼容 name/title）；
 *  - `onSessionIdReported`：FE 回报的会话 id 与未发送新会话的预分配 id 相同时，不写全局会话；
 *  - `onProjectIdChanged` / `onNavProjectChanged`：项目 id 变化时异步拉项目详情；
 *  - `onProjectRenamed` / `onSessionRenamed`：改名即时同步标题与全局会话。
 */
class HomeTopBarState(
    private val scope: CoroutineScope,
    private val controlStream: ControlStreamService,
) {
    var sessionId: String by mutableStateOf("")
        private set
    /**
     * Holds the device id from the last successful getprojectinfo, not a project name. While it is
     * blank, every device online/offline event is dropped.
     */
    private var loadedProjectName: String = ""
    /**
     * Set before the fetch starts, so a repeated report of the same id launches no second fetch,
     * even if the first one failed.
     */
    private var loadedProjectId: String = ""
    /**
     * Non-blank only while a multi-select is active for this session. effectiveSessionId prefers
     * it over sessionId.
     */
    private var multiSelectSessionId: String = ""

    private val _state = mutableStateOf(TopBarUiState())
    val state: TopBarUiState get() = _state.value

    /** 当前生效的会话 id：多选会话优先，否则普通会话。 */
    val effectiveSessionId: String get() = multiSelectSessionId.ifBlank { sessionId }

    /**
     * 打开会话：立即展示收到的会话名，再补拉项目名/设备信息（fire-and-forget）。
     */
    fun onSessionOpened(sessionId: String, projectId: String, sessionName: String) {
        this.sessionId = sessionId
        // Clearing the device id means online/offline events are ignored until the new project
        // fetch returns.
        loadedProjectName = ""
        loadedProjectId = projectId
        traceTitleChange("客户端·onSessionOpened(会话列表 title)", sessionName)
        // Replaces the whole state, so the previous session's device name, project name, online
        // flag and select mode fall back to TopBarUiState defaults.
        setState(TopBarUiState(title = sessionName))
        AppGraph.logger.i(tag = "HomeTopBar") {
            "onSessionOpened sessionId=$sessionId projectId=$projectId name=$sessionName"
        }
        // If the store already holds this session, its projectName is kept. Otherwise a fresh
        // entry is built with no project name.
        CurrentSessionStore.updateSession { mergeSessionEntry(sessionId, projectId, sessionName, it) }
        // With no project id nothing is fetched, and the subtitle stays empty.
        if (projectId.isBlank()) return
        loadProjectInfo(projectId)
    }

    private fun setState(value: TopBarUiState) {
        _state.value = value
    }

    /** 新建会话：清空全局会话后重置顶栏。 */
    fun onNewSession() {
        CurrentSessionStore.clearSession()
        clearState()
    }

    /** 清空顶栏全部数据。 */
    fun clearState() {
        sessionId = ""
        loadedProjectName = ""
        loadedProjectId = ""
        multiSelectSessionId = ""
        traceTitleChange("客户端·新建会话清空", "")
        setState(TopBarUiState())
        ReplyAnchorStore.INSTANCE.clear()
    }

    /** 当前会话被删除：清空顶栏。 */
    fun onCurrentSessionDeleted() {
        AppGraph.logger.i(tag = "HomeTopBar") { "当前会话被删除，顶栏清空 sessionId=$sessionId" }
        clearState()
    }

    /** 项目删除：删除的是当前项目，或删除的会话中包含当前会话时清空顶栏。 */
    fun onProjectDeleted(isCurrentProject: Boolean, deletedSessionIds: List<String>) {
        // A blank sessionId never counts as a hit, so an empty bar is cleared only when
        // isCurrentProject is true.
        val hitSession = sessionId.isNotBlank() && deletedSessionIds.contains(sessionId)
        if (!isCurrentProject && !hitSession) return
        AppGraph.logger.i(tag = "HomeTopBar") {
            "项目删除命中当前会话，顶栏清空 sessionId=$sessionId isCurrentProject=$isCurrentProject hitSession=$hitSession"
        }
        clearState()
    }

    /** 调试开关打开时记录顶栏标题变化。 */
    private fun traceTitleChange(source: String, newTitle: String) {
        // The old title is read from the current state, so callers must call this before setState
        // to log the real before/after pair.
        if (TraceFlags.isEnabled()) {
            AppGraph.logger.d(tag = "TitleTrace") {
                "顶栏标题 source=$source changed=${state.title != newTitle} sessionId=$sessionId " +
                    "old=${state.title.summarizeText()} new=${newTitle.summarizeText()}"
            }
        }
    }

    /**
     * FE 上报当前会话 id（GENFLOW_CHAT_STATUS_CHANGE.session_id）。
     * 与当前会话不同时写入 id 并同步全局会话；不拉项目详情、不改标题。
     */
    fun onSessionIdReported(sessionId: String) {
        // A blank id or the id already shown is a no-op.
        if (sessionId.isBlank() || sessionId == this.sessionId) return
        // 与未发送新会话的预分配 id 相同：跳过全局会话写回。
        if (sessionId == ReplyAnchorStore.anchorFlow.value?.sessionId) {
            if (TraceFlags.isEnabled()) {
                AppGraph.logger.d(tag = "TitleTrace") {
                    "FE 回报未发送新会话预分配 id，跳过全局会话写回 sessionId=$sessionId"
                }
            }
            // sessionId is left unchanged here, so a later frame carrying the same id reaches this
            // check again.
            return
        }
        AppGraph.logger.i(tag = "HomeTopBar") { "FE 上报会话 id，端上补齐 old=${this.sessionId} new=$sessionId" }
        // Changing sessionId makes any loadProjectInfo still running for the previous session
        // discard its result.
        this.sessionId = sessionId
        // Keeps the stored entry when it already has this id. Otherwise it is replaced by an entry
        // holding only the id and the current title, or null if the title is blank.
        CurrentSessionStore.updateSession { ensureSessionEntry(sessionId, this, it) }
        ReplyAnchorStore.INSTANCE.clearIfMatches(sessionId)
    }

    /**
     * FE 上报当前会话所属项目 id（GENFLOW_CHAT_STATUS_CHANGE.project_id）。
     * 以 id 为准：只有与当前已加载项目不同时才触发补拉，否则忽略。
     */
    fun onProjectIdChanged(projectId: String) {
        // Compared against the last project id a fetch was started for, not against a fetched
        // result.
        if (projectId.isBlank() || projectId == loadedProjectId) return
        AppGraph.logger.i(tag = "HomeTopBar") {
            "FE 上报项目 id，端上补拉项目详情 projectId=$projectId old=$loadedProjectId"
        }
        loadedProjectId = projectId
        loadProjectInfo(projectId)
    }

    /** 导航指定项目：仅当会话为当前会话时按项目 id 补拉。 */
    fun onNavProjectChanged(sessionId: String, projectId: String) {
        // Reports for a blank or different session are ignored.
        if (sessionId.isNotBlank() && sessionId == this.sessionId) {
            onProjectIdChanged(projectId)
        }
    }

    /** 项目改名：即时显示改后的项目名并同步全局会话。 */
    fun onProjectRenamed(projectName: String) {
        if (projectName.isBlank()) return
        AppGraph.logger.i(tag = "HomeTopBar") {
            "当前会话所属项目改名 sessionId=$sessionId projectName=$projectName"
        }
        // Only the project name changes. The device name and online flag stay as they were.
        setState(state.copy(projectName = projectName))
        CurrentSessionStore.updateSession { applyProjectName(this, projectName, it) }
    }

    /** 会话改名：即时更新标题并同步全局会话。 */
    fun onSessionRenamed(sessionName: String, traceSource: String) {
        if (sessionName.isBlank()) return
        AppGraph.logger.i(tag = "HomeTopBar") { "当前会话改名 sessionId=$sessionId name=$sessionName" }
        traceTitleChange(traceSource, sessionName)
        setState(state.copy(title = sessionName))
        CurrentSessionStore.updateSession { applySessionName(this, sessionName, it) }
    }

    /** 服务端控制流 panel:session_modify：仅对当前会话、且 name_change 为 true 并携带 name/title 时改标题。 */
    fun onPanelSessionModify(data: JsonObject?, eventSessionId: String?) {
        if (TraceFlags.isEnabled()) {
            AppGraph.logger.d(tag = "TitleTrace") {
                "panel:session_modify eventSessionId=$eventSessionId current=$sessionId data=${data.summarizeText()}"
            }
        }
        // This path changes only the top bar title and does not write CurrentSessionStore, unlike
        // onSessionRenamed.
        if (sessionId.isBlank()) return
        if (eventSessionId != sessionId) return
        val payload = data ?: return
        // Example: {"name_change": false, "name": "A"} is ignored, while {"name_change": true,
        // "title": "B"} sets the title to B.
        if (payload.booleanValue("name_change") != true) return
        // name wins over title when both are present. If neither is present, nothing changes.
        val name = payload.stringValue("name") ?: payload.stringValue("title") ?: return
        traceTitleChange("服务端控制流·panel:session_modify", name)
        setState(state.copy(title = name))
    }

    /** 设备在线/离线事件：仅当事件设备与已加载的设备一致时更新在线态。 */
    private fun updateProjectFlag(projectName: String?, online: Boolean) {
        // The projectName argument carries the event's device id and is compared with the device
        // id stored by loadProjectInfo.
        if (loadedProjectName.isBlank()) return
        if (projectName != loadedProjectName) return
        setState(state.copy(deviceOnline = online))
    }

    /**
     * FE 状态回报（GENFLOW_CHAT_STATUS_CHANGE）。
     * 携带 sessionId 且不是同会话同项目时，补齐会话 id、项目 id、会话名与项目名；否则忽略该帧。
     */
    fun onStatusFrame(update: GenflowChatStatusUpdate) {
        if (TraceFlags.isEnabled()) {
            AppGraph.logger.d(tag = "TitleTrace") {
                "FE 状态帧 status=${update.status} sessionId=${update.sessionId} current=$sessionId " +
                    "projectId=${update.projectId} loadedProjectId=$loadedProjectId " +
                    "sessionName=${update.sessionName.summarizeText()} currentTitle=${state.title.summarizeText()}"
            }
        }
        val frameSessionId = update.sessionId
        if (frameSessionId.isNotBlank()) {
            val sameSession = frameSessionId == sessionId
            // A missing project id becomes "", so a frame without one counts as the same project
            // only while loadedProjectId is also blank.
            val frameProjectId = update.projectId.orEmpty()
            val sameProject = frameProjectId == loadedProjectId
            // Example: the frame has session S and project P, and the bar already shows S with P
            // loaded. The frame is dropped even if its session name differs.
            if (!(sameSession && sameProject)) {
                // Runs first so that sessionId is already the frame's id when onProjectIdChanged
                // starts a fetch. The fetch's captured requestSession then matches, and the result
                // is not discarded.
                onSessionIdReported(frameSessionId)
                update.projectId?.trim()?.takeIf { it.isNotBlank() }?.let { onProjectIdChanged(it) }
                update.sessionName?.trim()?.takeIf { it.isNotBlank() }?.let {
                    onSessionRenamed(it, "FE回调·chat.onStatusChange.session_name")
                }
                // The project name from the frame can later be overwritten by the projectName
                // returned by the fetch that onProjectIdChanged started.
                update.projectName?.trim()?.takeIf { it.isNotBlank() }?.let { onProjectRenamed(it) }
                return
            }
        }
        if (TraceFlags.isEnabled()) {
            AppGraph.logger.d(tag = "TitleTrace") {
                val reason = if (update.sessionId.isBlank()) "sessionId 为空" else "同会话且同项目(兜底)"
                "FE 状态帧被忽略 reason=$reason status=${update.status} sessionId=${update.sessionId} current=$sessionId " +
                    "projectId=${update.projectId} loadedProjectId=$loadedProjectId " +
                    "sessionName=${update.sessionName.summarizeText()} projectName=${update.projectName.summarizeText()} " +
                    "currentTitle=${state.title.summarizeText()} raw=${update.raw.summarizeText()}"
            }
        }
    }

    /**
     * 多选状态回调：非当前会话的事件被忽略。
     * `active=true` 时绑定多选会话并设置 selectMode，否则清除多选绑定。
     */
    fun onMultiSelectChanged(sessionId: String, mode: String, active: Boolean) {
        // While no session is shown, events for any session are accepted.
        if (this.sessionId.isNotBlank() && sessionId != this.sessionId) {
            AppGraph.logger.i(tag = "HomeTopBar") {
                "忽略非当前会话的多选事件 event=$sessionId current=${this.sessionId}"
            }
            return
        }
        // An inactive event clears the binding whatever mode it carries.
        multiSelectSessionId = if (!active) "" else sessionId
        setState(state.copy(selectMode = if (active) mode else ""))
    }

    /** 端上主动结束多选：清除多选会话与 selectMode。 */
    fun exitMultiSelect() {
        // While the device is offline, this call does nothing and the select mode stays.
        if (!state.deviceOnline) return
        AppGraph.logger.i(tag = "HomeTopBar") {
            "端上主动退出多选 sessionId=$effectiveSessionId mode=${state.selectMode}"
        }
        multiSelectSessionId = ""
        setState(state.copy(selectMode = ""))
    }

    /**
     * 监听服务端控制事件：会话改名、设备上线/离线。
     */
    fun subscribeControlEvents(): Cancellable =
        controlStream.addServerEventListeners(
            events = setOf(
                ControlServerEvent.PANEL_SESSION_MODIFY,
                ControlServerEvent.PANEL_DEVICE_ONLINE,
                ControlServerEvent.PANEL_DEVICE_OFFLINE,
            ),
        ) { data, ctx ->
            when (ctx.event) {
                // The session id taken from the event context must equal sessionId, or
                // onPanelSessionModify ignores the event.
                ControlServerEvent.PANEL_SESSION_MODIFY ->
                    onPanelSessionModify(data, ctx.safeSessionId())
                // The event's device id is passed where updateProjectFlag expects the stored
                // device id.
                ControlServerEvent.PANEL_DEVICE_ONLINE ->
                    updateProjectFlag(ctx.safeDeviceId(), online = true)
                ControlServerEvent.PANEL_DEVICE_OFFLINE ->
                    updateProjectFlag(ctx.safeDeviceId(), online = false)
                else -> Unit
            }
        }

    /**
     * 拉取项目详情并回填标题区；返回时当前会话已切换则丢弃结果。
     */
    private fun loadProjectInfo(projectId: String) {
        // Captured before launching, so the check after the network call can tell whether the user
        // moved to another session.
        val requestSession = sessionId
        scope.launch {
            val result = fetchProjectInfo(projectId)
            // Example: session A is opened and its fetch starts, then B is opened before it
            // returns, so A's result is dropped. Only the session id is compared, so two fetches
            // for the same session both apply, and the last to finish wins.
            if (requestSession != sessionId) return@launch
            // Any non-success result, or a success with no body, is logged and leaves the state
            // untouched.
            val body = (result as? ApiResult.ApiSuccess<ProjectInfoResponse>)?.data?.body
            if (body == null) {
                AppGraph.logger.i(tag = "HomeTopBar") { "getprojectinfo 失败，副标题按空处理 projectId=$projectId" }
                return@launch
            }
            val device = body.device
            // A missing device leaves this blank, which blocks all later online/offline updates.
            loadedProjectName = device?.deviceId.orEmpty()
            // deviceOnline is true only when device status equals 1. A missing device gives false.
            setState(
                state.copy(
                    deviceName = device?.deviceName.orEmpty(),
                    projectName = body.projectName.orEmpty(),
                    deviceOnline = device?.status == 1,
                ),
            )
        }
    }

    /**
     * Pure helpers passed into CurrentSessionStore.updateSession. Each maps the stored
     * GlobalSession to its replacement.
     */
    companion object {
        private fun ensureSessionEntry(
            sessionId: String,
            state: HomeTopBarState,
            current: GlobalSession?,
        ): GlobalSession {
            // An entry for the same id is returned as is, so its project fields and title survive.
            if (current?.sessionId == sessionId) return current
            return GlobalSession(null, null, sessionId, state.state.title.ifBlank { null })
        }

        private fun mergeSessionEntry(
            sessionId: String,
            projectId: String,
            sessionName: String,
            current: GlobalSession?,
        ): GlobalSession {
            if (current?.sessionId == sessionId) {
                // Same session: the project id is replaced, becoming null when blank, while
                // projectName is kept and the title is overwritten.
                return current.copy(projectId.ifBlank { null }, current.projectName, current.sessionId, sessionName.ifBlank { null })
            }
            // Different or no stored session: the project name starts as null until
            // onProjectRenamed fills it.
            return GlobalSession(projectId.ifBlank { null }, null, sessionId, sessionName.ifBlank { null })
        }

        private fun applyProjectName(
            state: HomeTopBarState,
            projectName: String,
            current: GlobalSession?,
        ): GlobalSession? {
            // 全局会话没有 id 时回退到顶栏当前会话 id
            val sessionId = current?.sessionId?.ifBlank { null }
                ?: state.sessionId.ifBlank { null }
                ?: return current
            // Only reached when the stored id is non-blank or current is null, so a non-null entry
            // with a blank id is replaced below.
            if (current != null && current.sessionId == sessionId) {
                return current.copy(current.projectId, projectName, current.sessionId, current.sessionTitle)
            }
            // A replacement entry has no project id or title. Only the name and the resolved
            // session id are set.
            return GlobalSession(null, projectName, sessionId, null)
        }

        private fun applySessionName(
            state: HomeTopBarState,
            sessionName: String,
            current: GlobalSession?,
        ): GlobalSession? {
            // 全局会话没有 id 时回退到顶栏当前会话 id
            val sessionId = current?.sessionId?.ifBlank { null }
                ?: state.sessionId.ifBlank { null }
                ?: return current
            // Same rule as applyProjectName: only the title is swapped, and the project fields are
            // kept.
            if (current != null && current.sessionId == sessionId) {
                return current.copy(current.projectId, current.projectName, current.sessionId, sessionName)
            }
            // A replacement entry carries no project id or project name.
            return GlobalSession(null, null, sessionId, sessionName)
        }
    }
}
