/*
 * Tells the ask card manager about each change of session id.
 */
package cn.evterel.app.feature.home

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import newhome.CurrentSessionStore
import newhome.AskCardManager

private suspend fun collectAskSessionChanges(askModule: AskCardManager) {
    CurrentSessionStore.session
        .distinctUntilChangedBy { it?.sessionId }
        .drop(1)
        .collect { askModule.onSessionChanged(false) }
}
