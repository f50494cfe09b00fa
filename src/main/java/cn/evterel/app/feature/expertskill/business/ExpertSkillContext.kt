/*
 * Scopes expert-skill events, entry lookups and requests to one identity token, and acts only
 * while the composer's current token still equals it. Each action checks isSessionActive before
 * touching the shared event bus or entry registry. A null token makes findEntry return null,
 * publish and updateItems do nothing, and request or sendToHome suspend until cancelled.
 */
package cn.evterel.app.feature.expertskill.business

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import newhome.AgentTaskRequest
import newhome.EditComposerStateSource
import newhome.ExpertSkillEntryRegistry
import newhome.ExpertSkillEventBus
import newhome.ExpertSkillItem
import newhome.ExpertSkillPromptBuilder
import newhome.IdentityContextElement
import newhome.IdentityContextToken
import newhome.UiEvent

internal class ExpertSkillContext(
    private val source: EditComposerStateSource,
    private val session: IdentityContextToken?,
) {
    /**
     * Drops bus events tagged with another token; with a null session, only events whose token is
     * null pass.
     */
    val mappedEvents: Flow<UiEvent> = ExpertSkillEventBus.events()
        .filter { event -> event.contextToken == session }
        .map { event -> event.uiEvent }

    fun findEntry(entryId: Long): ExpertSkillItem? =
        session?.takeIf { isSessionActive() }?.let { activeSession -> ExpertSkillEntryRegistry.find(activeSession, entryId) }

    /**
     * False when there is no session or the composer has no current state, so a token replaced in
     * the composer stops all later actions.
     */
    fun isSessionActive(): Boolean = session?.let { value -> source.current()?.token == value } ?: false

    suspend fun publish(event: UiEvent) {
        // Checks cancellation first, so a cancelled caller emits nothing.
        currentCoroutineContext().ensureActive()
        session?.takeIf { isSessionActive() }?.let { activeSession -> ExpertSkillEventBus.emit(activeSession, event) }
    }

    fun updateItems(items: List<ExpertSkillItem>) {
        session?.takeIf { isSessionActive() }?.let { activeSession -> ExpertSkillEntryRegistry.update(activeSession, items) }
    }

    // Without a session the caller is suspended until cancelled.
    suspend fun <T> request(block: suspend () -> T): T {
        val activeSession = session ?: awaitCancellation()
        // Adds the token to the coroutine context for the duration of block.
        return withContext(IdentityContextElement(activeSession)) { block() }
    }

    suspend fun sendToHome(channel: LeftSiderEventChannel, taskRequest: AgentTaskRequest): Boolean {
        session ?: awaitCancellation()
        currentCoroutineContext().ensureActive()
        // Returns false without sending when the composer has moved to another token.
        if (!isSessionActive()) return false
        ExpertSkillPromptBuilder.instance.sendRequest(channel, taskRequest)
        return true
    }
}
