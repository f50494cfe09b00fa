/*
 * Routes home intents from a flow to the top-bar state, the session controller and the left-side
 * event channel. For a new conversation, the top bar is cleared, and then the controller either
 * opens a bare new task or creates a full session, depending on whether any input came with the
 * intent. For opening a session at a message, the top bar is updated and the artifact is opened.
 * An open-session intent is then forwarded without blocking the collector.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import newhome.HomeIntentBase
import newhome.HomeIntent
import newhome.HomeSessionController
import newhome.ProjectInfo
import newhome.TransmitSession

private class TopBarEventCollector(
    private val onNewConversation: () -> Unit,
    private val topBarState: HomeTopBarState,
    private val sessionController: HomeSessionController,
    private val scope: CoroutineScope,
    private val leftSiderEventChannel: LeftSiderEventChannel,
) : FlowCollector<HomeIntentBase> {
    override suspend fun emit(event: HomeIntentBase) {
        // Intents of any other type are ignored.
        when (event) {
            is HomeIntent.NewConversation -> {
                // The callback runs before the top-bar state is cleared.
                onNewConversation()
                topBarState.clearState()
                // If any one of skill, prefill text or files is non-null, openNewTaskOnly is
                // chosen; when all three are null, a new session is created.
                if (event.expertSkillUse != null || event.prefillText != null || event.askFiles != null) {
                    sessionController.openNewTaskOnly()
                } else {
                    sessionController.createNewSession()
                }
            }

            is HomeIntent.OpenSessionAtMessage -> {
                topBarState.onSessionOpened(event.sessionId, event.projectId, event.sessionName)
                sessionController.openArtifactInSession(
                    event.sessionId,
                    event.messageId,
                    event.projectId,
                    event.artifactId,
                )
                // This is launched on the given scope, so emit returns without waiting for the
                // channel. A blank project id becomes a null project.
                scope.launch {
                    leftSiderEventChannel.send(
                        HomeIntent.OpenSession(
                            TransmitSession(
                                event.projectId.takeIf { it.isNotBlank() }
                                    ?.let { ProjectInfo(it, "") },
                                event.sessionName,
                                event.sessionId,
                                event.messageId,
                            ),
                            null,
                            false,
                        ),
                    )
                }
            }
        }
    }
}
