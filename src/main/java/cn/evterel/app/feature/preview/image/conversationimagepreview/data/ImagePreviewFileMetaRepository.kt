/*
 * Resolves image preview sources from cloud file metadata and downloads cloud images into memory.
 * resolve calls the file-meta API and unwraps the result into a response or an exception. It then
 * picks the entry matching the fsid and builds a preview URL, plus a CloudFileModel that is null
 * when any required field is invalid. download calls downloadToLocalPath, which reuses or starts a
 * DownloadManager task, waits for its first finished state, and afterwards removes the task only
 * if this call started it. readDownloadedImage then reads the file on the IO dispatcher. Failures
 * are thrown as exceptions, while a cancelled download gives null.
 */
package cn.evterel.app.feature.preview.image.conversationimagepreview.data

import cn.evterel.app.feature.common.download.model.DownloadException
import cn.evterel.app.foundation.network.ApiResult
import co.touchlab.kermit.Severity
import io.ktor.http.URLDecodeException
import io.ktor.http.decodeURLPart
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import newhome.AppGraph
import newhome.CloudFileMetasResponse as ImagePreviewFileMetasResponse
import newhome.CloudFileModel
import newhome.DownloadManager
import newhome.DownloadStatus
import newhome.DownloadedImageFile
import newhome.FileMeta as FileMetaItem
import newhome.ImagePreview
import newhome.ImagePreviewFileMetaApi
import newhome.ResolvedImagePreviewSource
import newhome.appFileSystem
import newhome.stringValue as fsIdValue
import okio.Path.Companion.toPath
import okio.buffer
import okio.use
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

private const val TAG = "ImagePreviewShare"

@Factory
class ImagePreviewFileMetaRepository(
    private val fileMetaApi: ImagePreviewFileMetaApi,
    @Provided
    private val downloadService: DownloadManager
) {
    /**
     * Returns null when the download was cancelled or ended in an unrecognized state. Otherwise it
     * reads the file and throws if the path is blank or the file is empty.
     */
    suspend fun download(cloudFile: CloudFileModel): DownloadedImageFile? {
        val localPath = downloadToLocalPath(cloudFile)
        return readDownloadedImage(localPath ?: return null, cloudFile.fileName)
    }

    /**
     * Tasks are keyed by the fsId string. coroutineScope ties the observing async child to this
     * call, so the child cannot outlive it.
     */
    suspend fun downloadToLocalPath(cloudFile: CloudFileModel): String? = coroutineScope {
        val transId = cloudFile.fsId.toString()
        val previousState = downloadService.find(transId)?.state
        AppGraph.logger.i(tag = TAG) {
            "[image-share] download.prepare fileKey=${transId.hashCode()} size=${cloudFile.size} " +
                "previousState=${previousState?.let { it::class.simpleName }}"
        }
        // A task that already failed or was cancelled is dropped so that a fresh download starts.
        // Kept, it would be reused, and its old outcome would be returned at once.
        if (previousState is DownloadStatus.Finished.Failed || previousState is DownloadStatus.Finished.Cancelled) {
            AppGraph.logger.i(tag = TAG) { "[image-share] download.retry fileKey=${transId.hashCode()}" }
            downloadService.remove(transId)
        }
        // If a task already exists, it is in progress or has succeeded, and it is reused. ownsTask
        // then stays false, so cleanup leaves the task in place.
        var registered = downloadService.find(transId) != null
        var ownsTask = false
        // Subscribe before enqueueing so that no state change is missed.
        val completion = async(start = CoroutineStart.UNDISPATCHED) {
            // Used only so that a state is logged when it changes, not on every emission.
            var lastState: String? = null
            downloadService.observe(transId)
                .mapNotNull { downloadTask ->
                    val stateName = downloadTask?.state?.let { it::class.simpleName }
                    if (stateName != lastState) {
                        AppGraph.logger.i(tag = TAG) {
                            "[image-share] download.state fileKey=${transId.hashCode()} " +
                                "state=$stateName"
                        }
                        lastState = stateName
                    }
                    when {
                        // Only Finished states pass through. Null results, such as unfinished
                        // tasks or a task absent before enqueueing, are dropped by mapNotNull.
                        downloadTask != null -> downloadTask.state as? DownloadStatus.Finished
                        // A registered task that is gone counts as cancelled.
                        registered -> DownloadStatus.Finished.Cancelled.INSTANCE
                        else -> null
                    }
                }
                .first()
        }
        try {
            if (!registered) {
                registered = true
                AppGraph.logger.i(tag = TAG) {
                    "[image-share] download.enqueue fileKey=${transId.hashCode()} " +
                        "mode=cloud_path pathLength=${cloudFile.filePath.length}"
                }
                downloadService.beginDownload(cloudFile)
                // Set only after beginDownload returns. If enqueueing throws, cleanup does not
                // remove a task this call never got.
                ownsTask = true
                AppGraph.logger.i(tag = TAG) { "[image-share] download.submitted fileKey=${transId.hashCode()}" }
            } else {
                AppGraph.logger.i(tag = TAG) { "[image-share] download.reuse fileKey=${transId.hashCode()}" }
            }
            // Suspends until the observer sees the first Finished state, or the substitute
            // Cancelled for a vanished task.
            when (val result = completion.await()) {
                is DownloadStatus.Finished.Success -> {
                    AppGraph.logger.i(tag = TAG) {
                        "[image-share] download.success fileKey=${transId.hashCode()} " +
                            "hasLocalPath=${result.localPath.isNotBlank()}"
                    }
                    // A success without a usable path is thrown as IllegalStateException rather
                    // than returned.
                    if (result.localPath.isBlank()) {
                        error("image download path is empty")
                    }
                    result.localPath
                }

                is DownloadStatus.Finished.Failed -> {
                    AppGraph.logger.i(tag = TAG) {
                        "[image-share] download.failed fileKey=${transId.hashCode()} " +
                            "error=${result.error} retryable=${result.error.isRetryable} " +
                            "message=${result.error.message}"
                    }
                    // The download error is passed on, wrapped in a DownloadException, to the
                    // caller of download or downloadToLocalPath.
                    throw DownloadException(result.error)
                }

                is DownloadStatus.Finished.Cancelled -> {
                    AppGraph.logger.i(tag = TAG) { "[image-share] download.cancelled fileKey=${transId.hashCode()}" }
                    // Cancellation is not an exception here. download turns this null into a null
                    // result.
                    null
                }

                else -> null
            }
        } finally {
            // Stops the observer on every exit, including when beginDownload throws before await
            // is reached.
            completion.cancel()
            AppGraph.logger.i(tag = TAG) {
                "[image-share] download.cleanup fileKey=${transId.hashCode()} " +
                    "ownsTask=$ownsTask"
            }
            // Removes only the task this call enqueued. A reused task is left for whoever started
            // it.
            if (ownsTask) {
                downloadService.remove(transId)
            }
        }
    }

    /**
     * A blank fsid fails with IllegalArgumentException before any request. path is sent as the
     * API's source parameter. The returned file info may be null even when the preview URL is
     * valid.
     */
    suspend fun resolve(fsid: String, path: String? = null): ResolvedImagePreviewSource {
        require(fsid.isNotBlank()) { "image preview fsid is blank" }
        val response = fileMetaApi.fileMetas(fsid, path)
        val meta = response.unwrapFileMetasResponse().selectFileMeta(fsid)
        val logger = AppGraph.logger
        logger.i(tag = TAG) {
            "[image-share] meta.matched fileKey=${fsid.hashCode()} " +
                "hasPrelink=${!meta.prelink.isNullOrBlank()} hasDlink=${!meta.dlink.isNullOrBlank()}"
        }
        // The prelink is trimmed. A null or whitespace-only prelink throws, so a returned source
        // always has a non-empty preview URL.
        val preview = meta.prelink
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.let { ImagePreview.Source.PreviewUrl(it) }
            ?: error("image preview prelink is empty")
        return ResolvedImagePreviewSource(
            preview,
            meta.toFileInfo(fsid)
        )
    }
}

