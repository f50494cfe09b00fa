package newhome

import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource

/** One cloud attachment on its way through the sync stages, tracked by its ticket. */
data class NotificationItem(
    val ticketId: String,
    val source: EditCloudFileSource,
    /** The session the file goes to; null means the active one. */
    val sessionId: String?,
    val file: CloudFileModel,
)
