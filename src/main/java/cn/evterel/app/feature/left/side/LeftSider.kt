/*
 * Renders the left drawer and connects its state to the rest of the app. It gets LeftSideVM and
 * LeftSideRenameVM from one store owner scoped by the injected LeftSideStoreHolder, collects their
 * flows, and draws a header, entry rows and a lazy list of pinned, project and session sections
 * below a full-width divider. Taps either call the caller's callbacks or go to the two view
 * models, and the rename view model reports back to LeftSideVM through callbacks set once in an
 * effect. The list's scroll position is written into LeftSideVM when the screen leaves composition
 * and restored on the next one. Action, rename, loading and confirm overlays are composed after
 * the main Box, so they draw on top of it.
 */
package cn.evterel.app.feature.left.side

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowSessionDeleteRequests
import cn.evterel.app.feature.left.side.ui.LeftSideRenameSheet
import cn.evterel.app.feature.left.side.ui.addPinnedSection as leftSidePinnedSection
import cn.evterel.app.feature.left.side.ui.leftSideProjectSectionItems as leftSideProjectSection
import cn.evterel.app.feature.left.side.ui.leftSideSessionSectionItems as leftSideSessionSection
import cn.evterel.app.feature.left.side.vm.LeftSideRenameVM
import cn.evterel.app.feature.left.side.vm.LeftSideVM
import cn.evterel.app.foundation.uibase.mars.MarsLoadingDialog
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import newhome.CurrentSessionStore as Analytics
import newhome.DeleteMakeSureDialog
import newhome.ExpertSkillArgs
import newhome.FeatureLeftSideStrings
import newhome.FeatureLeftSideStrings2
import newhome.LeftSideDrawables
import newhome.Res
import newhome.LeftSideActionSheet
import newhome.LeftSideBackToHomeOverlay as LeftSideBottomButton
import newhome.LeftSideEntryRow
import newhome.LeftSideHeader
import newhome.LeftSideLoading
import newhome.IdentityScopeRegistry as LeftSideStoreHolder
import newhome.LeftSideUserState
import newhome.LibraryArgs
import newhome.LibraryRoute as LibraryFeature
import newhome.LocalAppNavigator as LocalNavigator
import newhome.LocalThemeColors
import newhome.NewConversationButton
import newhome.ExpertSkillFeature
import newhome.SettingArgs
import newhome.RemoteConnectionArgs
import newhome.RemoteConnectionDestination as RemoteConnectionRoute
import newhome.SessionNoLoginPanel
import newhome.SettingNavDestination
import newhome.SidebarUbcLogger
import newhome.TransmitSession
import newhome.WorkspaceErrorBanner
import newhome.baseModifier as leftSideModifier
import newhome.navigate
import newhome.openVipPurchase
import newhome.rememberLeftSideColors
import newhome.rememberIdentityScopedViewModelStoreOwner as rememberViewModelStoreOwner
import newhome.sidebarTopInset
import newhome.themedPainter
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Used as the Column's inset, the list's contentPadding and the amount that
 * ignoreHorizontalPadding cancels. All three must stay equal so list rows and the divider reach
 * the screen edges while their content lines up with the header.
 */
private val horizontalPadding = 18.dp

/**
 * Several defaults follow other parameters. onVip defaults to onReset, onUseProjectSelected to
 * onUseProject, and onBottomButtonClick to onBackToHome. visible controls the loading placeholder,
 * display reporting and the VIP exposure log.
 */
