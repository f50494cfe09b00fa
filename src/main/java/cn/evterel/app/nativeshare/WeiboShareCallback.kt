/*
 * Maps Weibo share outcomes to SUCCESS, FAILED or CANCELLED and passes each one to the
 * dispatcher's activity.
 */
package cn.evterel.app.nativeshare

import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.share.WbShareCallback

/** 微博分享回调 */
class WeiboShareCallback(private val dispatcher: NativeShareDispatcher) : WbShareCallback {
    /**
     * Each cast throws unless the dispatcher was built with a ShareCallbackActivity, as
     * shareToWeibo does.
     */
    override fun onComplete() {
        (dispatcher.activity as ShareCallbackActivity).complete(NativeShareResult.SUCCESS)
    }

    override fun onError(uiError: UiError?) {
        (dispatcher.activity as ShareCallbackActivity).complete(NativeShareResult.FAILED)
    }

    override fun onCancel() {
        (dispatcher.activity as ShareCallbackActivity).complete(NativeShareResult.CANCELLED)
    }
}
