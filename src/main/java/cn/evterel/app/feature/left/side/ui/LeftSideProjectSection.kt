/*
 * Builds the projects group of the left-side drawer as lazy list items: a header, then, while the
 * group is open, a new-project row, one item per visible project and a trailing view-more or
 * collapse row. Each project item collects vm.projectState itself to decide which parts are open.
 * An open project shows a template-files row, an automation folder and chat rows. Each session
 * list shows at most six entries until its bucket is expanded. Every tap or long press goes to a
 * LeftSideVM method or to a callback passed in by the caller, and these composables keep no local
 * state.
 */
package cn.evterel.app.feature.left.side.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cn.evterel.app.feature.left.side.data.LeftSideProjectType
import cn.evterel.app.feature.left.side.data.LeftSideSessionType
import cn.evterel.app.feature.left.side.data.LeftSideTaskStatus
import cn.evterel.app.feature.left.side.vm.LeftSideVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import newhome.LeftSideColors
import newhome.LeftSideEmptyRow
import newhome.LeftSideGroupHeader
import newhome.LeftSideIcons
import newhome.LeftSideMoreRow
import newhome.LeftSideProject
import newhome.LeftSideProjectRow
import newhome.LeftSideProjectSectionState as LeftSideProjectState
import newhome.LeftSideSession
import newhome.LeftSideSessionRow
import newhome.LeftSideSessionSummary
import newhome.FeatureLeftSideStrings
import newhome.FeatureLeftSideStrings2
import newhome.Res
import newhome.StringResources
import org.jetbrains.compose.resources.stringResource
import newhome.ProjectExpandAndContract
import newhome.baseModifier
import newhome.iconSlotWidth
import newhome.smallGap

/**
 * Gap placed above most rows in this section.
 */
private val spacingSmall = 6.dp
/**
 * Gap above the header, used only when another section comes before this one.
 */
private val spacingLarge = 24.dp

/**
 * Must run inside a lazy list's content block. Item keys are fixed strings or "project_" plus
 * projectId, so project ids in visibleProjects must be unique, because a lazy list rejects
 * duplicate keys.
 */
fun LazyListScope.leftSideProjectSectionItems(
    vm: LeftSideVM,
    state: LeftSideProjectState,
    isFirstSection: Boolean,
    colors: LeftSideColors,
    onClose: () -> Unit,
    selectedSessionId: String,
    onOpenSession: (LeftSideSessionSummary) -> Unit,
    onCreateProject: () -> Unit,
) {
    item(key = "project_header") {
        // The first section gets no top gap, so the drawer does not open with blank space.
        if (!isFirstSection) Spacer(Modifier.height(spacingLarge))
        LeftSideGroupHeader(
            title = stringResource(FeatureLeftSideStrings.getGroupProjects(Res.string)),
            expanded = state.groupExpanded,
            colors = colors,
            onToggle = vm::toggleGroupProjects,
            trailing = if (state.groupExpanded && state.projects.isNotEmpty()) {
                {
                    // The batch control is passed only when the group is open and has at least one
                    // project. Otherwise trailing is null and the header shows no extra control.
                    ProjectBatchToggle(state.allExpanded, colors, vm::toggleAllProjects)
                }
            } else {
                null
            },
        )
    }
    // When the group is collapsed, the header is the only item this section adds.
    if (state.groupExpanded) {
        // 新建项目入口 -> 项目列表 -> 查看更多/收起项目列表
        item(key = "project_new") {
            // The first row below the header gets smallGap on top of the usual 6.dp.
            Spacer(Modifier.height(spacingSmall + smallGap))
            LeftSideProjectRow(
                name = stringResource(FeatureLeftSideStrings2.getNewProject(Res.string)),
                expanded = false,
                colors = colors,
                icon = LeftSideIcons.getFolderPlus,
                showChevron = false,
                onClick = { onCreateProject() },
            )
        }
        // Keying by projectId lets each item follow its project when the list is reordered or
        // grows after loading more.
        items(
            items = state.visibleProjects,
            key = { project -> "project_${project.projectId}" },
        ) { project ->
            ProjectItem(project, vm, colors, selectedSessionId, onClose, onOpenSession)
        }
        // This item is always added, even when it draws nothing. View-more wins over collapse.
        // With neither moreVisible nor collapsible set, the item is empty.
        item(key = "project_more") {
            if (state.moreVisible) {
                Spacer(Modifier.height(spacingSmall))
                // The loadingMore flag drives the row's expanded look while a page is loading.
                LeftSideMoreRow(
                    text = stringResource(StringResources.getFeatureLeftSideViewMore(Res.string)),
                    colors = colors,
                    expanded = state.loadingMore,
                    onClick = vm::loadMoreProjects,
                )
            } else if (state.collapsible) {
                Spacer(Modifier.height(spacingSmall))
                LeftSideMoreRow(
                    text = stringResource(FeatureLeftSideStrings.getCollapse(Res.string)),
                    colors = colors,
                    expanded = false,
                    onClick = vm::collapseProjectList,
                )
            }
        }
    }
}

