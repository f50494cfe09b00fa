/*
 * Resolves an audio file's metadata into a playable remote source and downloads that file for
 * sharing. load moves the state flow through Loading to Ready or Error, using requestVersion so
 * only the newest request writes state, and emits Reset when a load fails. downloadForShare needs
 * a Ready state: it starts the task through the download manager, waits for it to finish, then
 * emits ShareReady or ShareFailed. A task created by this flow is removed once the share attempt
 * ends.
 */
package cn.evterel.app.feature.preview.audio.conversationaudiopreview.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.download.model.DownloadException
import cn.evterel.app.feature.common.player.MediaSource
import cn.evterel.app.feature.preview.audio.conversationaudiopreview.data.AudioFileMetaRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import newhome.DownloadManager
import newhome.DownloadStatus
import newhome.PlayerHttpConfig
import newhome.DownloadErrorMessages as ErrorMessages
import newhome.ShareFileNames

class AudioPreviewViewModel(
    private val fileMetaRepository: AudioFileMetaRepository
) : ViewModel(){

    /**
     * The start state is Error with an empty id, so the first load of any non-blank id passes the
     * duplicate check below.
     */
    private val uiStateFlow = MutableStateFlow<AudioPreviewState>(AudioPreviewState.Error(""))
    val uiState = uiStateFlow.asStateFlow()

    /**
     * The one extra buffer slot lets tryEmit hand over an event without suspending; if that slot
     * is full, tryEmit returns false and the event is lost.
     */
    private val uiEventChannel = MutableSharedFlow<PreviewEvent>(extraBufferCapacity = 1)
    val uiEvents = uiEventChannel.asSharedFlow()

    private var loadJob: Job? = null
    private var downloadJob: Job? = null

    // Incremented on every load so results of superseded requests are ignored.
    private var requestVersion = 0L

    fun load(
        fsid: String,
        title: String,
        source:String? = null
    ) {
        val targetFsid = fsid.trim()
        val currentState = uiStateFlow.value
        // The id is compared after trimming, so load(" a1 ") while Ready("a1") returns here, but
        // an Error state for the same id retries.
        if (currentState.fsid == targetFsid &&
            (currentState is AudioPreviewState.Loading || currentState is AudioPreviewState.Ready)
        ) {
            return
        }

        // The version is bumped before cancelling, so a coroutine that has already resolved still
        // sees a mismatch and drops its result.
        val currentVersion = ++requestVersion
        loadJob?.cancel()

        // A blank id never reaches the repository; it goes straight to Error with an empty id,
        // plus a Reset event.
        if (targetFsid.isEmpty()) {
            loadJob = null
            uiStateFlow.value = AudioPreviewState.Error(targetFsid)
            uiEventChannel.tryEmit(PreviewEvent.Reset)
            return
        }

        uiStateFlow.value = AudioPreviewState.Loading(targetFsid)
        loadJob = viewModelScope.launch {
            try {
                val resolveResult = fileMetaRepository.resolve(targetFsid, source)
                // Only the newest request may publish, so a slow response for an earlier id cannot
                // overwrite a newer one.
                if (currentVersion == requestVersion) {
                    uiStateFlow.value = AudioPreviewState.Ready(
                        targetFsid,
                        resolveResult,
                        MediaSource.RemoteSource(
                            title,
                            resolveResult.playUrl,
                            targetFsid,
                            null, PlayerHttpConfig(null, null, false, 7, null), null, null,
                            targetFsid
                        )
                    )
                }
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the generic catch below does not turn a superseded
                // load into Error.
                throw error
            } catch (error: Exception) {
                if (currentVersion == requestVersion) {
                    uiStateFlow.value = AudioPreviewState.Error(targetFsid)
                    uiEventChannel.tryEmit(PreviewEvent.Reset)
                }
            }
        }
    }

    fun downloadForShare(downloadService: DownloadManager) {
        val readyState = uiStateFlow.value as? AudioPreviewState.Ready ?: return
        // Only one share download runs at a time; repeated calls are ignored while it is active.
        if (downloadJob?.isActive == true) return

        val item = readyState.result.downloadFile
        downloadJob = viewModelScope.launch {
            val fileKey = item.fsId.toString()

            // Drop a previous failed or cancelled task so the download can start again.
            val existingTask = downloadService.find(fileKey)
            if (existingTask?.state is newhome.DownloadStatus.Finished.Failed ||
                existingTask?.state is newhome.DownloadStatus.Finished.Cancelled
            ) {
                downloadService.remove(fileKey)
            }
            // Only tasks created for this share are removed afterwards.
            val shouldRemoveAfterShare = downloadService.find(fileKey) == null
            try {
                downloadService.beginDownload(item)
                // Suspends until the task reaches a Finished state or disappears; a null result
                // falls to the else branch and emits nothing.
                val finishedStatus = downloadService.observe(fileKey).first {
                    it == null || it.state is DownloadStatus.Finished
                }
                when (val state = finishedStatus?.state) {
                    is DownloadStatus.Finished.Success -> {
                        uiEventChannel.emit(
                            PreviewEvent.ShareReady(
                                localPath = state.localPath,
                                fileName = ShareFileNames.resolve(
                                    downloadFileName = item.fileName,
                                    localPath = state.localPath
                                )
                            )
                        )
                    }
                    is DownloadStatus.Finished.Failed -> {
                        val message = ErrorMessages.messageOf(state.error, "音频下载失败，请重试")
                        uiEventChannel.emit(PreviewEvent.ShareFailed(message))
                    }
                    is DownloadStatus.Finished.Cancelled -> Unit
                    else -> Unit
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // A DownloadException carrying an error is mapped through messageOf; any other
                // exception gets the fixed fallback text.
                val message = (error as? DownloadException)?.error?.let {
                    ErrorMessages.messageOf(it, "音频下载失败，请重试")
                } ?: "音频下载失败，请重试"
                uiEventChannel.emit(PreviewEvent.ShareFailed(message))
            } finally {
                // Runs after success, failure and cancellation alike, so a task created for this
                // share is never left behind.
                if (shouldRemoveAfterShare) {
                    downloadService.remove(fileKey)
                }
            }
        }
    }
}
