/*
 * Shares an invite code's text on a chosen channel through ShareLauncher, then shows at most one
 * toast and reports the click to the tracker with the completion outcome and a failure reason. A
 * thrown share counts as a missing result. A missing app, a rejection, and a failed or missing
 * completion each lead to a different message.
 */
package cn.evterel.app.feature.dailypoints.vm

import cn.evterel.app.feature.common.share.ShareLauncher
import cn.evterel.app.feature.common.share.ShareResult
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.common.share.platform.ShareOutcome
import cn.evterel.app.feature.common.share.platform.ShareUnavailableReason
import newhome.InviteCode
import newhome.Res
import newhome.otherNotInstalled
import newhome.qqNotInstalled
import newhome.shareRejected
import newhome.shareResultFormat
import newhome.shareStarting
import newhome.WorkspaceHomeTracker
import org.jetbrains.compose.resources.getString

internal suspend fun DailyPointsVM.shareInvite(
    channel: ShareChannel,
    code: InviteCode,
) {
    // Loaded before sharing, this text is shown only when no completion came back or the
    // completion failed.
    val starting = getString(Res.string.shareStarting)
    val shareResult = runCatching {
        ShareLauncher.share(
            channel = channel,
            content = ShareContent.Text(code.text),
        )
    }
    val launchResult = shareResult.getOrNull()
    val completed = launchResult as? ShareResult.Completed
    val notInstalled =
        (launchResult as? ShareResult.Unavailable)?.reason == ShareUnavailableReason.APP_NOT_INSTALLED
    // Rejected and Completed results that are not cancelled report an empty reason.
    val failureReportReason = when {
        launchResult == null -> "network_error"
        notInstalled -> "app_not_installed"
        completed?.outcome == ShareOutcome.CANCELLED -> "cancelled"
        else -> ""
    }
    if (notInstalled) {
        // 目标渠道应用未安装
        val channelLabel = if (channel == ShareChannel.QQ) {
            getString(Res.string.qqNotInstalled)
        } else {
            getString(Res.string.otherNotInstalled)
        }
        showToast(getString(Res.string.shareResultFormat, channelLabel))
    } else if (launchResult == ShareResult.Rejected.INSTANCE) {
        showToast(getString(Res.string.shareRejected))
    } else if (completed == null || completed.outcome == ShareOutcome.FAILED) {
        showToast(starting)
    }
    WorkspaceHomeTracker.reportShareClick(
        channel = channel,
        outcome = completed?.outcome,
        failReason = failureReportReason,
    )
}
