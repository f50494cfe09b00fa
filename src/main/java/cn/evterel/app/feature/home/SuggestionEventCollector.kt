/*
 * Maps left-sider intents onto suggestion state and session allocation. OpenSession either resets
 * to a Work round with loading on, or stops loading. NewConversation and DeleteProject request a
 * fresh session. DeleteSession and CloseSession turn loading on only when they target the current
 * session.
 */
package cn.evterel.app.feature.home

import newhome.HomeIntent
import newhome.HomeIntent as LeftSiderEvent
import kotlinx.coroutines.flow.FlowCollector

/** 首页 suggestion 事件收集：会话切换 / 新对话 / 删除相关事件*/
class SuggestionEventCollector(private val model: HomeViewModel) : FlowCollector<HomeIntent> {

    override suspend fun emit(value: HomeIntent) {
        handleSuggestionEvent(value)
    }

    suspend fun handleSuggestionEvent(event: HomeIntent) {
        when (event) {
            is LeftSiderEvent.OpenSession -> {
                // A session opened as new is treated like a blank home and gets a fresh round; an
                // existing session stops loading instead.
                if (event.isAsNewSession()) {
                    model.resetSuggestionsToWork()
                } else {
                    model.stopSuggestionLoading()
                }
            }

            is LeftSiderEvent.NewConversation -> {
                model.resetSuggestionsToWork()
                // 新建对话时重新换取 session。
                model.allocSessionForNewChat()
            }

            is LeftSiderEvent.DeleteProject -> {
                // Unlike NewConversation, the round and the scene are left as they are; only
                // loading is turned on before a new session is requested.
                model.startSuggestionLoading()
                model.allocSessionForNewChat()
            }

            is LeftSiderEvent.DeleteSession -> {
                // Events for other sessions change nothing here.
                if (event.isCurrentSession()) {
                    model.startSuggestionLoading()
                }
            }

            is LeftSiderEvent.CloseSession -> {
                if (event.isCurrentSession()) {
                    model.startSuggestionLoading()
                }
            }

            else -> {}
        }
    }
}
