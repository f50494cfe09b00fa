/*
 * Runs the single-channel share in its own coroutine scope, so the call returns only after the
 * launched share work finishes.
 */
package cn.evterel.app.nativeshare

import android.app.Activity
import kotlinx.coroutines.coroutineScope
import newhome.NativeShareRequest

internal suspend fun shareSingleChannel(
    channel: NativeShareChannel,
    request: NativeShareRequest,
    activity: Activity,
): Pair<NativeShareChannel, NativeShareResult> = coroutineScope { shareSingleChannelBody(channel, request, activity) }