/**
 * A 28.dp rounded tap target with no ripple. The icon receives !allSelected, so it shows the
 * collapse state once every project is open and the expand state otherwise.
 */
@Composable
private fun ProjectBatchToggle(
    allSelected: Boolean,
    colors: LeftSideColors,
    onClick: () -> Unit,
) {
    Box(
        modifier = baseModifier()
            .size(28.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        ProjectExpandAndContract(expanded = !allSelected, colors = colors)
    }
}

@Composable
private fun ProjectItem(
    project: LeftSideProject,
    vm: LeftSideVM,
    colors: LeftSideColors,
    selectedSessionId: String,
    onCloseDrawer: () -> Unit,
    onOpenSession: (LeftSideSessionSummary) -> Unit,
) {
    // The item collects the flow here instead of using the section's state parameter, so toggling
    // one project recomposes from the latest projectState.
    val projectState by vm.projectState.collectAsStateWithLifecycle()
    val expanded = projectState.isProjectExpanded(project.projectId)
    // Resolved here because stringResource is composable and cannot be called inside the onClick
    // lambda below.
    val templateFilesHint = stringResource(StringResources.getFeatureLeftSideTemplateFilesHint(Res.string))
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(spacingSmall))
        // A blank name falls back to the unnamed-project text. The unread dot shows only while the
        // project is closed and has unfinished work; with unfinishedCount 3 it shows when closed
        // and hides once opened.
        LeftSideProjectRow(
            name = project.name.ifBlank { stringResource(StringResources.getFeatureLeftSideUnnamedProject(Res.string)) },
            expanded = expanded,
            colors = colors,
            onClick = { vm.toggleProject(project.projectId) },
            showUnread = !expanded && project.unfinishedCount > 0,
            onLongPress = { vm.openProjectSheet(project) },
        )
        if (expanded) {
            // The template-files row only shows a toast with the hint. It has no chevron and is
            // indented one slot.
            if (project.projectType == LeftSideProjectType.TEMPLATE) {
                Spacer(Modifier.height(spacingSmall))
                LeftSideProjectRow(
                    name = stringResource(StringResources.getFeatureLeftSideTemplateFiles(Res.string)),
                    expanded = false,
                    colors = colors,
                    onClick = { vm.showToast(templateFilesHint) },
                    indent = iconSlotWidth,
                    showChevron = false,
                )
            }
            // The automation folder appears only when there are automations. It has its own open
            // flag, separate from the project's, and its sessions are indented two slots.
            if (project.automations.isNotEmpty()) {
                val automationExpanded = projectState.isAutomationExpanded(project.projectId)
                Spacer(Modifier.height(spacingSmall))
                LeftSideProjectRow(
                    name = stringResource(FeatureLeftSideStrings.getAutomations(Res.string)),
                    expanded = automationExpanded,
                    colors = colors,
                    onClick = { vm.toggleAutomationFolder(project.projectId) },
                    indent = iconSlotWidth,
                )
                if (automationExpanded) {
                    ProjectSessionBucket(
                        project = project,
                        type = LeftSideSessionType.AUTOMATION,
                        vm = vm,
                        colors = colors,
                        indentWidth = iconSlotWidth * 2,
                        selectedSessionId = selectedSessionId,
                        onCloseDrawer = onCloseDrawer,
                        onOpenSession = onOpenSession,
                    )
                }
            }
            // The chat bucket is always called for an open project. With no chats it adds no rows
            // and no more/collapse row.
            ProjectSessionBucket(
                project = project,
                type = LeftSideSessionType.CHAT,
                vm = vm,
                colors = colors,
                indentWidth = iconSlotWidth,
                selectedSessionId = selectedSessionId,
                onCloseDrawer = onCloseDrawer,
                onOpenSession = onOpenSession,
            )
            // The empty-sessions row appears only for non-template projects with no automations
            // and no chats. Template projects always have the template-files row instead.
            if (project.projectType != LeftSideProjectType.TEMPLATE &&
                project.automations.isEmpty() &&
                project.chats.isEmpty()
            ) {
                LeftSideEmptyRow(text = stringResource(FeatureLeftSideStrings.getEmptySessions(Res.string)), indent = iconSlotWidth)
            }
        }
    }
}

