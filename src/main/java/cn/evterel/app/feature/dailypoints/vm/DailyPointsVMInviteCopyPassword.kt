/*
 * Shows a success or failure toast for the invite code copy, picking the message from the caller's
 * copied flag.
 */
package cn.evterel.app.feature.dailypoints.vm

import newhome.Res
import newhome.inviteCodeCopied
import newhome.inviteCodeCopyFailed
import org.jetbrains.compose.resources.getString

internal suspend fun DailyPointsVM.onInviteCopyPasswordClick(copied: Boolean) {
    val message = if (copied) {
        getString(Res.string.inviteCodeCopied)
    } else {
        getString(Res.string.inviteCodeCopyFailed)
    }
    showToast(message = message, isSuccess = copied)
}
