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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cn.evterel.app.feature.left.side.data.LeftSideProjectType
import cn.evterel.app.feature.left.side.data.LeftSideSessionType
import cn.evterel.app.feature.left.side.data.LeftSideTaskStatus
import cn.evterel.app.feature.left.side.vm.LeftSideVM
import newhome.FeatureLeftSideStrings
import newhome.LeftSideColors
import newhome.LeftSideProject
import newhome.LeftSideSession
import newhome.PinnedState
import newhome.Res
import newhome.SidebarComponents
import newhome.StringResources

internal val itemSpacing = 6.dp

internal val sectionPadding = 20.dp

fun LazyListScope.addPinnedSection(
    vm: LeftSideVM,
    pinnedState: PinnedState,
    colors: LeftSideColors,
    onClose: () -> Unit,
    selectedSessionId: String,
    onOpenSession: (SessionSummary) -> Unit,
) {
    // With no pinned projects, the section emits nothing, not even its header.
    if (pinnedState.projects.isEmpty()) return

    item(key = PinnedKeys.HEADER) {
        SidebarComponents.LeftSideGroupHeader(
            title = FeatureLeftSideStrings.getGroupPinned(Res.string),
            isExpanded = pinnedState.isExpanded,
            colors = colors,
            onToggle = remember(vm) { { vm.toggleGroupPinned() } },
        )
    }

    // A collapsed group keeps only its header; the gap and project items are skipped.
    if (!pinnedState.isExpanded) return
    item(key = PinnedKeys.HEADER_GAP) {
        Spacer(Modifier.height(sectionPadding))
    }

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
 * Lazy list keys must be unique across the whole list; the prefix keeps project keys apart from
 * the header keys and other entries.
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
    val fallbackName = StringResources.getFeatureLeftSideUnnamedProject(Res.string)
    val hintText = StringResources.getFeatureLeftSideTemplateFilesHint(Res.string)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(itemSpacing))
        val toggleProject = remember(vm, project) { { vm.togglePinnedProject(project.projectId) } }
        SidebarComponents.LeftSideProjectRow(
            projectName = project.name.ifBlank { fallbackName },
            isExpanded = expanded,
            colors = colors,
            onClick = toggleProject,
            showBadge = !expanded && project.unfinishedCount > 0,
            onMoreClick = remember(vm, project) { { vm.openProjectSheet(project) } },
        )
        // A collapsed project shows just its row. The unfinished badge above appears only in this
        // state, so the count stays visible while the sessions are hidden.
        if (!expanded) return@Column

        if (project.projectType == LeftSideProjectType.TEMPLATE) {
            Spacer(Modifier.height(itemSpacing))
            // Keyed on the hint text so the toast follows a change of that string.
            val hintHandler = remember(vm, hintText) { { vm.showToast(hintText) } }
            SidebarComponents.LeftSideProjectRow(
                projectName = StringResources.getFeatureLeftSideTemplateFiles(Res.string),
                isExpanded = false,
                colors = colors,
                onClick = hintHandler,
                iconSize = SidebarComponents.IconSlotWidth,
                isMuted = false,
            )
        }
        val automationSessions = project.automations
        if (automationSessions.isNotEmpty()) {
            val folderExpanded = pinnedState.isAutomationsExpanded(project.projectId)
            Spacer(Modifier.height(itemSpacing))
            val togglePinnedAutomationFolder =
                remember(vm, project) { { vm.togglePinnedAutomationFolder(project.projectId) } }
            SidebarComponents.LeftSideProjectRow(
                projectName = FeatureLeftSideStrings.getAutomations(Res.string),
                isExpanded = folderExpanded,
                colors = colors,
                onClick = togglePinnedAutomationFolder,
                iconSize = SidebarComponents.IconSlotWidth,
            )
            // The folder row stays visible when collapsed; only its sessions are hidden.
            if (folderExpanded) {
                pinnedBucketContent(
                    project = project,
                    type = LeftSideSessionType.AUTOMATION,
                    vm = vm,
                    colors = colors,
                    startPadding = SidebarComponents.IconSlotWidth * 2,
                    selectedSessionId = selectedSessionId,
                    onClose = onClose,
                    onOpenSession = onOpenSession,
                )
            }
        }
        pinnedBucketContent(
            project = project,
            type = LeftSideSessionType.CHAT,
            vm = vm,
            colors = colors,
            startPadding = SidebarComponents.IconSlotWidth,
            selectedSessionId = selectedSessionId,
            onClose = onClose,
            onOpenSession = onOpenSession,
        )
        // Template projects always show the template-files row, so they never get the empty
        // placeholder; others get it only when both chats and automations are empty.
        if (
            project.projectType != LeftSideProjectType.TEMPLATE &&
            automationSessions.isEmpty() &&
            project.chats.isEmpty()
        ) {
            SidebarComponents.LeftSideEmptyRow(
                text = FeatureLeftSideStrings.getEmptySessions(Res.string),
                topPadding = SidebarComponents.IconSlotWidth,
            )
        }
    }
}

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
    // Bucket expansion, paging and loading come from the view model's flow, not from the
    // PinnedState the caller passed in.
    val pinnedState by vm.pinnedState.collectAsStateWithLifecycle()
    val bucket = pinnedState.bucket(project.projectId, type)
    // Each project keeps separate expansion and paging state per session type, and the session
    // list is picked to match.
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
    // The "view more" row appears whenever the bucket reports more to fetch, or when it is
    // collapsed and holds more than six. "Collapse" is offered only once everything is loaded and
    // expanded. With 9 sessions and hasMore false, the collapsed bucket shows 6 plus "view more";
    // expanded, it shows all 9 plus "collapse".
    val needMore = bucket.hasMore || (!bucket.expanded && totalCount > 6)
    val collapse = bucket.expanded && !bucket.hasMore && totalCount > 6
    if (needMore) {
        Spacer(Modifier.height(itemSpacing))
        SidebarComponents.LeftSideMoreRow(
            text = StringResources.getFeatureLeftSideViewMore(Res.string),
            colors = colors,
            isLoading = bucket.loading,
            onClick = remember(vm, project, type) { { vm.expandPinnedSessionBucket(project.projectId, type) } },
            startPadding = startPadding,
        )
    } else if (collapse) {
        Spacer(Modifier.height(itemSpacing))
        SidebarComponents.LeftSideMoreRow(
            text = FeatureLeftSideStrings.getCollapse(Res.string),
            colors = colors,
            isLoading = false,
            onClick = remember(vm, project, type) { { vm.collapsePinnedSessionBucket(project.projectId, type) } },
            startPadding = startPadding,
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
    // A session awaiting approval counts as active as well as awaiting approval.
    SidebarComponents.LeftSideSessionRow(
        title = session.title,
        colors = colors,
        onClick = remember(onClose, vm, session, onOpenSession) {
            {
                // Closes the sidebar, then marks the session read, before handing its summary to
                // the opener.
                onClose()
                vm.markSessionRead(session)
                onOpenSession(session.toSummary())
            }
        },
        startPadding = startPadding,
        isSelected = selected,
        isActive = session.status == LeftSideTaskStatus.RUNNING ||
            session.status == LeftSideTaskStatus.AWAITING_APPROVAL,
        isAwaitingApproval = session.status == LeftSideTaskStatus.AWAITING_APPROVAL,
        isDoneUnread = session.status == LeftSideTaskStatus.DONE_UNREAD,
        onMore = remember(vm, session) { { vm.openSessionSheet(session) } },
    )
}
