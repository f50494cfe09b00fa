package cn.evterel.app.feature.preview.image.conversationimagepreview.data

import cn.evterel.app.feature.common.download.model.DownloadException

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

import newhome.AppGraph
import newhome.CloudFileModel
import newhome.DownloadManager
import newhome.DownloadStatus
import newhome.DownloadedImageFile
import newhome.FileMetaApi
import newhome.ImagePreview
import newhome.ResolvedImagePreviewSource

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

private const val TAG = "ImagePreviewShare"

@Factory
class ImagePreviewFileMetaRepository(
    private val fileMetaApi: FileMetaApi,
    @Provided
    private val downloadService: DownloadManager
) {
    suspend fun download(cloudFile: CloudFileModel): DownloadedImageFile? {
        val localPath = downloadToLocalPath(cloudFile)
        // A cancelled download yields null here without reading any file.
        return readDownloadedImage(localPath ?: return null, cloudFile.fileName)
    }

    /**
     * Returns the local path of the finished download, or null if the task is cancelled or
     * removed. Throws DownloadException on failure.
     */
    suspend fun downloadToLocalPath(cloudFile: CloudFileModel): String? = coroutineScope {
        val transId = cloudFile.fsId.toString()
        val previousState = downloadService.find(transId)?.state
        AppGraph.logger.i(tag = TAG) {
            "[image-share] download.prepare fileKey=${transId.hashCode()} size=${cloudFile.size} " +
                "previousState=${previousState?.let { it::class.simpleName }}"
        }
        // A task already in a terminal failed or cancelled state is dropped, so this call enqueues
        // a fresh download instead of returning the old outcome.
        if (previousState is DownloadStatus.Finished.Failed || previousState == DownloadStatus.Finished.Cancelled) {
            AppGraph.logger.i(tag = TAG) { "[image-share] download.retry fileKey=${transId.hashCode()}" }
            downloadService.remove(transId)
        }
        // While false, a missing task means "not enqueued yet" and is skipped. Once true, a
        // missing task means it was removed.
        var registered = downloadService.find(transId) != null
        var ownsTask = false
        // Subscribe before enqueueing so that no state change is missed.
        val completion = async(start = CoroutineStart.UNDISPATCHED) {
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
                        downloadTask != null -> downloadTask.state as? DownloadStatus.Finished
                        // A registered task that is gone counts as cancelled.
                        registered -> DownloadStatus.Finished.Cancelled
                        else -> null
                    }
                }
                .first()
        }
        try {
            if (!registered) {
                // Set before enqueueing, so a task removed at any point after this is reported as
                // cancelled.
                registered = true
                AppGraph.logger.i(tag = TAG) {
                    "[image-share] download.enqueue fileKey=${transId.hashCode()} " +
                        "mode=cloud_path pathLength=${cloudFile.filePath.length}"
                }
                downloadService.beginDownload(cloudFile)
                // Set only after beginDownload returns. If enqueueing throws, cleanup does not
                // remove a task this call never created.
                ownsTask = true
                AppGraph.logger.i(tag = TAG) { "[image-share] download.submitted fileKey=${transId.hashCode()}" }
            } else {
                AppGraph.logger.i(tag = TAG) { "[image-share] download.reuse fileKey=${transId.hashCode()}" }
            }
            when (val result = completion.await()) {
                is DownloadStatus.Finished.Success -> {
                    AppGraph.logger.i(tag = TAG) {
                        "[image-share] download.success fileKey=${transId.hashCode()} " +
                            "hasLocalPath=${result.localPath.isNotBlank()}"
                    }
                    // A success with a blank path is turned into an IllegalStateException, so
                    // callers never get an empty path.
                    if (result.localPath.isBlank()) {
                        error("image download path is empty")
                    }
                    result.localPath
                }

                is DownloadStatus.Finished.Failed -> {
                    AppGraph.logger.i(tag = TAG) {
                        "[image-share] download.failed fileKey=${transId.hashCode()} " +
                            "error=${result.error} retryable=${result.error.retryable} " +
                            "message=${result.error.message}"
                    }
                    throw DownloadException(result.error)
                }

                DownloadStatus.Finished.Cancelled -> {
                    AppGraph.logger.i(tag = TAG) { "[image-share] download.cancelled fileKey=${transId.hashCode()}" }
                    null
                }
            }
        } finally {
            // Stops the observer if the await above threw or was cancelled.
            completion.cancel()
            AppGraph.logger.i(tag = TAG) {
                "[image-share] download.cleanup fileKey=${transId.hashCode()} " +
                    "ownsTask=$ownsTask"
            }
            // A reused task is left in place, since another caller may still be waiting on it.
            if (ownsTask) {
                downloadService.remove(transId)
            }
        }
    }

    suspend fun resolve(fsid: String, path: String? = null): ResolvedImagePreviewSource {
        // Rejects a blank fsid before any network call.
        require(fsid.isNotBlank()) { "image preview fsid is blank" }
        val response = fileMetaApi.fileMetas(fsid, path)
        val meta = findFileMeta(response.unwrap(), fsid)
        val logger = AppGraph.logger
        logger.i(tag = TAG) {
            "[image-share] meta.matched fileKey=${fsid.hashCode()} " +
                "hasPrelink=${!meta.prelink.isNullOrBlank()} hasDlink=${!meta.dlink.isNullOrBlank()}"
        }
        // A whitespace-only prelink counts as missing and throws.
        val preview = meta.prelink
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.let { ImagePreview.Source.PreviewUrl(it) }
            ?: error("image preview prelink is empty")
        return ResolvedImagePreviewSource(
            preview = preview,
            fileInfo = meta.toFileInfoOf(fsid)
        )
    }
}
