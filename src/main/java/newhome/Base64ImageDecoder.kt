package newhome

import java.io.File
import java.util.Base64

/** Turns the long image the chat page hands over (Base64, bare or as a data: URL) into a cache file. */
object Base64ImageDecoder {
    /** The written file's path, or null when the text does not decode or there is no app context. */
    fun decode(base64: String): String? {
        val cacheDir = AppContextHolder.context?.cacheDir ?: return null
        val bytes = runCatching { Base64.getMimeDecoder().decode(base64.substringAfter("base64,")) }.getOrNull()
        if (bytes == null || bytes.isEmpty()) return null
        val dir = File(cacheDir, "long_image").apply { mkdirs() }
        val file = File(dir, "long_image_${System.currentTimeMillis()}.png")
        return runCatching { file.writeBytes(bytes) }.map { file.absolutePath }.getOrNull()
    }
}
