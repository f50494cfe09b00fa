/*
 * Carries out one share on one channel and reports it as a NativeShareResult. share picks the path
 * from the channel and from what the request holds, testing for a non-image file first, then an
 * image, then text or a link. Intent paths check that the target app is installed and pass images
 * and files by FileProvider URI. Weibo first moves into ShareCallbackActivity so that its activity
 * result can reach the hook set in shareWeiboMessage.
 */
package cn.evterel.app.nativeshare

import android.app.Activity
import android.net.Uri
import androidx.core.content.FileProvider
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.Base64Decoder
import newhome.NativeShareLauncher
import newhome.NativeShareRequest
import newhome.weiboSdkInitialized

/**
 * Shares one request on one channel from [activity]: WeChat through [wechatClient], QQ through
 * [qqClient] (or an intent to QQ when there is none), Weibo through its SDK inside
 * ShareCallbackActivity, the rest through intents and the system chooser. The returned result is
 * final unless it is PANEL_SHOWN, in which case the outcome comes later through onResult.
 */
class NativeShareDispatcher(
    val activity: Activity,
    val wechatClient: WechatShareClient,
    val qqClient: QqShareClient?,
) {
    /** An image written to the cache for a share; removed once the share has ended. */
    class XhsLocalImage(val file: File, val uri: Uri) {
        fun cleanup() {
            file.delete()
        }
    }

    suspend fun share(
        channel: NativeShareChannel,
        request: NativeShareRequest,
        onResult: (NativeShareResult) -> Unit,
    ): NativeShareResult = when (channel) {
        // Order matters: a request with both a PDF path and imageBase64 counts as a file here,
        // because isOtherFile is tested before hasImage. Text goes out alone only when there is no
        // web page URL.
        NativeShareChannel.WECHAT_FRIEND -> when {
            request.isOtherFile() -> wechatClient.shareFileToFriend(request, onResult, request.suppressResultToast)
            request.hasImage() -> wechatClient.shareImageToSession(request, onResult)
            request.webPageUrl.isBlank() && !request.text.isNullOrBlank() -> wechatClient.shareTextToFriend(request, onResult)
            else -> wechatClient.shareToSession(request, onResult)
        }
        // Moments has no file or text-only branch, so anything without an image goes through
        // shareToTimeline.
        NativeShareChannel.WECHAT_MOMENTS ->
            if (request.hasImage()) wechatClient.shareImageToTimeline(request, onResult)
            else wechatClient.shareToTimeline(request, onResult)
        // Without a QQ client the share falls back to an intent aimed at QQ, which still gives
        // TARGET_UNAVAILABLE when QQ is not installed.
        NativeShareChannel.QQ -> qqClient?.share(activity, request, onResult)
            ?: shareByIntent(request, QQ_PACKAGE, onResult)
        NativeShareChannel.WEIBO -> shareOnWeibo(request, onResult)
        NativeShareChannel.XIAOHONGSHU -> shareByIntent(request, XHS_PACKAGE, onResult)
        NativeShareChannel.RULIU, NativeShareChannel.SYSTEM_FALLBACK -> shareByIntent(request, null, onResult)
    }

    /** Maps a share SDK's error message to a result: a cancel, a missing app, else a failure. */
    fun toShareResult(message: String): NativeShareResult {
        // Lower-casing lets "User Cancelled" match "cancel". The cancel test runs first, so a
        // message naming both a cancel and a missing app counts as CANCELLED.
        val text = message.lowercase()
        return when {
            "cancel" in text || "取消" in text -> NativeShareResult.CANCELLED
            "not install" in text || "未安装" in text -> NativeShareResult.TARGET_UNAVAILABLE
            else -> NativeShareResult.FAILED
        }
    }

    /** Sends the request to Weibo; the answer arrives in ShareCallbackActivity's activity result. */
    fun shareWeiboMessage(api: IWBAPI, request: NativeShareRequest, onResult: (NativeShareResult) -> Unit) {
        val message = WeiboMultiMessage().apply {
            textObject = TextObject().apply {
                // Blank parts are dropped before joining: title "A", description "" and URL "u"
                // give A and u on two lines.
                text = listOf(request.title, request.description, request.webPageUrl)
                    .filter { it.isNotBlank() }.joinToString("\n")
            }
            imageBytes(request)?.let { bytes -> imageObject = ImageObject().apply { imageData = bytes } }
        }
        val callbackActivity = activity as? ShareCallbackActivity
        // The hook is set before shareMessage so that the activity result carrying Weibo's answer
        // goes to doResultIntent. Outside ShareCallbackActivity no hook is set.
        callbackActivity?.sdkResult = { _, _, data -> api.doResultIntent(data, WeiboShareCallback(this)) }
        // A throw from shareMessage is reported through onResult, since this method returns
        // nothing.
        runCatching { api.shareMessage(activity, message, false) }.onFailure { onResult(NativeShareResult.FAILED) }
    }

    private suspend fun shareOnWeibo(request: NativeShareRequest, onResult: (NativeShareResult) -> Unit): NativeShareResult {
        // The SDK answers through an activity result, so the share runs in ShareCallbackActivity.
        if (activity !is ShareCallbackActivity) {
            val start: suspend (ShareCallbackActivity) -> Unit = { callbackActivity -> shareToWeibo(request, callbackActivity) }
            @Suppress("UNCHECKED_CAST")
            return NativeShareLauncher.launchShare(activity, onResult, start as Function2<ShareCallbackActivity, Any?, Any?>)
        }
        val api = runCatching { WBAPIFactory.createWBAPI(activity) }.getOrNull()
            ?: return NativeShareResult.INVALID_CONFIGURATION
        if (!api.isWBAppInstalled) return NativeShareResult.TARGET_UNAVAILABLE
        // Once the SDK is registered the message goes out at once. Otherwise registration comes
        // first, and WeiboInitListener is given the api, request and onResult to carry on with.
        if (weiboSdkInitialized.get()) {
            shareWeiboMessage(api, request, onResult)
        } else {
            val authInfo = AuthInfo(activity, WEIBO_APP_KEY, WEIBO_REDIRECT_URL, WEIBO_SCOPE)
            api.registerApp(activity, authInfo, WeiboInitListener(this, api, request, onResult))
        }
        return NativeShareResult.PANEL_SHOWN
    }

    private suspend fun shareByIntent(
        request: NativeShareRequest,
        packageName: String?,
        onResult: (NativeShareResult) -> Unit,
    ): NativeShareResult {
        if (packageName != null && !isInstalled(packageName)) return NativeShareResult.TARGET_UNAVAILABLE
        if (request.isOtherFile()) {
            // isOtherFile has ruled out a blank path, so the non-null assertion holds. A path that
            // is not an existing file gives INVALID_CONTENT, and a real file goes to the chooser
            // even when a package was named.
            val file = File(request.filePath!!)
            if (!file.isFile) return NativeShareResult.INVALID_CONTENT
            return shareFileBySystemChooser(request, uriFor(file), onResult)
        }
        if (request.hasImage()) {
            // The image is copied into the cache so that it can be offered by content URI. A
            // failed copy gives INVALID_CONTENT.
            val image = writeImage(request) ?: return NativeShareResult.INVALID_CONTENT
            return if (packageName == null) shareImageBySystemChooser(image.uri, onResult)
            else shareImageByIntent(image.uri, packageName, onResult)
        }
        return shareBySystemChooser(request, onResult)
    }

    private fun isInstalled(packageName: String): Boolean =
        runCatching { activity.packageManager.getPackageInfo(packageName, 0) }.isSuccess

    /**
     * A file path is used only for an image type and an existing file. Otherwise the bytes come
     * from decoding imageBase64.
     */
    private fun imageBytes(request: NativeShareRequest): ByteArray? =
        request.filePath?.takeIf { request.mimeType?.startsWith("image/") == true }
            ?.let(::File)?.takeIf(File::isFile)?.readBytes()
            ?: Base64Decoder.decodeBase64(activity, request.imageBase64)

    /**
     * Runs on the IO dispatcher, and any exception becomes null. The file name carries the current
     * milliseconds and ends in .png whatever the image format.
     */
    private suspend fun writeImage(request: NativeShareRequest): XhsLocalImage? = withContext(Dispatchers.IO) {
        runCatching {
            val bytes = imageBytes(request) ?: return@runCatching null
            val file = File(writeImageToTempFile(activity, "share-image-${System.currentTimeMillis()}.png", bytes) ?: return@runCatching null)
            XhsLocalImage(file, uriFor(file))
        }.getOrNull()
    }

    /**
     * The authority is the package name plus ".fileprovider". getUriForFile throws if no provider
     * with that authority covers the file.
     */
    private fun uriFor(file: File): Uri =
        FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)

    private fun NativeShareRequest.hasImage(): Boolean =
        !imageBase64.isNullOrBlank() || (!filePath.isNullOrBlank() && mimeType?.startsWith("image/") == true)

    /**
     * An image-typed path counts as an image. Any other non-blank path, including one with no
     * type, counts as a file.
     */
    private fun NativeShareRequest.isOtherFile(): Boolean =
        !filePath.isNullOrBlank() && mimeType?.startsWith("image/") != true

    companion object {
        const val QQ_PACKAGE = "com.tencent.mobileqq"
        private const val XHS_PACKAGE = "com.xingin.xhs"
        private const val WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY"
        private const val WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html"
        private const val WEIBO_SCOPE = ""
    }
}
