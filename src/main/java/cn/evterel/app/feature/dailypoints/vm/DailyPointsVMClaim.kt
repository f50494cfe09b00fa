/*
 * Claims one daily points task through the repository, reports the attempt to the tracker, then
 * shows a toast and, on success, marks the task completed and refreshes.
 */
package cn.evterel.app.feature.dailypoints.vm

import cn.evterel.app.feature.dailypoints.data.ClaimResult
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId
import newhome.Res
import newhome.claimFailedMessage
import newhome.claimSuccessMessage
import newhome.WorkspaceHomeTracker
import org.jetbrains.compose.resources.getString

internal suspend fun DailyPointsVM.claimTask(id: DailyPointsTaskId) {
    val result = runCatching { repository.claim(id) }
    val claimResult = result.getOrNull()
    val success = claimResult as? ClaimResult.Success
    // A thrown claim reports as network_error, while a Success reports an empty reason.
    val claimReportReason = when {
        result.isFailure -> "network_error"
        claimResult is ClaimResult.Failure -> claimResult.reason
        else -> ""
    }
    WorkspaceHomeTracker.reportPointClaim(
        id = id,
        isSuccess = success != null,
        failReason = claimReportReason,
    )
    if (success == null) {
        showToast(getString(Res.string.claimFailedMessage))
        return
    }
    // Zero or negative points still mark the task completed, only without the success toast.
    if (success.points > 0) {
        showToast(
            message = getString(
                Res.string.claimSuccessMessage,
                success.points,
            ),
            isSuccess = true,
        )
    }
    completedTasks.value = completedTasks.value + id
    refresh()
}
