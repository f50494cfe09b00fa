/*
 * Turns a page's file-send request into a downloaded local file and offers it through a share
 * panel, closing itself through onDismissed when it is done or has failed. The request effect
 * first resolves a FileSendInfo, either from the request's own fields or from repository metadata
 * looked up by fsid. Until that resolves, only a toast is shown. After it resolves, a download
 * task is reused or started, and several effects keyed on the task state react to it. A success
 * opens the panel, a failure sets a message that dismisses after two seconds, and a cancellation
 * of a download that was actually running dismisses at once.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import cn.evterel.app.feature.common.download.data.CloudFileMetaRepository
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.common.share.ui.FileSharePanel
import cn.evterel.app.feature.common.share.ui.rememberFileSharePanelState

import kotlinx.coroutines.delay

import newhome.AppGraph
import newhome.CloudFileModel
import newhome.DownloadLoadingHost
import newhome.DownloadManager
import newhome.DownloadStatus
import newhome.FileSendInfo
import newhome.FileSendRequest
import newhome.PlainShareToast as MessageToast
import newhome.P2pFailure

import org.koin.compose.koinInject

/**
 * Lowercase extensions mapped to the display labels that formatDownloadFailure puts into its retry
 * message.
 */
private val fileTypeNames = mapOf(
    "ppt" to "PPT",
    "pptx" to "PPT",
    "pot" to "PPT",
    "potx" to "PPT",
    "pps" to "PPT",
    "ppsx" to "PPT",
    "doc" to "Word",
    "docx" to "Word",
    "dot" to "Word",
    "dotx" to "Word",
    "rtf" to "Word",
    "odt" to "Word",
    "odm" to "Word",
    "xls" to "Excel",
    "xlsx" to "Excel",
    "xlt" to "Excel",
    "xltx" to "Excel",
    "csv" to "Excel",
    "ods" to "Excel",
    "ots" to "Excel",
    "pdf" to "PDF",
    "txt" to "TXT",
    "md" to "Markdown",
    "markdown" to "Markdown",
    "html" to "HTML",
    "htm" to "HTML",
    "zip" to "ZIP",
    "rar" to "RAR",
    "7z" to "7Z",
    "tar" to "TAR",
    "gz" to "GZ",
    "tgz" to "TGZ",
    "jar" to "JAR",
)

/**
 * The extension is lowercased, so "a.PNG" gives "image/png". A known but unlisted extension such
 * as "docx" falls back to "application/octet-stream". A name without a dot, such as "README",
 * returns null.
 */
private fun FileSendInfo.mimeType(): String? {
    val extension = file.fileName.substringAfterLast('.', "").lowercase().ifBlank { return null }
    return mapOf(
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "gif" to "image/gif",
        "mp3" to "audio/mpeg",
        "wav" to "audio/wav",
        "mp4" to "video/mp4",
        "mov" to "video/quicktime",
    )[extension] ?: "application/octet-stream"
}

private fun CloudFileModel.toFileSendInfo() = FileSendInfo(fsId.toString(), this)

private fun FileSendRequest.toFileSendInfo(): FileSendInfo? {
    // Surrounding spaces are tolerated, so " 123 " becomes 123. A missing or non-numeric fsid
    // returns null, which sends the host to the repository fallback.
    val resolvedFsid = fsid.orEmpty().trim().toLongOrNull() ?: return null
    val resolvedFileName = fileName.orEmpty().trim()
    val resolvedServerPath = serverPath.orEmpty().trim()
    val resolvedPath = path.orEmpty().trim()
    // If any of these three fields is blank after trimming, no model is built here. A size that is
    // missing or unparseable becomes 0.
    if (resolvedFileName.isEmpty() || resolvedServerPath.isEmpty() || resolvedPath.isEmpty()) return null
    // The file's cloud path is the server path; the page's path is required but not kept.
    return CloudFileModel(
        resolvedFsid, resolvedServerPath, "", resolvedFileName, "", 0L, 0L, 0L, 0L,
        false, 0, size.orEmpty().toLongOrNull() ?: 0L, 0, 0, "", "", "", "", false, false, 0, "", 0L, null, "",
        emptyList<String>(), 0L, false,
    ).toFileSendInfo()
}

/**
 * Only extensions in fileTypeNames get the typed text, so "deck.pptx" gives "PPT下载失败，请重试". Any
 * other name returns the caller's message unchanged, which may be null.
 */
private fun formatDownloadFailure(fileName: String, message: String?): String? {
    val typeName = fileTypeNames[fileName.substringAfterLast('.', "").lowercase()] ?: return message
    return "${typeName}下载失败，请重试"
}

