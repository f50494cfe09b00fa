/*
 * Shares a request to QQ through the Tencent SDK, choosing either a text-and-link payload or a
 * local image payload. share checks for an SDK instance and an installed QQ, builds the parameter
 * Bundle, registers a ShareListener with NativeShareBridge and then opens the share panel. Its
 * return value only says whether the panel opened; the final outcome reaches onResult later
 * through the listener, which can call relaunchApp after a success.
 */
package cn.evterel.app.nativeshare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.evterel.app.nativeshare.NativeShareResult.FAILED
import cn.evterel.app.nativeshare.NativeShareResult.INVALID_CONFIGURATION
import cn.evterel.app.nativeshare.NativeShareResult.INVALID_CONTENT
import cn.evterel.app.nativeshare.NativeShareResult.PANEL_SHOWN
import cn.evterel.app.nativeshare.NativeShareResult.TARGET_UNAVAILABLE
import com.tencent.tauth.Tencent
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.Base64Decoder
import newhome.NativeShareRequest

/**
 * tencent is null when SDK creation failed or the app id was blank, and share then stops at
 * INVALID_CONFIGURATION.
 */
class QqShareClient private constructor(
    private val appId: String,
    private val tencent: Tencent?,
) {
    suspend fun share(
        activity: Activity,
        request: NativeShareRequest,
        onResult: (NativeShareResult) -> Unit,
    ): NativeShareResult {
        val tencentInstance = tencent ?: return INVALID_CONFIGURATION
        if (!isAvailable(activity)) return TARGET_UNAVAILABLE

        // Text is chosen only when there is no Base64 image and no file path tagged with an image/
        // MIME type; for example, filePath "/a.pdf" with "application/pdf" and no imageBase64
        // gives text, while any non-blank imageBase64 gives an image. A null image Bundle becomes
        // INVALID_CONTENT.
        val params =
            if (request.imageBase64.isNullOrBlank() &&
                (request.filePath.isNullOrBlank() || request.mimeType?.startsWith("image/") != true)
            ) {
                buildTextParams(activity, request)
            } else {
                createImageParams(activity, request)
            } ?: return INVALID_CONTENT

        params.getInt("req_type")
        maskValue(appId)
        val listener = ShareListener(onResult, WeakReference(activity), this)
        // Registered before shareToQQ so the bridge can route the SDK callback, and cleared below
        // if the call throws so no listener is left pending.
        NativeShareBridge.setPendingListener(listener)

        return try {
            tencentInstance.shareToQQ(activity, params, listener)
            PANEL_SHOWN
        } catch (throwable: Throwable) {
            NativeShareBridge.setPendingListener(null)
            FAILED
        }
    }

    fun isAvailable(activity: Activity): Boolean =
        tencent != null && NativeShareBridge.checkQqInstalled(activity) == null

    private suspend fun createImageParams(
        activity: Activity,
        request: NativeShareRequest,
    ): Bundle? {
        // A path counts only when mimeType starts with image/ and the path names an existing
        // regular file.
        val sourceFile =
            request.filePath
                ?.takeIf { request.mimeType?.startsWith("image/") == true }
                ?.let(::File)
                ?.takeIf(File::isFile)

        // Without a usable local image file, the decoded bytes are written to a cache file.
        val imageFile =
            sourceFile
                ?: Base64Decoder.decodeBase64(activity, request.imageBase64)?.let { bytes ->
                    withContext(Dispatchers.IO) {
                        runCatching {
                            // The timestamp gives each share its own cache file unless two fall in
                            // the same millisecond; any write error yields null.
                            File(activity.cacheDir, "qq-share-${System.currentTimeMillis()}.png").apply {
                                writeBytes(bytes)
                            }
                        }.getOrNull()
                    }
                }

        if (imageFile == null) return null

        return Bundle().apply {
            putInt("req_type", 5)
            putString("title", request.title)
            putString("imageLocalUrl", imageFile.absolutePath)
        }
    }

    private fun buildTextParams(
        activity: Activity,
        request: NativeShareRequest,
    ): Bundle =
        Bundle().apply {
            putInt("req_type", 1)
            putString("title", request.title)
            putString("summary", request.description)
            putString("targetUrl", request.webPageUrl)
            putString("appName", activity.applicationInfo.loadLabel(activity.packageManager).toString())
        }

    // Keeps only the first and last two characters visible.
    private fun maskValue(value: String): String =
        if (value.length <= 4) {
            "****"
        } else {
            // For "abcdef" this gives "ab***ef"; four or fewer characters give "****", so short
            // values reveal nothing.
            value.take(2) + "***" + value.takeLast(2)
        }

    // Brings the app's own task back to the front.
    internal fun relaunchApp(activity: Activity) {
        activity.runOnUiThread {
            val intent =
                activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                } ?: return@runOnUiThread
            runCatching { activity.startActivity(intent) }
                .onFailure { Unit }
        }
    }

    companion object {
        /**
         * The application context keeps the SDK instance from holding the caller, and a throwing
         * createInstance leaves tencent null instead of failing create.
         */
        fun create(context: Context): QqShareClient {
            val appId = "YOUR_QQ_APP_ID".takeIf(String::isNotBlank)
            val tencent =
                appId?.let {
                    runCatching { Tencent.createInstance(it, context.applicationContext) }.getOrNull()
                }
            return QqShareClient(
                appId = "YOUR_QQ_APP_ID",
                tencent = tencent,
            )
        }
    }
}
