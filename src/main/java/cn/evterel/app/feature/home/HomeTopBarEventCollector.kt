/*
 * Turns sidebar broadcast intents and client messages into updates on a HomeTopBarState. Each
 * emitted value goes to handleEvent, which picks the state calls by the event's runtime type.
 * Session and project renames, and session deletes, are applied only when the event marks the
 * current item. Project deletes are forwarded whatever that flag says, and unmatched types are
 * ignored.
 */
package cn.evterel.app.feature.home

import kotlinx.coroutines.flow.FlowCollector
import newhome.ClientMessage
import newhome.HomeIntent
import newhome.HomeIntentBase
import newhome.TransmitSession

/**
 * 将 [LeftSiderEventChannel] 的 [HomeIntent] 事件转发到 [HomeTopBarState]。
 */
class HomeTopBarEventCollector(
    private val state: HomeTopBarState
) : FlowCollector<HomeIntentBase> {
    /**
     * Flow.collect calls this for each item on the collecting coroutine; handleEvent itself never
     * suspends.
     */
    override suspend fun emit(value: HomeIntentBase) {
        handleEvent(value)
    }

    /** 按事件类型更新顶栏展示。 */
    private fun handleEvent(event: HomeIntentBase) {
        when (event) {
            is HomeIntent.UserProject -> state.clearState()
            is HomeIntent.RenameSession -> {
                // Renames of other sessions are dropped so the title follows only the open
                // session.
                if (event.isCurrentSession) {
                    state.onSessionRenamed(event.session.sessionName, "侧栏广播·RenameSession(本地重命名或服务端 session_modify 转发)")
                }
            }
            is HomeIntent.DeleteSession -> {
                if (event.isCurrentSession) {
                    state.onCurrentSessionDeleted()
                }
            }
            is HomeIntent.DeleteProject -> {
                // Not gated on isCurrentProject: the flag and the ids of every session in the
                // project are both passed on for the state to act on.
                state.onProjectDeleted(
                    isCurrentProject = event.isCurrentProject,
                    deletedSessionIds = event.sessions.map { (it as TransmitSession).sessionId }
                )
            }
            is HomeIntent.RenameProject -> {
                if (event.isCurrentProject) {
                    state.onProjectRenamed(event.project.name)
                }
            }
            is ClientMessage -> {
                // 乐观占位：写入会话 id、标题与项目 id
                state.onSessionIdReported(event.sessionId)
                state.onSessionRenamed(event.title, "客户端·发送乐观占位(payload.text)")
                state.onProjectIdChanged(event.projectId)
            }
            is HomeIntent.OpenSession -> {
                // The session id is always reported; project id, title and project name are each
                // trimmed and skipped if missing or blank, so a name of only spaces leaves the
                // shown title unchanged.
                state.onSessionIdReported(event.session.sessionId)
                event.session.sessionProject?.projectId?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { state.onProjectIdChanged(it) }
                event.session.sessionName
                    .trim()
                    .takeIf { it.isNotEmpty() }
                    ?.let { state.onSessionRenamed(it, "客户端·侧栏打开会话(OpenSession)") }
                event.session.sessionProject?.name?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { state.onProjectRenamed(it) }
            }
            is HomeIntent.MoveSessionToProject -> {
                // Fires only when the moved session already carries a project id, which is passed
                // untrimmed, unlike in OpenSession.
                event.session.sessionProject?.projectId?.let { pid ->
                    state.onNavProjectChanged(event.session.sessionId, pid)
                }
            }
            else -> Unit
        }
    }
}
