/*
 * Builds the library screen: a top bar, a pager with one page per library source, a bottom
 * batch-action bar, an upload button, and the sheets, dialogs, toasts and overlays that sit on top
 * of them. The LibraryVM owns the state; the screen reads it as one LibraryUiState and sends every
 * user action back through VM methods. The pager and the VM's current source keep each other in
 * step in both directions. Only the page for the current source gets the VM; the other pages
 * render a preview state with no VM, so their callbacks do nothing. A measured action-bar height
 * flows from LibraryScreen through LibrarySourcePage into LibraryContent, which turns it into
 * bottom padding for the list.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.uibase.mars.MarsPopToast as RemoteConnectionToast
import cn.evterel.app.foundation.uibase.mars.MarsLoadingDialog
import cn.evterel.app.foundation.uibase.mars.MarsPopToast

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet

import androidx.activity.compose.BackHandler as AppBackHandler
import newhome.LibraryIcons as AppIcons
import newhome.DeleteMakeSureDialog as ConfirmDialog
import newhome.LibraryActionPanel as LibraryActionBar
import newhome.LibraryAppDeleteDialog
import newhome.LibraryNetdiskAuthGuide as LibraryAuthRequired
import newhome.LibraryBatchAction
import newhome.LibraryCircleButton
import newhome.LibraryDownloadingDialog as LibraryDownloadProgressDialog
import newhome.LibraryEmptyState
import newhome.LibraryFilterPanel
import newhome.LibraryIcons
import newhome.LibraryItem
import newhome.LibraryLoadingOverlay
import newhome.LibraryPageModifier
import newhome.PullToRefreshContainer as LibraryPullToRefresh
import newhome.LibraryRoute
import newhome.LibrarySearchRoute
import newhome.LibrarySourceTabs
import newhome.LibraryStorageFullDialog
import newhome.LibrarySubTabRow
import newhome.LibraryTextButton
import newhome.LibraryTopBar
import newhome.LibraryUbcReporter as LibraryTracker
import newhome.LibraryUiState
import newhome.LibraryCreateFab as LibraryUploadFab
import newhome.LibraryUploadingDialog as LibraryUploadProgressDialog
import newhome.LocalAppNavigator
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.NetdiskUploadingToast
import newhome.Res
import newhome.argumentsOf
import newhome.bottomActionsFor
import newhome.deleteKindOf
import newhome.library_app_count_hint
import newhome.library_back
import newhome.library_cancel_selection
import newhome.library_delete_chat_message
import newhome.library_delete_chat_title
import newhome.library_delete_file_message
import newhome.library_delete_file_title
import newhome.library_delete_project_message
import newhome.library_delete_project_title
import newhome.library_empty
import newhome.library_new_folder_name
import newhome.library_processing
import newhome.library_rename_confirm
import newhome.library_rename_file_title
import newhome.library_rename_folder_title
import newhome.library_search
import newhome.library_selected_count
import newhome.library_title
import newhome.openVipPurchase as openMembership
import newhome.routeOf
import newhome.subTabsFor

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * 库页入口。返回键分层：
 *
 *  - 筛选面板打开 → 关闭
 *  - 多选中       → 退出多选
 *  - 否则         → vm.onBack()；标题栏返回在 VM 无可消费时调用 onExit()
 */
