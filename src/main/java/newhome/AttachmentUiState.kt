package newhome

import cn.evterel.app.feature.edit.ui.screen.EditAttachmentUploadStatus

/**
 * One attachment's upload state as the composer shows it. The defaults are progress 0.0, category,
 * isDir and size 0, mtime the empty string, and null for the other nullable fields.
 */
data class AttachmentUiState(
    val status: EditAttachmentUploadStatus,
    val progress: Float = 0f,
    val fsId: Long? = null,
    val remotePath: String? = null,
    val md5: String? = null,
    val category: Int = 0,
    val isDir: Int = 0,
    val mtime: String = "",
    val path: String? = null,
    val size: Long = 0L,
    val sessionId: String? = null,
)
