/*
 * Merges uploads, the id count and current progress (null as zero) into the UI state's upload
 * progress.
 */
package cn.evterel.app.feature.left.side.library

import kotlinx.coroutines.flow.update
import newhome.UploadTask
import newhome.mergeUploadProgress

internal fun LibraryVM.applyFinishedUploads(uploads: List<UploadTask>, ids: MutableSet<String>) {
    uiState.update { it.copy(uploadProgress = mergeUploadProgress(uploads, ids.size, it.uploadProgress ?: 0)) }
}