@Composable
fun LibraryScreen(
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
    initialSubTab: LibrarySubTab? = null,
) {
    // koinViewModel scopes the VM to this navigation destination, so both routes in libraryRoutes
    // get their own instance.
    val vm = koinViewModel<LibraryVM>()
    val ui by vm.uiState.collectAsStateWithLifecycle()

    // Pager 页序与 LibrarySource.entries 一致
    val pagerState = rememberPagerState(initialPage = ui.source.ordinal) { LibrarySource.entries.size }
    // VM.source → Pager：源在代码侧变更时滚到对应页
    LaunchedEffect(ui.source) {
        // The guard skips the animation when the pager is already on that page. Without it, the
        // write-back from a user swipe would trigger a second, redundant scroll.
        if (pagerState.currentPage != ui.source.ordinal) {
            pagerState.animateScrollToPage(ui.source.ordinal)
        }
    }
    // Pager → VM：翻页停稳后回写
    LaunchedEffect(pagerState, vm) {
        // snapshotFlow emits the current settledPage as soon as collection starts, so
        // onSourceSelect is also called once with the initial page, not just after swipes. Using
        // settledPage rather than currentPage means a half-finished swipe never changes the VM's
        // source.
        snapshotFlow { pagerState.settledPage }
            .collect { settled -> vm.onSourceSelect(LibrarySource.entries[settled]) }
    }

    val uploadingToastVisible by vm.netdiskUploadingToastVisible.collectAsStateWithLifecycle()
    val colors = LocalThemeColors.current
    val navigator = LocalAppNavigator.current

    // The error and success toast texts use rememberSaveable and survive recreation such as
    // rotation. The upload feedback, its kind and the info toast use plain remember, so they are
    // lost.
    val toastState = rememberSaveable { mutableStateOf<String?>(null) }
    var toast: String? by toastState
    val successToastState = rememberSaveable { mutableStateOf<String?>(null) }
    var successToast: String? by successToastState
    val uploadFeedbackMsgState = remember { mutableStateOf<String?>(null) }
    var uploadFeedbackMsg: String? by uploadFeedbackMsgState
    val uploadFeedbackKindState = remember { mutableStateOf<NetdiskUploadFeedbackKind?>(null) }
    var uploadFeedbackKind by uploadFeedbackKindState
    val infoToastState = remember { mutableStateOf<String?>(null) }
    var infoToast: String? by infoToastState
    // Whether the upload sheet is open is local UI state, not VM state; it is opened by the upload
    // button and closed by LibraryUploadFlow's dismiss callback.
    var showUploadSheet by remember { mutableStateOf(false) }

    // 外部指定入口 tab：需要时先切到 MyFiles 再选中该 tab
    LaunchedEffect(vm, initialSubTab) {
        // A null initialSubTab means the screen was opened without a preset tab, and the effect
        // does nothing.
        val tab = initialSubTab ?: return@LaunchedEffect
        val source = LibrarySource.MyFiles
        // The switch to MyFiles happens only when that tab belongs to MyFiles' sub-tabs.
        // onSubTabSelect is called either way, so a tab that is not in MyFiles is still passed to
        // the VM as given.
        if (subTabsFor(source).contains(tab)) {
            vm.onSourceSelect(source)
        }
        vm.onSubTabSelect(tab)
    }

    // Resolved during composition because stringResource is composable and can't be called inside
    // the non-composable onNewFolderClick lambda further down.
    val newFolderName = stringResource(Res.string.library_new_folder_name)

    LaunchedEffect(vm) {
        // The collector is handed the MutableState holders themselves, not their current values,
        // so it can set the toast texts and upload-feedback kind that the toasts below display.
        vm.events.collect(
            LibraryEventCollector(
                onExit, navigator, successToastState, infoToastState, toastState, uploadFeedbackKindState, uploadFeedbackMsgState,
            ),
        )
    }

    // onScreenResume runs on every resume, including the first one. The empty onPauseOrDispose
    // block is needed because the API requires a pause/dispose result.
    LifecycleResumeEffect(vm) {
        vm.onScreenResume()
        onPauseOrDispose { }
    }

    // Enabled only when one of the three layers has something to consume. At the root with no
    // panel or selection, this handler is off and system back goes to the enclosing navigation.
    AppBackHandler(
        ui.filter.panelOpen || ui.isSelectionMode || !ui.isAtRoot,
        onBack = {
            if (ui.filter.panelOpen) {
                vm.onFilterPanelDismiss()
            } else if (ui.isSelectionMode) {
                vm.onClearSelection()
            } else {
                // The Boolean result of onBack is ignored here, unlike in the top-bar handler,
                // because this handler is enabled only when not at the root.
                vm.onBack()
            }
        },
    )
    // 处理中时吞掉返回键
    AppBackHandler(ui.isBusy || ui.isProcessing, onBack = {})

    // This uses the same order as the system handler, but it is always active. When the VM reports
    // that onBack consumed nothing (returns false), the screen exits through onExit.
    val onTopBarBack: () -> Unit = {
        if (ui.filter.panelOpen) {
            vm.onFilterPanelDismiss()
        } else if (ui.isSelectionMode) {
            vm.onClearSelection()
        } else if (!vm.onBack()) {
            onExit()
        }
    }

    val density = LocalDensity.current
    // 底部操作条实测高度，供列表留出底部空间
    var actionBarHeight by remember { mutableStateOf(0.dp) }

    Box(modifier = modifier.fillMaxSize().background(colors.background)) {
        if (ui.showBlockingDialog) {
            // The blocking dialog is given an empty dismiss callback, so it stays until
            // showBlockingDialog becomes false.
            MarsLoadingDialog({})
        }
        // Only the top and side safe-drawing insets are applied here. The bottom is left to
        // LibraryContent's padding so lists can scroll behind the navigation bar.
        Column(
            modifier = LibraryPageModifier
                .fillMaxSize()
                .windowInsetsPadding(
                    WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
                ),
        ) {
            // In selection mode the title shows the count, for example 3 when three ids are in
            // selectedIds.
            val title = if (ui.isSelectionMode) {
                stringResource(Res.string.library_selected_count, ui.selectedIds.size)
            } else {
                stringResource(Res.string.library_title)
            }
            LibraryTopBar(
                { back ->
                    if (ui.isSelectionMode) {
                        // During selection the leading slot swaps the round back button for a text
                        // button that clears the selection.
                        LibraryTextButton(
                            stringResource(Res.string.library_cancel_selection),
                            vm::onClearSelection,
                            Modifier.padding(start = 18.dp),
                        )
                    } else {
                        // The back lambda passed in by LibraryTopBar is used here, not
                        // onTopBarBack directly.
                        LibraryCircleButton(
                            LibraryCircleIcon.Back,
                            stringResource(Res.string.library_back),
                            back,
                            Modifier.padding(start = 18.dp),
                        )
                    }
                },
                { text ->
                    MarsText(
                        text = text,
                        color = colors.textPrimary,
                        fontSize = 17.dp,
                        fontWeight = FontWeight.W600,
                        lineHeight = 24.dp,
                    )
                },
                {
                    // Search is hidden during selection. searchArgs is read when the button is
                    // clicked, not when it is composed.
                    if (!ui.isSelectionMode) {
                        LibrarySearchButton({ navigator.navigate(LibrarySearchRoute, vm.searchArgs()) })
                    }
                },
                44.dp,
                colors.background,
                title,
                onTopBarBack,
            )
            // Source tabs appear only at the root. Inside a folder, the breadcrumb replaces them.
            if (ui.isAtRoot) {
                LibrarySourceTabs(
                    LibrarySource.entries[pagerState.targetPage],
                    vm::onSourceSelect,
                    enabled = !ui.isSelectionMode,
                )
            } else {
                LibraryBreadcrumb(ui.breadcrumbs, vm::onBreadcrumbClick, enabled = !ui.isSelectionMode)
            }
            // Swiping between sources is allowed only at the root, outside selection mode and with
            // the filter panel closed, which matches when the source tabs are usable.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().weight(1f),
                userScrollEnabled = ui.isAtRoot && !ui.isSelectionMode && !ui.filter.panelOpen,
            ) { page ->
                val pageSource = LibrarySource.entries[page]
                // isCurrent compares against the VM's source, not the pager page. While a swipe is
                // still settling, the page being revealed therefore still renders its preview.
                val isCurrent = pageSource == ui.source
                // 非当前页用 VM 给出的预览状态渲染
                val preview = remember(pageSource, ui.source, ui.loggedIn) {
                    if (isCurrent) null else vm.sourcePreview(pageSource)
                }
                // The current page gets the live ui and the VM. Other pages get their preview and
                // a null VM, which turns their callbacks into no-ops and turns off
                // pull-to-refresh.
                LibrarySourcePage(
                    preview ?: ui,
                    if (isCurrent) vm else null,
                    Modifier.fillMaxSize(),
                    actionBarHeight,
                )
            }
        }

        // The keys include items, childItems and loadingIds as well as selectedIds because
        // ui.selectedItems is derived from them. Any change to them can change which actions
        // apply.
        val actions = remember(
            ui.source, ui.subTab, ui.selectedIds, ui.items, ui.childItems, ui.loadingIds, ui.loggedIn,
        ) {
            bottomActionsFor(ui.source, ui.subTab, ui.selectedItems, ui.loggedIn)
        }
        // 保留最近一次非空操作列表，退场动画期间继续显示
        var lastActions by remember { mutableStateOf<ImmutableList<LibraryBatchAction>>(persistentListOf()) }
        // SideEffect runs only after a composition succeeds, so lastActions is updated from
        // committed state only.
        SideEffect {
            if (!actions.isEmpty()) {
                lastActions = actions
            }
        }
        AnimatedVisibility(
            visible = ui.showActionBar && !actions.isEmpty(),
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut(),
        ) {
            LibraryActionBar(
                if (actions.isEmpty()) lastActions else actions,
                vm::onBatchAction,
                Modifier.onSizeChanged { actionBarHeight = with(density) { it.height.toDp() } },
            )
        }

        // The upload button is hidden during an upload, while the new-folder sheet is open, and in
        // selection mode.
        if (ui.canUpload && ui.uploadProgress == null && ui.newFolder == null && !ui.isSelectionMode) {
            LibraryUploadFab({
                LibraryTracker.reportUploadButtonClick()
                showUploadSheet = true
            })
        }

        // New-folder and rename reuse the same sheet composable. Only rename overrides the title
        // and confirm text.
        ui.newFolder?.let { newFolder ->
            LibraryNewFolderSheet(
                newFolder,
                vm::onNewFolderNameChange,
                vm::onNewFolderSubmit,
                vm::onNewFolderDismiss,
            )
        }

        ui.rename?.let { rename ->
            val renameTitle = stringResource(
                if (ui.renameIsFolder) Res.string.library_rename_folder_title else Res.string.library_rename_file_title
            )
            val renameConfirm = stringResource(Res.string.library_rename_confirm)
            LibraryNewFolderSheet(
                rename,
                vm::onRenameNameChange,
                vm::onRenameSubmit,
                vm::onRenameDismiss,
                title = renameTitle,
                confirmText = renameConfirm,
            )
        }

        // A non-null pendingDelete drives the confirmation. The kind is worked out from the
        // current sub-tab and the pending items.
        ui.pendingDelete?.let { items ->
            val kind = deleteKindOf(ui.subTab, items)
            // App deletions get their own dialog, which also receives deleteInProgress.
            if (kind == LibraryDeleteKind.App) {
                LibraryAppDeleteDialog(vm::onDeleteDismiss, vm::onDeleteConfirm, ui.deleteInProgress)
            } else {
                val (deleteTitle, deleteMessage) = when (kind) {
                    LibraryDeleteKind.Chat -> {
                        // Only the first item's name appears in the chat message, cut to 8
                        // characters. For example, "Quarterly review" becomes "Quarterl…", and an
                        // empty list gives an empty name.
                        val name = items.firstOrNull()?.name
                        stringResource(Res.string.library_delete_chat_title) to
                            stringResource(Res.string.library_delete_chat_message, ellipsize(name ?: "", 8))
                    }
                    LibraryDeleteKind.Project ->
                        stringResource(Res.string.library_delete_project_title) to
                            stringResource(Res.string.library_delete_project_message)
                    // App is listed so the when covers every kind. That branch isn't reached
                    // because App was handled by the if above.
                    LibraryDeleteKind.File, LibraryDeleteKind.App ->
                        stringResource(Res.string.library_delete_file_title) to
                            stringResource(Res.string.library_delete_file_message)
                }
                ConfirmDialog(deleteTitle, deleteMessage, FontWeight.W600, vm::onDeleteDismiss, vm::onDeleteConfirm)
            }
        }

        // RemoteConnectionToast is the same MarsPopToast imported under another name. It shows the
        // plain error text and clears it on dismiss.
        RemoteConnectionToast(toast, { toast = null }, Modifier.align(Alignment.Center))
        MarsPopToast(
            successToast,
            { successToast = null },
            alignment = Alignment.Center,
            offsetY = 0.dp,
            durationMs = 2000L,
            icon = { Icon(AppIcons.SuccessCircle, null, Modifier.size(16.dp), tint = Color.Unspecified) },
        )
        NetdiskUploadingToast(uploadingToastVisible, vm::onNetdiskUploadingToastClose)

        // 空间不足类反馈用反色样式单独展示
        val isStorageFull = uploadFeedbackKind == NetdiskUploadFeedbackKind.StorageFull ||
            uploadFeedbackKind == NetdiskUploadFeedbackKind.PartialStorageFull
        // The two feedback toasts share uploadFeedbackMsg, but each passes null unless its own
        // case applies, so at most one shows. Dismissing either one clears the shared text.
        MarsPopToast(
            if (!isStorageFull) uploadFeedbackMsg else null,
            { uploadFeedbackMsg = null },
            alignment = Alignment.Center,
            offsetY = 0.dp,
            durationMs = 2000L,
            icon = { LibraryUploadFeedbackIcon(uploadFeedbackKind) },
        )
        MarsPopToast(
            if (isStorageFull) uploadFeedbackMsg else null,
            { uploadFeedbackMsg = null },
            alignment = Alignment.Center,
            offsetY = 0.dp,
            durationMs = 2000L,
            backgroundColor = colors.textPrimary,
            textColor = colors.background,
            cornerRadius = 10.dp,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            textSize = 13.dp,
            lineHeight = 18.dp,
            icon = { Icon(LibraryIcons.Warning, null, Modifier.size(16.dp), colors.background) },
        )
        MarsPopToast(
            infoToast,
            { infoToast = null },
            alignment = Alignment.Center,
            offsetY = 0.dp,
            durationMs = 2000L,
            icon = { Icon(LibraryIcons.Info, null, Modifier.size(16.dp), tint = Color.Unspecified) },
        )

        // Busy takes priority over processing, and only the processing overlay shows a caption.
        // Both are drawn last in the Box, so they cover the toasts and the action bar.
        if (ui.isBusy) {
            LibraryLoadingOverlay()
        } else if (ui.isProcessing) {
            LibraryLoadingOverlay(text = stringResource(Res.string.library_processing))
        }
    }

    // The upload flow and the dialogs below sit outside the Box, so they are not laid out inside
    // it.
    LibraryUploadFlow(
        showUploadSheet,
        { showUploadSheet = false },
        vm::onUploadPicked,
        vm::onWechatPickRequested,
        { vm.onNewFolderClick(newFolderName) },
    )
    ui.uploadProgress?.let { progress ->
        LibraryUploadProgressDialog(progress, vm::onUploadCancel)
    }
    ui.storageFullPrompt?.let { prompt ->
        LibraryStorageFullDialog(prompt, vm::onStorageFullDismiss) {
            // The purchase handler records the click and closes the storage prompt before opening
            // the membership page with the fixed string argument shown.
            LibraryTracker.reportUpgradeVipClick()
            vm.onStorageFullDismiss()
            openMembership(navigator, "settings_usercenter_else_buyvip")
        }
    }
    ui.downloadProgress?.let { progress ->
        LibraryDownloadProgressDialog(progress, vm::onDownloadCancel)
    }
    // Only the presence of a netdisk upload target matters here; its value is not passed to the
    // sheet.
    if (ui.netdiskUploadTarget != null) {
        LibraryNetdiskTargetSheet(vm::onNetdiskUploadConfirmed, vm::onNetdiskUploadDismiss)
    }
    ui.pendingMove?.let { items ->
        // 被移动的文件夹自身不能作为目标
        val excludedPaths = remember(items) {
            // Only folders are excluded; files among the moved items don't restrict targets. For
            // example, moving folder /a and file /b.txt excludes just {"/a"}.
            items.asSequence().filter { it.isFolder }.map { it.path }.toSet()
        }
        LibraryMoveTargetSheet(excludedPaths, vm::onMoveConfirmed, vm::onMoveDismiss)
    }
}

