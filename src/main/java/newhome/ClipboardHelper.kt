/*
 * Wraps the system clipboard service, obtained through AppContextHolder.application, behind calls
 * that report failure as false or null instead of throwing. Each reader runs its work inside
 * runCatching and writes to the "ClipboardDebug" log only when DebugMode.isEnabled. describeClip
 * and describeMimeTypes build those log strings. Writers replace the primary clip with a
 * plain-text clip, and clearing writes an empty string rather than removing the clip.
 */
package newhome

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.Log

object ClipboardHelper {

    /**
     * With no application context this does nothing, and any exception from the write is
     * swallowed.
     */
    fun clearClipboard() {
        val cm = getClipboardManager() ?: return
        runCatching { cm.setPrimaryClip(ClipData.newPlainText("kuku", "")) }
    }

    // Timestamp of the current primary clip, usable to detect clipboard changes (API 29+ only).
    fun getClipboardStamp(): String? {
        // ClipDescription.getTimestamp exists only from API 29, so older devices get null here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (DebugMode.isEnabled) {
                runCatching { Log.d("ClipboardDebug", "clipboardStamp=null: SDK_INT=${Build.VERSION.SDK_INT} < Q", null) }
            }
            return null
        }
        val cm = getClipboardManager() ?: return null
        return runCatching {
            val desc: ClipDescription? = cm.primaryClipDescription
            if (DebugMode.isEnabled) {
                runCatching { Log.d("ClipboardDebug", "clipboardStamp: hasDescription=${desc != null} timestamp=${desc?.timestamp}", null) }
            }
            // Null when there is no primary clip description; otherwise the millisecond timestamp
            // as a decimal string.
            desc?.timestamp?.toString()
        }.onFailure {
            if (DebugMode.isEnabled) {
                runCatching { Log.d("ClipboardDebug", "clipboardStamp failed", it) }
            }
        }.getOrNull()
    }

    fun copyToClipboard(text: String): Boolean {
        // False therefore means empty input, no application context, or a failed write.
        if (text.isEmpty()) {
            return false
        }

        val context = AppContextHolder.application ?: return false
        return runCatching {
            // The service is looked up here rather than through getClipboardManager, so a failed
            // lookup or cast is caught by this runCatching and reported as false.
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("kuku", text))
        }.isSuccess
    }

    fun hasClipboardText(): Boolean {
        val cm = getClipboardManager() ?: return false
        return runCatching {
            val hasClip = cm.hasPrimaryClip()
            val desc = if (hasClip) cm.primaryClipDescription else null
            // Only plain text or HTML count, so a clip carrying only other MIME types, such as a
            // URI list, yields false.
            val hasText = desc?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true ||
                desc?.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML) == true
            if (DebugMode.isEnabled) {
                runCatching {
                    Log.d(
                        "ClipboardDebug",
                        "hasClipboardText=$hasText hasPrimaryClip=$hasClip mimeTypes=${desc?.let { describeMimeTypes(it) }}",
                        null
                    )
                }
            }
            hasText
        }.onFailure {
            if (DebugMode.isEnabled) {
                runCatching { Log.d("ClipboardDebug", "hasClipboardText failed", it) }
            }
        }.getOrDefault(false)
    }

    fun readClipboardText(): String? {
        val app = AppContextHolder.application ?: return null
        val cm = getClipboardManager() ?: return null
        return runCatching {
            val clip = cm.primaryClip
            if (DebugMode.isEnabled) {
                runCatching { Log.d("ClipboardDebug", "readClipboardText: ${describeClip(clip)}", null) }
            }
            // Only the first item is read, and a clip with zero items gives null; coerceToText
            // uses the application context to turn that item into text.
            val coerced = clip?.let { c ->
                if (c.itemCount <= 0) return@let null
                c.getItemAt(0)?.coerceToText(app)?.toString()
            }
            if (DebugMode.isEnabled) {
                runCatching { Log.d("ClipboardDebug", "readClipboardText: coercedLength=${coerced?.length}", null) }
            }
            coerced
        }.onFailure {
            if (DebugMode.isEnabled) {
                runCatching { Log.d("ClipboardDebug", "readClipboardText failed", it) }
            }
        }.getOrNull()
    }

    /**
     * Null when no application context is set or when the lookup or cast throws.
     */
    fun getClipboardManager(): ClipboardManager? {
        return AppContextHolder.application?.let { c ->
            runCatching { c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }.getOrNull()
        }
    }

    /**
     * Reports only whether each field of the first item is present, never its content, so clip
     * text does not reach the log.
     */
    fun describeClip(clip: ClipData?): String {
        if (clip == null) return "clip=null"
        val item0 = if (clip.itemCount > 0) clip.getItemAt(0) else null
        val mimeTypes = describeMimeTypes(clip.description)
        return "itemCount=${clip.itemCount} mimeTypes=$mimeTypes item0(text=${item0?.text != null}, html=${item0?.htmlText != null}, uri=${item0?.uri != null}, intent=${item0?.intent != null})"
    }

    /**
     * For example, a description with text/plain and text/html gives "[text/plain, text/html]".
     */
    fun describeMimeTypes(desc: ClipDescription): String {
        return (0 until desc.mimeTypeCount).joinToString(prefix = "[", postfix = "]") { idx ->
            desc.getMimeType(idx)
        }
    }
}
