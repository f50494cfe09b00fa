/*
 * Sends web pages, text, images and files to WeChat chats or the timeline through the WeChat open
 * SDK and reports the outcome. Each share method checks the configuration and that WeChat is
 * installed, builds a message, then calls sendReq on the main thread and returns PANEL_SHOWN or
 * FAILED at once. The final SUCCESS, CANCELLED or FAILED comes later through onResp, which must be
 * given the SDK's response. onResp reads the listener, showToast and sharedToTimeline fields that
 * the last share call set. Only one pending listener is kept, so starting a new share before a
 * response arrives replaces the earlier one.
 */
package cn.evterel.app.nativeshare

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.widget.Toast

import androidx.core.content.FileProvider

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import newhome.Base64Decoder
import newhome.NativeShareRequest

class WechatShareClient(context: Context) {
    private val appContext = context.applicationContext
    private val appId = WECHAT_APP_ID
    /**
     * The API is created and registered only when the app id is non-blank, so a null here always
     * goes with a blank appId; the share methods check appId first and return
     * INVALID_CONFIGURATION.
     */
    private val wxApi: IWXAPI? = appId.takeIf { it.isNotBlank() }?.let {
        WXAPIFactory.createWXAPI(appContext, it, false).apply {
            registerApp(it)
        }
    }
    /**
     * Holds the callback of the most recent share until onResp or a failed sendReq clears it. A
     * share that is rejected before this point leaves the previous value untouched.
     */
    private var listener: ((NativeShareResult) -> Unit)? = null
    /**
     * Set per share call and reset to true after every response, so suppressing the toast lasts
     * for one share only.
     */
    private var showToast = true
    /**
     * Chooses which success text onResp shows; set only by the scene-based shares, and forced to
     * false for text and file shares.
     */
    private var sharedToTimeline = false

    /**
     * Returns false when no API exists, which happens when no app id is configured.
     */
    val isWeChatInstalled: Boolean
        get() = wxApi?.isWXAppInstalled == true

    suspend fun shareToSession(
        request: NativeShareRequest,
        listener: ((NativeShareResult) -> Unit)?
    ): NativeShareResult = shareWithScene(request, SendMessageToWX.Req.WXSceneSession, listener)

    suspend fun shareToTimeline(
        request: NativeShareRequest,
        listener: ((NativeShareResult) -> Unit)?
    ): NativeShareResult = shareWithScene(request, SendMessageToWX.Req.WXSceneTimeline, listener)

    private suspend fun shareWithScene(
        request: NativeShareRequest,
        scene: Int,
        listener: ((NativeShareResult) -> Unit)?
    ): NativeShareResult {
        if (appId.isBlank()) return NativeShareResult.INVALID_CONFIGURATION
        // Only http or https page links get past this check; any other scheme, or a blank value,
        // is reported as INVALID_CONTENT before WeChat is queried.
        if (!isHttpUrl(request.webPageUrl)) return NativeShareResult.INVALID_CONTENT
        val api = wxApi ?: return NativeShareResult.INVALID_CONFIGURATION
        // A support level of zero or below is treated the same as WeChat not being installed.
        if (!api.isWXAppInstalled || api.wxAppSupportAPI <= 0) return NativeShareResult.TARGET_UNAVAILABLE

        this.listener = listener
        showToast = true
        sharedToTimeline = scene == SendMessageToWX.Req.WXSceneTimeline
        // The thumbnail is optional: a failed download or a decode error gives null, and the page
        // is still shared without thumbData.
        val thumbData = if (request.useAppIconAsThumbnail) {
            loadAppIconThumb()
        } else {
            request.thumbnailUrl?.let { downloadThumbnail(it) }
        }
        val message = WXMediaMessage(WXWebpageObject(request.webPageUrl)).apply {
            title = request.title
            description = request.description
            thumbData?.let { this.thumbData = it }
        }
        val req = SendMessageToWX.Req().apply {
            this.message = message
            this.scene = scene
            // The millisecond timestamp makes each transaction id distinct per call; the prefix
            // tells the share type apart.
            transaction = "sampleapp-share-${System.currentTimeMillis()}"
        }
        // sendReq and the clearing of the listener run on the main thread; Main.immediate avoids a
        // second dispatch when the caller is already there.
        return withContext(Dispatchers.Main.immediate) {
            if (api.sendReq(req)) NativeShareResult.PANEL_SHOWN else {
                this@WechatShareClient.listener = null
                NativeShareResult.FAILED
            }
        }
    }