/**
 * Picks what a source page body shows, checking in this order: authorization guide, loading
 * indicator, empty state, then the grid, tree or flat list. Only the list branch uses bottomInset.
 * The other states pad by the navigation bar alone.
 */
@Composable
fun LibraryContent(
    source: LibrarySource,
    subTab: LibrarySubTab,
    path: String,
    items: ImmutableList<LibraryListEntry>,
    isGridMode: Boolean,
    isTreeMode: Boolean,
    showThumbnails: Boolean,
    selectedIds: ImmutableSet<String>,
    loadingIds: ImmutableSet<String>,
    childLevels: ImmutableMap<String, ImmutableList<LibraryListEntry>>,
    expandedIds: ImmutableSet<String>,
    idsWithMore: ImmutableSet<String>,
    isLoading: Boolean,
    isLoadingMore: Boolean,
    isEmpty: Boolean,
    needsAuthorization: Boolean,
    isAuthorizing: Boolean,
    onItemClick: (LibraryItem) -> Unit,
    onItemLongPress: (LibraryItem) -> Unit,
    onToggleExpand: (LibraryItem) -> Unit,
    onLoadMoreChildren: (LibraryItem) -> Unit,
    onLoadMore: () -> Unit,
    onAuthorizeClick: () -> Unit,
    reserveFabSpace: Boolean = false,
    bottomInset: Dp = 0.dp,
    modifier: Modifier = Modifier,
) {
    // The navigation-bar bottom inset, used as padding for every non-list state and as the list's
    // fallback bottom padding.
    val navigationBarsBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // 有外部底部占位时用它，否则用导航栏高度
    val listBottomPadding = if (bottomInset > 0.dp) bottomInset else navigationBarsBottom
    // Only the loading indicator is centered; the auth guide and empty state get bottom padding
    // alone.
    val centeredModifier = modifier.padding(bottom = navigationBarsBottom).wrapContentSize(Alignment.Center)
    if (needsAuthorization) {
        LibraryAuthRequired(isAuthorizing, onAuthorizeClick, modifier.padding(bottom = navigationBarsBottom))
    } else if (isLoading) {
        LibraryFileListLoading(null, centeredModifier, true)
    } else if (isEmpty) {
        LibraryEmptyState(modifier.padding(bottom = navigationBarsBottom)) {
            MarsText(stringResource(Res.string.library_empty))
        }
    } else {
        // 切换源 / 子 Tab / 目录时重建滚动状态
        key(source, subTab, path) {
            // Both states are created regardless of mode. The grid uses gridState, while the tree
            // and flat list share listState.
            val listState = rememberLazyListState()
            val gridState = rememberLazyGridState()
            if (isGridMode) {
                LibraryFileGrid(
                    items, isLoadingMore, gridState, onItemClick, onLoadMore, modifier,
                    onItemLongPress, selectedIds, showThumbnails, listBottomPadding,
                )
            } else if (isTreeMode) {
                LibraryFileTree(
                    items, loadingIds, childLevels, expandedIds, idsWithMore, selectedIds, isLoadingMore,
                    listState, onToggleExpand, onItemClick, onItemLongPress, onLoadMore, onLoadMoreChildren,
                    modifier, listBottomPadding,
                )
            } else {
                LibraryFileList(
                    items, isLoadingMore, listState, onItemClick, onLoadMore, modifier, selectedIds, true,
                    onItemLongPress,
                    bottomPadding = listBottomPadding,
                    topPadding = if (path == "/") 4.dp else 0.dp,
                    reserveFabSpace = reserveFabSpace,
                )
            }
        }
    }
}

