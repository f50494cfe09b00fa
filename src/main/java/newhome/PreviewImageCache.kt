package newhome

import java.io.File

/**
 * The image the long image preview shows: the file the home page decoded it into is kept here
 * until the preview screen loads it.
 */
object PreviewImageCache {
    @Volatile
    private var imagePath: String? = null

    fun save(path: String) {
        imagePath = path
    }

    /** The image's bytes; null when none was saved or its file can't be read. */
    fun load(): ByteArray? = imagePath?.let { path -> runCatching { File(path).readBytes() }.getOrNull() }
}
