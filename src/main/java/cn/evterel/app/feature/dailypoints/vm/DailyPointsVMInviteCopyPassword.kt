package cn.evterel.app.feature.dailypoints.vm

import newhome.StringResources2
import newhome.InviteStrings
import org.jetbrains.compose.resources.getString

/**
 * The caller says whether copying worked; this only picks the toast text and its success style.
 */
internal suspend fun DailyPointsVM.onInviteCopyPasswordClick(copied: Boolean) {
    val message = if (copied) {
        getString(StringResources2.inviteCodeCopied(InviteStrings.instance))
    } else {
        getString(StringResources2.inviteCodeCopyFailed(InviteStrings.instance))
    }
    showToast(message = message, isSuccess = copied)
}
