package newhome

import cn.evterel.app.foundation.platform.media.LocalImageFormat
import java.util.Base64

/** The checks and encoding the settings pages apply to a picked or cropped image before upload. */
object ImageUtils {
    private val PNG_SIGNATURE = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)

    /** PNG or JPEG by the file's leading signature bytes; anything else is UNSUPPORTED. */
    fun detectFormat(bytes: ByteArray): LocalImageFormat = when {
        bytes.size >= PNG_SIGNATURE.size && PNG_SIGNATURE.indices.all { bytes[it] == PNG_SIGNATURE[it] } -> LocalImageFormat.PNG
        bytes.size >= 3 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() && bytes[2] == 0xFF.toByte() -> LocalImageFormat.JPEG
        else -> LocalImageFormat.UNSUPPORTED
    }

    /** The bytes as plain Base64 text, as the upload request carries them. */
    fun encodeBase64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
}
