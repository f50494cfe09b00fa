/*
 * Builds the pinned-projects group of a left side list as LazyList items, from a PinnedState
 * snapshot and a LeftSideVM. addPinnedSection adds a collapsible header, then a gap and one item
 * per project only while the group is expanded. Each project item draws its own toggle row, a hint
 * row for templates, an optional automation folder and its chat sessions. The session lists are
 * paged by pinnedBucketContent, which reads bucket state from vm.pinnedState. User actions are
 * forwarded to LeftSideVM, and a session tap closes, marks the session read and opens it, in that
 * order.
 */
package cn.evterel.app.feature.left.side.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cn.evterel.app.feature.left.side.data.LeftSideProjectType
import cn.evterel.app.feature.left.side.data.LeftSideSessionType
import cn.evterel.app.feature.left.side.data.LeftSideTaskStatus
import cn.evterel.app.feature.left.side.vm.LeftSideVM
import newhome.FeatureLeftSideStrings
import newhome.LeftSideColors
import newhome.LeftSideProject
import newhome.LeftSideSession
import newhome.LeftSideProjectSectionState as PinnedState
import newhome.LeftSideSessionSummary as SessionSummary
import newhome.Res
import newhome.LeftSideEmptyRow
import newhome.LeftSideGroupHeader
import newhome.LeftSideMoreRow
import newhome.LeftSideProjectRow
import newhome.LeftSideSessionRow
import newhome.iconSlotWidth
import newhome.StringResources

/**
 * Vertical gap drawn above every project row, hint row, folder row, session row and more or
 * collapse row in this section.
 */
internal val itemSpacing = 6.dp

internal val sectionPadding = 20.dp

/**
 * Emits nothing for an empty project list and only the header while the group is collapsed. The
 * header and project expansion come from the passed pinnedState, but bucket paging is read
 * separately from the view model.
 */
fun LazyListScope.addPinnedSection(
    vm: LeftSideVM,
    pinnedState: PinnedState,
    colors: LeftSideColors,
    onClose: () -> Unit,
    selectedSessionId: String,
    onOpenSession: (SessionSummary) -> Unit,
) {
    // With no pinned projects, the header is hidden too, not just the rows below it.
    if (pinnedState.projects.isEmpty()) return

    // The fixed keys give the header and gap a stable identity, so the lazy list keeps their state
    // and position across recompositions.
    item(key = PinnedKeys.HEADER) {
        LeftSideGroupHeader(
            title = stringResource(FeatureLeftSideStrings.getGroupPinned(Res.string)),
            expanded = pinnedState.groupExpanded,
            colors = colors,
            onToggle = remember(vm) { { vm.toggleGroupPinned() } },
        )
    }

    // A collapsed group stops after its header, so no project items are composed.
    if (!pinnedState.groupExpanded) return
    item(key = PinnedKeys.HEADER_GAP) {
        Spacer(Modifier.height(sectionPadding))
    }

    // Items are keyed by project id. Two projects with the same id would produce duplicate keys,
    // which a LazyList does not accept.
    items(
        pinnedState.projects,
        key = { pinnedKey(it) },
    ) { project ->
        pinnedProjectItem(
            project = project,
            pinnedState = pinnedState,
            vm = vm,
            colors = colors,
            selectedSessionId = selectedSessionId,
            onClose = onClose,
            onOpenSession = onOpenSession,
        )
    }
}

private object PinnedKeys {
    const val HEADER = "pinned_header"
    const val HEADER_GAP = "pinned_header_gap"
}

/**
 * For example, projectId "42" gives the key "pinned_42".
 */
private fun pinnedKey(project: LeftSideProject) = "pinned_${project.projectId}"

