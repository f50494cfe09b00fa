/*
 * Renders one attachment row in a lazy list and picks its layout by whether the file is
 * previewable. Upload state is looked up in uploadStates by the file's transId. Previewable files
 * go to renderAttachmentItem, which also receives startIndex; all others go to renderFileCard. In
 * both branches the click and tap callbacks are bound to the file through remembered handler
 * objects.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import newhome.AttachmentUiState
import newhome.CloudFileModel

internal class AttachmentRowRenderer(
    private val files: List<CloudFileModel>,
    private val uploadStates: Map<String, AttachmentUiState>,
    private val startIndex: Int,
    private val onClick: (CloudFileModel) -> Unit,
    private val onTap: (CloudFileModel) -> Unit,
) {
    @Composable
    fun renderItem(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val file = files[index]
        // This is null when no upload entry exists for this transId, and it is passed on as is.
        val fileState = uploadStates[file.transId]
        if (file.isPreviewable()) {
            // Each handler is remembered per callback and file, so the row keeps stable onClick
            // and onTap objects across recompositions.
            val onClick = remember(onClick, file) { ItemClickAction(onClick, file) }
            val onTap = remember(onTap, file) { ItemTapAction(onTap, file) }
            renderAttachmentItem(
                file = file,
                uploadState = fileState,
                startIndex = startIndex,
                onClick = onClick,
                onTap = onTap
            )
        } else {
            val onClick = remember(onClick, file) { ItemPressAction(onClick, file) }
            val onTap = remember(onTap, file) { ItemActionHandler(onTap, file) }
            renderFileCard(
                file = file,
                uploadState = fileState,
                onClick = onClick,
                onTap = onTap
            )
        }
    }
}
