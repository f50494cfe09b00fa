/*
 * Shares a request on one channel and resumes the given continuation once with the channel and its
 * result. For a QQ share without text, it first checks QQ through the bridge and ends early with
 * any non-null result from that check. Then a dispatcher shares, and either its direct result or a
 * later callback resumes the caller.
 */
package cn.evterel.app.nativeshare

import android.app.Activity
import kotlin.coroutines.resume
import newhome.NativeShareRequest

internal suspend fun shareOnChannel(
    channel: NativeShareChannel,
    request: NativeShareRequest,
    activity: Activity,
    continuation: kotlinx.coroutines.CancellableContinuation<Pair<NativeShareChannel, NativeShareResult>>,
) = run {
// This flag stops a second resume, which would throw, when both the callback and the direct return
// report a result.
var resumed = false
fun resumeOnce(result: NativeShareResult) {
    if (!resumed && continuation.isActive) {
        resumed = true
        continuation.resume(channel to result)
    }
}
// QQ needs its client only for shares without text: no file or an image file
val wantsQqStart = channel == NativeShareChannel.QQ &&
    request.text.isNullOrBlank() &&
    (request.filePath.isNullOrBlank() || request.mimeType?.startsWith("image/") == true)
val qqClient = if (wantsQqStart) {
    when (val check = NativeShareBridge.checkQqInstalled(activity)) {
        null -> NativeShareBridge.awaitQqClient()
        else -> {
            resumeOnce(check)
            return@run
        }
    }
} else {
    null
}
val started: (NativeShareResult) -> Unit = { result -> resumeOnce(result) }
// PANEL_SHOWN is not final, so the started callback supplies the result later.
NativeShareDispatcher(
    activity,
    NativeShareBridge.getWechatClient()
        ?: WechatShareClient(activity.applicationContext),
    qqClient,
).share(channel, request, started)
                .takeIf { it != NativeShareResult.PANEL_SHOWN }?.let(::resumeOnce)
}
