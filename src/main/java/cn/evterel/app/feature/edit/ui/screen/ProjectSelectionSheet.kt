/*
 * Shows the project selection menu, driven by recent-project, account and session state collected
 * from a Koin-provided view model. Recent projects are reloaded when the session's account or
 * login status changes, and a panel-display event is logged once on entry. The project list shows
 * only when loading succeeded and the view model reports projects for the current user id. Two
 * dismiss paths first reset create-project state or clear the selection.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import cn.evterel.app.feature.edit.ui.view.ProjectSelectionMenu
import cn.evterel.app.feature.edit.vm.ProjectSelectionVM
import cn.evterel.app.foundation.ubc.UbcTracker
import newhome.RecentProjectsState as ProjectListState
import kotlinx.serialization.json.put
import org.koin.androidx.compose.koinViewModel

@Composable
fun ProjectSelectionSheet(
    onDismiss: () -> Unit,
    onOpenDeviceFolder: () -> Unit,
    onOpenCloudFolder: () -> Unit = {},
    onCloseCloudProjectSelector: () -> Unit = {},
    onImportMdFile: () -> Unit = {},
    onBackToMainSheet: () -> Unit = {},
    onLoadRecentProjects: () -> Unit = {},
    onClose: () -> Unit = {},
    showSelectionSheet: Boolean = false,
    vm: ProjectSelectionVM = koinViewModel()
) {
    val projectsState by vm.recentProjectListState.collectAsState()
    val accountState by vm.accountState.collectAsState()
    val sessionState by vm.accountSession.collectAsState()

    // Reload the recent projects whenever the session changes
    LaunchedEffect(sessionState.account, sessionState.isLoggedIn) {
        vm.loadRecentProjectsIfNeeded()
    }

    // Keyed on Unit, so the event logs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        UbcTracker.logEvent("9235", params = {
            put("value", "project_selector_panel_display")
        })
    }

    // A null accountState passes a null user id to hasRecentProjectsFor.
    val showProjectList = projectsState is ProjectListState.Success &&
        vm.hasRecentProjectsFor(accountState?.userId)

    // Arguments are positional, so their order must match ProjectSelectionMenu's parameters, or
    // callbacks get swapped.
    ProjectSelectionMenu(
        showProjectList,
        {
            vm.resetCreateProjectState()
            onDismiss()
        },
        {
            vm.clearSelection()
            onDismiss()
        },
        onOpenDeviceFolder,
        onImportMdFile,
        onBackToMainSheet,
        vm::resetCreateProjectState,
        onLoadRecentProjects,
        onClose,
        onOpenCloudFolder,
        onCloseCloudProjectSelector,
        showSelectionSheet,
    )
}
