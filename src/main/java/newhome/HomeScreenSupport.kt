/*
 * Home-screen helpers with three jobs. One is a dimmed overlay with a spinner and a message that
 * blocks the content beneath it. Another maps the upload engine's UploadState and UploadTask onto
 * the edit screen's EditAttachmentUploadState. The last turns a local cloud file entry into an
 * UploadModel request. State mapping is done in two steps: toUiState converts the status and its
 * payload, then toUploadState adds the task's session id. toUploadRequest returns null for any
 * entry it will not upload, so callers must filter out nulls.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.edit.ui.screen.EditAttachmentUploadStatus
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.UploadMediaSource as MediaSource

@Composable
private fun BoxScope.BlockingTipOverlay(text: String) {
    // The dim layer covers the whole parent Box and has an empty click handler, so taps on it do
    // nothing instead of reaching the content under it.
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(Color.Black.copy(alpha = 0.32f))
            .clickableNoVisualEffect { },
        contentAlignment = Alignment.Center,
    ) {
        // The message card is much darker (0.78 alpha) than the 0.32 dim layer. It stacks the
        // spinner above the text with a 10dp gap.
        Column(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.78f), RoundedCornerShape(8.dp))
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MarsLoadingIndicator(
                size = 22.dp,
                strokeWidth = 2.dp,
                color = Color.White,
                backgroundColor = Color.White.copy(alpha = 0.25f),
            )
            Spacer(Modifier.height(10.dp))
            MarsText(
                text = text,
                color = Color.White,
                fontSize = 14.dp,
            )
        }
    }
}

@Composable
internal fun BoxScope.LongImageGeneratingOverlay() {
    BlockingTipOverlay(text = "生成长图中")
}

/**
 * Only the three in-progress states carry progress. Success copies the server-side file metadata.
 * Failed and Cancelled keep only the status, so any detail inside Failed is dropped. sessionId is
 * left at its default here.
 */
internal fun UploadState.toUiState(): EditAttachmentUploadState = when (this) {
    UploadState.Queued -> EditAttachmentUploadState(status = EditAttachmentUploadStatus.Queued)
    is UploadState.InProgress.Preparing -> EditAttachmentUploadState(
        status = EditAttachmentUploadStatus.Preparing,
        progress = progress,
    )
    is UploadState.InProgress.Slicing -> EditAttachmentUploadState(
        status = EditAttachmentUploadStatus.Slicing,
        progress = progress,
    )
    is UploadState.InProgress.Uploading -> EditAttachmentUploadState(
        status = EditAttachmentUploadStatus.Uploading,
        progress = progress,
    )
    is UploadState.Finished.Success -> EditAttachmentUploadState(
        status = EditAttachmentUploadStatus.Success,
        fsId = fsId,
        remotePath = remotePath,
        md5 = md5,
        category = category,
        isDir = isDir,
        mtime = mtime,
        path = path,
        size = size,
    )
    is UploadState.Finished.Failed -> EditAttachmentUploadState(
        status = EditAttachmentUploadStatus.Failed,
    )
    UploadState.Finished.Cancelled -> EditAttachmentUploadState(
        status = EditAttachmentUploadStatus.Cancelled,
    )
}

/**
 * The copy fills in the sessionId that toUiState leaves empty, taking it from the task's model, so
 * each UI state carries its task's session.
 */
internal fun UploadTask.toUploadState(): EditAttachmentUploadState =
    state.toUiState().copy(sessionId = model.sessionId)

internal fun CloudFileModel.toUploadRequest(sessionId: String): UploadModel? {
    if (isDir || fileMd5.isNotBlank()) return null
    if (transId.isBlank()) return null
    val filePath = filePath
        .trim()
    if (filePath.isBlank()) return null
    val source = when {
        filePath.startsWith("content://", ignoreCase = true) ->
            MediaSource.Album.Android(filePath)
        filePath.startsWith("file://", ignoreCase = true) ->
            MediaSource.File(android.net.Uri.parse(filePath).path.orEmpty())
        filePath.startsWith("/") ->
            MediaSource.File(filePath)
        // Any other scheme, such as http, is rejected here. Relative paths fall through to the
        // else branch and are rejected too.
        filePath.contains("://") -> return null
        // Nothing uploads a remote entry.
        else -> return null
    }
    // A blank fileName falls back to the last path segment, so "/sdcard/DCIM/a.jpg" gives "a.jpg".
    // A path ending in '/' gives an empty segment, which is replaced by the fixed placeholder
    // name.
    val name = fileName.takeUnless { it.isBlank() }
        ?: filePath.substringAfterLast('/').let { if (it.isBlank()) "未命名文件" else it }
    return UploadModel(
        transId = transId,
        source = source,
        fileName = name,
        totalBytes = size,
        fromType = 5,
        sessionId = sessionId,
    )
}
