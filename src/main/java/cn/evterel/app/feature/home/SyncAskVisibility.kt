/*
 * Keeps the ask card in step with the top bar's ask visibility, stashing it for edit while visible
 * and restoring it otherwise.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.snapshotFlow
import newhome.Analytics
import newhome.AskCardManager

private suspend fun syncAskVisibility(
    topBarState: HomeTopBarState,
    askModule: AskCardManager,
) {
    // snapshotFlow emits the current value first, then only when it changes, so a hidden top bar
    // triggers a restore as soon as collection starts.
    snapshotFlow { topBarState.state.isAskVisible }.collect { askVisible ->
        if (askVisible) {
            askModule.stashCardForEdit()
        } else {
            // The session id is null when there is no current session.
            askModule.restoreStashedCard(Analytics.currentSession.value?.sessionId)
        }
    }
}