@Composable
private fun pinnedProjectItem(
    project: LeftSideProject,
    pinnedState: PinnedState,
    vm: LeftSideVM,
    colors: LeftSideColors,
    selectedSessionId: String,
    onClose: () -> Unit,
    onOpenSession: (SessionSummary) -> Unit,
) {
    val expanded = pinnedState.isProjectExpanded(project.projectId)
    // Both strings are resolved here because stringResource is composable. It cannot be called
    // inside the ifBlank fallback or the toast lambda below.
    val fallbackName = stringResource(StringResources.getFeatureLeftSideUnnamedProject(Res.string))
    val hintText = stringResource(StringResources.getFeatureLeftSideTemplateFilesHint(Res.string))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(itemSpacing))
        // Keyed on project, so a new project value rebuilds the lambda with the current projectId.
        val toggleProject = remember(vm, project) { { vm.togglePinnedProject(project.projectId) } }
        // The unread dot appears only on a collapsed project with unfinished work. For example,
        // collapsed with unfinishedCount 3 shows the dot, while expanded hides it.
        LeftSideProjectRow(
            name = project.name.ifBlank { fallbackName },
            expanded = expanded,
            colors = colors,
            onClick = toggleProject,
            showUnread = !expanded && project.unfinishedCount > 0,
            onLongPress = remember(vm, project) { { vm.openProjectSheet(project) } },
        )
        // return@Column leaves only the Column content, so a collapsed project ends after its own
        // row.
        if (!expanded) return@Column

        // Template projects get an extra row with no chevron that only shows a toast, and they
        // skip the empty-sessions row further down.
        if (project.projectType == LeftSideProjectType.TEMPLATE) {
            Spacer(Modifier.height(itemSpacing))
            val hintHandler = remember(vm, hintText) { { vm.showToast(hintText) } }
            LeftSideProjectRow(
                name = stringResource(StringResources.getFeatureLeftSideTemplateFiles(Res.string)),
                expanded = false,
                colors = colors,
                onClick = hintHandler,
                indent = iconSlotWidth,
                showChevron = false,
            )
        }
        val automationSessions = project.automations
        // The automation folder appears only when automations exist. Its sessions sit two icon
        // slots in, while chats sit one slot in.
        if (automationSessions.isNotEmpty()) {
            val folderExpanded = pinnedState.isAutomationExpanded(project.projectId)
            Spacer(Modifier.height(itemSpacing))
            val togglePinnedAutomationFolder =
                remember(vm, project) { { vm.togglePinnedAutomationFolder(project.projectId) } }
            LeftSideProjectRow(
                name = stringResource(FeatureLeftSideStrings.getAutomations(Res.string)),
                expanded = folderExpanded,
                colors = colors,
                onClick = togglePinnedAutomationFolder,
                indent = iconSlotWidth,
            )
            if (folderExpanded) {
                pinnedBucketContent(
                    project = project,
                    type = LeftSideSessionType.AUTOMATION,
                    vm = vm,
                    colors = colors,
                    startPadding = iconSlotWidth * 2,
                    selectedSessionId = selectedSessionId,
                    onClose = onClose,
                    onOpenSession = onOpenSession,
                )
            }
        }
        // The chat bucket is always composed. With no chats it draws no rows, but it can still
        // show "view more" if the bucket reports more.
        pinnedBucketContent(
            project = project,
            type = LeftSideSessionType.CHAT,
            vm = vm,
            colors = colors,
            startPadding = iconSlotWidth,
            selectedSessionId = selectedSessionId,
            onClose = onClose,
            onOpenSession = onOpenSession,
        )
        // The empty row is used only for a non-template project with no automations and no chats.
        if (
            project.projectType != LeftSideProjectType.TEMPLATE &&
            automationSessions.isEmpty() &&
            project.chats.isEmpty()
        ) {
            LeftSideEmptyRow(
                text = stringResource(FeatureLeftSideStrings.getEmptySessions(Res.string)),
                indent = iconSlotWidth,
            )
        }
    }
}

/**
 * Shows one project's sessions of a single type, trimmed or full depending on its bucket, followed
 * by at most one "view more" or "collapse" row.
 */
