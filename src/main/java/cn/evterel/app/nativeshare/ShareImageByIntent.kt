package cn.evterel.app.nativeshare

import android.content.Intent
import android.net.Uri

/** 系统或指定应用 Intent 图片分享 */
internal suspend fun NativeShareDispatcher.shareImageByIntent(uri: Uri, packageName: String?, onResult: (NativeShareResult) -> Unit): NativeShareResult {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // With a package set, the intent goes straight to that app and skips the chooser.
        packageName?.let { setPackage(it) }
    }
    return runCatching {
        activity.startActivity(if (packageName == null) Intent.createChooser(intent, "分享到") else intent)
        // With a target package, SUCCESS is reported as soon as the activity starts, not when the target app confirms; the chooser reports UNKNOWN.
        onResult(if (packageName == null) NativeShareResult.UNKNOWN else NativeShareResult.SUCCESS)
        NativeShareResult.PANEL_SHOWN
    }.getOrElse {
        onResult(NativeShareResult.FAILED)
        NativeShareResult.FAILED
    }
}
