package newhome

import cn.evterel.app.feature.edit.ui.screen.EditAttachmentUploadStatus

/** Whether an attachment's upload (by its upload id) ended failed, as the upload states report it. */
object UploadFailures {
    fun isFailed(file: CloudFileModel, uploadStates: Map<String, EditAttachmentUploadState>): Boolean =
        uploadStates[file.transId]?.status == EditAttachmentUploadStatus.Failed
}