@Composable
private fun pinnedBucketContent(
    project: LeftSideProject,
    type: LeftSideSessionType,
    vm: LeftSideVM,
    colors: LeftSideColors,
    startPadding: Dp,
    selectedSessionId: String,
    onClose: () -> Unit,
    onOpenSession: (SessionSummary) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // change recomposes this bucket.
    val pinnedState by vm.pinnedState.collectAsStateWithLifecycle()
    val bucket = pinnedState.bucketFor(project.projectId, type)
    // The type picks the list: AUTOMATION uses project.automations, and any other type uses
    // project.chats.
    val sessions = if (type == LeftSideSessionType.AUTOMATION) project.automations else project.chats
    // A collapsed bucket shows at most six sessions.
    val displayList = if (bucket.expanded) sessions else sessions.take(6)
    displayList.forEach { session ->
        Spacer(Modifier.height(itemSpacing))
        pinnedSessionRow(
            session = session,
            colors = colors,
            startPadding = startPadding,
            selected = session.sessionId == selectedSessionId,
            vm = vm,
            onClose = onClose,
            onOpenSession = onOpenSession,
        )
    }
    val totalCount = sessions.size
    // Example: collapsed with 9 sessions and hasMore false shows 6 rows plus "view more". Expanded
    // with hasMore false shows all 9 plus "collapse". Expanded with hasMore true shows "view
    // more". Collapsed with 4 sessions shows neither.
    val needMore = bucket.hasMore || (!bucket.expanded && totalCount > 6)
    val collapse = bucket.expanded && !bucket.hasMore && totalCount > 6
    // needMore and collapse cannot both be true, because an expanded bucket only needs more while
    // hasMore is set.
    if (needMore) {
        Spacer(Modifier.height(itemSpacing))
        // The bucket's loading flag is passed into the row's expanded parameter.
        LeftSideMoreRow(
            text = stringResource(StringResources.getFeatureLeftSideViewMore(Res.string)),
            colors = colors,
            expanded = bucket.loading,
            onClick = remember(vm, project, type) { { vm.expandPinnedSessionBucket(project.projectId, type) } },
            indent = startPadding,
        )
    } else if (collapse) {
        Spacer(Modifier.height(itemSpacing))
        LeftSideMoreRow(
            text = stringResource(FeatureLeftSideStrings.getCollapse(Res.string)),
            colors = colors,
            expanded = false,
            onClick = remember(vm, project, type) { { vm.collapsePinnedSessionBucket(project.projectId, type) } },
            indent = startPadding,
        )
    }
}

@Composable
private fun pinnedSessionRow(
    session: LeftSideSession,
    colors: LeftSideColors,
    startPadding: Dp,
    selected: Boolean,
    vm: LeftSideVM,
    onClose: () -> Unit,
    onOpenSession: (SessionSummary) -> Unit,
) {
    // The status sets the indicators: RUNNING and AWAITING_APPROVAL both show loading,
    // AWAITING_APPROVAL also adds a badge, and DONE_UNREAD shows the unread dot.
    LeftSideSessionRow(
        title = session.title,
        colors = colors,
        onClick = remember(onClose, vm, session, onOpenSession) {
            {
                // onClose runs first, then the session is marked read, then it is opened with a
                // summary built by toSummary.
                onClose()
                vm.markSessionRead(session)
                onOpenSession(session.toSummary())
            }
        },
        indent = startPadding,
        selected = selected,
        showLoading = session.status == LeftSideTaskStatus.RUNNING ||
            session.status == LeftSideTaskStatus.AWAITING_APPROVAL,
        showBadge = session.status == LeftSideTaskStatus.AWAITING_APPROVAL,
        showUnread = session.status == LeftSideTaskStatus.DONE_UNREAD,
        onLongPress = remember(vm, session) { { vm.openSessionSheet(session) } },
    )
}
