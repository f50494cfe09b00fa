/*
 * Turns a file id into a playable preview state and runs a one-off download for sharing it. load
 * bumps a version counter, cancels the previous job and launches a coroutine that resolves the id
 * through the streaming repository with a file-metadata fallback, or through file metadata alone.
 * Only the newest request may write uiState, and failures become ErrorState plus a LinkUnavailable
 * event. downloadForShare needs a ReadyState that carries a remote file, waits for the download to
 * finish, emits DownloadReady or DownloadFailed, and removes any task it created for this share.
 */
package cn.evterel.app.feature.preview.video.conversationvideopreview.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.download.model.DownloadException
import cn.evterel.app.feature.common.player.MediaSource
import newhome.PlayerHttpConfig
import cn.evterel.app.feature.preview.video.conversationvideopreview.data.VideoFileMetaRepository
import cn.evterel.app.feature.preview.video.conversationvideopreview.data.VideoStreamingRepository
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.DownloadManager as DownloadService
import newhome.DownloadStatus as DownloadState
import newhome.LogFlags
import newhome.PreviewUtils
import newhome.StreamingConfig
import newhome.describe

/**
 * 视频预览页持有下载链接请求与下载任务，对外只暴露状态和一次性事件。
 */
class VideoPreviewViewModel(
    private val fileMetaRepository: VideoFileMetaRepository,
    private val streamingRepository: VideoStreamingRepository
) : ViewModel() {
    /**
     * Starting in ErrorState means the first load is never skipped by the duplicate check, because
     * that check only matches Loading or Ready states.
     */
    private val mutableUiState = MutableStateFlow<PreviewState>(
        PreviewState.ErrorState("")
    )
    val uiState = mutableUiState.asStateFlow()

    /**
     * The single buffer slot lets tryEmit hand one event to a collector that is still busy. A
     * second event sent before that one is consumed is dropped, and events sent with no collector
     * are lost.
     */
    private val mutableUiEvents = MutableSharedFlow<VideoUiEvent>(extraBufferCapacity = 1)
    val uiEvents = mutableUiEvents.asSharedFlow()

    private var loadJob: Job? = null
    private var downloadJob: Job? = null
    /**
     * Each load that passes the duplicate check gets a new number, and its coroutine keeps a copy
     * to compare against before writing state.
     */
    private var requestVersion: Long = 0L

    // 页面用 fsid 换取预览入口。
    fun load(
        fsid: String,
        title: String,
        source: String? = null,
        streaming: Boolean = false
    ) {
        // Trimming makes " 123" and "123" count as the same id for the duplicate check and for
        // requests.
        val normalizedFsid = fsid.trim()
        val current = mutableUiState.value

        // 同一 fsid 已在加载或已就绪时不重复请求。
        if (current.fsid == normalizedFsid &&
            (current is PreviewState.LoadingState || current is PreviewState.ReadyState)
        ) {
            return
        }

        // Cancelling alone can let a coroutine that is already past its last suspension point
        // still write, so the version gate also protects state. For example, load A gets 1 and
        // load B gets 2; if A finishes afterwards, 1 != 2 and its result is dropped.
        requestVersion++
        val currentRequestVersion = requestVersion
        loadJob?.cancel()

        // A blank id fails at once without launching a request, and any earlier job has already
        // been cancelled above.
        if (normalizedFsid.isEmpty()) {
            loadJob = null
            mutableUiState.value = PreviewState.ErrorState(normalizedFsid)
            mutableUiEvents.tryEmit(VideoUiEvent.LinkUnavailable)
            return
        }

        mutableUiState.value = PreviewState.LoadingState(normalizedFsid)
        loadJob = viewModelScope.launch {
            val result = try {
                // 开启 streaming 时优先走流式解析，失败后回退到 filemetas。
                if (streaming) {
                    resolveStreamingOrFileMetaState(normalizedFsid, title, source)
                } else {
                    resolveFileMetaState(normalizedFsid, title, source)
                }
            } catch (cancellation: CancellationException) {
                // Rethrowing keeps cancellation caused by a newer load from being reported as an
                // unavailable link.
                throw cancellation
            } catch (exception: Exception) {
                if (LogFlags.enabled) {
                    val logger = AppGraph.logger
                    val severity = Severity.Info
                    if (logger.config.minSeverity <= severity) {
                        logger.log(
                            severity,
                            "VideoStreaming",
                            null,
                            "video preview load failed: fsid=$normalizedFsid source=${source ?: "<none>"} streaming=$streaming exception=${exception::class.simpleName} message=${exception.message} cause=${exception.cause?.let { "${it::class.simpleName}: ${it.message}" }}"
                        )
                    }
                }
                // A stale request that fails does not overwrite the state or emit an event for the
                // current preview.
                if (currentRequestVersion == requestVersion) {
                    mutableUiState.value = PreviewState.ErrorState(normalizedFsid)
                    mutableUiEvents.tryEmit(VideoUiEvent.LinkUnavailable)
                }
                return@launch
            }

            // 只有最新一次请求可以写入状态，避免旧请求覆盖当前预览。
            if (currentRequestVersion == requestVersion) {
                mutableUiState.value = result
            }
        }
    }

    // 已有下载任务进行中时不重复发起。
    fun downloadForShare(downloadService: DownloadService) {
        // Only a ReadyState from the file-metadata path carries remoteResult, so previews resolved
        // through streaming return here without downloading.
        val preview = mutableUiState.value as? PreviewState.ReadyState ?: return
        if (downloadJob?.isActive == true) return
        val file = preview.remoteResult?.file ?: return
        downloadJob = viewModelScope.launch {
            val displayPath: String
            val fsId = file.fsId.toString()
            val existingTask = downloadService.find(fsId)
            // A leftover failed or cancelled task is removed so that beginDownload starts fresh.
            // If find then returns null, the task counts as temporary and is removed again in
            // finally.
            val temporaryTask = existingTask?.state is DownloadState.Finished.Failed ||
                existingTask?.state is DownloadState.Finished.Cancelled
            if (temporaryTask) {
                downloadService.remove(fsId)
            }
            // 下载前不存在的任务只为本次分享创建，结束后移除。
            val createdTemporaryTask = downloadService.find(fsId) == null
            try {
                downloadService.beginDownload(file)
                // The flow is awaited until the task disappears (null) or reaches any Finished
                // state.
                val task = downloadService.observe(fsId)
                    .first { observed -> observed == null || observed.state is DownloadState.Finished }
                // A Cancelled task or a vanished task matches the else branch, so no event is
                // emitted.
                when (val status = task?.state) {
                    is DownloadState.Finished.Success -> {
                        displayPath = status.localPath
                        mutableUiEvents.emit(
                            VideoUiEvent.DownloadReady(
                                path = displayPath,
                                displayPath = PreviewUtils.videoShareDisplayPath(file.fileName, displayPath)
                            )
                        )
                    }
                    is DownloadState.Finished.Failed -> {
                        // describe is given the generic text as its fallback message.
                        mutableUiEvents.emit(VideoUiEvent.DownloadFailed(status.error.describe("视频下载失败，请重试")))
                    }
                    else -> Unit
                }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                mutableUiEvents.emit(
                    VideoUiEvent.DownloadFailed(
                        (exception as? DownloadException)?.error?.describe("视频下载失败，请重试") ?: "视频下载失败，请重试"
                    )
                )
            } finally {
                // finally also runs when the coroutine is cancelled, so a temporary task is
                // removed on every exit.
                if (createdTemporaryTask) downloadService.remove(fsId)
            }
        }
    }

    private suspend fun resolveFileMetaState(fsid: String, title: String, source: String?): PreviewState.ReadyState {
        val result = fileMetaRepository.resolve(fsid, source)
        // This ready state keeps the full metadata result, which is what makes sharing possible,
        // and plays the download URL with no streaming config.
        return PreviewState.ReadyState(
            fsid,
            result,
            MediaSource.RemoteSource(
                title,
                result.downloadUrl,
                fsid,
                null, PlayerHttpConfig(null, null, false, 7, null), null, null, fsid
            )
        )
    }

    private suspend fun resolveStreamingOrFileMetaState(
        fsid: String,
        title: String,
        source: String?
    ): PreviewState.ReadyState {
        return try {
            // Any non-cancellation failure in the streaming path falls back to file metadata. If
            // that fallback also throws, the exception reaches load's catch.
            resolveStreamingState(fsid, title, source)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            if (LogFlags.enabled) {
                val logger = AppGraph.logger
                val severity = Severity.Info
                if (logger.config.minSeverity <= severity) {
                    logger.log(
                        severity,
                        "VideoStreaming",
                        null,
                        "streaming failed, fallback to filemetas: fsid=$fsid source=${source ?: "<none>"} exception=${exception::class.simpleName} message=${exception.message} cause=${exception.cause?.let { "${it::class.simpleName}: ${it.message}" }}"
                    )
                }
            }
            resolveFileMetaState(fsid, title, source)
        }
    }

    private suspend fun resolveStreamingState(fsid: String, title: String, source: String?): PreviewState.ReadyState {
        val result = streamingRepository.resolve(fsid, source)
        val playUrl = result.playUrl
        // remoteResult is null here, and the player receives the play URL, its cookie and a source
        // key through StreamingConfig.
        return PreviewState.ReadyState(
            fsid,
            null,
            MediaSource.RemoteSource(
                title,
                playUrl,
                fsid,
                null, PlayerHttpConfig(null, null, false, 7, null),
                StreamingConfig(
                    playUrl = result.playUrl,
                    cookie = result.cookie,
                    sourceKey = PreviewUtils.sourceKey(result)
                ),
                null, fsid
            )
        )
    }
}
