package newhome

import android.content.Context
import android.net.Uri
import android.util.Base64

/**
 * Turns a share's image payload into bytes: a content:// or file:// link is read through the
 * context, anything else is Base64, with or without a "data:...;base64," prefix. Null when the
 * payload is blank or can't be read.
 */
object Base64Decoder {
    fun decodeBase64(context: Context, value: String?): ByteArray? {
        val payload = value?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return runCatching {
            if (payload.startsWith("content://") || payload.startsWith("file://")) {
                context.contentResolver.openInputStream(Uri.parse(payload))?.use { it.readBytes() }
            } else {
                Base64.decode(payload.substringAfter("base64,"), Base64.DEFAULT)
            }
        }.getOrNull()?.takeIf { it.isNotEmpty() }
    }
}
