/*
 * Sends shares through NativeShareBridge and converts its native result into a ShareOutcome.
 */
package cn.evterel.app.feature.common.share

import cn.evterel.app.nativeshare.NativeShareBridge
import cn.evterel.app.nativeshare.NativeShareResult
import newhome.ShareImage
import newhome.ShareRequest

suspend fun shareOnPlatform(
    request: ShareRequest,
    onProgress: (() -> Unit)?,
): ShareOutcome {
    // Native 分享库返回二元组，第二项为分享结果。
    val (_, nativeResult) = NativeShareBridge.share(request, onProgress)
    return nativeResult.toShareResult()
}

/**
 * Works like shareOnPlatform but has no progress callback, and it also discards the first element
 * of the bridge's pair.
 */
suspend fun shareImageOnPlatform(image: ShareImage): ShareOutcome {
    val (_, nativeResult) = NativeShareBridge.shareImage(image)
    return nativeResult.toShareResult()
}

// UNKNOWN 与 PANEL_SHOWN 一样视为已展示分享面板。
fun NativeShareResult.toShareResult(): ShareOutcome =
    when (this) {
        // The when has no else branch and covers the enum exhaustively, so a new NativeShareResult
        // constant fails to compile until it is mapped here.
        NativeShareResult.SUCCESS -> ShareOutcome.Success
        NativeShareResult.PANEL_SHOWN -> ShareOutcome.Shown
        NativeShareResult.CANCELLED -> ShareOutcome.Cancelled
        NativeShareResult.UNSUPPORTED -> ShareOutcome.Unsupported
        NativeShareResult.INVALID_CONFIGURATION -> ShareOutcome.InvalidConfiguration
        NativeShareResult.TARGET_UNAVAILABLE -> ShareOutcome.TargetUnavailable
        NativeShareResult.INVALID_CONTENT -> ShareOutcome.InvalidContent
        // FAILED is the only branch here that passes a message.
        NativeShareResult.FAILED -> ShareOutcome.Failed("Native 分享库调用失败")
        NativeShareResult.UNKNOWN -> ShareOutcome.Shown
    }