@Composable
/** 左侧边栏页面入口，组合 VM 状态、背景和左侧各分区。 */
fun LeftSider(
    onBackToHome: () -> Unit = {},
    onUseProject: () -> Unit = {},
    onSessionOpen: (TransmitSession) -> Unit = { _ -> },
    onNewTask: () -> Unit = {},
    onClose: () -> Unit = {},
    onReset: () -> Unit = {},
    onTap: () -> Unit = {},
    onToastRequest: (String?, () -> Unit) -> Unit = { _, _ -> },
    userState: LeftSideUserState = LeftSideUserState(),
    onVip: () -> Unit = onReset,
    onVipOrElse: (() -> Unit)? = null,
    visible: Boolean = true,
    onUseProjectSelected: () -> Unit = onUseProject,
    onBottomButtonClick: () -> Unit = onBackToHome,
) {
    // Both view models come from this owner, so they share one lifetime, and the list state below
    // is keyed to it as well.
    val viewModelStoreOwner = rememberViewModelStoreOwner(koinInject<LeftSideStoreHolder>())
    val viewModel = koinViewModel<LeftSideVM>(viewModelStoreOwner = viewModelStoreOwner)
    val renameViewModel = koinViewModel<LeftSideRenameVM>(viewModelStoreOwner = viewModelStoreOwner)
    val headerState by viewModel.headerState.collectAsStateWithLifecycle()
    val overlayState by viewModel.overlayState.collectAsStateWithLifecycle()
    // A single busy flag, not a list; while it is true, a blocking loading dialog is shown at the
    // end of this function.
    val deleteRequests by GenflowSessionDeleteRequests.busy.collectAsStateWithLifecycle()
    val renameSheetState by renameViewModel.uiState.collectAsStateWithLifecycle()
    // Only the sessionId of this value is used, as the current workspace name passed to every list
    // section; a null value becomes an empty string.
    val sidebarDisplayed by Analytics.session.collectAsStateWithLifecycle()
    val pinnedSessions by viewModel.pinnedState.collectAsStateWithLifecycle()
    val projects by viewModel.projectState.collectAsStateWithLifecycle()
    val sessionGroups by viewModel.sessionGroupState.collectAsStateWithLifecycle()
    val leftSideColors = rememberLeftSideColors()
    val navigator = LocalNavigator.current
    val vipGuide by viewModel.vipGuideState.collectAsStateWithLifecycle()
    val libraryVisible by viewModel.libraryEntryVisible.collectAsStateWithLifecycle()
    // Resolved during composition because stringResource is composable and cannot be called from
    // the click lambda that uses it.
    val untitledTitle = stringResource(FeatureLeftSideStrings.getDefaultProjectName(Res.string))
    // A new owner gives a fresh LazyListState, so a scroll position from one owner's list is never
    // applied to another's.
    val listState = key(viewModelStoreOwner) { rememberLazyListState() }

    // Keyed on the rename view model, so the callbacks are set again only when that instance
    // changes.
    LaunchedEffect(renameViewModel) {
        renameViewModel.onRenameSuccess = { entry, name ->
            viewModel.applyRenameSuccess(entry, name)
        }
        // Launched in LeftSideVM's viewModelScope rather than this effect's scope, so the reload
        // keeps running even if the drawer leaves composition first.
        renameViewModel.onProjectCreated = {
            viewModel.viewModelScope.launch {
                viewModel.loadIfNeeded()
            }
        }
    }
    // Runs on first composition and again each time the login flag flips, so the list loads after
    // sign-in and is refreshed after sign-out.
    LaunchedEffect(headerState.loggedIn) {
        viewModel.loadIfNeeded()
    }
    // Reports the starting value as well as every later change.
    LaunchedEffect(visible) {
        viewModel.reportSidebarDisplay(visible = visible)
    }
    // The key joins visibility and VIP status into one boolean. The exposure is logged when that
    // turns true or when the guide text changes while it stays true, and unrelated recompositions
    // do not log it again.
    LaunchedEffect(visible && vipGuide.isVip, vipGuide.text) {
        if (visible && vipGuide.isVip) {
            SidebarUbcLogger.logSidebarCommercialButtonExpose(vipGuide.text)
        }
    }
    // Also fires when the toast becomes null, so the caller receives null and can clear it;
    // dismissToast is passed so the caller can clear the view model's copy.
    LaunchedEffect(overlayState.toast) {
        onToastRequest(overlayState.toast, viewModel::dismissToast)
    }

    // 等列表有数据后恢复上次的滚动位置，最多等待 1 秒。
    LaunchedEffect(viewModelStoreOwner, viewModel, listState) {
        // Nothing was saved (both values zero), so there is nothing to restore.
        if (viewModel.listScrollIndex <= 0 && viewModel.listScrollOffset <= 0) {
            return@LaunchedEffect
        }
        // withTimeoutOrNull returns null if the list is still empty after one second, and then the
        // restore is dropped.
        val hasItems = withTimeoutOrNull(1000L.milliseconds) {
            snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > 0 }
        } != null
        if (!hasItems) {
            return@LaunchedEffect
        }
        val lastIndex = listState.layoutInfo.totalItemsCount - 1
        // The list may now be shorter than when the position was saved. For example, a saved index
        // of 30 with 10 items gives lastIndex 9, the target becomes 9, and the offset resets to 0
        // because it belonged to a different item.
        val targetIndex = viewModel.listScrollIndex.coerceIn(0, lastIndex)
        val targetOffset = if (targetIndex == viewModel.listScrollIndex) viewModel.listScrollOffset else 0
        listState.scrollToItem(targetIndex, targetOffset)
    }
    // On dispose, including when any key changes, the position of the captured listState is
    // written into the captured (old) view model, so the effect above can restore it later.
    DisposableEffect(viewModelStoreOwner, viewModel, listState) {
        onDispose {
            viewModel.listScrollIndex = listState.firstVisibleItemIndex
            viewModel.listScrollOffset = listState.firstVisibleItemScrollOffset
        }
    }
    // derivedStateOf recomposes readers only when this boolean flips, not on every scrolled pixel;
    // it picks the divider colour.
    val isListScrolled by remember(listState) {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }
    val currentWorkspaceName = sidebarDisplayed?.sessionId.orEmpty()
    // union takes the larger inset on each side, so the top pad is the larger of the system safe
    // area and sidebarTopInset().
    val topBarInsets = WindowInsets.safeDrawing.union(WindowInsets(top = sidebarTopInset()))
    Box(
        modifier = leftSideModifier()
            .fillMaxSize()
            .background(LocalThemeColors.current.background)
    ) {
        /** 顶部状态栏和用户区，自适应状态栏/刘海高度。 */
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(topBarInsets)
                .padding(horizontal = horizontalPadding)
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            LeftSideHeader(
                headerState.nickname,
                headerState.avatarUrl,
                userState.label,
                userState.showLabel,
                userState.labelHighlighted,
                userState.labelEnabled,
                vipGuide.text,
                vipGuide.isVip,
                headerState.loggedIn,
                leftSideColors,
                onClose,
                {
                    // In these header actions a logged-out user only closes the drawer.
                    if (headerState.loggedIn) {
                        onReset()
                    } else {
                        onClose()
                    }
                },
                {
                    if (headerState.loggedIn) {
                        onBackToHome()
                        // onBackToHome runs before navigating, so the new screen opens from the
                        // home state.
                        navigator.navigate(
                            route = SettingNavDestination.INSTANCE,
                            args = SettingArgs(),
                        )
                    } else {
                        onClose()
                    }
                },
                onVip,
                onVipOrElse,
                {
                    // Logged before the login check, so clicks by logged-out users are counted
                    // too.
                    SidebarUbcLogger.logSidebarCommercialButtonClick(vipGuide.text)
                    if (headerState.loggedIn) {
                        onBackToHome()
                        openVipPurchase(navigator, "guide_sidebar_else_buyvip")
                    } else {
                        onClose()
                    }
                },
                onTap,
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Order: the view model records the new conversation, then the app returns home, then
            // onUseProject runs.
            NewConversationButton(leftSideColors) {
                viewModel.onNewConversation()
                onBackToHome()
                onUseProject()
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The placeholder needs both flags; while the drawer is hidden, the list is composed
            // even during loading.
            if (overlayState.isLoading && visible) {
                LeftSideLoading(
                    Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                )
            } else {
                // The library row appears only when the view model enables it; if it is hidden,
                // its 8 dp spacer goes with it.
                if (libraryVisible) {
                    LeftSideEntryRow(
                        icon = themedPainter(LeftSideDrawables.getDatabase(Res.drawable), LeftSideDrawables.getDatabaseDark(Res.drawable)),
                        text = stringResource(FeatureLeftSideStrings.getLibrary(Res.string)),
                        onClick = {
                            if (!headerState.loggedIn) {
                                onClose()
                            } else {
                                onBackToHome()
                                navigator.navigate(
                                    route = LibraryFeature,
                                    args = LibraryArgs(),
                                )
                            }
                        },
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                LeftSideEntryRow(
                    icon = themedPainter(LeftSideDrawables.getRemoteConnection(Res.drawable), LeftSideDrawables.getRemoteConnectionDark(Res.drawable)),
                    text = stringResource(FeatureLeftSideStrings2.getRemoteConnection(Res.string)),
                    onClick = {
                        if (!headerState.loggedIn) {
                            onClose()
                        } else {
                            onBackToHome()
                            navigator.navigate(
                                route = RemoteConnectionRoute,
                                args = RemoteConnectionArgs(),
                            )
                        }
                    },
                    trailingIcon = themedPainter(
                        LeftSideDrawables.getArrowRight(Res.drawable),
                        LeftSideDrawables.getArrowRightDark(Res.drawable)
                    ),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Unlike the two rows above, this row navigates without checking login.
                LeftSideEntryRow(
                    icon = themedPainter(LeftSideDrawables.getExpertSkill(Res.drawable), LeftSideDrawables.getExpertSkillDark(Res.drawable)),
                    text = stringResource(FeatureLeftSideStrings.getExpertSkill(Res.string)),
                    onClick = {
                        onBackToHome()
                        navigator.navigate(
                            route = ExpertSkillFeature.INSTANCE,
                            args = ExpertSkillFeature.CONFIG,
                        )
                    },
                )
                Spacer(modifier = Modifier.height(20.dp))
                // A 0.5 dp line widened past the Column padding so it spans the full drawer; it
                // switches to the active colour once the list is scrolled.
                Spacer(
                    modifier = Modifier
                        .ignoreHorizontalPadding(horizontalPadding)
                        .height(0.5.dp)
                        .background(
                            if (isListScrolled) leftSideColors.dividerActive else leftSideColors.dividerIdle
                        )
                )
                if (headerState.loggedIn) {
                    // Provides the drawer's owner as the local one, so anything inside the list
                    // that resolves a view model from LocalViewModelStoreOwner gets this scope,
                    // not the host screen's.
                    CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .ignoreHorizontalPadding(horizontalPadding),
                            state = listState,
                            contentPadding = PaddingValues(horizontal = horizontalPadding)
                        ) {
                            // With an error, only the banner (retrying through loadIfNeeded) and
                            // the spacers are shown; the three sections are skipped.
                            if (overlayState.error != null) {
                                // The fixed string keys let the LazyColumn keep each item's state
                                // and scroll anchor across recompositions.
                                item(key = "workspace_error_banner") {
                                    WorkspaceErrorBanner(overlayState.error, viewModel::loadIfNeeded)
                                }
                            }
                            item(key = "top_spacer") {
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                            if (overlayState.error == null) {
                                leftSidePinnedSection(
                                    viewModel,
                                    pinnedSessions,
                                    leftSideColors,
                                    onBackToHome,
                                    currentWorkspaceName,
                                ) { session ->
                                    if (!GenflowSessionDeleteRequests.isDeleting(session.sessionId)) {
                                        // The delete check above skips sessions that are being
                                        // deleted; the caller is told first, then the view model
                                        // records the open. The project and session sections below
                                        // use the same guard and order.
                                        onSessionOpen(session)
                                        viewModel.onOpenSession(session)
                                    }
                                }
                                // The third argument tells the project section whether the pinned
                                // state holds no projects.
                                leftSideProjectSection(
                                    viewModel,
                                    projects,
                                    pinnedSessions.projects.isEmpty(),
                                    leftSideColors,
                                    onBackToHome,
                                    currentWorkspaceName,
                                    { session ->
                                        if (!GenflowSessionDeleteRequests.isDeleting(session.sessionId)) {
                                            onSessionOpen(session)
                                            viewModel.onOpenSession(session)
                                        }
                                    },
                                    {
                                        // The click is logged, the create sheet opens with the
                                        // localized default name, and then onNewTask runs.
                                        SidebarUbcLogger.logSidebarNewProjectClick()
                                        renameViewModel.openCreateProject(untitledTitle)
                                        onNewTask()
                                    },
                                )
                                leftSideSessionSection(
                                    viewModel,
                                    sessionGroups,
                                    leftSideColors,
                                    onBackToHome,
                                    currentWorkspaceName,
                                ) { session ->
                                    if (!GenflowSessionDeleteRequests.isDeleting(session.sessionId)) {
                                        onSessionOpen(session)
                                        viewModel.onOpenSession(session)
                                    }
                                }
                            }
                            // 120 dp of trailing space lets the last rows scroll clear of the
                            // bottom button, which is overlaid in the Box with 60 dp of bottom
                            // padding.
                            item(key = "bottom_spacer") {
                                Spacer(modifier = Modifier.height(120.dp))
                            }
                        }
                    }
                } else {
                    // The logged-out list uses the same listState, so the saved and restored
                    // scroll position applies to it too; it is not wrapped in the owner provider.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .ignoreHorizontalPadding(horizontalPadding),
                        state = listState,
                        contentPadding = PaddingValues(horizontal = horizontalPadding)
                    ) {
                        item(key = "no_login") {
                            SessionNoLoginPanel.SessionNoLoginContent(leftSideColors)
                        }
                        item(key = "bottom_spacer") {
                            Spacer(modifier = Modifier.height(120.dp))
                        }
                    }
                }
            }
        }
        // Composed after the Column inside the Box, so it draws over the list.
        LeftSideBottomButton(
            onBottomButtonClick,
            leftSideModifier()
                .align(Alignment.BottomCenter)
                .padding(bottom = 60.dp),
        )
    }
    overlayState.actionSheet?.let { target ->
        LeftSideActionSheet(
            target,
            { action ->
                if (action == LeftSideSheetAction.USE_PROJECT) {
                    onUseProjectSelected()
                }
                viewModel.onSheetAction(action, onBackToHome)
                // Reads the flow's current value instead of the composed snapshot, so a rename
                // target set by onSheetAction in this same click is picked up at once.
                viewModel.overlayState.value.renameTarget?.let { renameTarget ->
                    renameViewModel.openRename(renameTarget)
                }
            },
            viewModel::cancelActionSheet,
        )
    }
    // The sheet stays while the rename view model has a mode. Closing clears both that view model
    // and LeftSideVM's rename state.
    renameSheetState.mode?.let { sheet ->
        LeftSideRenameSheet(
            sheet,
            { viewModel.dismissToast() },
            {
                renameViewModel.close()
                viewModel.closeRenameSheet()
            },
            Modifier,
            renameViewModel,
        )
    }
    if (deleteRequests) {
        // The dismiss callback does nothing, so the dialog stays until the busy flag clears.
        MarsLoadingDialog({})
    }
    // Delete-session confirmations use bold weight and other actions W500; a missing content
    // becomes an empty string.
    overlayState.confirmRequest?.let { request ->
        DeleteMakeSureDialog(
            request.title,
            request.content ?: "",
            if (request.action == LeftSideSheetAction.DELETE_SESSION) FontWeight.Bold else FontWeight.W500,
            viewModel::dismissConfirm,
            viewModel::confirm,
        )
    }
}

/** 抵消父布局的水平内边距，让内容向两侧各延伸 [padding]，铺满整行宽度。 */
private fun Modifier.ignoreHorizontalPadding(padding: Dp): Modifier = layout { measurable, constraints ->
    val extraWidth = padding.roundToPx() * 2
    // Measures the child at exactly the parent width plus both paddings. For example, 18 dp at
    // density 2 is 36 px, and a parent maximum of 300 px gives a child of 372 px.
    val placeable = measurable.measure(
        constraints.copy(
            minWidth = constraints.maxWidth + extraWidth,
            maxWidth = constraints.maxWidth + extraWidth,
        )
    )
    // Reports only the parent width, so the parent lays out as usual. Placing the child at minus
    // 36 px makes it spill 36 px past each side.
    layout(constraints.maxWidth, placeable.height) {
        placeable.place(-padding.roundToPx(), 0)
    }
}
