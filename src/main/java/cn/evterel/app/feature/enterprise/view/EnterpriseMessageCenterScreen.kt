/*
 * Shows the enterprise message center from EnterpriseMessageCenterVM's state, collected with
 * lifecycle awareness: a tab row, then the pending or handled list for the selected tab, a timed
 * toast over the page and a seat-shortage dialog. Each user action is a remembered action object
 * built from the view model and invoked on click, so the composables only read state. Both lists
 * show a shared loading or retry view while loading or after a failure. The route turns its tab
 * argument into a tab by name, ignoring case.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.enterprise.ui.MessageCenterTab
import cn.evterel.app.feature.enterprise.ui.MessageHandledResult
import cn.evterel.app.feature.enterprise.vm.EnterpriseMessageCenterVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import kotlinx.coroutines.delay
import newhome.AppNavigator
import newhome.EnterpriseAlertDialog
import newhome.EnterprisePageStatus
import newhome.EnterpriseStrings
import newhome.EnterpriseTitleBar
import newhome.LocalThemeColors
import newhome.MarsLoadingIndicator
import newhome.MarsText
import newhome.MessageCenterRoute
import newhome.NavRoutes
import newhome.Res
import newhome.ThemeColors
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

// The enterprise message center (the drawer header's entry): join requests to approve or reject, and
// the ones already handled. Its plainest form, built from EnterpriseMessageCenterVM, its state and the
// decompiled lambdas beside it (ApproveFunction, RejectFunction, TabSelectFunction, ...).

private val RowPadding = 16.dp

/**
 * Each toast shows for 2,000 ms before it is consumed.
 */
private const val ToastMillis = 2_000L

@Composable
fun EnterpriseMessageCenterScreen(onBack: () -> Unit, initialTab: MessageCenterTab? = null) {
    val vm = koinViewModel<EnterpriseMessageCenterVM>()
    val state by vm.uiState.collectAsStateWithLifecycle()
    val colors = LocalThemeColors.current
    // remember(vm) keeps one action instance per view model, so recompositions reuse the same
    // callback. The effect keyed on vm below runs once per view model, and a null initialTab
    // leaves the view model's own tab.
    val onTabSelect = remember(vm) { TabSelectFunction(vm) }
    // The route's tab argument selects the tab the page opens on.
    LaunchedEffect(vm) { initialTab?.let(onTabSelect) }
    Box(Modifier.fillMaxSize().background(colors.background)) {
        Column(Modifier.fillMaxSize().safeDrawingPadding()) {
            EnterpriseTitleBar(stringResource(EnterpriseStrings.getMessageTitle(Res.string)), onBack, colors = colors)
            Row(Modifier.fillMaxWidth().padding(RowPadding), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                // The when below is an expression over the enum, so it must cover every entry and
                // a new tab needs a label there.
                for (tab in MessageCenterTab.entries) {
                    val label = when (tab) {
                        MessageCenterTab.PENDING -> EnterpriseStrings.getMessageTabPending(Res.string)
                        MessageCenterTab.HANDLED -> EnterpriseStrings.getMessageTabHandled(Res.string)
                    }
                    // The selected tab is drawn in the primary colour at W600 and the others in
                    // the secondary colour at W400.
                    MarsText(
                        text = stringResource(label),
                        modifier = Modifier.clickableNoVisualEffect { onTabSelect(tab) },
                        color = if (tab == state.tab) colors.textPrimary else colors.textSecondary,
                        fontSize = 15.dp,
                        fontWeight = if (tab == state.tab) FontWeight.W600 else FontWeight.W400,
                    )
                }
            }
            // Only the selected tab's list is composed, so switching tabs disposes the other list
            // and its scroll state.
            when (state.tab) {
                MessageCenterTab.PENDING -> PendingList(state.pending, state.approveDisabled, vm, colors)
                MessageCenterTab.HANDLED -> HandledList(state.handled, vm, colors)
            }
        }
        // Drawn after the column in the same Box, so the toast sits centred on top of the page.
        state.toast?.let { toast ->
            MarsText(
                text = toast.text,
                modifier = Modifier.align(Alignment.Center).background(colors.textPrimary).padding(12.dp),
                color = colors.background,
                fontSize = 14.dp,
            )
            val consume = remember(vm) { ConsumeToastAction(vm) }
            // Keyed on the toast, so a new toast restarts the full 2,000 ms. If the toast clears
            // first, this effect leaves composition and is cancelled before consume runs.
            LaunchedEffect(toast) {
                delay(ToastMillis)
                consume()
            }
        }
    }
    // Confirm and dismiss run the same action, so the button and a dismiss request both go through
    // the view model.
    if (state.seatShortage) {
        val dismiss = remember(vm) { DismissSeatShortageAction(vm) }
        EnterpriseAlertDialog(
            title = stringResource(EnterpriseStrings.getMessageSeatShortageTitle(Res.string)),
            message = stringResource(EnterpriseStrings.getMessageSeatShortage(Res.string)),
            confirmText = stringResource(EnterpriseStrings.getMessageSeatShortageCancel(Res.string)),
            onConfirm = dismiss,
            onDismissRequest = dismiss,
            ato = colors,
        )
    }
}

