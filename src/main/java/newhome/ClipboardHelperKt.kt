/*
 * Builds clipboard content from chat input segments and writes it to the system clipboard.
 * buildClipData always puts plain text into the item, taken from plainText or from joined
 * segments, and adds a codec-encoded form as an Intent extra when one is produced. copyToClipboard
 * checks its input and the application context, then passes the built ClipData to
 * ClipboardManager.
 */
@file:JvmName("ClipboardHelperKt")

package newhome

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import cn.evterel.app.feature.common.inputeditor.Segment as ChatInputSegment
import newhome.AppContextHolder as AppContextProvider
import cn.evterel.app.feature.common.inputeditor.SegmentsFormatter

@Suppress("ktlint:standard:function-naming")
fun buildClipData(
    segments: List<ChatInputSegment>,
    codec: ClipboardCodec?,
    plainText: String? = null,
): ClipData {
    val text = plainText ?: SegmentsFormatter.joinSegments(segments)
    // 1. 有 codec 且编码成功时，把编码结果放进 Intent extra 一并写入剪贴板；编码返回 null 则降级纯文本。
    val customText = codec?.encode(segments)
    if (codec != null && customText != null) {
        // 2. plainText 同时写进 item.text，供普通粘贴读取。
        val description = ClipDescription(null, arrayOf("text/plain"))
        // The encoded form is stored under the "cn.evterel.richinput" extra key, so code reading
        // the clipboard has to look it up under that same key.
        val item = ClipData.Item(text, null, Intent().putExtra("cn.evterel.richinput", customText), null)
        return ClipData(description, item)
    }
    // 3. 无 codec 或编码失败：纯文本。
    return ClipData.newPlainText(null, text)
}

// 传入 plainText 时直接使用；不传则由 buildClipData 自行 joinSegments(segments)。
// 取不到应用 Context 或写入剪贴板失败时返回 false。
@Suppress("ktlint:standard:function-naming")
@JvmOverloads
fun copyToClipboard(
    segments: List<ChatInputSegment>,
    codec: ClipboardCodec?,
    plainText: String? = null,
): Boolean {
    // An empty segment list returns false before the clipboard is touched, even when plainText is
    // non-empty.
    if (segments.isEmpty()) return false
    val context = AppContextProvider.context ?: return false
    return runCatching {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(buildClipData(segments, codec, plainText))
    }.isSuccess
}
