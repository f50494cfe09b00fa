/*
 * Opens the system chooser for a local image URI. As with the other chooser shares, it returns
 * PANEL_SHOWN with UNKNOWN sent to onResult, or FAILED on an exception.
 */
package cn.evterel.app.nativeshare

import android.content.ClipData
import android.content.Intent
import android.net.Uri

/** 图片本地链接 */
internal suspend fun NativeShareDispatcher.shareImageBySystemChooser(uri: Uri, onResult: (NativeShareResult) -> Unit): NativeShareResult {
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        // Setting clipData lets the read-URI grant reach the app picked from the chooser.
        clipData = ClipData.newRawUri(null, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    return runCatching {
        activity.startActivity(Intent.createChooser(sendIntent, "分享到"))
        onResult(NativeShareResult.UNKNOWN)
        NativeShareResult.PANEL_SHOWN
    }.getOrElse {
        onResult(NativeShareResult.FAILED)
        NativeShareResult.FAILED
    }
}
