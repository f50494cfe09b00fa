package newhome

import java.io.File

/**
 * Keeps a decoded long image for its preview: the bytes go to a cache file whose path
 * PreviewImageCache hands to the preview screen. Without an app context nothing is kept.
 */
object ImageCache {
    fun store(bytes: ByteArray) {
        val cacheDir = AppContextHolder.context?.cacheDir ?: return
        val file = File(File(cacheDir, "long_image").apply { mkdirs() }, "long_image_${System.currentTimeMillis()}.png")
        file.writeBytes(bytes)
        PreviewImageCache.save(file.absolutePath)
    }
}
