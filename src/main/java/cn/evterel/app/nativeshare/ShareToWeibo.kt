/*
 * Runs a Weibo share through a new dispatcher bound to the callback activity, reusing this
 * dispatcher's wechatClient and qqClient.
 */
package cn.evterel.app.nativeshare

import newhome.NativeShareRequest

/**
 * 在回调 Activity 中发起微博分享；非面板结果直接交给 Activity 完成。
 */
suspend fun NativeShareDispatcher.shareToWeibo(request: NativeShareRequest,activity: ShareCallbackActivity
) {
    val client = NativeShareDispatcher(
        activity = activity,
        wechatClient = wechatClient,
        qqClient = qqClient,
    )
    val result = client.share(NativeShareChannel.WEIBO, request) {
        activity.complete(it)
    }
    // PANEL_SHOWN means the result arrives later through the callback, so any other result is
    // passed to complete right away.
    if (result != NativeShareResult.PANEL_SHOWN) {
        activity.complete(result)
    }
}
