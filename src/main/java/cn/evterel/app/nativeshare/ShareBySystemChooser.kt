/*
 * Shares the request's title, description and web page URL, joined by newlines, as one plain-text
 * message through the system chooser. A launch exception yields FAILED.
 */
package cn.evterel.app.nativeshare

import android.content.Intent
import newhome.NativeShareRequest

/** 系统文本分享（先弹面板，用户后续再选渠道） */
internal suspend fun NativeShareDispatcher.shareBySystemChooser(request: NativeShareRequest, onResult: (NativeShareResult) -> Unit): NativeShareResult {
    val text = buildString {
        append(request.title).append('\n').append(request.description).append('\n').append(request.webPageUrl)
    }
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    return runCatching {
        activity.startActivity(Intent.createChooser(sendIntent, "分享到"))
        // onResult gets UNKNOWN because the chooser never reports which app was picked or whether
        // anything was sent.
        onResult(NativeShareResult.UNKNOWN)
        NativeShareResult.PANEL_SHOWN
    }.getOrElse {
        onResult(NativeShareResult.FAILED)
        NativeShareResult.FAILED
    }
}