/**
 * Loading wins: a 24 dp spinner is centred, and only when not loading does the page status offer
 * onRetry.
 */
@Composable
private fun ListStatus(loading: Boolean, onRetry: () -> Unit) {
    if (loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { MarsLoadingIndicator(24.dp) }
    } else {
        EnterprisePageStatus(false, false, onRetry, Modifier.fillMaxSize())
    }
}

@Composable
private fun PendingList(
    list: newhome.PendingMessageListState,
    approveDisabled: Boolean,
    vm: EnterpriseMessageCenterVM,
    colors: ThemeColors,
) {
    // A list that is loading or failed shows only the status view and returns before any row is
    // composed.
    if (list.loading || list.loadFailed) {
        ListStatus(list.loading, remember(vm) { RetryPendingAction(vm) })
        return
    }
    val approve = remember(vm) { ApproveFunction(vm) }
    val reject = remember(vm) { RejectFunction(vm) }
    val listState = rememberLazyListState()
    // rememberUpdatedState lets the long-running collector below call the current action without
    // restarting the effect.
    val onEnd by rememberUpdatedState(remember(vm) { PendingListEndAction(vm) })
    LaunchedEffect(listState) {
        // Asks for the next page once the last row shows.
        snapshotFlow {
            // Example: with 20 rows and row 19 visible, 19 >= 19 asks for more. With no rows
            // nothing is visible, last is -1 and nothing is asked. snapshotFlow skips repeated
            // equal values, so a request goes out only when the condition turns true again.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            last >= 0 && last >= listState.layoutInfo.totalItemsCount - 1
        }.collect { if (it) onEnd() }
    }
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        // Rows are keyed by id, which must be unique in the list.
        items(list.rows, key = { it.id }) { row ->
            Row(
                Modifier.fillMaxWidth().padding(horizontal = RowPadding, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Column(Modifier.weight(1f)) {
                    MarsText(text = row.name, color = colors.textPrimary, fontSize = 15.dp)
                    // The submitted text and time are joined by a single space.
                    MarsText(text = "${row.submittedText} ${row.submittedTime}", color = colors.textSecondary, fontSize = 12.dp)
                }
                MarsText(
                    text = stringResource(EnterpriseStrings.getMessageActionReject(Res.string)),
                    modifier = Modifier.clickableNoVisualEffect { reject(row.id) },
                    color = colors.textSecondary,
                    fontSize = 14.dp,
                )
                // While approving is disabled, the click is ignored and the label turns tertiary;
                // reject stays active.
                MarsText(
                    text = stringResource(EnterpriseStrings.getMessageActionApprove(Res.string)),
                    modifier = Modifier.clickableNoVisualEffect(enabled = !approveDisabled) { approve(row.id) },
                    color = if (approveDisabled) colors.textTertiary else colors.accent,
                    fontSize = 14.dp,
                )
            }
        }
    }
}

@Composable
private fun HandledList(list: newhome.HandledMessageListState, vm: EnterpriseMessageCenterVM, colors: ThemeColors) {
    if (list.loading || list.loadFailed) {
        ListStatus(list.loading, remember(vm) { RetryHandledAction(vm) })
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // Keys join id and time, so entries that share an id stay distinct as long as their times
        // differ. A server resultText is shown as given, and only when it is null is the label
        // picked from result.
        items(list.items, key = { it.id + it.time }) { row ->
            val result = row.resultText ?: stringResource(
                when (row.result) {
                    MessageHandledResult.APPROVED -> EnterpriseStrings.getMessageStatusApproved(Res.string)
                    MessageHandledResult.REJECTED -> EnterpriseStrings.getMessageStatusRejected(Res.string)
                },
            )
            Row(
                Modifier.fillMaxWidth().padding(horizontal = RowPadding, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    MarsText(text = row.name, color = colors.textPrimary, fontSize = 15.dp)
                    MarsText(text = row.time, color = colors.textSecondary, fontSize = 12.dp)
                }
                MarsText(text = result, color = colors.textSecondary, fontSize = 14.dp)
            }
        }
    }
}

fun NavGraphBuilder.enterpriseMessageCenterRoute(appNavigator: AppNavigator) {
    // Example: a tab argument "pending" matches PENDING; a missing or unknown value gives null and
    // the screen keeps the view model's tab.
    composable(route = NavRoutes.routePattern(MessageCenterRoute), arguments = NavRoutes.navArguments(MessageCenterRoute)) { entry ->
        val tab = NavRoutes.readArgs(entry, MessageCenterRoute).tab
        EnterpriseMessageCenterScreen(
            onBack = { appNavigator.back() },
            initialTab = MessageCenterTab.entries.firstOrNull { it.name.equals(tab, ignoreCase = true) },
        )
    }
}