    suspend fun shareTextToFriend(
        request: NativeShareRequest,
        listener: ((NativeShareResult) -> Unit)?
    ): NativeShareResult {
        if (appId.isBlank()) return NativeShareResult.INVALID_CONFIGURATION
        // Null, empty or whitespace-only text is rejected before any state is changed.
        val text = request.text?.takeIf { it.isNotBlank() } ?: return NativeShareResult.INVALID_CONTENT
        val api = wxApi ?: return NativeShareResult.INVALID_CONFIGURATION
        if (!api.isWXAppInstalled || api.wxAppSupportAPI <= 0) return NativeShareResult.TARGET_UNAVAILABLE

        this.listener = listener
        showToast = true
        sharedToTimeline = false
        val req = SendMessageToWX.Req().apply {
            message = WXMediaMessage(WXTextObject(text))
            scene = SendMessageToWX.Req.WXSceneSession
            transaction = "sampleapp-text-${System.currentTimeMillis()}"
        }
        return withContext(Dispatchers.Main.immediate) {
            if (api.sendReq(req)) NativeShareResult.PANEL_SHOWN else {
                this@WechatShareClient.listener = null
                NativeShareResult.FAILED
            }
        }
    }

    suspend fun shareImageToSession(
        request: NativeShareRequest,
        listener: ((NativeShareResult) -> Unit)?
    ): NativeShareResult = shareImageWithScene(request, SendMessageToWX.Req.WXSceneSession, listener)

    suspend fun shareImageToTimeline(
        request: NativeShareRequest,
        listener: ((NativeShareResult) -> Unit)?
    ): NativeShareResult = shareImageWithScene(request, SendMessageToWX.Req.WXSceneTimeline, listener)

    private suspend fun shareImageWithScene(
        request: NativeShareRequest,
        scene: Int,
        listener: ((NativeShareResult) -> Unit)?
    ): NativeShareResult {
        if (appId.isBlank()) return NativeShareResult.INVALID_CONFIGURATION
        val api = wxApi ?: return NativeShareResult.INVALID_CONFIGURATION
        if (!api.isWXAppInstalled || api.wxAppSupportAPI <= 0) return NativeShareResult.TARGET_UNAVAILABLE

        // Bytes come from filePath only when mimeType starts with "image/" and the path is an
        // existing regular file; otherwise the result of Base64Decoder.decodeBase64 is used. Any
        // exception, or an empty result, ends in INVALID_CONTENT.
        val bytes = runCatching {
            request.filePath?.takeIf { request.mimeType?.startsWith("image/") == true }
                ?.let(::File)
                ?.takeIf { it.exists() && it.isFile }
                ?.readBytes()
                ?: Base64Decoder.decodeBase64(appContext, request.imageBase64)
        }.getOrNull()?.takeIf { it.isNotEmpty() } ?: return NativeShareResult.INVALID_CONTENT
        val uri = runCatching {
            withContext(Dispatchers.IO) {
                val cacheDir = appContext.cacheDir
                // Earlier copies written by this method are deleted first, and delete failures are
                // ignored, so that old cached images do not build up.
                cacheDir.listFiles { file -> file.name.startsWith("wechat_share_image_") }
                    ?.forEach { runCatching { it.delete() } }
                val imageFile = File(cacheDir, "wechat_share_image_${System.currentTimeMillis()}").apply {
                    writeBytes(bytes)
                }
                // The authority must match a FileProvider declared for the app and the cache
                // directory must be in its paths; otherwise getUriForFile throws and the method
                // returns INVALID_CONTENT.
                FileProvider.getUriForFile(
                    appContext,
                    "${appContext.packageName}.fileprovider",
                    imageFile
                )
            }
        }.getOrNull() ?: return NativeShareResult.INVALID_CONTENT

        this.listener = listener
        showToast = true
        sharedToTimeline = scene == SendMessageToWX.Req.WXSceneTimeline
        val message = WXMediaMessage(WXImageObject().apply { imagePath = uri.toString() }).apply {
            title = request.title
            // The thumbnail is derived from the same bytes; if it cannot be decoded, the image is
            // shared without one.
            decodeThumb(bytes)?.let { thumbData = it }
        }
        val req = SendMessageToWX.Req().apply {
            this.message = message
            this.scene = scene
            transaction = "sampleapp-image-${System.currentTimeMillis()}"
        }
        return withContext(Dispatchers.Main.immediate) {
            // WeChat reads the content URI from its own process, so read access is granted to its
            // package before the request is sent.
            appContext.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (api.sendReq(req)) NativeShareResult.PANEL_SHOWN else {
                this@WechatShareClient.listener = null
                showToast = true
                NativeShareResult.FAILED
            }
        }
    }