@Composable
private fun ProjectSessionBucket(
    project: LeftSideProject,
    type: LeftSideSessionType,
    vm: LeftSideVM,
    colors: LeftSideColors,
    indentWidth: Dp,
    selectedSessionId: String,
    onCloseDrawer: () -> Unit,
    onOpenSession: (LeftSideSessionSummary) -> Unit,
) {
    val projectState by vm.projectState.collectAsStateWithLifecycle()
    // Expanded, loading and hasMore come from a bucket looked up by project id and session type.
    // Automations and chats of the same project therefore expand on their own.
    val bucket = projectState.bucketFor(project.projectId, type)
    val sessions = if (type == LeftSideSessionType.AUTOMATION) project.automations else project.chats
    // 未展开时每组最多显示 6 条会话
    val visibleSessions = if (bucket.expanded) sessions else sessions.take(6)
    // A collapsed bucket shows the first six sessions. For example, 10 chats show 6 until the
    // bucket is expanded, and then all 10.
    visibleSessions.forEach { session ->
        Spacer(Modifier.height(spacingSmall))
        ProjectSessionRow(
            session = session,
            colors = colors,
            indentWidth = indentWidth,
            selected = session.sessionId == selectedSessionId,
            vm = vm,
            onCloseDrawer = onCloseDrawer,
            onOpenSession = onOpenSession,
        )
    }
    // View-more shows when the bucket reports hasMore, or when it is collapsed with more than six
    // sessions. Collapse shows only when the bucket is expanded, hasMore is false and more than
    // six sessions exist. So 10 sessions give view-more, and after expanding they give collapse.
    // While hasMore stays true, only view-more is offered.
    val canExpand = bucket.hasMore || (!bucket.expanded && sessions.size > 6)
    val shouldShowCollapse = bucket.expanded && !bucket.hasMore && sessions.size > 6
    if (canExpand) {
        Spacer(Modifier.height(spacingSmall))
        // The bucket's loading flag drives the row's expanded look while more sessions load.
        LeftSideMoreRow(
            text = stringResource(StringResources.getFeatureLeftSideViewMore(Res.string)),
            colors = colors,
            expanded = bucket.loading,
            indent = indentWidth,
            onClick = { vm.expandSessionBucket(project.projectId, type) },
        )
    } else if (shouldShowCollapse) {
        Spacer(Modifier.height(spacingSmall))
        LeftSideMoreRow(
            text = stringResource(FeatureLeftSideStrings.getCollapse(Res.string)),
            colors = colors,
            expanded = false,
            indent = indentWidth,
            onClick = { vm.collapseSessionBucket(project.projectId, type) },
        )
    }
}

/**
 * Status maps to indicators: RUNNING or AWAITING_APPROVAL shows loading, AWAITING_APPROVAL also
 * shows a badge, and DONE_UNREAD shows the unread dot.
 */
@Composable
private fun ProjectSessionRow(
    session: LeftSideSession,
    colors: LeftSideColors,
    indentWidth: Dp,
    selected: Boolean,
    vm: LeftSideVM,
    onCloseDrawer: () -> Unit,
    onOpenSession: (LeftSideSessionSummary) -> Unit,
) {
    // On tap the drawer closes first, then the session is marked read, and then the caller opens
    // it from session.toSummary(). A long press opens the session sheet instead.
    LeftSideSessionRow(
        title = session.title,
        colors = colors,
        onClick = {
            onCloseDrawer()
            vm.markSessionRead(session)
            onOpenSession(session.toSummary())
        },
        indent = indentWidth,
        selected = selected,
        showLoading = session.status == LeftSideTaskStatus.RUNNING || session.status == LeftSideTaskStatus.AWAITING_APPROVAL ,
        showBadge = session.status == LeftSideTaskStatus.AWAITING_APPROVAL,
        showUnread = session.status == LeftSideTaskStatus.DONE_UNREAD,
        onLongPress = { vm.openSessionSheet(session) },
    )
}
