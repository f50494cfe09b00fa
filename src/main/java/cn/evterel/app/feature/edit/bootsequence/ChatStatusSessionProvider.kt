/*
 * Exposes the active session id as a read-only state flow. The id is derived by a background
 * subscription to the chat status event bus, which starts when the singleton is constructed.
 */
package cn.evterel.app.feature.edit.bootsequence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import newhome.ChatStatusEventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import newhome.SessionProvider
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

import org.koin.core.annotation.Single

@Single(binds = [SessionProvider::class])
class ChatStatusSessionProvider : SessionProvider {

    /**
     * Internal so that ActiveSessionCollector can write it, while outside readers only see the
     * read-only view below.
     */
    internal val _activeSessionId = MutableStateFlow<String?>(null)
    override val activeSessionId: StateFlow<String?> =
        _activeSessionId.asStateFlow()

    /**
     * With SupervisorJob, a failing child coroutine does not cancel the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)

    init {
        scope.launch {
            // 订阅事件流，派生活跃 sessionId
            ChatStatusEventBus.events
                .collect(ActiveSessionCollector(this@ChatStatusSessionProvider))
        }
    }

}
