/*
 * Renders the remote-connection screen from the single UI state that RemoteConnectionVM exposes,
 * and sends every user action back to that view model as a method reference. The body stacks a
 * fixed title bar, the current-device section, a weighted list section whose middle part scrolls,
 * and a bottom connect-more entry. After the root Box it emits the overlays: the device-project
 * flow, two toasts, the removal dialog and the guide sheet. Each overlay is driven only by
 * nullable or boolean fields of the state and cleared through a matching consume, dismiss or close
 * call. Two effects keep the state consistent by reporting page display and dropping stale removal
 * requests.
 */
package cn.evterel.app.feature.left.side.link

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.edit.ui.screen.RemoteDeviceProjectFlow
import cn.evterel.app.feature.left.side.link.ui.LinkGuideSheet
import cn.evterel.app.feature.left.side.link.ui.contentInset as RemoteConnectionCardsContentInset
import cn.evterel.app.feature.left.side.link.ui.LinkConnectMoreEntry as linkConnectMoreEntry
import cn.evterel.app.feature.left.side.link.ui.LinkCopyToast as linkCopyToast
import cn.evterel.app.feature.left.side.link.ui.LinkCurrentDeviceCard as linkCurrentDeviceCard
import cn.evterel.app.feature.left.side.link.ui.LinkDeviceListCard as linkDeviceListCard
import cn.evterel.app.feature.left.side.link.ui.LinkRemoveSuccessToast as linkRemoveSuccessToast
import cn.evterel.app.feature.left.side.link.ui.LinkSectionHeader as linkSectionHeader
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect as singleClickable

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.size
import newhome.MarsText as DpText
import newhome.LocalAppColors
import newhome.RemoteConnectionComposables
import newhome.RemoteConnectionColors
import newhome.RemoteConnectionDestination
import newhome.RemoteDeviceRemoveDialog
import newhome.Res
import newhome.SelectedProject
import newhome.TitleBar
import androidx.compose.ui.text.font.FontFamily.Companion.Default as defaultFontFamily
import newhome.LinkEmptyState as linkEmptyState
import newhome.navArguments
import newhome.rememberRemoteConnectionColors
import newhome.remote_connection_current_subtitle
import newhome.remote_connection_current_title
import newhome.remote_connection_list_subtitle
import newhome.remote_connection_list_title
import newhome.remote_connection_retry
import newhome.remote_connection_title
import newhome.routePattern
import newhome.screenRootModifier

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Fixed height passed to TitleBar.
 */
private val HeaderHeight = 44.dp
/**
 * Height of the box that centres the spinner while the list is in the Loading state.
 */
private val EmptyListHeight = 120.dp

/**
 * 连接远程设备页：标题栏、当前设备卡与已连接设备列表。
 */
