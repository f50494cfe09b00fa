/*
 * Draws the edit screen's horizontal strips of attachments and directory references. For each
 * attachment, EditAttachmentRow looks up its upload state by transId and chooses one of two views:
 * a cropped square thumbnail for images and for picker-sourced videos, or a fixed-size file card
 * for everything else. Both views layer an upload-status overlay over their content and put a
 * remove button in the top-end corner. Directory references use the same card size and remove
 * button. A thumbnail's image model prefers the trimmed local preview address, and picker-sourced
 * previews are requested at the thumbnail's pixel width.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.edit.ui.screen.EditAttachmentPreviewSource
import cn.evterel.app.feature.edit.ui.screen.EditAttachmentUploadStatus
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import coil3.compose.AsyncImage
import newhome.AttachmentUiState
import newhome.DirectoryEntry
import newhome.CloudFileModel
import newhome.OtherNew
import newhome.FileTypes
import newhome.LocalEditSemanticColors
import newhome.MarsText
import newhome.Res
import newhome.attachment_folder
import newhome.closeIcon
import newhome.detectType
import newhome.failIcon
import newhome.file_upload_error
import newhome.folderIcon
import newhome.rememberPlatformCachedImageRequest
import newhome.svgIcon
import newhome.WarningIcon
import org.jetbrains.compose.resources.stringResource

/**
 * Sets both the thumbnail's layout size and, after pixel conversion in EditAttachmentRow, the
 * width requested for picker previews.
 */
private val thumbnailSizeDp = 60.dp
private val thumbnailCornerRadiusDp = 12.dp
private val thumbnailShape = RoundedCornerShape(thumbnailCornerRadiusDp)
private val removeButtonSizeDp = 16.dp
/**
 * Directory cards and non-previewable file cards both use this 180 by 60 size and shape, so the
 * two kinds of card line up in a row.
 */
private val dirRefCardWidthDp = 180.dp
private val dirRefCardHeightDp = 60.dp
private val dirRefCardShape = RoundedCornerShape(12.dp)
private val iconSlotSizeDp = 22.dp

/**
 * 水平滚动的附件预览行。
 *
 * 新增附件时自动滚动到最后一项。
 */
@Composable
internal fun EditAttachmentRow(
    attachments: List<CloudFileModel>,
    uploadStates: Map<String, AttachmentUiState> = emptyMap(),
    onRemove: (CloudFileModel) -> Unit,
    onRetry: (CloudFileModel) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Returning before the LazyRow emits nothing, so an empty list takes no space and gets no
    // 12.dp side padding.
    if (attachments.isEmpty()) return

    val density = LocalDensity.current
    // Converted once per composition so the image request decodes at the displayed size; for
    // example, at density 3, 60.dp becomes 180 px.
    val thumbnailPx = with(density) { thumbnailSizeDp.roundToPx() }
    val lazyListState = rememberLazyListState()
    // Starts at the first composition's size, so an initially non-empty list does not scroll on
    // first show.
    var lastCount by remember { mutableStateOf(attachments.size) }

    // Restarts only when the count changes. Growth from 3 to 4 scrolls to index 3. A shrink from 4
    // to 3 only records the new count. Swapping one item for another keeps the count, so it does
    // not scroll.
    LaunchedEffect(attachments.size) {
        if (attachments.size > lastCount) {
            lazyListState.animateScrollToItem(attachments.size - 1)
        }
        lastCount = attachments.size
    }

    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(
            start = 12.dp,
            end = 12.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(
            8.dp
        )
    ) {
        // filePath is the item key (uploadStates is keyed by transId). Every attachment in the list
        // needs a distinct filePath, because LazyRow rejects duplicate keys.
        items(
            attachments,
            key = { it.filePath }
        ) { item ->
            val uploadState = uploadStates[item.transId]
            // 可预览的附件显示缩略图，其余显示文件卡片
            if (item.canShowPreview()) {
                // A transId missing from uploadStates passes null here, and a null state draws no
                // upload overlay.
                EditAttachmentItem(
                    attachment = item,
                    uploadState = uploadState,
                    thumbnailSizePx = thumbnailPx,
                    onRemove = { onRemove(item) },
                    onRetry = { onRetry(item) }
                )
            } else {
                // Gets no pixel size because the card shows an icon, not an image request.
                EditAttachmentFileCard(
                    attachment = item,
                    uploadState = uploadState,
                    onRemove = { onRemove(item) },
                    onRetry = { onRetry(item) }
                )
            }
        }
    }
}

/**
 * Images always get a thumbnail. Videos get one only when attributes equals the Picker source, so
 * a video from any other source falls through to the file card.
 */
private fun CloudFileModel.canShowPreview(): Boolean {
    return FileTypes.INSTANCE.isImageFile(this) ||
        (attributes == EditAttachmentPreviewSource.Picker && FileTypes.INSTANCE.isVideoFile(this))
}

