/*
 * Emits the session group of the left-side lazy list: a header that toggles the group, then either
 * an empty-state text or one row per visible session, then a trailing row that loads more or
 * collapses. Display decisions come from LeftSideSessionGroupUiState, while every click is passed
 * back to LeftSideVM or to the caller's callbacks.
 */
package cn.evterel.app.feature.left.side.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.left.side.data.LeftSideTaskStatus
import cn.evterel.app.feature.left.side.vm.LeftSideVM

import newhome.LeftSideColors
import newhome.LeftSideGroupHeader
import newhome.LeftSideSessionRow
import newhome.LeftSideMoreRow
import newhome.LeftSideSession
import newhome.LeftSideSessionGroupUiState
import newhome.LeftSideSessionSummary
import newhome.StringResources
import newhome.FeatureLeftSideStrings
import newhome.FeatureLeftSideStrings2
import newhome.Res
import org.jetbrains.compose.resources.stringResource

private val smallSpacing = 6.dp
private val largeSpacing = 20.dp

@Composable
private fun StandaloneSessionRow(
    session: LeftSideSession,
    colors: LeftSideColors,
    selected: Boolean,
    vm: LeftSideVM,
    onClose: () -> Unit,
    onOpenSession: (LeftSideSessionSummary) -> Unit,
) {
    val status = session.status
    // An awaiting-approval session still counts as running.
    val isRunning = status == LeftSideTaskStatus.RUNNING || status == LeftSideTaskStatus.AWAITING_APPROVAL
    // On click, onClose runs first, then the session is marked read in the view model, and only
    // then is its summary handed to onOpenSession.
    LeftSideSessionRow(
        title = session.title,
        colors = colors,
        onClick = {
            onClose()
            vm.markSessionRead(session)
            onOpenSession(session.toSummary())
        },
        selected = selected,
        showLoading = isRunning,
        showBadge = status == LeftSideTaskStatus.AWAITING_APPROVAL,
        showUnread = status == LeftSideTaskStatus.DONE_UNREAD,
        onLongPress = {
            vm.openSessionSheet(session)
        },
    )
}

/**
 * Lazy list keys must be unique, so two entries with the same sessionId in visibleSessions would
 * be rejected by Compose.
 */
private fun standaloneSessionKey(session: LeftSideSession): Any {
    return "session_${session.sessionId}"
}

fun LazyListScope.leftSideSessionSectionItems(
    vm: LeftSideVM,
    state: LeftSideSessionGroupUiState,
    colors: LeftSideColors,
    onClose: () -> Unit,
    selectedSessionId: String,
    onOpenSession: (LeftSideSessionSummary) -> Unit,
) {
    item(
        key = "session_header",
    ) {
        Spacer(modifier = Modifier.height(largeSpacing))
        LeftSideGroupHeader(
            title = stringResource(FeatureLeftSideStrings.getGroupSessions(Res.string)),
            expanded = state.expanded,
            colors = colors,
            onToggle = vm::toggleGroupSessions,
        )
    }
    // When collapsed, only the header is emitted. The empty check tests the full sessions list,
    // not visibleSessions.
    if (!state.expanded) return
    if (state.sessions.isEmpty()) {
        item(
            key = "session_empty",
        ) {
            Text(text = stringResource(FeatureLeftSideStrings.getEmptySessions(Res.string)))
        }
        return
    }
    // Captured once so the key lambda and the row content both index the same list instance.
    val visibleSessions = state.visibleSessions
    items(
        count = visibleSessions.size,
        key = { index -> standaloneSessionKey(visibleSessions[index]) },
    ) { index ->
        val session = visibleSessions[index]
        Spacer(modifier = Modifier.height(smallSpacing))
        StandaloneSessionRow(
            session,
            colors,
            session.sessionId == selectedSessionId,
            vm,
            onClose,
            onOpenSession,
        )
    }
    // This item is emitted even when neither branch renders, so the list always ends with a
    // "session_more" slot.
    item(
        key = "session_more",
    ) {
        // Loading more takes priority: the collapse row appears only when no further expansion is
        // possible and the state allows collapsing. Here the expanded flag carries the loadingMore
        // state, while the collapse row always passes false.
        if (state.canExpandList()) {
            Spacer(modifier = Modifier.height(smallSpacing))
            LeftSideMoreRow(
                text = stringResource(StringResources.getFeatureLeftSideViewMore(Res.string)),
                colors = colors,
                expanded = state.loadingMore,
                onClick = vm::loadMoreStandalone,
            )
        } else if (state.isListCollapsible) {
            Spacer(modifier = Modifier.height(smallSpacing))
            LeftSideMoreRow(
                text = stringResource(FeatureLeftSideStrings.getCollapse(Res.string)),
                colors = colors,
                expanded = false,
                onClick = vm::collapseStandaloneList,
            )
        }
    }
}