/**
 * Renders one pager page from a LibraryUiState: pull-to-refresh, the sub-tab row at the root, the
 * app-count hint, the content and the filter panel. With a null vm, every callback is a no-op,
 * refresh is disabled and the filter panel is not shown. List conversions are remembered against
 * the ui fields they read.
 */
@Composable
fun LibrarySourcePage(
    ui: LibraryUiState,
    vm: LibraryVM?,
    modifier: Modifier = Modifier,
    bottomInset: Dp = 0.dp,
) {
    LibraryPullToRefresh(
        ui.isRefreshing,
        vm != null && ui.canRefresh,
        { vm?.onRefresh() },
        modifier,
    ) {
        if (ui.isAtRoot) {
            LibrarySubTabRow(
                ui.source,
                subTabsFor(ui.source),
                ui.subTab,
                ui.filterEnabled,
                ui.filter.hasActiveFilter,
                ui.filter.panelOpen,
                { vm?.onSubTabSelect(it) },
                { vm?.onFilterPanelToggle() },
                enabled = !ui.isSelectionMode,
            )
        }
        // 仅 MyFiles + App 子 Tab 根目录、且应用数 >= 9 时显示
        val appCount = ui.appCount
        // For example, 9 apps shows the hint while 8 does not, and a null count hides it.
        if (ui.source == LibrarySource.MyFiles && ui.subTab == LibrarySubTab.App
            && ui.isAtRoot && appCount != null && appCount >= 9) {
            LibraryAppCountHint(appCount)
        }
        // The conversion depends on the sub-tab and on grid mode, so changing either rebuilds the
        // items even if ui.items is unchanged.
        val items = remember(ui.items, ui.subTab, ui.isGridMode) {
            ui.items.toLibraryItems(ui.subTab, ui.isGridMode)
        }
        val childLevels = remember(ui.childItems, ui.subTab) {
            ui.childItems.mapValues { it.value.toLibraryChildItems(ui.subTab) }.toImmutableMap()
        }
        val selectedIds = remember(ui.selectedIds) { ui.selectedIds.toImmutableSet() }
        val loadingIds = remember(ui.loadingIds) { ui.loadingIds.toImmutableSet() }
        val expandedIds = remember(ui.expandedIds) { ui.expandedIds.toImmutableSet() }
        // An id counts as having more children when it has a key in childCursors; the cursor
        // values themselves are not read here.
        val idsWithMore = remember(ui.childCursors) { ui.childCursors.keys.toImmutableSet() }

        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            LibraryContent(
                ui.source,
                ui.subTab,
                ui.currentPath,
                items,
                ui.isGridMode,
                ui.isTreeMode,
                ui.showThumbnails,
                selectedIds,
                loadingIds,
                childLevels,
                expandedIds,
                idsWithMore,
                ui.isLoading,
                ui.isLoadingMore,
                ui.isEmpty,
                ui.needsAuthorization,
                ui.isAuthorizing,
                { vm?.onItemOpen(it) },
                { vm?.onItemToggleSelect(it) },
                { vm?.onToggleExpand(it) },
                { vm?.onLoadMoreChildren(it) },
                { vm?.onLoadMore() },
                { vm?.onAuthorizeClick() },
                ui.reserveFabSpace,
                if (ui.showActionBar) bottomInset else 0.dp,
                Modifier.fillMaxSize(),
            )
            // The panel needs the live VM for its callbacks, so preview pages never show it, even
            // if their state says it is open.
            if (vm != null && ui.filter.panelOpen && ui.filterEnabled) {
                val selectedTypes = remember(ui.filter.selectedTypes) { ui.filter.selectedTypes.toImmutableSet() }
                LibraryFilterPanel(
                    ui.filterOptions,
                    selectedTypes,
                    ui.filter.isAllSelected,
                    vm::onFilterTypeToggle,
                    vm::onFilterReset,
                    vm::onFilterPanelDismiss,
                )
            }
        }
    }
}