@Composable
internal fun RemoteConnectionScreen(
    onBack: () -> Unit,
    onOpenProject: (String, SelectedProject) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Koin supplies the view model, scoped to the current ViewModelStoreOwner, so it outlives
    // recompositions of this screen.
    val viewModel: RemoteConnectionVM = koinViewModel()
    // Collection pauses while the lifecycle is below STARTED, and each read of state subscribes
    // this composable to recomposition.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // 列表状态变化时上报页面展示
    LaunchedEffect(viewModel, state.listState) { viewModel.reportPageDisplay(state.listState) }

    // The scroll state is shared by the list's verticalScroll and the connectMoreDisabled check,
    // so the list knows when a scroll is in progress.
    val colors = rememberRemoteConnectionColors()
    val scrollState = rememberScrollState()

    // 待移除的设备已不在列表中时关闭移除确认
    LaunchedEffect(state.listState, state.removal?.deviceId) {
        // With no pending removal there is nothing to check, and the effect ends at once.
        val entry = state.removal?.deviceId ?: return@LaunchedEffect
        // Any state other than Content counts as an empty list. For example, if a removal for id
        // "a" is pending and the list reloads into Loading, no device matches and the dialog is
        // dismissed.
        val devices = (state.listState as? ListState.Content)?.devices.orEmpty()
        if (devices.none { it.id == entry }) viewModel.dismissRemoval()
    }

    // Both copies are keyed on colors, so they are rebuilt only when the palette changes. They
    // differ only in the title and subtitle colours handed to the shared section header.
    val currentSectionColors = remember(colors) {
        colors.copy(
            sectionTitle = colors.currentSectionTitle,
            sectionSubtitle = colors.currentSectionSubtitle,
        )
    }
    val listSectionColors = remember(colors) {
        colors.copy(
            sectionTitle = colors.listSectionTitle,
            sectionSubtitle = colors.listSectionSubtitle,
        )
    }
    // Stays null unless the list has content. Otherwise it formats the active count and the total,
    // for example 2 of 5 devices, into the subtitle.
    val listSubtitle = (state.listState as? ListState.Content)?.let { content ->
        stringResource(Res.string.remote_connection_list_subtitle, content.countActive(), content.devices.size)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // safeDrawingPadding keeps the title bar and the cards clear of system bars and cutouts.
        Column(
            modifier = screenRootModifier()
                .fillMaxSize()
                .safeDrawingPadding(),
        ) {
            TitleBar(
                titleText = {
                    DpText(
                        text = it,
                        color = colors.primaryText,
                        fontSize = 17.dp,
                        lineHeight = 24.dp,
                        fontWeight = FontWeight.W500,
                        fontFamily = defaultFontFamily,
                    )
                },
                height = HeaderHeight,
                backgroundColor = colors.background,
                title = stringResource(Res.string.remote_connection_title),
                onBackClick = onBack,
            )

            // Only this top section and the list header get the horizontal inset here. The list
            // body adds it per state, and the Content card receives none.
            Column(
                modifier = Modifier.padding(horizontal = RemoteConnectionCardsContentInset),
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                linkSectionHeader(
                    title = stringResource(Res.string.remote_connection_current_title),
                    subtitle = stringResource(Res.string.remote_connection_current_subtitle),
                    colors = currentSectionColors,
                )
                Spacer(modifier = Modifier.height(20.dp))
                linkCurrentDeviceCard(
                    name = state.currentDevice.name,
                    systemLabel = state.currentDevice.systemLabel,
                    colors = colors,
                )
                Spacer(modifier = Modifier.height(38.dp))
            }

            // weight(1f) gives the list section all the height left between the current-device
            // section and the connect-more entry, which keeps that entry at the bottom.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                linkSectionHeader(
                    title = stringResource(Res.string.remote_connection_list_title),
                    subtitle = listSubtitle,
                    colors = listSectionColors,
                    modifier = Modifier.padding(horizontal = RemoteConnectionCardsContentInset),
                )
                Spacer(modifier = Modifier.height(20.dp))

                // Only this inner column scrolls, so the list header above it stays in place.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState),
                ) {
                    // connectMoreDisabled is true while the list is being scrolled or while a
                    // device-project flow is open. It reaches the device card as collapseOnScroll.
                    RemoteConnectionListSection(
                        listState = state.listState,
                        colors = colors,
                        onRetry = viewModel::load,
                        onEmptyAction = viewModel::copyDesktopUrlFromEmpty,
                        onSelect = viewModel::requestRemoval,
                        removeEnabled = state.removeEnabled,
                        onOpenDevice = { deviceId ->
                            val device = (state.listState as? ListState.Content)?.devices
                                ?.firstOrNull { it.id == deviceId }
                            // 在线但尚未连接的设备先进入设备引导
                            if (device != null && device.isOnline && !device.isConnected) {
                                viewModel.openDeviceGuide(deviceId)
                            } else {
                                // This branch covers offline devices, already connected devices
                                // and an id that no longer matches any device (device is null).
                                viewModel.openDeviceProject(deviceId)
                            }
                        },
                        connectMoreDisabled = scrollState.isScrollInProgress ||
                            state.deviceProjectEntry != null,
                    )
                    // Trailing space inside the scroll area, so the last card does not end flush
                    // against the connect-more entry.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            // Sits outside the scrolling column, so the entry stays visible at any scroll position
            // and opens the guide.
            linkConnectMoreEntry(
                colors = colors,
                onClick = viewModel::openGuide,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }

        // Toast for the empty-state copy action. It is drawn inside the root Box, unlike the later
        // toasts.
        linkCopyToast(state.emptyToast, viewModel::consumeEmptyToast)
    }

    // The flow exists only while deviceProjectEntry is non-null. key discards its remembered state
    // whenever the device id or name changes.
    state.deviceProjectEntry?.let { project ->
        key(project.deviceId, project.deviceName) {
            RemoteDeviceProjectFlow(
                project.deviceId,
                project.userId,
                viewModel::dismissDeviceProject,
                viewModel::showDeviceProjectTip,
                { selected ->
                    val projectId = viewModel.finishDeviceProject(selected)
                    // finishDeviceProject may return null, and then no navigation happens.
                    if (projectId != null) {
                        onOpenProject(projectId, selected)
                    }
                },
            )
        }
    }

    // Unlike the empty-state toast, these two toasts are emitted outside the root Box.
    linkCopyToast(state.removalToast, viewModel::consumeRemovalToast)
    linkRemoveSuccessToast(state.removalSuccessToast, viewModel::consumeRemovalSuccessToast)

    // The dialog is always composed, and its visibility comes from whether a removal is pending.
    // The logout flag falls back to false when there is none.
    RemoteDeviceRemoveDialog(
        state.removal != null,
        state.removal?.isLogout ?: false,
        viewModel::setRemovalLogout,
        viewModel::confirmRemoval,
        viewModel::dismissRemoval,
    )

    if (state.guideVisible) {
        // The effect sits inside the if, so it leaves composition when the sheet hides and runs
        // again each time the sheet reappears, not on every recomposition.
        LaunchedEffect(viewModel) { viewModel.reportGuideDisplay() }
        LinkGuideSheet(
            colors = colors,
            onCopyUrl = viewModel::copyDesktopUrlFromGuide,
            toastMessage = state.guideToast,
            onToastDismiss = viewModel::consumeGuideToast,
            onDismiss = viewModel::closeGuide,
            isAuthorization = state.guideDeviceId != null,
        )
    }
}

