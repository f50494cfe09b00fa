/*
 * Renders the app-upgrade dialog inside a BoxScope from an UpgradeFlowState, which it only reads
 * and calls back into. On each recomposition the state's flags pick the title, message, buttons,
 * optional ignore checkbox and progress bar. Each private action composable wraps one button and
 * forwards its click to a state method such as dismissUpgradeFlow, installNow or confirmUpgrade,
 * so the flow moves forward only through the state object. A status toast is drawn from the same
 * state separately from the dialog.
 */
package cn.evterel.app.feature.common.lcupgrade.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import cn.evterel.app.foundation.uibase.mars.MarsPopToast as showMarsPopToast
import newhome.LocalStateProvider
import newhome.UpgradeTitles
import cn.evterel.app.feature.common.lcupgrade.ui.MarsUplateTextDialog as showTextDialog
import cn.evterel.app.feature.common.lcupgrade.ui.MarsUplateDialogConfirmAction as showConfirmAction
import cn.evterel.app.feature.common.lcupgrade.ui.MarsUplateDialogCancelAction as showCancelAction
import newhome.UpgradeIgnoreCheckbox as upgradeIgnoreCheckbox

/**
 * simpleStyle changes the title whenever nothing is downloading or ready, but changes the buttons
 * only through simpleLayout; showIgnoreOption is a caller gate combined with the state's own
 * isIgnoreOptionVisible.
 */
@Composable
fun BoxScope.UpgradeDialogHost(
    state: UpgradeFlowState,
    simpleStyle: Boolean = false,
    showIgnoreOption: Boolean = false,
) {
    if (state.isDialogVisible) {
        // A single prominent upgrade button, only for an optional upgrade that has not started yet
        val simpleLayout = simpleStyle && !state.isDownloading && !state.isInstallReady && !state.isForceUpdate
        // The title checks install-ready before downloading, but the actions check downloading
        // first, so with both flags set the install-ready title shows over the single GotItAction
        // button.
        showTextDialog(
            title = if (state.isInstallReady) {
                "\u65b0\u7248\u672c\u4e0b\u8f7d\u5b8c\u6210"
            } else if (state.isDownloading) {
                // progressTitle gets the raw downloadProgress, which the bar divides by 100, so 45
                // becomes a 0.45 fill.
                UpgradeTitles.progressTitle(state.downloadProgress)
            } else if (simpleStyle) {
                // This tests simpleStyle, not simpleLayout, so a forced update in simple style
                // gets the simple title with the UpdateNowAction button.
                UpgradeTitles.simpleTitle(state.version)
            } else {
                UpgradeTitles.defaultTitle(state.version)
            },
            message = if (!state.isDownloading && !state.isInstallReady) state.description else null,
            textAlign = TextAlign.Start,
            onDismissRequest = {
                // A forced update cannot be dismissed
                if (!state.isForceUpdate) {
                    // Back press reaches this callback because dismissOnBackPress is true, while
                    // outside taps are turned off, so apart from the buttons this is the only way
                    // to close the dialog.
                    state.dismissUpgradeFlow()
                }
            },
            actions = if (state.isDownloading) {
                listOf { GotItAction(state) }
            } else if (state.isInstallReady && state.isForceUpdate) {
                listOf { InstallAction(state) }
            } else if (state.isInstallReady) {
                listOf({ CancelAction(state) }, { InstallAlternateAction(state) })
            } else if (state.isForceUpdate) {
                listOf { UpdateNowAction(state) }
            } else if (simpleLayout) {
                listOf { UpgradeNowAction(state) }
            } else {
                listOf({ ExitAction(state) }, { UpdateAction(state) })
            },
            footer = if (showIgnoreOption && state.isIgnoreOptionVisible && !state.isDownloading && !state.isInstallReady) {
                { IgnoreVersionContent(state) }
            } else {
                // The ignore checkbox appears only when both flags allow it and nothing is
                // downloading or ready to install.
                null
            },
            filledButtons = simpleLayout,
            showProgress = state.isDownloading || state.isInstallReady,
            progress = state.downloadProgress / 100f,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        )
    }
    // This is outside the isDialogVisible check, so status messages still show after the dialog
    // closes.
    showMarsPopToast(
        text = state.statusMessage,
        onDismiss = state::clearStatusMessage,
        alignment = Alignment.Center,
        offsetY = 0.dp
    )
}

@Composable
private fun GotItAction(state: UpgradeFlowState) {
    showConfirmAction(
        title = "\u6211\u77e5\u9053\u4e86",
        titleColor = LocalStateProvider.localState.current.actionColor(),
        onClick = state::dismissUpgradeFlow
    )
}

@Composable
private fun InstallAction(state: UpgradeFlowState) {
    showConfirmAction(
        title = "\u7acb\u5373\u5b89\u88c5",
        titleColor = LocalStateProvider.localState.current.actionColor(),
        onClick = state::installNow
    )
}

@Composable
private fun CancelAction(state: UpgradeFlowState) {
    showCancelAction("\u53d6\u6d88", state::dismissUpgradeFlow)
}

/**
 * It has the same label and installNow call as InstallAction, but is shown next to CancelAction
 * when the update is optional.
 */
@Composable
private fun InstallAlternateAction(state: UpgradeFlowState) {
    showConfirmAction(
        title = "\u7acb\u5373\u5b89\u88c5",
        titleColor = LocalStateProvider.localState.current.actionColor(),
        onClick = state::installNow
    )
}

@Composable
private fun UpdateNowAction(state: UpgradeFlowState) {
    showConfirmAction(
        title = "\u7acb\u5373\u66f4\u65b0",
        titleColor = LocalStateProvider.localState.current.actionColor(),
        onClick = state::confirmUpgrade
    )
}

/**
 * Unlike UpdateNowAction, this uses highlightColor and a 14.dp font size, matching the filled
 * buttons of the simple layout.
 */
@Composable
private fun UpgradeNowAction(state: UpgradeFlowState) {
    showConfirmAction(
        title = "\u7acb\u5373\u5347\u7ea7",
        titleColor = LocalStateProvider.localState.current.highlightColor(),
        fontSize = 14.dp,
        onClick = state::confirmUpgrade
    )
}

@Composable
private fun ExitAction(state: UpgradeFlowState) {
    showCancelAction("\u53d6\u6d88", state::dismissUpgradeFlow)
}

@Composable
private fun UpdateAction(state: UpgradeFlowState) {
    showConfirmAction(
        title = "\u7acb\u5373\u66f4\u65b0",
        titleColor = LocalStateProvider.localState.current.actionColor(),
        onClick = state::confirmUpgrade
    )
}

/**
 * The checked value is read from isIgnoreThisVersion on every recomposition, and each change goes
 * to toggleIgnoreThisVersion, so no local copy is kept.
 */
@Composable
private fun IgnoreVersionContent(state: UpgradeFlowState) {
    upgradeIgnoreCheckbox(
        checked = state.isIgnoreThisVersion,
        onCheckedChange = state::toggleIgnoreThisVersion
    )
}