/**
 * Round search button for the top bar's trailing slot, inset 18.dp from the end edge.
 */
@Composable
fun LibrarySearchButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LibraryCircleButton(
        LibraryCircleIcon.Search,
        stringResource(Res.string.library_search),
        onClick,
        modifier.padding(end = 18.dp),
    )
}

/**
 * "N 个应用"提示行。
 */
@Composable
fun LibraryAppCountHint(appCount: Int) {
    val colors = LocalThemeColors.current
    // The modifier order matters: the first padding is the outer margin, then the rounded
    // background is drawn, and the last padding insets the icon and text inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .padding(top = 4.dp, bottom = 4.dp)
            .background(
                color = colors.hintBackground,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = LibraryIcons.Info,
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp).size(18.dp),
            tint = colors.textSecondary,
        )
        // The text takes the remaining width and wraps to at most two lines.
        MarsText(
            text = stringResource(Res.string.library_app_count_hint, appCount),
            modifier = Modifier.weight(1f),
            color = colors.textSecondary,
            fontSize = 12.dp,
            lineHeight = 16.8.dp,
            maxLines = 2,
        )
    }
}

/**
 * Chooses the leading icon of the regular upload-feedback toast. It draws nothing for a null kind
 * or for the storage-full kinds, which use the inverted toast with its own warning icon.
 */
