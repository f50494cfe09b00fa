package newhome

import java.io.File

/** Writes decoded image bytes that are to be shared into the app's cache dir. */
object ImageFileWriter {
    /** Returns the written file's absolute path; null without a context or when the write fails. */
    fun writeImageFile(bytes: ByteArray, fileName: String): String? {
        val context = AppContextHolder.context ?: return null
        return runCatching {
            File(context.cacheDir, fileName).apply { writeBytes(bytes) }.absolutePath
        }.getOrNull()
    }
}