/**
 * Maps each ListState to exactly one body: a spinner, an error banner, the empty state or the
 * device card.
 */
@Composable
private fun RemoteConnectionListSection(
    listState: ListState,
    colors: RemoteConnectionColors,
    onRetry: () -> Unit,
    onEmptyAction: () -> Unit,
    onSelect: (String) -> Unit,
    removeEnabled: Boolean,
    onOpenDevice: (String) -> Unit,
    connectMoreDisabled: Boolean,
    modifier: Modifier = Modifier,
) {
    when (listState) {
        // Loading and Empty are matched by equality against their INSTANCE objects, while Failure
        // and Content are matched by type so their data can be read.
        ListState.Loading.INSTANCE -> {
            Box(
                modifier = modifier
                    .padding(horizontal = RemoteConnectionCardsContentInset)
                    .fillMaxWidth()
                    .height(EmptyListHeight),
                contentAlignment = Alignment.Center,
            ) {
                // The spinner takes its colour from LocalAppColors rather than from the screen's
                // RemoteConnectionColors.
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = LocalAppColors.current.loadingIndicator)
            }
        }

        is ListState.Failure -> {
            RemoteConnectionErrorBanner(
                message = listState.message,
                colors = colors,
                onRetry = onRetry,
                modifier = modifier.padding(horizontal = RemoteConnectionCardsContentInset),
            )
        }

        ListState.Empty.INSTANCE -> {
            linkEmptyState(
                colors = colors,
                onCopyUrl = onEmptyAction,
                modifier = modifier.padding(horizontal = RemoteConnectionCardsContentInset),
            )
        }

        is ListState.Content -> {
            // onSelect opens the removal request, and removeEnabled controls whether removal can
            // be triggered from the card.
            linkDeviceListCard(
                devices = listState.devices,
                colors = colors,
                onRemove = onSelect,
                removeEnabled = removeEnabled,
                onDeviceAction = onOpenDevice,
                collapseOnScroll = connectMoreDisabled,
                modifier = modifier,
            )
        }
    }
}

/**
 * Shows the failure message on the left and a tappable retry label on the right, inside a rounded
 * card.
 */
@Composable
private fun RemoteConnectionErrorBanner(
    message: String,
    colors: RemoteConnectionColors,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.cardBackground)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the message take the leftover width and wrap to two lines, so the retry
        // label always keeps its space.
        DpText(
            text = message,
            color = colors.secondaryText,
            fontSize = 13.dp,
            lineHeight = 18.dp,
            maxLines = 2,
            modifier = Modifier.weight(1f),
        )
        // The retry label is clickable through the clickableNoVisualEffect extension and calls the
        // view model's load.
        DpText(
            text = stringResource(Res.string.remote_connection_retry),
            color = colors.primaryText,
            fontSize = 13.dp,
            lineHeight = 18.dp,
            modifier = Modifier.singleClickable(onClick = onRetry),
        )
    }
}

/**
 * Registers this destination under the route pattern and arguments from
 * RemoteConnectionDestination. Its content comes from RemoteConnectionComposables.getComposable().
 */
fun NavGraphBuilder.remoteConnectionScreen() {
    composable(
        route = RemoteConnectionDestination.routePattern,
        arguments = RemoteConnectionDestination.navArguments,
        // Back pops the page; a chosen project returns to home with it.
        content = RemoteConnectionComposables.getComposable(),
    )
}
