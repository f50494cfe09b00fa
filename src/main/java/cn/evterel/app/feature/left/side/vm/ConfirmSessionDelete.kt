/*
 * Sends a delete request for a session and turns its result into a state change or a toast. The
 * identity token is checked during the request through the callback and again after it returns,
 * and the in-flight flag is cleared however the call ends.
 */
package cn.evterel.app.feature.left.side.vm

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowSessionDeleteRequests
import cn.evterel.app.feature.common.webview.hybrid.genflow.SessionDeleteRequestResult
import newhome.IdentityContextToken
import newhome.SheetTarget

internal suspend fun LeftSideVM.confirmSessionDelete(
    target: SheetTarget.SessionTarget,
    identityToken: IdentityContextToken,
) {
    try {
        // The callback compares the current login token with the token passed in.
        val result = GenflowSessionDeleteRequests.requestSessionDelete(
            sessionId = target.session.sessionId,
            identityMatches = { loginState.current()?.token == identityToken },
        )
        // Ignore the outcome if the signed-in identity changed while the request was running
        if (loginState.current()?.token == identityToken) {
            when (result) {
                SessionDeleteRequestResult.Deleted -> onSessionDeleted(target.session)
                SessionDeleteRequestResult.Cancelled -> Unit
                // Unknown is the only result that also reloads through load() after its toast.
                SessionDeleteRequestResult.Unknown -> {
                    showToast(newhome.DeleteDialogs.handleUnknown())
                    load()
                }

                SessionDeleteRequestResult.Unavailable -> {
                    showToast(newhome.DeleteDialogs.handleUnavailable())
                }

                SessionDeleteRequestResult.Busy -> {
                    showToast(newhome.DeleteDialogs.handleBusy())
                }

                SessionDeleteRequestResult.Failed -> {
                    showToast(newhome.DeleteDialogs.handleFailed())
                }
            }
        }
    } finally {
        // Being in finally, the flag resets even on cancellation or an exception from the request.
        renamingInFlight = false
    }
}