@Composable
fun GenflowFileSendShareHost(
    request: FileSendRequest,
    onDismissed: () -> Unit,
    downloadService: DownloadManager = koinInject(),
) {
    val metaRepository: CloudFileMetaRepository = koinInject()
    // Keying on request resets this state whenever a different request arrives.
    var downloadInfo by remember(request) { mutableStateOf<FileSendInfo?>(null) }
    var messageText by remember(request) { mutableStateOf<String?>(null) }
    val sharePanelState = rememberFileSharePanelState()

    // Request fields are tried first, and the repository is consulted only when they cannot build
    // a file.
    LaunchedEffect(request) {
        AppGraph.logger.i(tag = "NetdiskHybrid") {
            "sendFile 分享宿主启动: fsid=${request.fsid.orEmpty()}, filename=${request.fileName.orEmpty()}"
        }
        downloadInfo = request.toFileSendInfo()
        if (downloadInfo != null) {
            return@LaunchedEffect
        }
        // A non-empty fsid reaches the repository even when it is not numeric, so the repository
        // decides whether it is valid.
        val normalizedFsid = request.fsid.orEmpty().trim()
        if (normalizedFsid.isEmpty()) {
            AppGraph.logger.w(tag = "NetdiskHybrid") { "sendFile 缺少有效 fsid" }
            messageText = "请填写有效的 fsid"
            return@LaunchedEffect
        }
        // A lookup failure leaves downloadInfo null and sets messageText, so the branch below
        // shows the error and then dismisses.
        downloadInfo = runCatching {
            metaRepository.resolveDownloadFile(normalizedFsid).toFileSendInfo()
        }.onFailure { exception ->
            AppGraph.logger.w(tag = "NetdiskHybrid") {
                "sendFile 获取文件元数据失败: fsid=$normalizedFsid, reason=${exception.message.orEmpty()}"
            }
            messageText = "文件信息获取失败，请确认文件属于当前账号"
        }.getOrNull()
    }
    // Copying to a local val lets info be smart-cast to non-null for the rest of the function.
    val info = downloadInfo
    // While unresolved, none of the download effects below are entered. A toast shows either the
    // error or a waiting text.
    if (info == null) {
        MessageToast(messageText ?: "文件获取中，请稍候")
        LaunchedEffect(messageText) {
            if (messageText != null) {
                delay(2_000)
                onDismissed()
            }
        }
        return
    }

    // task stays null until the manager emits for this transId.
    val task by downloadService.observe(info.transId).collectAsState(initial = null)
    val success = task?.state as? DownloadStatus.Finished.Success
    var sharePanelVisible by remember(request) { mutableStateOf(false) }
    var enteredActiveDownload by remember(request) { mutableStateOf(false) }
    // A task that is still unfinished is left running. A finished one of any kind is removed and
    // downloaded again, so a stale result is never reused.
    LaunchedEffect(info) {
        val existingTask = downloadService.find(info.transId)
        if (existingTask != null && existingTask.state !is DownloadStatus.Finished) {
            AppGraph.logger.i(tag = "NetdiskHybrid") {
                "sendFile 复用下载任务: fsid=${info.file.fsId}, state=${existingTask.state::class.simpleName}"
            }
            return@LaunchedEffect
        }
        if (existingTask != null) {
            downloadService.remove(info.transId)
        }
        AppGraph.logger.i(tag = "NetdiskHybrid") {
            "sendFile 开始下载: fsid=${info.file.fsId}, filename=${info.file.fileName}, serverPath=${info.file.filePath}"
        }
        downloadService.beginDownload(info.file)
    }
    // This effect and the next two restart on every state change. Each one only acts on the states
    // it handles.
    LaunchedEffect(task?.state) {
        task?.state?.let { state ->
            AppGraph.logger.i(tag = "NetdiskHybrid") {
                "sendFile 下载状态: fsid=${info.file.fsId}, state=${state::class.simpleName}"
            }
            if (state is DownloadStatus.Downloading ||
                state is DownloadStatus.Queued ||
                state is DownloadStatus.Starting
            ) {
                // Records that the download really ran, which the cancellation effect below
                // checks.
                enteredActiveDownload = true
            }
        }
        success ?: return@LaunchedEffect
        AppGraph.logger.i(tag = "NetdiskHybrid") {
            "sendFile 下载完成，打开分享面板: path=${success.localPath}"
        }
        sharePanelVisible = true
        sharePanelState.show()
    }
    LaunchedEffect(task?.state) {
        // A failure is turned into messageText, and the effect at the end then dismisses the host
        // two seconds later.
        val failed = task?.state as? DownloadStatus.Finished.Failed ?: return@LaunchedEffect
        AppGraph.logger.w(tag = "NetdiskHybrid") { "sendFile 下载失败: ${failed.error.message}" }
        messageText = when (val error = failed.error) {
            is P2pFailure.InsufficientStorage -> error.message
            else -> formatDownloadFailure(info.file.fileName, failed.error.message) ?: "文件下载失败，请重试"
        }
    }
    LaunchedEffect(task?.state) {
        // A cancellation only releases the host once this download has actually been running.
        if (task?.state is DownloadStatus.Finished.Cancelled && enteredActiveDownload) {
            AppGraph.logger.i(tag = "NetdiskHybrid") {
                "sendFile 下载被取消，释放分享宿主: fsid=${info.file.fsId}"
            }
            onDismissed()
        }
    }

    DownloadLoadingHost(downloadManager = downloadService)

    // The panel needs both the visibility flag and a current Success, so it disappears if the
    // state leaves Success.
    if (sharePanelVisible && success != null) {
        // The mime type is null for file names without an extension.
        val shareItem = ShareContent.File(success.localPath, info.file.fileName, info.mimeType())
        FileSharePanel(
            state = sharePanelState,
            content = shareItem,
            onDismissed = {
                AppGraph.logger.i(tag = "NetdiskHybrid") {
                    "sendFile 分享面板关闭: fsid=${info.file.fsId}"
                }
                sharePanelVisible = false
                onDismissed()
            },
        )
    }

    messageText?.let {
        MessageToast(it)
    }
    // Keying on messageText means a new message restarts the two-second delay before dismissal.
    LaunchedEffect(messageText) {
        if (messageText != null) {
            delay(2_000)
            onDismissed()
        }
    }
}
