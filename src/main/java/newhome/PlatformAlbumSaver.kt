/*
 * Copies a local file or a byte array into the shared Pictures or Movies collection and reports
 * the outcome as a SaveImageResult. Each public entry point goes through save. save inserts a
 * MediaStore row and streams the data into it on the IO dispatcher. On Android 10 and later it
 * keeps the row pending until the copy ends. If the copy fails with a security or IO error, the
 * inserted row is deleted.
 */
package newhome

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.system.ErrnoException
import android.system.OsConstants
import android.webkit.MimeTypeMap
import cn.evterel.app.feature.common.share.platform.SaveImageResult
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Writes images and videos into the system album through MediaStore. */
object PlatformAlbumSaver {
    suspend fun saveImageFile(localPath: String, fileNameWithoutExtension: String): SaveImageResult =
        saveFile(localPath, fileNameWithoutExtension, isVideo = false)

    suspend fun saveVideoFile(localPath: String, fileNameWithoutExtension: String): SaveImageResult =
        saveFile(localPath, fileNameWithoutExtension, isVideo = true)

    /**
     * Byte arrays are always stored as jpg with a name taken from the current time, for example
     * IMG_1700000000000.jpg.
     */
    suspend fun saveImageBytes(bytes: ByteArray): SaveImageResult =
        save("IMG_${System.currentTimeMillis()}", "jpg", isVideo = false) { bytes.inputStream() }

    private suspend fun saveFile(localPath: String, name: String, isVideo: Boolean): SaveImageResult {
        val file = File(localPath)
        // A missing path or a directory fails before any MediaStore row is made.
        if (!file.isFile) return SaveImageResult.FAILED
        // A file with no extension falls back to mp4 or jpg, so a video named "clip" is saved as
        // clip.mp4.
        val extension = file.extension.lowercase().ifEmpty { if (isVideo) "mp4" else "jpg" }
        // A blank name uses the source file's own base name.
        return save(name.ifBlank { file.nameWithoutExtension }, extension, isVideo) { file.inputStream() }
    }

    private suspend fun save(name: String, extension: String, isVideo: Boolean, open: () -> InputStream): SaveImageResult =
        withContext(Dispatchers.IO) {
            val resolver = AppContextHolder.context?.contentResolver ?: return@withContext SaveImageResult.FAILED
            // Unknown extensions fall back to video/mp4 or image/jpeg, depending on the kind of
            // media.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                ?: if (isVideo) "video/mp4" else "image/jpeg"
            val collection: Uri = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.$extension")
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // RELATIVE_PATH and IS_PENDING exist only from Android 10; a pending item stays
                // hidden from other apps until the flag is cleared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES)
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
            }
            var uri: Uri? = null
            try {
                // A null insert returns FAILED while uri is still null, so the catch blocks have
                // nothing to delete.
                uri = resolver.insert(collection, values) ?: return@withContext SaveImageResult.FAILED
                val output = resolver.openOutputStream(uri) ?: throw IOException("no output for $uri")
                // Both streams are closed even if the copy throws.
                output.use { sink -> open().use { it.copyTo(sink) } }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Clears the pending flag so the finished item becomes visible.
                    resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
                }
                SaveImageResult.SAVED
            } catch (e: SecurityException) {
                // Removes the partly written row so that no empty entry is left in the album.
                uri?.let { runCatching { resolver.delete(it, null, null) } }
                SaveImageResult.PERMISSION_DENIED
            } catch (e: IOException) {
                uri?.let { runCatching { resolver.delete(it, null, null) } }
                // A full disk maps to NO_SPACE; any other IOException maps to FAILED.
                if (isNoSpace(e)) SaveImageResult.NO_SPACE else SaveImageResult.FAILED
            }
        }

    /**
     * Walks the whole cause chain and matches either an ErrnoException with ENOSPC or any message
     * that contains "ENOSPC".
     */
    private fun isNoSpace(error: Throwable): Boolean {
        var cause: Throwable? = error
        while (cause != null) {
            if (cause is ErrnoException && cause.errno == OsConstants.ENOSPC) return true
            if (cause.message?.contains("ENOSPC") == true) return true
            cause = cause.cause
        }
        return false
    }
}
