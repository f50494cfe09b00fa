/*
 * Suspends until shareOnChannel resumes the continuation, and launches that work as a child of the
 * receiver scope, so cancelling the scope also cancels the launched share.
 */
package cn.evterel.app.nativeshare

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import newhome.NativeShareRequest

internal suspend fun CoroutineScope.shareSingleChannelBody(
    channel: NativeShareChannel,
    request: NativeShareRequest,
    activity: Activity,
): Pair<NativeShareChannel, NativeShareResult> = suspendCancellableCoroutine { continuation ->
    launch { shareOnChannel(channel, request, activity, continuation) }
}
