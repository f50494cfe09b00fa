/*
 * Runs a conversation image preview. `initialize` builds a request, either from a stored request
 * id or from a single fsid, creates one flow per item and publishes Ready or Failure. Selecting an
 * image resolves its file metadata once, and page callbacks then move that Ready state's load
 * state. Sharing is allowed only for the selected image after it has displayed successfully. A
 * version counter, bumped on every share start and every cancel, lets a finished download publish
 * only if nothing has superseded it, and changing the selection cancels any share.
 */
package cn.evterel.app.feature.preview.image.conversationimagepreview.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.evterel.app.feature.common.imagepreview.api.ImagePreviewLoadState
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewFileMetaRepository
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewRequestStore

import co.touchlab.kermit.Severity

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import newhome.AppGraph
import cn.evterel.app.feature.preview.image.conversationimagepreview.ui.PreviewState as ImagePreviewState
import newhome.ConversationImagePreviewArgs
import newhome.ImagePreviewItem
import newhome.ImagePreviewRequest
import newhome.ShareFile
import newhome.ShareUiState
import newhome.toErrorMessage

class ImagePreviewViewModel(
    private val fileMetaRepository: ImagePreviewFileMetaRepository,
    private val requestStore: ImagePreviewRequestStore,
) : ViewModel() {
    private val requestFlow = MutableStateFlow<ImagePreviewRequestState>(ImagePreviewRequestState.Pending)
    val requestState: StateFlow<ImagePreviewRequestState> = requestFlow.asStateFlow()
    /**
     * One flow per request item, filled only in `initialize`; if two items share an fsid, they
     * share one entry.
     */
    private val imageStates = mutableMapOf<String, MutableStateFlow<ImagePreviewState>>()
    /**
     * Holds fsids whose metadata resolve has been launched; entries are never removed, so each
     * fsid resolves at most once, even after an Error.
     */
    private val loadingFsids = mutableSetOf<String>()
    private var contextId: String? = null
    /**
     * Starts empty, so the first `selectImage` always counts as a change and calls `cancelShare`.
     */
    private var selectedFsid = ""
    private val shareFlow = MutableStateFlow(ShareUiState())
    private var shareJob: Job? = null
    /**
     * Bumped by each `prepareShare` start and each `cancelShare`; a download result or share
     * result is accepted only if its version still matches.
     */
    private var shareVersion = 0L
    val shareState: StateFlow<ShareUiState> = shareFlow.asStateFlow()

    fun initialize(args: ConversationImagePreviewArgs) {
        // Runs once; any later call after Ready or Failure is ignored.
        if (requestFlow.value != ImagePreviewRequestState.Pending) return
        val request = if (args.requestId.isNotBlank()) {
            requestStore.take(args.requestId)
        } else {
            // A blank fsid yields null and therefore Failure; "  ab " becomes "ab".
            args.fsid.trim().takeIf(String::isNotEmpty)?.let {
                ImagePreviewRequest(persistentListOf(ImagePreviewItem(it, args.filename)), 0, args.shareEnabled)
            }
        }
        if (request == null) {
            requestFlow.value = ImagePreviewRequestState.Failure
            return
        }
        // The source becomes the context only on the single-fsid path. With requestId "r1" and
        // source "chat", contextId stays null.
        contextId = args.source.trim().takeIf(String::isNotEmpty).takeIf { args.requestId.isBlank() }
        request.items.forEach { item ->
            imageStates[item.fsid] = MutableStateFlow(ImagePreviewState.Loading(item.fsid))
        }
        requestFlow.value = ImagePreviewRequestState.Ready(request)
    }

    /**
     * `getValue` throws for an fsid that is not in the request, so callers must pass fsids taken
     * from the Ready request.
     */
    fun imageState(fsid: String): StateFlow<ImagePreviewState> = imageStates.getValue(fsid)

    fun selectImage(fsid: String) {
        val flow = imageStates[fsid] ?: return
        if (selectedFsid != fsid) {
            selectedFsid = fsid
            cancelShare()
        }
        // `add` returns false when the fsid is already present, so repeated selection launches no
        // second resolve.
        if (!loadingFsids.add(fsid)) return
        viewModelScope.launch {
            // Ready starts with load state Loading, meaning the image has not yet displayed.
            // Cancellation is rethrown so a cleared scope writes no Error.
            val nextState = try {
                ImagePreviewState.Ready(fsid, fileMetaRepository.resolve(fsid, contextId), ImagePreviewLoadState.Loading)
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                ImagePreviewState.Error(fsid)
            }
            flow.value = nextState
        }
    }

    fun onImageLoadStateChanged(fsid: String, loadState: ImagePreviewLoadState) {
        val flow = imageStates[fsid] ?: return
        // Only Ready pages track load state; pages still resolving or in Error ignore these
        // callbacks.
        val state = flow.value as? ImagePreviewState.Ready ?: return
        // A page never moves back to loading here, and a failed page keeps its error.
        if (loadState != ImagePreviewLoadState.Loading && state.loadState != ImagePreviewLoadState.Error) {
            flow.value = state.copy(state.fsid, state.result, loadState)
        }
    }

    /**
     * Resetting Success to Loading when a page leaves makes a re-shown page report again and
     * blocks sharing until it does; Error is kept.
     */
    fun onImagePageDisposed(fsid: String) {
        val flow = imageStates[fsid] ?: return
        val state = flow.value as? ImagePreviewState.Ready ?: return
        if (state.loadState == ImagePreviewLoadState.Success) {
            flow.value = state.copy(state.fsid, state.result, ImagePreviewLoadState.Loading)
        }
    }

    fun prepareShare(fsid: String, filename: String) {
        val state = imageStates[fsid]?.value as? ImagePreviewState.Ready ?: return
        if (fsid != selectedFsid || state.loadState != ImagePreviewLoadState.Success) return
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "ImagePreviewShare",
                null,
                "[image-share] send.clicked fileKey=${fsid.hashCode()} previewState=${state::class.simpleName} active=${shareJob?.isActive == true} hasContent=${shareFlow.value.file != null}",
            )
        }
        // One share at a time: ignored while a download runs or a file waits to be dismissed; a
        // toast alone does not block.
        if (shareJob?.isActive == true || shareFlow.value.file != null) return
        // Missing cloud metadata sets a fixed toast without bumping the version or starting a job.
        val cloudFile = state.result.cloudFile ?: run {
            if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(
                    Severity.Info,
                    "ImagePreviewShare",
                    null,
                    "[image-share] send.rejected fileKey=${state.fsid.hashCode()} reason=invalid_metadata",
                )
            }
            shareFlow.value = ShareUiState(toast = "图片下载失败，请重试")
            return
        }
        // Example: with shareVersion 3 the job captures 4; a `cancelShare` before it finishes
        // makes the version 5, so the completion sees 4 != 5 and drops its result.
        val expectedVersion = shareVersion + 1
        shareVersion = expectedVersion
        shareFlow.value = ShareUiState(loading = true, version = expectedVersion)
        shareJob = viewModelScope.launch {
            val nextState = try {
                ShareUiState(
                    file = fileMetaRepository.download(cloudFile)?.let {
                        ShareFile(it.localPath, filename, null)
                    },
                )
            } catch (error: CancellationException) {
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.processLog(
                        Severity.Info,
                        "ImagePreviewShare",
                        null,
                        "[image-share] send.cancelled fileKey=${state.fsid.hashCode()}",
                    )
                }
                throw error
            } catch (_: NotImplementedError) {
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.processLog(
                        Severity.Info,
                        "ImagePreviewShare",
                        null,
                        "[image-share] send.unsupported fileKey=${state.fsid.hashCode()} reason=platform_not_implemented",
                    )
                }
                ShareUiState(toast = "当前平台暂不支持图片下载")
            } catch (error: Exception) {
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.processLog(
                        Severity.Info,
                        "ImagePreviewShare",
                        null,
                        "[image-share] send.failed fileKey=${state.fsid.hashCode()} type=${error::class.simpleName} causeType=${error.cause?.let { it::class.simpleName }}",
                    )
                }
                ShareUiState(
                    toast = toErrorMessage(error)
                )
            }
            // Besides the version match, the image must still be selected, since the selection can
            // change without a new share starting.
            if (expectedVersion == shareVersion && state.fsid == selectedFsid) {
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.processLog(
                        Severity.Info,
                        "ImagePreviewShare",
                        null,
                        "[image-share] share.deliver fileKey=${state.fsid.hashCode()} hasContent=${nextState.file != null} hasError=${nextState.toast != null}",
                    )
                }
                // Guard against a stale prepareShare completion overwriting a cancellation or replacement request.
                shareFlow.value = nextState.copy(version = expectedVersion)
            } else if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(
                    Severity.Info,
                    "ImagePreviewShare",
                    null,
                    "[image-share] share.stale fileKey=${state.fsid.hashCode()}",
                )
            }
        }
    }

    /**
     * Bumping the version makes a running job's completion stale even if `cancel` has not stopped
     * it before it reaches the check.
     */
    fun cancelShare() {
        shareVersion += 1
        shareJob?.cancel()
        shareJob = null
        shareFlow.value = ShareUiState()
    }

    /**
     * Keeps toast and version; clearing the file lets `prepareShare` start again.
     */
    fun dismissShare() {
        shareFlow.value = shareFlow.value.copy(file = null)
    }

    /**
     * A result is applied only for the current share. For example, a result tagged 4 is dropped
     * once a cancel has raised the version to 5.
     */
    fun showShareResult(version: Long, result: String) {
        if (version != shareVersion) return
        shareFlow.value = shareFlow.value.copy(toast = result)
    }

    fun dismissShareToast() {
        shareFlow.value = shareFlow.value.copy(toast = null)
    }
}