/**
 * Clipping before the border gives the image and its outline the same rounded shape. Children draw
 * in order: image, then status badge, then remove button. This keeps the remove button tappable
 * above the full-size failure overlay.
 */
@Composable
private fun EditAttachmentItem(
    attachment: CloudFileModel,
    uploadState: AttachmentUiState?,
    thumbnailSizePx: Int,
    onRemove: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .width(thumbnailSizeDp)
            .height(thumbnailSizeDp)
            .clip(thumbnailShape)
            .border(1.dp, LocalEditSemanticColors.current.borderColor, thumbnailShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the square, so a non-square image is cut at its edges rather than
        // letterboxed.
        AsyncImage(
            model = attachment.rememberAttachmentImageModel(
                thumbnailSizePx = thumbnailSizePx
            ),
            contentDescription = attachment.fileName,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // 上传状态遮罩
        uploadState?.let {
            // The badge fills the whole box and draws over the image; it is clickable only in the
            // failed state.
            EditAttachmentUploadBadge(
                state = it,
                onRetry = onRetry
            )
        }

        // 移除按钮
        EditAttachmentRemoveButton(
            onRemove = onRemove,
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}

/**
 * 目录引用卡片，水平排列。
 *
 * 布局：```[icon] [name + 目录说明]```
 */
@Composable
internal fun EditDirRefRow(
    dirRefs: List<DirectoryEntry>,
    onRemove: (DirectoryEntry) -> Unit,
    modifier: Modifier = Modifier
) {
    // As with attachments, an empty list emits nothing.
    if (dirRefs.isEmpty()) return

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(start = 12.dp, end = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The directory path is the item key, so two references with the same path in one list
        // would collide.
        items(
            dirRefs,
            key = { it.path }
        ) { ref ->
            EditDirRefCard(
                dirRef = ref,
                onRemove = { onRemove(ref) }
            )
        }
    }
}

/** A directory reference's card, its remove tap calling [onClick] (AttachmentItemRenderer's item). */
@Composable
internal fun renderDirRefCardDirect(directory: DirectoryEntry, onClick: () -> Unit) = EditDirRefCard(directory, onClick)

/**
 * The card has no click handler of its own; only the remove button reacts to taps.
 */
@Composable
private fun EditDirRefCard(
    dirRef: DirectoryEntry,
    onRemove: () -> Unit
) {
    Box(
        modifier = Modifier
            .width(dirRefCardWidthDp)
            .height(dirRefCardHeightDp)
            .clip(dirRefCardShape)
            .background(LocalEditSemanticColors.current.cardBackground),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                folderIcon(),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )

            // weight(1f) gives the text whatever width the icon leaves. The 24.dp end padding
            // keeps the name clear of the 16.dp remove button and its 5.dp inset.
            Column(
                modifier = Modifier.weight(1f).padding(start = 6.dp, end = 24.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                MarsText(
                    text = dirRef.displayName,
                    color = LocalEditSemanticColors.current.textPrimary,
                    fontSize = 15.dp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                MarsText(
                    text = stringResource(Res.string.attachment_folder),
                    color = LocalEditSemanticColors.current.textSecondary,
                    fontSize = 10.dp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // Drawn after the row so it sits above the text at the top end.
        EditAttachmentRemoveButton(
            onRemove = onRemove,
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}

/**
 * 不可预览的附件卡片。
 *
 * 布局：```[icon] [name + 类型 / 失败提示]```，上传失败时点击重试。
 */
@Composable
private fun EditAttachmentFileCard(
    attachment: CloudFileModel,
    uploadState: AttachmentUiState?,
    onRemove: () -> Unit,
    onRetry: () -> Unit
) {
    // A null upload state counts as not failed, so the card stays non-clickable and shows the file
    // type.
    val isFailed = uploadState?.status == EditAttachmentUploadStatus.Failed
    Box(
        modifier = Modifier
            .width(dirRefCardWidthDp)
            .height(dirRefCardHeightDp)
            .clip(dirRefCardShape)
            .background(LocalEditSemanticColors.current.cardBackground)
            .then(
                if (isFailed) {
                    // The whole card becomes a retry target only while the upload has failed.
                    // Otherwise the empty Modifier adds no click handling.
                    Modifier.clickableNoVisualEffect(onClick = onRetry)
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank name falls back to the path for type detection; for example, name "" with
            // path "/a/b.svg" is detected from "/a/b.svg".
            val fileName = attachment.fileName.ifBlank { attachment.filePath }
            val fileExt = detectType(fileName)
            // SVG gets its own icon. Every other type shows the plain file icon (its type is
            // named below); FileIconResolver's per-type icons are not in the build.
            val painter = if (fileExt == EditCloudFileType.Svg) {
                svgIcon()
            } else {
                OtherNew
            }
            // Drawn at 32.dp, the same size as the folder icon on directory cards.
            Image(
                painter,
                contentDescription = "thumbnail_logo",
                modifier = Modifier.size(32.dp)
            )

            Column(
                modifier = Modifier.weight(1f).padding(start = 6.dp, end = 24.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                MarsText(
                    text = attachment.fileName,
                    color = LocalEditSemanticColors.current.textPrimary,
                    fontSize = 15.dp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // The warning icon appears only beside the failure text, never beside the type
                    // label.
                    if (isFailed) {
                        Icon(
                            imageVector = WarningIcon,
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = LocalEditSemanticColors.current.textSecondary
                        )
                    }
                    MarsText(
                        text = if (isFailed) {
                            stringResource(Res.string.file_upload_error)
                        } else {
                            // The label is the detected type's name in upper case; for example,
                            // Svg shows as "SVG".
                            fileExt.name.uppercase()
                        },
                        color = LocalEditSemanticColors.current.textSecondary,
                        fontSize = 10.dp,
                        maxLines = 1
                    )
                }
            }
        }

        // While the upload is in progress, the mask covers the whole card with a spinner. A
        // failure is shown through the text row instead, so the card's retry click still receives
        // taps.
        uploadState?.let {
            UploadFileMask(state = it)
        }

        // Drawn last, so it stays above the mask and stays tappable during uploads.
        EditAttachmentRemoveButton(
            onRemove = onRemove,
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}

/**
 * 上传状态遮罩，覆盖在缩略图上。
 */
@Composable
private fun EditAttachmentUploadBadge(
    state: AttachmentUiState,
    onRetry: () -> Unit
) {
    // Queued, Preparing, Slicing and Uploading all show the same spinner over a translucent
    // overlay. Failed replaces the thumbnail with an opaque tappable panel. Every other status
    // draws nothing, leaving the image uncovered.
    when (state.status) {
        EditAttachmentUploadStatus.Queued,
        EditAttachmentUploadStatus.Preparing,
        EditAttachmentUploadStatus.Slicing,
        EditAttachmentUploadStatus.Uploading -> {
            // 上传中：遮罩 + spinner
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        LocalEditSemanticColors.current.uploadingOverlay
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            }
        }

        // Uses the card background rather than the uploading overlay color, so the failed
        // thumbnail is hidden behind the icon and text.
        EditAttachmentUploadStatus.Failed -> {
            // 失败：显示失败图标，点击重试
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalEditSemanticColors.current.cardBackground)
                    .clickableNoVisualEffect(onClick = onRetry),
                verticalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    failIcon,
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )

                MarsText(
                    text = stringResource(Res.string.file_upload_error),
                    color = LocalEditSemanticColors.current.textSecondary,
                    fontSize = 10.dp
                )
            }
        }

        else -> {} // 其他状态不显示
    }
}

@Composable
private fun UploadFileMask(state: AttachmentUiState) {
    // Covers only the four in-progress statuses, matching the badge. Failed and every other status
    // draw nothing here.
    when (state.status) {
        EditAttachmentUploadStatus.Queued,
        EditAttachmentUploadStatus.Preparing,
        EditAttachmentUploadStatus.Slicing,
        EditAttachmentUploadStatus.Uploading -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalEditSemanticColors.current.uploadingOverlay),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            }
        }

        else -> {}
    }
}

@Composable
private fun EditAttachmentRemoveButton(
    onRemove: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both colors come from the current semantic palette, so the icon follows any change to it.
    val iconBackground = LocalEditSemanticColors.current.removeButtonBackground
    val iconTint = LocalEditSemanticColors.current.removeButtonTint
    // The close icon is rebuilt only when the background or tint changes, not on every
    // recomposition.
    val icon = remember(iconBackground, iconTint) { closeIcon(iconBackground, iconTint) }

    // Padding comes before size, so the button is inset 5.dp from the top-end corner and its tap
    // area is exactly 16.dp.
    Box(
        modifier = modifier
            .padding(
                top = 5.dp,
                end = 5.dp
            )
            .size(removeButtonSizeDp)
            .clickableNoVisualEffect(onClick = onRemove),
        contentAlignment = Alignment.Center
    ) {
        Image(
            icon,
            contentDescription = "移除附件",
            modifier = Modifier.size(16.dp)
        )
    }
}

// region AttachmentHelpers
/** 优先使用本地预览地址，为空时回退到 picUrl。 */
@Composable
private fun CloudFileModel.rememberAttachmentImageModel(
    thumbnailSizePx: Int
): Any {
    // Trimming makes a whitespace-only local address count as absent, so it falls back to picUrl.
    val previewUri = localPicUrl.trim()
    if (previewUri.isNotEmpty()) {
        // Picker-sourced previews go through the platform cached request, sized to the thumbnail
        // width. Previews from other sources are handed to AsyncImage as the raw address string.
        return if (attributes == EditAttachmentPreviewSource.Picker) {
            rememberPlatformCachedImageRequest(
                uri = previewUri,
                requestedWidthPx = thumbnailSizePx
            )
        } else {
            previewUri
        }
    }
    // The trimmed remote address is returned with no further check.
    return picUrl.trim()
}
// endregion