/**
 * Example for fsId "123": entries [456, 123] give the second entry. A single entry with no fs_id
 * gives that entry. Entries [456] throw. The comparison uses the string form produced by
 * fsIdValue.
 */
private fun ImagePreviewFileMetasResponse.selectFileMeta(
    fsId: String,
): FileMetaItem = fileMetas.firstOrNull { it.fsId?.fsIdValue() == fsId } ?: run {
    // Fall back to the first entry only when it carries no fs_id.
    fileMetas.firstOrNull()?.takeIf { it.fsId == null }
        ?: error("filemetas response does not contain fs_id=$fsId")
}

/**
 * Reads the whole file into memory on Dispatchers.IO. It throws IllegalStateException for a blank
 * path or a zero-byte file.
 */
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
    check(localPath.isNotBlank()) { "image download path is empty" }
    // use closes the buffered source even if the read throws.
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
    check(bytes.isNotEmpty()) { "downloaded image is empty" }
    DownloadedImageFile(localPath, fileName, bytes)
}

/**
 * Turns every non-success into a thrown exception. ApiError rethrows its original cause when
 * present. For DefaultImagePreviewFileMetaApi, that cause is the IllegalStateException wrapping
 * the transport error.
 */
private fun ApiResult<ImagePreviewFileMetasResponse>.unwrapFileMetasResponse(): ImagePreviewFileMetasResponse = when (this) {
    is ApiResult.ApiSuccess -> data ?: error("filemetas response body is empty")
    is ApiResult.ApiError -> throw cause ?: IllegalStateException(message ?: "filemetas request failed")
    is ApiResult.ApiFailure -> error(description ?: "filemetas request failed")
    else -> error("filemetas request failed")
}

/**
 * Uses the entry's own fs_id, or falls back to fileKey, and accepts it only as a positive Long.
 * For example, no fs_id with fileKey "abc" gives null. The path, file name, md5 and size must also
 * be valid, or the result is null.
 */
private fun FileMetaItem.toFileInfo(fileKey: String): CloudFileModel? {
    val targetFsId = fsId?.fsIdValue() ?: fileKey
    val fsId = targetFsId.toLongOrNull()?.takeIf { it > 0L }
    val filePath = path?.let { it.decodeUrlPath() }
    val fileNameValue = fileName?.takeIf { value -> value.isNotBlank() }
    val md5Value = md5?.trim()?.takeIf { value -> value.isNotEmpty() }
    // Size is read through the same string conversion as fs_id. Zero is accepted and negative
    // values are rejected.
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
    // md5Value fills two positions. The remaining arguments are fixed empty, zero, false or null
    // values.
    return CloudFileModel(
        fsId,
        filePath,
        "", fileNameValue, "", 0L, 0L, 0L, 0L, false, 0,
        sizeValue,
        0, 0, md5Value,
        md5Value, "", "", false, false, 0, "", 0L, null, "", emptyList(), 0L, false,
    )
}

/**
 * Percent-decodes a path, for example "/a%20b.jpg" to "/a b.jpg". It returns null for a blank
 * input or for a malformed escape such as "%zz", which makes toFileInfo return null.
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
