/*
 * Upload helpers: one normalizes a file name so it ends with a given extension, and the other
 * builds the transfer controller that matches an upload model's source.
 */
package newhome

import cn.evterel.app.feature.common.upload.data.AlbumTransDataController
import cn.evterel.app.feature.common.upload.data.FileTransDataController

import okio.FileSystem
import okio.Path.Companion.toPath
import newhome.UploadMediaSource as MediaSource

object TransDataControllers {

fun ensureFileExtension(fileName: String, extension: String?): String {
    // The extension is trimmed, stripped of one leading dot and lowercased, so " .PDF" becomes
    // "pdf"; null or blank input returns the name unchanged.
    val normalizedExtension = extension
        ?.trim()
        ?.removePrefix(".")
        ?.lowercase()
    if (normalizedExtension.isNullOrEmpty()) {
        return fileName
    }
    // A suffix that already matches is kept as written, so "photo.JPG" with ".jpg" returns
    // "photo.JPG".
    if (fileName.substringAfterLast('.', "").equals(normalizedExtension, ignoreCase = true)) {
        return fileName
    }
    // A leading dot (hidden file) is not treated as an extension separator.
    val dotIndex = fileName.lastIndexOf('.')
    val baseName = if (dotIndex > 0) {
        fileName.substring(0, dotIndex)
    } else {
        fileName
    }
    // For example, "report.txt" with "pdf" gives "report.pdf", and ".env" with "txt" gives
    // ".env.txt".
    return "$baseName.$normalizedExtension"
}

fun createTransDataController(
    model: UploadModel,
    config: UploadConfig,
    albumOpener: AlbumOpener,
    fileSystem: FileSystem,
    onRunning: (UploadState.InProgress) -> Unit
): TaskHandler {
    // Each source kind maps to its own controller, and because the when is an expression it must
    // cover every MediaSource kind.
    return when (val source = model.source) {
        is MediaSource.File -> {
            FileTransDataController(model, source.path.toPath(), config, fileSystem, onRunning)
        }
        is MediaSource.Album -> {
            AlbumTransDataController(model, source, config, albumOpener, fileSystem, onRunning)
        }
    }
}
}
