package cn.evterel.app.feature.preview.image.conversationimagepreview.data

import newhome.AppGraph
import cn.evterel.app.foundation.network.ApiResult
import co.touchlab.kermit.Severity
import io.ktor.http.URLDecodeException
import io.ktor.http.decodeURLPart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.CloudFileModel
import newhome.DownloadedImageFile
import newhome.FileMetaItem
import newhome.ImagePreviewFileMetasResponse
import newhome.appFileSystem
import newhome.fsIdValue
import okio.Path.Companion.toPath
import okio.buffer
import okio.use

/**
 * Matches on the normalised fs_id. Throws when the list is empty, or when nothing matches and the
 * first entry has its own fs_id.
 */
private fun ImagePreviewFileMetasResponse.selectFileMeta(
    fsId: String,
): FileMetaItem = fileMetas.firstOrNull { it.fsId?.fsIdValue() == fsId } ?: run {
    // Fall back to the first entry only when it carries no fs_id.
    fileMetas.firstOrNull()?.takeIf { it.fsId == null }
        ?: error("filemetas response does not contain fs_id=$fsId")
}

private suspend fun readDownloadedImage(
    localPath: String,
    fileName: String,
): DownloadedImageFile = withContext(Dispatchers.IO) {
    val startLogger = AppGraph.logger
    if (startLogger.config.minSeverity <= Severity.Info) {
        startLogger.processLog(
            Severity.Info,
            "ImagePreviewShare",
            null,
            "[image-share] file.read.start pathKey=${localPath.hashCode()} hasLocalPath=${localPath.isNotBlank()}",
        )
    }
    // A blank path throws IllegalStateException, but only after the start log, so the attempt is
    // still recorded.
    check(localPath.isNotBlank()) { "image download path is empty" }
    val bytes = appFileSystem.source(localPath.toPath()).buffer().use { source ->
        source.readByteArray()
    }
    val doneLogger = AppGraph.logger
    if (doneLogger.config.minSeverity <= Severity.Info) {
        doneLogger.processLog(
            Severity.Info,
            "ImagePreviewShare",
            null,
            "[image-share] file.read.done pathKey=${localPath.hashCode()} bytes=${bytes.size}",
        )
    }
    // Checked after the done log, so an empty file still shows bytes=0 there.
    check(bytes.isNotEmpty()) { "downloaded image is empty" }
    DownloadedImageFile(path = localPath, fileName = fileName, bytes = bytes)
}

/**
 * An ApiError rethrows its original cause when present, keeping that exception type.
 */
private fun ApiResult<ImagePreviewFileMetasResponse>.unwrapFileMetasResponse(): ImagePreviewFileMetasResponse = when (this) {
    is ApiResult.ApiSuccess -> data ?: error("filemetas response body is empty")
    is ApiResult.ApiError -> throw cause ?: IllegalStateException(message ?: "filemetas request failed")
    is ApiResult.ApiFailure -> error(description ?: "filemetas request failed")
}

private fun FileMetaItem.toFileInfo(fileKey: String): CloudFileModel? {
    // Without an item fs_id the requested fileKey is used. It must parse to a Long above zero, so
    // "0" or "12a" gives null.
    val targetFsId = fsId?.fsIdValue() ?: fileKey
    val fsId = targetFsId.toLongOrNull()?.takeIf { it > 0L }
    val filePath = path?.let { it.decodeUrlPath() }
    val fileNameValue = fileName?.takeIf { value -> value.isNotBlank() }
    val md5Value = md5?.trim()?.takeIf { value -> value.isNotEmpty() }
    // A size of 0 is accepted. Only negative or unparsable sizes are rejected.
    val sizeValue = size?.fsIdValue()?.toLongOrNull()?.takeIf { value -> value >= 0L }
    val logger = AppGraph.logger
    if (logger.config.minSeverity <= Severity.Info) {
        logger.processLog(
            Severity.Info,
            "ImagePreviewShare",
            null,
            "[image-share] meta.validation fileKey=${fileKey.hashCode()} fsIdValid=${fsId != null} " +
                "pathValid=${filePath != null} pathDecoded=${filePath != null && filePath != path} " +
                "filenameValid=${fileNameValue != null} md5Valid=${md5Value != null} " +
                "sizePresent=${size != null} sizeValid=${sizeValue != null} size=$sizeValue",
        )
    }
    if (fsId == null || filePath == null || fileNameValue == null || md5Value == null || sizeValue == null) {
        return null
    }
    return CloudFileModel(
        fsId = fsId,
        path = filePath,
        fileName = fileNameValue,
        size = sizeValue,
        md5 = md5Value,
        contentMd5 = md5Value,
    )
}

/**
 * Blank input or malformed percent-escapes give null, which makes toFileInfo reject the item.
 */
private fun String.decodeUrlPath(): String? {
    if (isBlank()) {
        return null
    }
    return try {
        decodeURLPart()
    } catch (e: URLDecodeException) {
        null
    }
}
