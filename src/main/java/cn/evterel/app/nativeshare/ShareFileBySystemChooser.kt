/*
 * Hands an already cached file URI to the system chooser. It returns PANEL_SHOWN and reports
 * UNKNOWN to onResult once the chooser opens, or FAILED on any launch exception.
 */
package cn.evterel.app.nativeshare

import android.content.Intent
import android.net.Uri
import newhome.NativeShareRequest

/** 将已缓存的文件 URI 交给系统面板分享（文档/视频等） */
internal suspend fun NativeShareDispatcher.shareFileBySystemChooser(request: NativeShareRequest, uri: Uri, onResult: (NativeShareResult) -> Unit): NativeShareResult {
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        // A null mimeType falls back to the generic binary type.
        type = request.mimeType ?: "application/octet-stream"
        putExtra(Intent.EXTRA_STREAM, uri)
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