    suspend fun shareFileToFriend(
        request: NativeShareRequest,
        listener: ((NativeShareResult) -> Unit)?,
        suppressToast: Boolean
    ): NativeShareResult {
        if (appId.isBlank()) return NativeShareResult.INVALID_CONFIGURATION
        val api = wxApi ?: return NativeShareResult.INVALID_CONFIGURATION
        if (!api.isWXAppInstalled || api.wxAppSupportAPI <= 0) return NativeShareResult.TARGET_UNAVAILABLE
        // A blank, missing or non-regular path is rejected before any URI is built.
        val file = request.filePath?.takeIf { it.isNotBlank() }?.let(::File)
            ?.takeIf { it.exists() && it.isFile }
            ?: return NativeShareResult.INVALID_CONTENT
        val fileName = request.fileName?.takeIf { it.isNotBlank() } ?: file.name
        // This overload lets the URI carry fileName as its display name, so WeChat can show the
        // name from the request rather than the name on disk.
        val uri = runCatching {
            FileProvider.getUriForFile(
                appContext,
                "${appContext.packageName}.fileprovider",
                file,
                fileName,
            )
        }.getOrNull() ?: return NativeShareResult.INVALID_CONTENT

        this.listener = listener
        // A caller can hide the result toast for this share only; onResp, or a failed send, sets
        // it back to true.
        showToast = !suppressToast
        sharedToTimeline = false
        val req = SendMessageToWX.Req().apply {
            message = WXMediaMessage(WXFileObject(uri.toString())).apply {
                title = fileName
            }
            scene = SendMessageToWX.Req.WXSceneSession
            transaction = "sampleapp-file-${System.currentTimeMillis()}"
        }
        return withContext(Dispatchers.Main.immediate) {
            appContext.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (api.sendReq(req)) NativeShareResult.PANEL_SHOWN else {
                this@WechatShareClient.listener = null
                showToast = true
                NativeShareResult.FAILED
            }
        }
    }

    fun onResp(response: BaseResp) {
        // Every code other than OK and user cancel, sent-failed included, is reported to the
        // listener as FAILED.
        val result = when (response.errCode) {
            BaseResp.ErrCode.ERR_OK -> NativeShareResult.SUCCESS
            BaseResp.ErrCode.ERR_USER_CANCEL -> NativeShareResult.CANCELLED
            else -> NativeShareResult.FAILED
        }
        // The listener is cleared after it is called, so a second response for the same share
        // reaches no callback.
        listener?.invoke(result)
        listener = null
        val message = when (response.errCode) {
            BaseResp.ErrCode.ERR_OK -> if (sharedToTimeline) "已分享到朋友圈" else "已发送到微信好友"
            BaseResp.ErrCode.ERR_USER_CANCEL -> "已取消微信分享"
            BaseResp.ErrCode.ERR_SENT_FAILED -> "微信分享失败"
            else -> response.errStr?.takeIf { it.isNotBlank() } ?: "微信分享失败"
        }
        if (showToast) Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        showToast = true
    }

    private fun isHttpUrl(url: String): Boolean {
        val normalized = url.trim().lowercase()
        return normalized.startsWith("https://") || normalized.startsWith("http://")
    }

    private suspend fun downloadThumbnail(url: String): ByteArray? {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Both timeouts are 5 seconds; an exception of any kind, including a non-HTTP URL
                // failing the cast, yields null through runCatching.
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 5_000
                connection.readTimeout = 5_000
                connection.doInput = true
                connection.connect()
                connection.inputStream.use { stream ->
                    val bitmap = BitmapFactory.decodeStream(stream) ?: return@runCatching null
                    bitmap.toThumbBytes()
                }
            }.getOrNull()
        }
    }

    private fun loadAppIconThumb(): ByteArray? = runCatching {
        val drawable = appContext.packageManager.getApplicationIcon(appContext.applicationInfo)
        // The icon is drawn onto a 150x150 white canvas, so transparent areas come out white once
        // the image is encoded as JPEG, which has no alpha channel.
        val bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(this)
        }
        bitmap.toThumbBytes()
    }.getOrNull()

    private fun decodeThumb(bytes: ByteArray): ByteArray? = runCatching {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        // The sample size doubles until the longest side over it is at most 600. Example:
        // 4000x3000 gives 4000, 2000, 1000, then 500, so the image decodes at 1/8 scale, 500x375.
        var sampleSize = 1
        // coerceAtLeast(1) keeps the loop finite when the bounds decode fails and reports 0 or -1.
        val maxSide = maxOf(bounds.outWidth, bounds.outHeight).coerceAtLeast(1)
        while (maxSide / sampleSize > 600) sampleSize *= 2
        val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)
            ?: return@runCatching null
        bitmap.toThumbBytes()
    }.getOrNull()

    // Halves the thumbnail until its JPEG encoding is at most 32 KB.
    private fun Bitmap.toThumbBytes(): ByteArray {
        // The first try is always 150x150, whatever the source's aspect ratio; each later try is
        // half the size, for example 75x75 and then 37x37.
        var current = Bitmap.createScaledBitmap(this, 150, 150, true)
        val output = ByteArrayOutputStream()
        do {
            output.reset()
            // JPEG quality stays at 80 on every pass; only the pixel size shrinks.
            current.compress(Bitmap.CompressFormat.JPEG, 80, output)
            if (output.size() <= 32 * 1024) break
            val reduced = Bitmap.createScaledBitmap(current, current.width / 2, current.height / 2, true)
            if (current !== this) current.recycle()
            current = reduced
        } while (output.size() > 32 * 1024)
        // Both the last scaled copy and the receiver are recycled, so the caller must not use the
        // source bitmap after this call.
        if (current !== this) current.recycle()
        recycle()
        return output.toByteArray()
    }

    companion object {
        /**
         * Read once into appId; when it is blank every share method returns INVALID_CONFIGURATION.
         */
        internal const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
