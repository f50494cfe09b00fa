/*
 * Listens for Weibo SDK initialization. On success it sets the shared weiboSdkInitialized flag and
 * sends the pending share at once. On failure it shows a toast and reports FAILED.
 */
package cn.evterel.app.nativeshare

import android.widget.Toast
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import newhome.NativeShareRequest
import newhome.weiboSdkInitialized

/**
 * 微博 SDK 初始化监听。成功后直接发起分享。
 */
class WeiboInitListener(
    private val dispatcher: NativeShareDispatcher,
    private val iwbapi: IWBAPI?,
    private val request: NativeShareRequest,
    private val onResult: (NativeShareResult) -> Unit,
) : SdkListener {
    override fun onInitSuccess() {
        weiboSdkInitialized.set(true)
        // iwbapi must be non-null by this point, or the !! throws.
        dispatcher.shareWeiboMessage(iwbapi!!, request, onResult)
    }

    override fun onInitFailure(e: Exception?) {
        Toast.makeText(dispatcher.activity, "微博 SDK 初始化失败", Toast.LENGTH_SHORT).show()
        onResult(NativeShareResult.FAILED)
    }
}
