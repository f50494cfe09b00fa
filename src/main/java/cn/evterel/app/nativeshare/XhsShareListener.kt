/*
 * Handles share results for a single session. Callbacks carrying another session ID are ignored.
 * Each handled outcome reports a result, calls cleanup on every local image and clears the SDK's
 * global share callback, so this listener gets no further events.
 */
package cn.evterel.app.nativeshare

import android.widget.Toast
import com.xingin.xhssharesdk.callback.XhsShareCallback
import com.xingin.xhssharesdk.core.XhsShareSdk

/** 小红书分享结果回调 */
class XhsShareListener(
    private val sessionId: String,
    private val dispatcher: NativeShareDispatcher,
    private val onResult: (NativeShareResult) -> Unit,
    private val localImages: List<NativeShareDispatcher.XhsLocalImage>,
) : XhsShareCallback {

    override fun onSuccess(callbackSessionId: String?) {
        // The session check comes first, so a foreign or stale callback neither reports a result
        // nor cleans up.
        if (callbackSessionId != sessionId) return
        Toast.makeText(dispatcher.activity, "已发送到小红书", Toast.LENGTH_SHORT).show()
        onResult(NativeShareResult.SUCCESS)
        for (image in localImages) image.cleanup()
        XhsShareSdk.setShareCallback(null)
    }

    override fun onError(callbackSessionId: String, errorCode: Int, errorMessage: String, throwable: Throwable?) {
        if (callbackSessionId != sessionId) return
        onResult(dispatcher.toShareResult(errorMessage))
        for (image in localImages) image.cleanup()
        XhsShareSdk.setShareCallback(null)
    }

    override fun onError2(
        callbackSessionId: String,
        newErrorCode: Int,
        oldErrorCode: Int,
        errorMessage: String,
        throwable: Throwable?,
    ) {
        if (callbackSessionId != sessionId) return
        val r = dispatcher.toShareResult(errorMessage)
        // A toast appears only when the message maps to FAILED. A blank message is replaced by a
        // tip that shows both error codes.
        if (r == NativeShareResult.FAILED) {
            val tip = errorMessage.takeUnless { it.isBlank() }
                ?: "AppKey 未注册（new=$newErrorCode, old=$oldErrorCode）"
            Toast.makeText(dispatcher.activity, "小红书分享失败：$tip", Toast.LENGTH_LONG).show()
        }
        onResult(r)
        for (image in localImages) image.cleanup()
        XhsShareSdk.setShareCallback(null)
    }

}