@Composable
fun LibraryUploadFeedbackIcon(kind: NetdiskUploadFeedbackKind?) {
    val icon = when (kind) {
        null -> return
        NetdiskUploadFeedbackKind.Success -> AppIcons.SuccessCircle
        NetdiskUploadFeedbackKind.Failed, NetdiskUploadFeedbackKind.PartialFailed -> AppIcons.FailedCircle
        NetdiskUploadFeedbackKind.StorageFull, NetdiskUploadFeedbackKind.PartialStorageFull -> return
    }
    Icon(icon, null, Modifier.size(16.dp), tint = Color.Unspecified)
}

/** 超过 [maxLength] 个字符时截断并追加省略号。 */
fun ellipsize(text: String, maxLength: Int): String =
    if (text.length > maxLength) text.take(maxLength) + "\u2026" else text

/**
 * Registers two destinations, and both exit with navigator.back(). The first uses the LibraryRoute
 * route and arguments. The second is a fixed route that opens straight onto the App sub-tab,
 * switching to MyFiles first when that tab belongs there.
 */
fun NavGraphBuilder.libraryRoutes() {
    composable(routeOf(LibraryRoute), argumentsOf(LibraryRoute)) {
        val navigator = LocalAppNavigator.current
        LibraryScreen(onExit = { navigator.back() })
    }
    composable("feature/left-side/library/app") {
        val navigator = LocalAppNavigator.current
        LibraryScreen(onExit = { navigator.back() }, initialSubTab = LibrarySubTab.App)
    }
}
